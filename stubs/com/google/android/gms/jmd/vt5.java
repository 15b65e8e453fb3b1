// Stands in for a state value handed to a handler, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface vt5 {
}
