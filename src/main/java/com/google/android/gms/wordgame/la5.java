/*
 * Holds one string; b casts its argument to Bundle and stores the string under key "ms", throwing
 * ClassCastException for other types.
 */
package com.google.android.gms.wordgame;

import android.os.Bundle;

final class la5 implements lg5 {
    private final String a;


    la5(String message) {
        this.a = message;
    }

    @Override
    public final void b(Object bundle) {
        ((Bundle) bundle).putString("ms", a);
    }

}
