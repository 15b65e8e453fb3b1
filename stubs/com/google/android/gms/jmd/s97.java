// Stands in for an ad session configuration, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface s97 {
}
