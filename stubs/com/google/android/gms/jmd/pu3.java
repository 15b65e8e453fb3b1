// Stands in for a one-off helper that adds a global-layout listener to a view's tree observer, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.view.View;
import android.view.ViewTreeObserver;

public final class pu3 {
    private final View a;
    private final ViewTreeObserver.OnGlobalLayoutListener b;

    public pu3(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.a = view;
        this.b = listener;
    }

    public void a() {
        a.getViewTreeObserver().addOnGlobalLayoutListener(b);
    }
}
