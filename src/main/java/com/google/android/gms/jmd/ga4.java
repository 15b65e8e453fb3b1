package com.google.android.gms.jmd;

import android.os.Build;

public final class ga4 {
    /**
     * Zero below API 31, so OR-ing a into flags changes nothing on older releases.
     */
    public static final int a = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
