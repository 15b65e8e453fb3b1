// Stand-in for the games SDK's entry point (Games): the achievements and leaderboards clients
// (AchievementsClient, LeaderboardsClient) keep what they are given in the signed-in account and
// hand back plain intents.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class Games {

    public static Achievements getAchievementsClient(Context context, GoogleSignInAccount account) {
        return new Achievements(account);
    }

    public static Leaderboards getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        return new Leaderboards(account);
    }

    public static class Achievements {
        private final GoogleSignInAccount account;

        Achievements(GoogleSignInAccount account) {
            this.account = account;
        }

        public Task<Intent> getAchievementsIntent() {
            return new Task<>(true, new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
        }

        public void unlock(String id) {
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

        public Task<Intent> getLeaderboardIntent(String id) {
            return new Task<>(true, new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                    .putExtra("leaderboard", id));
        }

        public void submitScore(String id, long score) {
            // Keeps the last score submitted, whereas the games service keeps only a player's best
            // score.
            account.scores.put(id, score);
        }
    }
}
