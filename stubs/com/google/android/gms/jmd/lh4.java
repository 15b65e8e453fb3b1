// Stands in for a listener paired with the executor it runs on, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

public class lh4<T> {
    public final T a;
    public final Executor b;

    public lh4(T listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
