// Stands in for the exception a renderer factory throws, a library type that can't be had here.
package com.google.android.gms.jmd;

public class fz3 extends Exception {
}
