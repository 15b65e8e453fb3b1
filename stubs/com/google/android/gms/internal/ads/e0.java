// Stands in for an ad listener base whose p, r and s get an ad event, a library type that can't be had here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.jmd.n04;

public abstract class e0 {
    public abstract void p(n04 ad);

    public abstract void r(n04 ad);

    public abstract boolean s(n04 ad);
}
