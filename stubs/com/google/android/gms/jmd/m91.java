// Stand-in for the ads SDK's entry point (MobileAds): init reports done on the main thread.
package com.google.android.gms.jmd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m91 {

    /** getRewardedVideoAdInstance */
    public static wv1 a(Context context) {
        return new wv1();
    }

    /** initialize */
    public static void b(Context context, vf1 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new at0()));
    }
}
