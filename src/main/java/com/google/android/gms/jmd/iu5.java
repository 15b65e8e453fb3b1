/*
 * Entry-set view over an ImmutableMap, backed by an entry array and a fixed size. Membership is
 * checked against the map itself. Iteration and array copying go through h(), and p() wraps this
 * set in an lu5.
 */
package com.google.android.gms.jmd;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

final class iu5<K, V> extends du5<Map.Entry<K, V>> {

    private final transient ImmutableMap<K, V> o;
    /**
     * Shared entry array, package-visible so other classes in this package can read it.
     */
    final transient Object[] p;
    private final transient int q;
    final transient int r;

    iu5(ImmutableMap<K, V> map, Object[] entries, int offset, int size) {
        this.o = map;
        this.p = entries;
        this.q = 0;
        this.r = size;
    }

    @Override
    public final UnmodifiableIterator<Map.Entry<K, V>> c() {
        return h().iterator();
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry counts only when its value is non-null and equals the map's value for its key.
        // With map {a=1}, (a,1) is found, while (a,2) and (b,null) are not.
        boolean result = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(o.get(key))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        return c();
    }

    @Override
    public final int size() {
        // The size comes from the constructor argument, not from the array length.
        return r;
    }

    @Override
    final boolean i() {
        return true;
    }

    @Override
    final int a(Object[] dst, int offset) {
        return h().a(dst, offset);
    }

    @Override
    final wt5<Map.Entry<K, V>> p() {
        return new lu5(this);
    }
}
