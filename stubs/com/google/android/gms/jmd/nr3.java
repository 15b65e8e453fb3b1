// Stands in for an ad cache manager, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface nr3 {
}
