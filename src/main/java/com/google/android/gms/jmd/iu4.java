/*
 * Immutable holder for a name and two ag3 values, set once by the package-private constructor.
 */
package com.google.android.gms.jmd;

public final class iu4 {

    public final String a;
    public final ag3 b;
    public final ag3 c;

    iu4(String name, ag3 first, ag3 second) {
        this.a = name;
        this.b = first;
        this.c = second;
    }
}
