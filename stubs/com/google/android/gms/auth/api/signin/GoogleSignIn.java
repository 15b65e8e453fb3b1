// Stand-in for the sign-in SDK's entry point (GoogleSignIn) and its client. No account exists
// unless a test gives one with setSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static GoogleSignInAccount account;

    /** For tests only: the account the device is signed in with (null: none). */
    public static void setSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static Client getClient(Activity activity, GoogleSignInOptions options) {
        // Activity and options are ignored.
        return new Client();
    }

    /** the client (GoogleSignInClient) */
    public static class Client {
        /** succeeds with the account when there is one */
        public Task<GoogleSignInAccount> silentSignIn() {
            return new Task<>(account != null, account);
        }

        public Intent getSignInIntent() {
            // A bare action intent, not the SDK's own sign-in intent.
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }
    }
}
