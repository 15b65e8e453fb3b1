// Stands in for ad timing settings (b: delay in milliseconds), a library type that can't be had here.
package com.google.android.gms.wordgame;

public final class sa3 {
    public static long b = 100;
}
