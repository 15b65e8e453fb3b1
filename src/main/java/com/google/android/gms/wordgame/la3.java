/*
 * When a() runs, it posts a call of a.f(b, c) to vo3.h, delayed by sa3.b, using the constructor's
 * values.
 */
package com.google.android.gms.wordgame;

final class la3 implements x93 {
    private final ha3 a;
    private final eb3 b;
    private final o93 c;

    la3(ha3 dispatcher, eb3 request, o93 callback) {
        this.a = dispatcher;
        this.b = request;
        this.c = callback;
    }

    @Override
    public final void a() {
        vo3.h.postDelayed(() -> a.f(b, c),
                sa3.b);
    }
}
