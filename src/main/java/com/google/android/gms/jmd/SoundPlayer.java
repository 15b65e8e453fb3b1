/*
 * Plays short sound effects through the static context, preferences and volume key that
 * AppHelper.setup fills in. Each call looks up the raw resource by name, creates its own
 * MediaPlayer and frees it when playback ends, so several sounds can overlap.
 */
package com.google.android.gms.jmd;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

/**
 * Sound effects: effect n is the raw resource effn. AppHelper.setup gives the context, preferences and
 * volume key before the first sound.
 */
public class SoundPlayer {
    /**
     * These stay null until AppHelper.setup runs, and play reads prefs first, so an earlier call
     * throws NullPointerException.
     */
    static Context context;
    static SharedPreferences prefs;
    static String volumeKey;

    /**
     * Plays effect n unless the volume preference is 1 (muted). Each player is released when done.
     */
    public static void play(int n) {
        // Any other value, including a missing key, which reads as 0, lets the sound play.
        if (prefs.getInt(volumeKey, 0) == 1) {
            return;
        }
        int id = context.getResources().getIdentifier("eff" + n, "raw", context.getPackageName());
        // A new player is created on every call, so overlapping sounds play at the same time.
        MediaPlayer player = MediaPlayer.create(context, id);
        // create gives null when the sound can't be prepared.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
