/*
 * Exception type of the al7 family that only wraps a cause.
 */
package com.google.android.gms.jmd;

public final class iv2 extends al7 {
    public iv2(Throwable cause) {
        super(cause);
    }
}
