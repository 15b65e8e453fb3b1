/*
 * Runnable that reports a window visibility change to an fv3 as a "windowVisibilityChanged" event.
 * The event's "isVisible" value is the stored boolean as text.
 */
package com.google.android.gms.jmd;

final class iv3 implements Runnable {

    private final fv3 n;
    private final boolean m;

    iv3(fv3 target, boolean visible) {
        this.n = target;
        this.m = visible;
    }

    @Override
    public final void run() {
        n.u("windowVisibilityChanged", "isVisible", String.valueOf(m));
    }
}
