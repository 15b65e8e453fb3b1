// Stands in for ad network settings, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface qt3 {
}
