package com.google.android.gms.jmd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class g94 implements Factory {
    private final Provider<vd4> a;
    private final Provider<Executor> b;

    private g94(Provider<vd4> vdProvider, Provider<Executor> executorProvider) {
        this.a = vdProvider;
        this.b = executorProvider;
    }

    public static g94 a(Provider<vd4> vdProvider, Provider<Executor> executorProvider) {
        return new g94(vdProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every get, so each call builds a new lh4.
        // The message given to Preconditions.checkNotNull names the null case this provider must not return.
        return Preconditions.checkNotNull(new lh4<>(this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
