/*
 * Static flags and stateless helpers that the screens call directly. The flags show answers, make
 * hints free, and set how many hints a first run gets. The helpers cover screenshots and sharing,
 * connectivity, locale, preference timestamps, appending grid lines to a text file, and the word
 * grid's animated exit to la. None keeps state between calls, except that shareImage replaces the
 * process's StrictMode VM policy.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity.practun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Locale;

import dolabalm3rifa.breakgames.com.R;

/**
 * Settings and small helpers shared by the screens.
 */
public class GameSettings {
    /**
     * Show-answers (editor) mode: answers are shown and the word grid can be exported.
     */
    public static boolean showAnswers = false;
    /**
     * Ads removed: hints are free.
     */
    public static boolean p = false;
    /**
     * Hints given on the first run, on top of the 5 the menu adds.
     */
    public static int initialCount = 3;

    /**
     * Draws the view as it is now into a new bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        // A view not yet laid out has width or height 0, and createBitmap then throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the image as share.png in the external cache and offers it with the text in a chooser.
     * The file uri needs the VM policy without the file-uri check.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, String text) {
        try {
            File file = new File(activity.getExternalCacheDir(), "share.png");
            // The same file name is used every time, so each share overwrites the previous image.
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The empty policy replaces the VM policy for the whole process, not only for this
            // share, and stays in place afterwards.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the support address, the third entry of the conf array.
     */
    public static void openContactPage(Activity activity) {
        try {
            // If conf has fewer than three entries, the ArrayIndexOutOfBoundsException is caught
            // and logged like any other failure here.
            String url = activity.getResources().getStringArray(R.array.conf)[2];
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the language of the activity's resources. The default locale is left as it is.
     */
    public static void applyLocale(Activity activity, String language) {
        Configuration config = activity.getResources().getConfiguration();
        config.setLocale(new Locale(language));
        // The shared Resources object is updated, so later string lookups through this activity
        // use the new language.
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /**
     * Blinks the view to draw the player's eye to it.
     */
    public static void blinkView(Activity activity, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blink));
    }

    /**
     * Stores the current time in milliseconds under the key.
     */
    public static void saveCurrentTime(SharedPreferences prefs, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // Milliseconds since the epoch as a long, so it must be read back with getLong.
        editor.putLong(key, System.currentTimeMillis());
        // apply writes to disk in the background, but the new value is readable from prefs at
        // once.
        editor.apply();
    }

    /**
     * Appends the line to levels.txt in the external storage directory.
     */
    public static void appendLevelLine(String line) {
        try {
            // The true flag opens the file for appending, so lines from separate calls and runs
            // accumulate.
            FileWriter writer = new FileWriter(new File(Environment.getExternalStorageDirectory(), "levels.txt"), true);
            writer.write(line + "\n");
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands off to practun and finishes, as the menu does once tgo is 1.
     */
    public static void handOffToHost(Activity activity) {
        // The caller is finished right after the start, so back does not return to it.
        activity.startActivity(new Intent(activity.getApplicationContext(), practun.class));
        activity.finish();
    }

    /**
     * The word grid's exit: slots 1..count and both ribbons animate out, and 700 ms later the level
     * list of the group opens (the group under the key) and the activity finishes.
     */
    public static void exitToLevelList(final Activity activity, int count, TextView[] slots, LinearLayout prompt,
                                       LinearLayout ribbon, final String key, final int group) {
        // One animation object is shared by all slots, so they move out together.
        Animation out = AnimationUtils.loadAnimation(activity, R.anim.povut);
        // Slots start at index 1: slots needs at least count + 1 entries, and slots[0] is left
        // alone.
        for (int i = 1; i <= count; i++) {
            slots[i].startAnimation(out);
            slots[i].setVisibility(View.INVISIBLE);
        }
        Animation ribOut = AnimationUtils.loadAnimation(activity, R.anim.ribout);
        prompt.startAnimation(ribOut);
        prompt.setVisibility(View.INVISIBLE);
        ribbon.startAnimation(ribOut);
        ribbon.setVisibility(View.INVISIBLE);

        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity.getApplicationContext(), la.class);
                // group travels as an int extra under key.
                intent.putExtra(key, group);
                activity.startActivity(intent);
                activity.finish();
                // Called just after finish, so the fade applies to leaving this screen.
                activity.overridePendingTransition(R.anim.fadin, R.anim.fadout);
            }
        }, 700);
    }

    /**
     * A short burst of stars out of the view's centre.
     */
    public static void playEffect(Activity activity, View view) {
        ParticleBurst burst = new ParticleBurst(activity, 8, R.drawable.str, 800);
        burst.setSpeedRange(0.02f, 0.08f);
        burst.setFadeOut(500, new AccelerateInterpolator());
        burst.oneShot(view, 8);
    }

    /**
     * The timer label's look: tvabc background, shown with the scle animation.
     */
    public static void applyStyle(Activity activity, TextView view) {
        view.setBackgroundResource(R.drawable.tvabc);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scle));
    }
}
