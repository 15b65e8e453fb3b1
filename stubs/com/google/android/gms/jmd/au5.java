// Stands in for an immutable map, a library type that can't be had here.
package com.google.android.gms.jmd;

public abstract class au5<K, V> {
    public abstract V get(Object key);
}
