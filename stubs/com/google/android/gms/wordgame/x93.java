// Stands in for a scheduled ad action, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface x93 {
    void a();
}
