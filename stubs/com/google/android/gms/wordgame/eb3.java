// Stands in for an ad request, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface eb3 {
}
