/*
 * Parcelable creator that rebuilds a js5 from a parcel in SafeParcel format. It reads the object
 * header to learn where the object ends. It then walks the fields in whatever order they appear,
 * keeping fields 1 and 3 as ints and field 2 as a byte array.
 */
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class is5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parseEnd = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults stay when a field is absent, so a parcel holding only field 2 yields
        // js5(0, data, 0).
        int version = 0;
        byte[] data = null;
        int length = 0;

        while (parcel.dataPosition() < parseEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);

            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Any other field id is skipped by the size in its header, so the
                        // remaining fields are still read.
                        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    } else {
                        length = SafeParcelReader.readInt(parcel, fieldHeader);
                    }
                } else {
                    data = SafeParcelReader.createByteArray(parcel, fieldHeader);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }

        // Throws if reading ended anywhere other than the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, parseEnd);

        return new js5(version, data, length);
    }

    @Override
    public final Object[] newArray(int size) {
        return new js5[size];
    }
}
