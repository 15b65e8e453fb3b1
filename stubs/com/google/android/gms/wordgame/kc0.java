// Stands in for a messaging component that takes a listener, a library type that can't be had here.
package com.google.android.gms.wordgame;

public final class kc0 {
    public interface a {
    }
}
