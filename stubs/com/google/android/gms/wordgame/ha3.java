// Stands in for an ad request dispatcher, a library type that can't be had here.
package com.google.android.gms.wordgame;

public interface ha3 {
    void f(eb3 request, o93 callback);
}
