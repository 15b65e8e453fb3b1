// Stands in for one view of an ad-engine state object, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface va4 {
}
