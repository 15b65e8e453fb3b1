/*
 * Relays n04 callbacks to the a93 host: p calls a() on the host's p if it is set, while r and s
 * pass the n04's b to h0, with s returning its result.
 */
package com.google.android.gms.jmd;

import com.google.android.gms.internal.ads.e0;

final class g93 extends e0 {
    private final a93 d;

    g93(a93 host) {
        this.d = host;
    }

    @Override
    public final void p(n04 ad) {
        if (this.d.p != null) {
            this.d.p.a();
        }
    }

    @Override
    public final void r(n04 ad) {
        this.d.h0(ad.b);
    }

    @Override
    public final boolean s(n04 ad) {
        return this.d.h0(ad.b);
    }
}
