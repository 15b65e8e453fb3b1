package com.google.android.gms.jmd;

import java.util.concurrent.atomic.AtomicReference;

public final class iv1<T> implements q42<T> {

    final AtomicReference<r00> m;
    final q42<? super T> n;

    public iv1(AtomicReference<r00> disposable, q42<? super T> downstream) {
        this.m = disposable;
        this.n = downstream;
    }

    @Override
    public void a(T value) {
        n.a(value);
    }

    @Override
    public void c(Throwable t) {
        n.c(t);
    }

    @Override
    public void d(r00 d) {
        // The upstream handle is stored in the shared reference through v00.h. Values and errors
        // go straight downstream.
        v00.h(m, d);
    }
}
