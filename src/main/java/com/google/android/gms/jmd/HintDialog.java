/*
 * Two confirmation dialogs shared by the screens. show offers to share a screenshot when hints run
 * out and routes the share through the ga activity or the screen's ln_shr view. showRatePrompt
 * records rtdone in the app's preference file before opening the store page. Every button plays
 * sound 1 before acting.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import dolabalm3rifa.breakgames.com.R;

/**
 * The out-of-hints dialog and the rate prompt. The rate prompt's outcome is a preference that the
 * screens read: rtdone (rated).
 */
public class HintDialog {

    /**
     * Writes 1 under the key in the same preference file that AppHelper.setup opens for
     * SoundPlayer.
     */
    private static void saveFlag(Activity activity, String key) {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(activity.getString(R.string.file), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, 1);
        editor.apply();
    }

    /**
     * No hints left: yes shares a screenshot to ask friends at once, on the game screen
     * through shareForHint, which grants a hint when the player comes back; elsewhere through the
     * screen's share button.
     * The level is not shown.
     */
    public static void show(final Activity activity, int level) {
        new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(activity.getString(R.string.gethlptit))
                .setMessage(activity.getString(R.string.askforhlp))
                .setPositiveButton(activity.getString(R.string.share_hnt), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SoundPlayer.play(1);
                        // On a ga instance the request text goes to shareForHint. Any other screen
                        // must have an ln_shr view, or findViewById returns null and performClick
                        // throws.
                        if (activity instanceof ga) {
                            ((ga) activity).shareForHint(activity.getString(R.string.askforhlp));
                        } else {
                            activity.findViewById(R.id.ln_shr).performClick();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SoundPlayer.play(1);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Rate prompt: yes sets rtdone and opens the store page (gameurl + package). Back closes it
     * only when cancelable.
     */
    public static void showRatePrompt(final Activity activity, boolean cancelable) {
        new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(activity.getString(R.string.rtmsg))
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SoundPlayer.play(1);
                        // The flag is saved before the store page opens, so it is set even when no
                        // app can open the page.
                        saveFlag(activity, activity.getString(R.string.rtdone));
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(activity.getString(R.string.gameurl) + activity.getPackageName())));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining stores nothing, so rtdone stays unset.
                        SoundPlayer.play(1);
                        dialog.dismiss();
                    }
                }).show();
    }
}
