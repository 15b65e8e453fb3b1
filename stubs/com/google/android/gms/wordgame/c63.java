// Stands in for a callback typed on its argument, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface c63<T> {
}
