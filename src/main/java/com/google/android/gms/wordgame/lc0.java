/*
 * Implements kc0.a and holds one FirebaseMessaging instance in a public final field.
 */
package com.google.android.gms.wordgame;

import com.google.firebase.messaging.FirebaseMessaging;

public final class lc0 implements kc0.a {
    public final FirebaseMessaging a;

    public lc0(FirebaseMessaging messaging) {
        this.a = messaging;
    }

}
