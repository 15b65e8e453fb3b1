// Stands in for an image decoder's options, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface yg1 {
}
