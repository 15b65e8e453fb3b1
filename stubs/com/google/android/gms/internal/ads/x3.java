// Stands in for an ad request built from two parts, a library type that can't be had here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.jmd.el5;

public class x3 {
    final ol a;
    final el5 b;

    public x3(ol primary, el5 secondary) {
        this.a = primary;
        this.b = secondary;
    }
}
