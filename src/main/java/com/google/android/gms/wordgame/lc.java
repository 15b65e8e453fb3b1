/*
 * Enum with five constants: MISSING, ERROR, BUFFER, DROP and LATEST.
 */
package com.google.android.gms.wordgame;

public enum lc {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
