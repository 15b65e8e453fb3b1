// Stands in for the ad-event dispatcher that creates is4, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface cs4 {
}
