// Stands in for an ad event bus, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface yw2 {
}
