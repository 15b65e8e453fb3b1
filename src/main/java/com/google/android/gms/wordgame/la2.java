/*
 * Deprecated class whose static a() returns a private static boolean.
 */
package com.google.android.gms.wordgame;

@Deprecated
public class la2 {
    private static boolean a;

    public static boolean a() {
        return a;
    }
}
