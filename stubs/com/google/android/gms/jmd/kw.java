// Stands in for the marker argument of synthetic default-argument constructors, a library type that can't be had here.
package com.google.android.gms.jmd;

public final class kw {
    private kw() {
    }
}
