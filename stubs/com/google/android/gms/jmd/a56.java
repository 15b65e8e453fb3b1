// Stands in for a provider of an injection library (Preconditions-like null check), a library type that can't be had here.
package com.google.android.gms.jmd;

public final class a56 {
    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
