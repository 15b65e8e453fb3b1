// Stands in for an observable that takes a subscriber, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface pb4 {
    void b(zc7 subscriber);
}
