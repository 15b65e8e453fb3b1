// Stands in for a renderer listener bound to its factory, a library type that can't be had here.
package com.google.android.gms.jmd;

public class lt4 {
    final it4 a;

    public lt4(it4 factory) {
        this.a = factory;
    }
}
