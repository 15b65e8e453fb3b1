// Stands in for a stream observer, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface q42<T> {
    void a(T value);

    void c(Throwable t);

    void d(r00 d);
}
