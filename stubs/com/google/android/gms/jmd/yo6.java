// Stands in for a marker interface, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface yo6 {
}
