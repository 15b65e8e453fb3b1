// Stands in for an immutable set; h() is its list view, made once by p(), a library type that can't be had here.
package com.google.android.gms.jmd;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;

public abstract class du5<E> extends AbstractSet<E> {
    private transient wt5<E> a;

    public abstract UnmodifiableIterator<E> c();

    /** Whether this is a view on part of a larger collection. */
    abstract boolean i();

    /** Copies the elements into dst from offset on and returns the offset after them. */
    abstract int a(Object[] dst, int offset);

    abstract wt5<E> p();

    public wt5<E> h() {
        wt5<E> list = a;
        return list == null ? (a = p()) : list;
    }
}
