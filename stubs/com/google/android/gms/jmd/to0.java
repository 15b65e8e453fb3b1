// Stands in for a binder-returned object wrapper, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface to0 {
}
