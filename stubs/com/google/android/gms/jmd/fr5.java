// Stands in for a binder interface (the proxy is hr5), a library type that can't be had here.
package com.google.android.gms.jmd;

public interface fr5 {
}
