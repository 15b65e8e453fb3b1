// Stands in for an ad-widget model, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ac6 {
}
