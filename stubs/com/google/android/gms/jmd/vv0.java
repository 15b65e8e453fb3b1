// Stands in for the intrinsic checks of a language runtime, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class vv0 {
    /** Parameter null check. */
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Value null check. */
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
