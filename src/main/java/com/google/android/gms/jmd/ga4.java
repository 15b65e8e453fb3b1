/*
 * Holds FLAG_MUTABLE on Android S (API 31) and later, otherwise no flag.
 */
package com.google.android.gms.jmd;

import android.app.PendingIntent;
import android.os.Build;

public final class ga4 {
    public static final int a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
