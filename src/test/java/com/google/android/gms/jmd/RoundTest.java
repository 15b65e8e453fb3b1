/*
 * Base for the round tests of the game screen ga. start saves cur_level_id and the round's gam
 * level, builds ga through setup and waits 1100 ms so the board takes input, leaving the activity
 * in g and its controller in controller. The input helpers tap, type, check and drag each idle
 * afterwards, so results and posted work are settled before a test asserts. Frames are paused at a
 * 100 ms delay before each test and resumed after it.
 */
package com.google.android.gms.jmd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import dolabalm3rifa.breakgames.com.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Starts one round of the game screen ga as the program does, and plays it as a player would. */
abstract class RoundTest extends ScreenTest {

  /**
   * Each test gets a new application from Robolectric, so this is read once per test instance.
   */
  final Application app = RuntimeEnvironment.getApplication();
  ActivityController<ga> controller;
  ga g;

  @Before
  public void slowFrames() {
    // The exit panel blinks for ever after 25 s; fewer frames keep long waits short.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
  }

  @After
  public void resumeFrames() {
    ShadowChoreographer.setPaused(false);
  }

  SharedPreferences prefs() {
    return app.getSharedPreferences(app.getString(R.string.file), 0);
  }

  int pref(int key) {
    // The default of -5 marks a missing key, so it is not confused with 0 or the -1 that a won
    // round saves.
    return prefs().getInt(app.getString(key), -5);
  }

  int savedLevel(int round) {
    return prefs().getInt(app.getString(R.string.gam) + round, -5);
  }

  /** The saved round id and its saved level, then the screen, as the wheel leaves them. */
  ga start(int round, int level) {
    prefs().edit().putInt(app.getString(R.string.cur_level_id), round)
        .putInt(app.getString(R.string.gam) + round, level).commit();
    controller = Robolectric.buildActivity(ga.class, new Intent(app, ga.class)).setup();
    g = controller.get();
    idle(1100);
    return g;
  }

  static void idle(long ms) {
    // The loop rounds ms up to a whole number of 50 ms steps, so posted tasks run close to their
    // own time.
    for (long step = 0; step < ms; step += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  void tap(View v) {
    v.performClick();
    // A 50 ms idle after each tap lets the tile's response run before the next tap.
    idle(50);
  }

  void check() {
    tap(g.findViewById(R.id.ln_check));
    // check waits 1000 ms in all, enough for the result of the check to show.
    idle(1000);
  }

  /** Taps the first shown tile with each letter of the word, then the check button. */
  void type(String word) {
    for (char c : word.toCharArray()) {
      tap(tile(String.valueOf(c)));
    }
    check();
  }

  /**
   * Only visibility is tested, not isEnabled, so the first visible tile with the text is returned;
   * the helper throws AssertionError when there is none.
   */
  View tile(String text) {
    for (View v : g.letterViews) {
      if (v.getVisibility() == View.VISIBLE && ((android.widget.TextView) v).getText().toString().equals(text)) {
        return v;
      }
    }
    throw new AssertionError("no tile " + text);
  }

  /** A finger put down on the first view, moved over the others in turn and lifted. */
  void drag(View... views) {
    long t = SystemClock.uptimeMillis();
    // The loop runs views.length + 1 times: down on the first view, moves over the rest, then up
    // on the last one, whose index is clamped. Three views give down A, move B, move C, up C.
    for (int i = 0; i <= views.length; i++) {
      int[] at = new int[2];
      View v = views[Math.min(i, views.length - 1)];
      v.getLocationOnScreen(at);
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == views.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      // Events are 50 ms apart from the down time, and each one lands a third of the way into its
      // view, inside its bounds.
      MotionEvent e = MotionEvent.obtain(t, t + i * 50, action, at[0] + v.getWidth() / 3f, at[1] + v.getHeight() / 3f, 0);
      g.dispatchTouchEvent(e);
      e.recycle();
    }
    // The idle after the lift lets the answer check and any blink run.
    idle(1000);
  }
}
