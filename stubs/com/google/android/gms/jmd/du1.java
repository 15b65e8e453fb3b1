// Stands in for a decoded resource, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface du1<T> {
    T get();
}
