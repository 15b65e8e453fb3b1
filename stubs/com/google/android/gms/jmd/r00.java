// Stands in for a disposable upstream handle, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface r00 {
    void a();
}
