// Stands in for a value of an ad configuration, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ag3 {
}
