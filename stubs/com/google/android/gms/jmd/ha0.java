// Stands in for the walk direction of a file-tree walk, a library type that can't be had here.
package com.google.android.gms.jmd;

public enum ha0 {
    TOP_DOWN,
    BOTTOM_UP
}
