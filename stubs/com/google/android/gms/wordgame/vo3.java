// Stands in for a main-thread handler holder, a library type that can't be had here.
package com.google.android.gms.wordgame;

import android.os.Handler;
import android.os.Looper;

public final class vo3 {
    public static final Handler h = new Handler(Looper.getMainLooper());
}
