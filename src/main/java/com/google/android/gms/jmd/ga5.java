/*
 * Dagger factory that builds a new ha5 from the bn5 provider on each get.
 */
package com.google.android.gms.jmd;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ga5 implements Factory {
    private final Provider<bn5> a;

    private ga5(Provider<bn5> bnProvider) {
        this.a = bnProvider;
    }

    public static ga5 a(Provider<bn5> bnProvider) {
        return new ga5(bnProvider);
    }

    @Override
    public final Object get() {
        // The provider is resolved on every call, so each get yields a separate ha5.
        return new ha5(this.a.get());
    }
}
