/*
 * Parcelable creator that rebuilds an sj1 from a SafeParcel-encoded Parcel, reading field 1 as an
 * int and fields 2 and 3 as longs.
 */
package com.google.android.gms.wordgame;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class la7 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these 0 defaults.
        long j = 0;
        long j2 = 0;
        int i = 0;
        // end is where this object's data stops, as returned by validateObjectHeader; unknown
        // field ids are skipped so their data is stepped over.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the values are passed to sj1 in the
        // order (i, j, j2).
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new sj1(i, j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an sj1 array of the given length, all slots null.
        return new sj1[i];
    }
}
