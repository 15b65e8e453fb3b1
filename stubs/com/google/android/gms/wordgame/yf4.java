// Stands in for an action on an observable, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface yf4 {
    void c(Object observable);
}
