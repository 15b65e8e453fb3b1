// Stand-in for the sign-in SDK's entry point (GoogleSignIn) and its client. No account exists
// unless a test gives one with setSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.jmd.s92;

public class a {
    private static GoogleSignInAccount account;

    /** For tests only: the account the device is signed in with (null: none). */
    public static void setSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    /** getLastSignedInAccount */
    public static GoogleSignInAccount c(Context context) {
        return account;
    }

    /** getClient */
    public static Client a(Activity activity, GoogleSignInOptions options) {
        return new Client();
    }

    public static class Client {
        /** silentSignIn: succeeds with the account when there is one */
        public s92<GoogleSignInAccount> z() {
            return new s92<>(account != null, account);
        }

        /** getSignInIntent */
        public Intent w() {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }
    }
}
