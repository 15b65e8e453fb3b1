// Stands in for an ad video-delegate value, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface vd4 {
}
