// Stands in for an ad task scheduler, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface od4 {
}
