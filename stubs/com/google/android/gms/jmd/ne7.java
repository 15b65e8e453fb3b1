// Stands in for an ad response (m is its ad html), a library type that can't be had here.
package com.google.android.gms.jmd;

public class ne7 {
    public String m;
}
