// Stands in for the details of a sign-in result: provider id, raw info, new-user flag, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;

public class k67 implements Parcelable {
    public static final Parcelable.Creator<k67> CREATOR = new Parcelable.Creator<k67>() {
        @Override
        public k67 createFromParcel(Parcel parcel) {
            return new k67(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public k67[] newArray(int size) {
            return new k67[size];
        }
    };
    private final String a;
    private final String b;
    private final boolean c;

    public k67(String providerId, String rawInfo, boolean newUser) {
        this.a = providerId;
        this.b = rawInfo;
        this.c = newUser;
    }

    public k67(boolean newUser) {
        this(null, null, newUser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeInt(c ? 1 : 0);
    }
}
