/*
 * Base for the Binder-side implementation of fr5, with a static helper that turns a raw IBinder
 * into an fr5.
 */
package com.google.android.gms.jmd;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ir5
        extends com.google.android.gms.internal.ads.ml
        implements fr5 {

    /**
     * A null binder gives null. A binder in this process that already implements fr5 is returned
     * as is. Any other binder is wrapped in an hr5 proxy.
     */
    public static fr5 R8(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local =
                binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        if (local instanceof fr5) {
            return (fr5) local;
        }
        return new hr5(binder);
    }

    protected ir5() {
        super(null);
    }
}
