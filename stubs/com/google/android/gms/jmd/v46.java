// Stands in for an injection factory, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface v46 {
    Object get();
}
