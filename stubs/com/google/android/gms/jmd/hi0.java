// Stand-in for the games SDK's entry point (Games): the achievements and leaderboards clients
// keep what they are given in the signed-in account and hand back plain intents.
package com.google.android.gms.jmd;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class hi0 {

    /** getAchievementsClient */
    public static Achievements a(Context context, GoogleSignInAccount account) {
        return new Achievements(account);
    }

    /** getLeaderboardsClient */
    public static Leaderboards b(Context context, GoogleSignInAccount account) {
        return new Leaderboards(account);
    }

    public static class Achievements {
        private final GoogleSignInAccount account;

        Achievements(GoogleSignInAccount account) {
            this.account = account;
        }

        /** getAchievementsIntent */
        public s92<Intent> b() {
            return new s92<>(true, new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
        }

        /** unlock */
        public void d(String id) {
            if (!account.unlocked.contains(id)) {
                account.unlocked.add(id);
            }
        }
    }

    public static class Leaderboards {
        private final GoogleSignInAccount account;

        Leaderboards(GoogleSignInAccount account) {
            this.account = account;
        }

        /** getLeaderboardIntent */
        public s92<Intent> e(String id) {
            return new s92<>(true, new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                    .putExtra("leaderboard", id));
        }

        /** submitScore */
        public void a(String id, long score) {
            account.scores.put(id, score);
        }
    }
}
