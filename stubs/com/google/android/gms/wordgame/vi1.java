// Stands in for a persisted transport event: id, context, event, a library type that can't be had here.
package com.google.android.gms.wordgame;

public abstract class vi1 {
    public abstract x40 b();

    public abstract long c();

    public abstract wd2 d();
}
