/*
 * Robolectric tests drive the level list la and, in one test, the ng screen it starts. Both read
 * and write the shared preferences file named by R.string.file. The static helpers are shared:
 * prefs, put and get build each key from a string resource followed by a suffix, tile seeds one
 * level's state, openList builds la with the group extra, and idle moves the main looper in 10 ms
 * steps. Values must be seeded with put or tile before openList, so that they are stored before
 * the activity's setup runs.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import dolabalm3rifa.breakgames.com.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The level list (la): the group's tiles, their states, what a tap on each opens. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest extends ScreenTest {

  /** The application of the running test (each test has its own). */
  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Frames every 16 ms as the clock moves, as on a device. By default Robolectric draws each frame
   * at once and moves the clock itself, so an endless animation (ng's blink) never lets idle end.
   */
  @Before
  public void deviceFrames() {
    frames();
  }

  /**
   * With the Choreographer paused and a 16 ms frame delay, a frame is drawn only when the looper
   * clock passes the next 16 ms mark, so idle decides how many frames run.
   */
  static void frames() {
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
  }

  static SharedPreferences prefs() {
    // Mode 0 is Context.MODE_PRIVATE; every helper goes through this one file, so a value written
    // by put is the value that get and the activities read.
    return app().getSharedPreferences(app().getString(R.string.file), 0);
  }

  static void put(int key, Object suffix, int value) {
    // commit writes synchronously, so the value is stored before the next activity is built; for
    // key R.string.Grbopen_ and suffix 7 the key is that resource's text followed by "7".
    prefs().edit().putInt(app().getString(key) + suffix, value).commit();
  }

  static int get(int key, Object suffix) {
    // A missing key reads as 0, the same as a saved 0, so this helper cannot tell an unset level
    // from a state of 0.
    return prefs().getInt(app().getString(key) + suffix, 0);
  }

  /** Lets ms pass in 10 ms steps, so that what a task posts runs at its own time, not later. */
  static void idle(long ms) {
    // The loop rounds ms up to a whole number of 10 ms steps, so idle(5) still moves the clock 10
    // ms.
    for (long t = 0; t < ms; t += 10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
  }

  static int resId(Drawable drawable) {
    // getCreatedFromResId gives the resource a drawable was loaded from, which lets tests compare
    // icons and backgrounds with R.drawable ids.
    return shadowOf(drawable).getCreatedFromResId();
  }

  /** The level list as ng hands back to it: the group under R.string.level_val. */
  static la openList(int group) {
    Intent intent = new Intent(app(), la.class).putExtra(app().getString(R.string.level_val), group);
    // setup runs create, start, post-create, resume and visible, so the list is fully on screen
    // when this returns.
    return Robolectric.buildActivity(la.class, intent).setup().get();
  }

  /** A tile's state (R.string.Grbopen_ + level) as the word grid saves it. */
  static void tile(int level, int state) {
    put(R.string.Grbopen_, level, state);
  }

  @Test
  public void levelListOpensForGroup1WithSixTiles() {
    la list = openList(1);
    // Tiles and labels are indexed from 1, so index 0 is never checked.
    for (int i = 1; i <= 6; i++) {
      assertEquals(View.VISIBLE, list.tiles[i].getVisibility());
      assertEquals(app().getString(R.string.leveltext) + i, list.tileLabels[i].getText().toString());
    }
  }

  @Test
  public void tilesShowSavedStatesAndProgress() {
    tile(7, 2);
    tile(8, 2);
    tile(9, 1);
    // Group 2 covers levels 7 to 12, so tile 3 is level 9 (state 1, expected to show ply) and tile
    // 4 is level 10 (nothing saved, expected to show lock).
    la list = openList(2); // levels 7..12
    assertEquals(R.drawable.ply, resId(list.tileIcons[3].getBackground()));
    assertEquals(R.drawable.lock, resId(list.tileIcons[4].getBackground()));
    assertEquals(R.drawable.gr2, resId(list.groupImage.getDrawable()));
    idle(600);
    assertEquals(View.VISIBLE, list.groupNameText.getVisibility());
    assertEquals("Group 2", list.groupNameText.getText().toString());
    // This waits a further 500 + 12 * 40 = 980 ms; the test then expects 2 * 6 = 12 for the two
    // levels saved with state 2.
    idle(500 + 12 * 40);
    assertEquals(2 * 6, list.progressBar.getProgress());
  }

  @Test
  public void newPlayerWinsLevel1AndTheListOpensLevel2() {
    la list = openList(1); // nothing saved: level 1 is playable
    list.tiles[1].performClick();
    // The 700 ms covers the delay before the list finishes, so the started intent is there when it
    // is read.
    idle(700);
    assertTrue(list.isFinishing());
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(ng.class.getName(), next.getComponent().getClassName());

    ng grid = Robolectric.buildActivity(ng.class, next).setup().get();
    idle(1000);
    assertEquals(1, grid.level);
    assertEquals("Group 1", text(grid, R.id.tv_lvnam));
    assertEquals(View.VISIBLE, grid.findViewById(R.id.t1_2).getVisibility()); // "GO": 2 slots
    assertEquals(View.GONE, grid.findViewById(R.id.t1_3).getVisibility());
    assertEquals("GOPU", WordGridTest.letters(grid)); // "GO" and "UP" fill the 4 cells
    assertEquals(View.VISIBLE, grid.findViewById(R.id.tv4).getVisibility());

    WordGridTest.pick(grid, "UP");
    assertEquals("UP", text(grid, R.id.tvt2));
    // After UP alone, level 1 still reads 0. Only the second word saves 2 for level 1 and 1 for
    // level 2, and the rebuilt list shows those states as done and playable.
    assertEquals(0, get(R.string.Grbopen_, 1));
    WordGridTest.pick(grid, "GO");
    assertEquals("GO", text(grid, R.id.tvt1));
    assertEquals(2, get(R.string.Grbopen_, 1));
    assertEquals(1, get(R.string.Grbopen_, 2));
    idle(700);
    assertTrue(grid.isFinishing());
    // The intent the grid starts is fed to a new la, as the program would reopen the list.
    list = Robolectric.buildActivity(la.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    assertEquals(1, list.completedTiles); // level 1 done
    assertEquals(R.drawable.ply, resId(list.tileIcons[2].getBackground()));
    assertEquals(R.drawable.lock, resId(list.tileIcons[3].getBackground()));
  }

  @Test
  public void lockedTileOpensDialogAndBackLeaves() {
    // Level 2 saved at 1 and level 3 unsaved make tile 3 the locked one.
    tile(2, 1);
    la list = openList(1);
    list.tiles[3].performClick();
    Dialog locked = ShadowDialog.getLatestDialog();
    assertTrue(locked.isShowing());
    locked.findViewById(R.id.bu_yes).performClick();
    assertFalse(locked.isShowing());

    // Once back is pressed, a tile tap is expected to start nothing, even after the 700 ms wait.
    list.onBackPressed();
    list.tiles[2].performClick(); // ignored: the exit is under way
    idle(700);
    assertTrue(list.isFinishing());
    assertNull(shadowOf(list).getNextStartedActivity());
  }

  @Test
  public void ratePromptOncePerLastLevelAbove12() {
    // Level 18 is the last of group 3 (levels 13 to 18). Opening that group is expected to show
    // the rate prompt and to save 1 under R.string.rtlv followed by 18.
    tile(18, 1);
    la list = openList(3);
    AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(rate.isShowing());
    assertEquals(1, get(R.string.rtlv, 18));
    rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    list.tiles[6].performClick(); // levels above 12 open nothing
    idle(700);
    assertNull(shadowOf(list).getNextStartedActivity());

    // reset forgets the prompt already shown, so the next null checks see only dialogs made after
    // this point.
    ShadowAlertDialog.reset();
    openList(3);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // With the rtlv mark cleared but R.string.rtdone set, the prompt is still expected to stay
    // away.
    put(R.string.rtlv, 18, 0);
    put(R.string.rtdone, "", 1);
    openList(3);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  static String text(android.app.Activity activity, int id) {
    // The cast assumes the view is a TextView; a wrong id throws, either as a NullPointerException
    // or a ClassCastException.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
