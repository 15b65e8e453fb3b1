// Stands in for the unit value of a functional library, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class hg2 {
    private hg2() {
    }
}
