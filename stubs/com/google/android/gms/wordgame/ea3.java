// Stands in for an ad interface lb3 extends, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface ea3 {
}
