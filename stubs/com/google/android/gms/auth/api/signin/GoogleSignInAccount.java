// Stand-in for the sign-in SDK's account (GoogleSignInAccount). Tests make one and hand it to
// GoogleSignIn.setSignedInAccount; the games clients (Games) keep here what was unlocked and
// submitted.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks the SDK account's id, email and other getters.
 */
public class GoogleSignInAccount {
    /** achievement ids unlocked for this account, in order */
    public final List<String> unlocked = new ArrayList<>();
    /** leaderboard id -> last submitted score */
    public final Map<String, Long> scores = new HashMap<>();
}
