// Stands in for a one-off helper that adds a scroll-changed listener to a view's tree observer, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ou3 {
    private final View a;
    private final ViewTreeObserver.OnScrollChangedListener b;

    public ou3(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        this.a = view;
        this.b = listener;
    }

    public void a() {
        a.getViewTreeObserver().addOnScrollChangedListener(b);
    }
}
