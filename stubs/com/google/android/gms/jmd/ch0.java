// Stands in for a one-argument function, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ch0<P, R> {
    R invoke(P p);
}
