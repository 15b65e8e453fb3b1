// Stands in for the list view of an immutable map's entry set (keys and values alternate in p), a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.AbstractMap;
import java.util.Map;

final class lu5<K, V> extends wt5<Map.Entry<K, V>> {
    private final iu5<K, V> a;

    lu5(iu5<K, V> entrySet) {
        this.a = entrySet;
    }

    @Override
    public Map.Entry<K, V> get(int index) {
        return new AbstractMap.SimpleImmutableEntry<>((K) a.p[2 * index], (V) a.p[2 * index + 1]);
    }

    @Override
    public int size() {
        return a.r;
    }
}
