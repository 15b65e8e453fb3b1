// Stands in for a lazily evaluated sequence, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface o02<T> {
    java.util.Iterator<T> iterator();
}
