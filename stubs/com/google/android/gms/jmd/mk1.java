// Stands in for a null check that throws on null, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class mk1 {
    public static <T> T d(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
