// Stands in for a null check that throws on null, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class ok1 {
    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
