// Stands in for an ad-engine state view over a c95 and an event source, a library type that can't be had here.
package com.google.android.gms.jmd;

public class f95 implements ab4 {
    final c95 a;
    final n83 b;

    public f95(c95 state, n83 source) {
        this.a = state;
        this.b = source;
    }
}
