// Stands in for an ad size taken from an ad response, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class m04 {
    private m04() {
    }

    public static m04 i(ne7 response) {
        return new m04();
    }
}
