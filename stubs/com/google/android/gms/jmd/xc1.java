// Stands in for the exception thrown when no branch of a switch matched, a library type that can't be had here.
package com.google.android.gms.jmd;

public class xc1 extends RuntimeException {
}
