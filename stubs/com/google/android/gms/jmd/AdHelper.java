// Stand-in for the house ad the game shows between rounds (the cross-promotion ad helper); nothing
// is shown.
package com.google.android.gms.jmd;

import android.app.Activity;

public class AdHelper {
    public static void show(Activity activity) {
    }
}
