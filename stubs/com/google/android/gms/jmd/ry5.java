// Stands in for a credential-like extra of a sign-in result (carries no data here), a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

public class ry5 implements Parcelable {
    public static final Parcelable.Creator<ry5> CREATOR = new Parcelable.Creator<ry5>() {
        @Override
        public ry5 createFromParcel(Parcel parcel) {
            return new ry5();
        }

        @Override
        public ry5[] newArray(int size) {
            return new ry5[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
