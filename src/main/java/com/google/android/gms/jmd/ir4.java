/*
 * Dagger factory that builds a new xq4 on each get() call from three injected providers, reading
 * all three only when get() runs.
 */
package com.google.android.gms.jmd;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ir4 implements Factory {

    private final Provider<bn5> a;
    private final Provider<Executor> b;
    private final Provider<it4> c;

    public ir4(
            Provider<bn5> configProvider,
            Provider<Executor> executorProvider,
            Provider<it4> rendererFactoryProvider
    ) {
        this.a = configProvider;
        this.b = executorProvider;
        this.c = rendererFactoryProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again, so each new xq4 receives whatever instances those
        // providers return at that moment.
        return new xq4(a.get(), b.get(), c.get());
    }
}
