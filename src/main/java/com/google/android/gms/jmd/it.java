/*
 * Parcelable type that also exposes one int through x1().
 */
package com.google.android.gms.jmd;

import android.os.Parcelable;

public interface it extends Parcelable {
    int x1();
}
