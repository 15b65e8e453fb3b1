// Stands in for web-view ad settings, a library type that can't be had here.
package com.google.android.gms.internal.ads;

public interface ol {
}
