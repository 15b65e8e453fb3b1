// Stands in for a parcelable value read by is5, a library type that can't be had here.
package com.google.android.gms.jmd;

public class js5 {
    final int a;
    final byte[] b;
    final int c;

    public js5(int version, byte[] data, int length) {
        this.a = version;
        this.b = data;
        this.c = length;
    }
}
