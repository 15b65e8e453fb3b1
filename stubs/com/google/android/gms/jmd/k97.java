// Stands in for a binder callback, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface k97 {
}
