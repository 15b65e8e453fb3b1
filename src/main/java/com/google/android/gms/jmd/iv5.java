/*
 * Runnable that calls L on the stored hv5 with the stored vt5 when run.
 */
package com.google.android.gms.jmd;

final class iv5 implements Runnable {

    private final hv5 n;
    private final vt5 m;

    iv5(hv5 handler, vt5 state) {
        this.n = handler;
        this.m = state;
    }

    @Override
    public final void run() {
        n.L(m);
    }
}
