// Stands in for a two-argument function, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface qh0<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
