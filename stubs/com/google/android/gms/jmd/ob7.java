// Stands in for the parcel creator of ga7 (reads fields 1 to 3 as ga7 writes them), a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

public final class ob7 implements Parcelable.Creator<ga7> {
    @Override
    public ga7 createFromParcel(Parcel parcel) {
        int end = yx1.z(parcel);
        gl7 profile = null;
        k67 details = null;
        ry5 extras = null;
        while (parcel.dataPosition() < end) {
            int header = yx1.s(parcel);
            switch (yx1.m(header)) {
                case 1:
                    profile = yx1.e(parcel, header, gl7.CREATOR);
                    break;
                case 2:
                    details = yx1.e(parcel, header, k67.CREATOR);
                    break;
                case 3:
                    extras = yx1.e(parcel, header, ry5.CREATOR);
                    break;
                default:
                    yx1.y(parcel, header);
                    break;
            }
        }
        yx1.l(parcel, end);
        return new ga7(profile, details, extras);
    }

    @Override
    public ga7[] newArray(int size) {
        return new ga7[size];
    }
}
