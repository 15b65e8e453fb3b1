package com.google.android.gms.jmd;

import android.app.Activity;
import android.media.AudioManager;

import dolabalm3rifa.breakgames.com.R;

/**
 * Per-screen set-up, called in every screen's onCreate.
 */
public class bn2 {
    /**
     * The volume keys control the media stream, and dn2 gets the application context, the
     * preferences and the volume key.
     */
    public static void a(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        dn2.a = activity.getApplicationContext();
        dn2.b = dn2.a.getSharedPreferences(activity.getString(R.string.file), 0);
        dn2.d = activity.getString(R.string.volume);
    }
}
