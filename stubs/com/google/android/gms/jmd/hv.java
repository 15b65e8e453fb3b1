// Stands in for a wrapper of an object (a() gives it back, b() cleans up) and its factory, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface hv<T> {
    T a();

    void b();

    interface a<T> {
        Class<T> a();

        hv<T> b(T obj);
    }
}
