// Stands in for an ad-engine state view, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ab4 {
}
