package com.google.android.gms.jmd;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

/**
 * Sound effects: effect n is the raw resource effn. bn2.a gives the context, preferences and
 * volume key before the first sound.
 */
public class dn2 {
    static Context a;
    static SharedPreferences b;
    static String d;

    /**
     * Plays effect n unless the volume preference is 1 (muted). Each player is released when done.
     */
    public static void c(int n) {
        if (b.getInt(d, 0) == 1) {
            return;
        }
        int id = a.getResources().getIdentifier("eff" + n, "raw", a.getPackageName());
        MediaPlayer player = MediaPlayer.create(a, id);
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
