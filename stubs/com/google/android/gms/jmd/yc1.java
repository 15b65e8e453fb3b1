// Stands in for a value supplied by is0 implementers, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface yc1 {
}
