// Stands in for a transport event, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface x40 {
}
