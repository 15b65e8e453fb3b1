package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

public final class g94 implements v46 {
    private final d56<vd4> a;
    private final d56<Executor> b;

    private g94(d56<vd4> vdProvider, d56<Executor> executorProvider) {
        this.a = vdProvider;
        this.b = executorProvider;
    }

    public static g94 a(d56<vd4> vdProvider, d56<Executor> executorProvider) {
        return new g94(vdProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every get, so each call builds a new lh4.
        vd4 vd = this.a.get();
        Executor executor = this.b.get();
        // The message given to a56.b names the null case this provider must not return.
        return a56.b(new lh4<>(vd, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
