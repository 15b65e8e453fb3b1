// Stands in for an ad view factory, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface f26 {
}
