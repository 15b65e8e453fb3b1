// Stands in for an ad request part, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface el5 {
}
