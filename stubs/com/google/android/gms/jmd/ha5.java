// Stands in for an ad object built from a renderer configuration, a library type that can't be had here.
package com.google.android.gms.jmd;

public class ha5 {
    final bn5 a;

    public ha5(bn5 config) {
        this.a = config;
    }
}
