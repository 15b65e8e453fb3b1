// Stands in for a transport context, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface wd2 {
}
