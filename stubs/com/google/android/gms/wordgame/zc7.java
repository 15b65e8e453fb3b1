// Stands in for a subscriber, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface zc7 {
}
