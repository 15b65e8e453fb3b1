// Stands in for a binder stub base taking its interface descriptor, a library type that can't be had here.
package com.google.android.gms.internal.ads;

public abstract class ml {
    protected ml(String descriptor) {
    }
}
