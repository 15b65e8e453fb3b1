// Stands in for the helper that sets an upstream handle once, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.concurrent.atomic.AtomicReference;

public final class v00 {
    /** Stores d if the field is empty; otherwise disposes d and returns false. */
    public static boolean h(AtomicReference<r00> field, r00 d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.a();
        return false;
    }
}
