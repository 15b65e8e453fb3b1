package com.google.android.gms.jmd;

public final class iv4 implements v46 {

    private final d56<com.google.android.gms.internal.ads.ol> a;
    private final d56<el5> b;

    private iv4(d56<com.google.android.gms.internal.ads.ol> primary, d56<el5> secondary) {
        this.a = primary;
        this.b = secondary;
    }

    /**
     * Static factory; the constructor is private.
     */
    public static iv4 a(d56<com.google.android.gms.internal.ads.ol> primary, d56<el5> secondary) {
        return new iv4(primary, secondary);
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.ol primaryRequest =
                a.get();
        el5 secondaryRequest =
                b.get();
        return new com.google.android.gms.internal.ads.x3(primaryRequest, secondaryRequest);
    }
}
