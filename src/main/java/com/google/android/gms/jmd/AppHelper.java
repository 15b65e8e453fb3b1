/*
 * Prepares a screen so sound effects work. The volume keys are tied to the media stream, and
 * SoundPlayer's static context, preference file and volume key are filled in. SoundPlayer.play
 * reads all three, so setup must run before any sound plays.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import dolabalm3rifa.breakgames.com.R;

/**
 * Per-screen set-up, called in every screen's onCreate.
 */
public class AppHelper {
    /**
     * The volume keys control the media stream, and SoundPlayer gets the application context, the
     * preferences and the volume key.
     */
    public static void setup(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The application context is stored rather than the activity, so the static field does not
        // hold on to the screen that set it.
        SoundPlayer.context = activity.getApplicationContext();
        SoundPlayer.prefs = SoundPlayer.context.getSharedPreferences(activity.getString(R.string.file), Context.MODE_PRIVATE);
        SoundPlayer.volumeKey = activity.getString(R.string.volume);
    }
}
