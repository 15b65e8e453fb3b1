/*
 * Static helpers that attach a global-layout listener or a scroll-changed listener to a view. Each
 * builds a pu3 or ou3 wrapper and calls its a() method.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.ViewTreeObserver;

public final class iu3 {

    public static void a(
            View view,
            ViewTreeObserver.OnGlobalLayoutListener listener
    ) {
        new pu3(view, listener).a();
    }

    public static void b(
            View view,
            ViewTreeObserver.OnScrollChangedListener listener
    ) {
        new ou3(view, listener).a();
    }
}
