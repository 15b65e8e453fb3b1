// Stands in for a bundle-filling callback, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface lg5 {
    void b(Object bundle);
}
