// Stands in for a checked exception wrapping a cause, a library type that can't be had here.
package com.google.android.gms.jmd;

public class al7 extends Exception {
    public al7(Throwable cause) {
        super(cause);
    }
}
