// Stands in for a registration passed to an ad-engine state object, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface qg7 {
}
