// Stands in for a future callback, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface bw5 {
    void a(Object result);

    void b(Throwable t);
}
