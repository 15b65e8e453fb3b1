// Stands in for argument checks: o throws on null, e throws on false, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class pk1 {
    public static <T> T o(T value, Object name) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(name));
        }
        return value;
    }

    public static void e(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
