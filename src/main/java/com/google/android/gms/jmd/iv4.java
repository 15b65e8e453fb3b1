/*
 * Dagger factory that builds a new com.google.android.gms.internal.ads.x3 from an ol provider and
 * an el5 provider on every get() call.
 */
package com.google.android.gms.jmd;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class iv4 implements Factory {

    private final Provider<com.google.android.gms.internal.ads.ol> a;
    private final Provider<el5> b;

    private iv4(Provider<com.google.android.gms.internal.ads.ol> primary, Provider<el5> secondary) {
        this.a = primary;
        this.b = secondary;
    }

    /**
     * Static creator used in place of the private constructor. The providers are read only when
     * get() runs.
     */
    public static iv4 a(Provider<com.google.android.gms.internal.ads.ol> primary, Provider<el5> secondary) {
        return new iv4(primary, secondary);
    }

    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.x3(a.get(), b.get());
    }
}
