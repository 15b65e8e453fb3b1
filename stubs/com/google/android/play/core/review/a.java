// Stand-in for Play's in-app review factory (ReviewManagerFactory).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.gms.jmd.pv1;

public class a {
    /** create */
    public static pv1 a(Context context) {
        return new pv1();
    }
}
