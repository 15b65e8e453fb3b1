// Stands in for the parcel creator of ga7 (reads fields 1 to 3 as ga7 writes them), a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ob7 implements Parcelable.Creator<ga7> {
    @Override
    public ga7 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        gl7 profile = null;
        k67 details = null;
        ry5 extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    profile = SafeParcelReader.createParcelable(parcel, header, gl7.CREATOR);
                    break;
                case 2:
                    details = SafeParcelReader.createParcelable(parcel, header, k67.CREATOR);
                    break;
                case 3:
                    extras = SafeParcelReader.createParcelable(parcel, header, ry5.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ga7(profile, details, extras);
    }

    @Override
    public ga7[] newArray(int size) {
        return new ga7[size];
    }
}
