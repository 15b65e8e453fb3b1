// Stands in for an ad renderer holder built from a configuration, an executor and a renderer factory, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

public class xq4 {
    final bn5 a;
    final Executor b;
    final it4 c;

    public xq4(bn5 config, Executor executor, it4 rendererFactory) {
        this.a = config;
        this.b = executor;
        this.c = rendererFactory;
    }
}
