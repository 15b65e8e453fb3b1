// Stands in for an injection provider, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface d56<T> {
    T get();
}
