package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

/**
 * Each get() resolves all three providers again, so every call builds a fresh xq4 and never reuses
 * an earlier one.
 */
public final class ir4 implements v46 {

    private final d56<bn5> a;
    private final d56<Executor> b;
    private final d56<it4> c;

    public ir4(
            d56<bn5> configProvider,
            d56<Executor> executorProvider,
            d56<it4> rendererFactoryProvider
    ) {
        this.a = configProvider;
        this.b = executorProvider;
        this.c = rendererFactoryProvider;
    }

    @Override
    public Object get() {
        bn5 config = a.get();
        Executor executor = b.get();
        it4 rendererFactory = c.get();
        return new xq4(config, executor, rendererFactory);
    }
}
