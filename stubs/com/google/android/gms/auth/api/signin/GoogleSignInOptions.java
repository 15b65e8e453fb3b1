// Stand-in for the sign-in SDK's options (GoogleSignInOptions); y is the games sign-in default.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions y = new GoogleSignInOptions();
}
