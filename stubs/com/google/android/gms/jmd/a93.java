// Stands in for the ad host that g93 reports to, a library type that can't be had here.
package com.google.android.gms.jmd;

public abstract class a93 {
    public a p;

    public abstract boolean h0(Object ad);

    /** The host's listener. */
    public interface a {
        void a();
    }
}
