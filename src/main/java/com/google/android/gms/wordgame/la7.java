package com.google.android.gms.wordgame;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.jmd.yx1;

public final class la7 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's fields end. Reading stops there.
        int end = yx1.z(parcel);
        long j = 0;
        long j2 = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = yx1.s(parcel);
            // Field 1 is an int; fields 2 and 3 are longs. Unknown ids are skipped, and missing
            // fields stay 0.
            switch (yx1.m(header)) {
                case 1:
                    i = yx1.u(parcel, header);
                    break;
                case 2:
                    j = yx1.v(parcel, header);
                    break;
                case 3:
                    j2 = yx1.v(parcel, header);
                    break;
                default:
                    yx1.y(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the object's end position.
        yx1.l(parcel, end);
        return new sj1(i, j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new sj1[i];
    }
}
