// Stands in for a parcelable result interface, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ay1 extends android.os.Parcelable {
}
