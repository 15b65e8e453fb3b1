// Stands in for a widget event, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ev6 {
}
