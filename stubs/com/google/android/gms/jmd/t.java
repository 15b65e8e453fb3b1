// Stands in for an abstract iterator that computes its next element on demand, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class t<T> implements Iterator<T> {
    private static final int NOT_READY = 0, READY = 1, DONE = 2, FAILED = 3;
    private int a = NOT_READY;
    private T b;

    /** Calls d(next) or c(). */
    protected abstract void b();

    protected final void c() {
        a = DONE;
    }

    protected final void d(T value) {
        b = value;
        a = READY;
    }

    @Override
    public boolean hasNext() {
        if (a == FAILED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (a == NOT_READY) {
            a = FAILED;
            b();
        }
        return a == READY;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        a = NOT_READY;
        return b;
    }
}
