// Stands in for a browser-session callback binder, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface mo0 extends android.os.IInterface {
}
