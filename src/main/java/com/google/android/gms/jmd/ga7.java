/*
 * Parcelable holder for a gl7 with a k67 and ry5 taken from it; the package-private constructor
 * stores all three as given, and writeToParcel writes them as SafeParcel fields 1 to 3.
 */
package com.google.android.gms.jmd;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ga7 implements ay1 {
    public static final Parcelable.Creator<ga7> CREATOR = new ob7();
    private gl7 m;
    private k67 n;
    private ry5 o;

    public ga7(gl7 profile) {
        this.m = Preconditions.checkNotNull(profile);
        List<jd7> list = this.m.U1();
        this.n = null;
        // There is no break on a match, so the last entry with a non-empty zza() wins; with three
        // entries where only the first two are non-empty, the second is used.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).zza())) {
                this.n = new k67(list.get(i).l0(), list.get(i).zza(), profile.Y1());
            }
        }
        // Reached with an empty list or when every entry's zza() is empty.
        if (this.n == null) {
            this.n = new k67(profile.Y1());
        }
        this.o = profile.Q1();
    }

    ga7(gl7 profile, k67 details, ry5 extras) {
        this.m = profile;
        this.n = details;
        this.o = extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.m, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.n, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.o, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
