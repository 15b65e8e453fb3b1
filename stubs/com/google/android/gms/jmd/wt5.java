// Stands in for an immutable list, a library type that can't be had here.
package com.google.android.gms.jmd;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class wt5<E> extends AbstractList<E> {
    @Override
    public UnmodifiableIterator<E> iterator() {
        return new UnmodifiableIterator<E>() {
            private int i;

            @Override
            public boolean hasNext() {
                return i < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(i++);
            }
        };
    }

    int a(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) {
            dst[offset + i] = get(i);
        }
        return offset + size();
    }
}
