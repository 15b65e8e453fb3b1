// Stands in for a resource decoder, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ju1<T, R> {
    boolean b(T source, yg1 options);

    du1<R> a(T source, int width, int height, yg1 options) throws java.io.IOException;
}
