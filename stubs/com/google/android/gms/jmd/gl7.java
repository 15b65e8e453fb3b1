// Stands in for a user profile (this one has no entries and no extras), a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class gl7 implements Parcelable {
    public static final Parcelable.Creator<gl7> CREATOR = new Parcelable.Creator<gl7>() {
        @Override
        public gl7 createFromParcel(Parcel parcel) {
            return new gl7();
        }

        @Override
        public gl7[] newArray(int size) {
            return new gl7[size];
        }
    };

    public List<jd7> U1() {
        return Collections.emptyList();
    }

    public boolean Y1() {
        return false;
    }

    public ry5 Q1() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
