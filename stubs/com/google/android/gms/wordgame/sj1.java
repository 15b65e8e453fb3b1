// Stands in for a value built by la7 from a parcel, a library type that can't be had here.
package com.google.android.gms.wordgame;

public class sj1 {
    final int a;
    final long b;
    final long c;

    public sj1(int version, long first, long second) {
        this.a = version;
        this.b = first;
        this.c = second;
    }
}
