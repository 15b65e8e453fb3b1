// Stands in for extra data of a widget callback, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface hw6 {
}
