/*
 * Tests the word grid screen ng, started with the same extras the level list uses. Static helpers
 * build the grid, read its four letter cells, and tap letters in word order using slotPicked, so a
 * word can be picked without knowing the shuffled layout. The tests cover giving up on a level
 * that does not fit, hints and the hint dialog, wrong picks, replay and share, video rewards,
 * leaving the screen, and the editor export. Values saved between tests go through LevelsTest's
 * get and put helpers, and editorOff resets the static editor flag.
 */
package com.google.android.gms.jmd;

import static com.google.android.gms.jmd.LevelsTest.app;
import static com.google.android.gms.jmd.LevelsTest.get;
import static com.google.android.gms.jmd.LevelsTest.idle;
import static com.google.android.gms.jmd.LevelsTest.put;
import static com.google.android.gms.jmd.LevelsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import dolabalm3rifa.breakgames.com.R;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The word grid (ng), opened as the level list opens it. */
@RunWith(RobolectricTestRunner.class)
public class WordGridTest extends ScreenTest {

  /**
   * Cells are numbered 1 to 4 in the tests and in slotPicked, so cell n is CELLS[n - 1].
   */
  static final int[] CELLS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};

  @Before
  public void deviceFrames() {
    // Sets up the device frame timing from LevelsTest so the grid's intro animations move on as
    // the looper is idled.
    LevelsTest.frames();
  }

  @After
  public void editorOff() {
    // GameSettings.showAnswers is static, so it is reset to keep editor mode from carrying into
    // the next test.
    GameSettings.showAnswers = false;
  }

  /** The intent la.openLevel builds: the level under main_level, the group under level_val. */
  static ActivityController<ng> grid(int level, int group) {
    Intent intent = new Intent(app(), ng.class)
        .putExtra(app().getString(R.string.main_level), level)
        .putExtra(app().getString(R.string.level_val), group);
    return Robolectric.buildActivity(ng.class, intent).setup();
  }

  /** The grid's letters, cell by cell. */
  static String cells(ng grid) {
    // The letters are joined in cell order tv1 to tv4, so equal strings mean the same layout, not
    // just the same letters.
    StringBuilder all = new StringBuilder();
    for (int cell : CELLS) {
      all.append(text(grid, cell));
    }
    return all.toString();
  }

  /** The grid's letters, sorted. */
  static String letters(ng grid) {
    // Sorting ignores where the letters landed, which lets a test compare letter sets across
    // shuffles.
    char[] all = cells(grid).toCharArray();
    Arrays.sort(all);
    return new String(all);
  }

  /** Taps, for each letter, the first cell not picked yet that shows it. */
  static void pick(ng grid, String word) {
    for (char c : word.toCharArray()) {
      int i = 1;
      // The loop skips cells already picked or showing another letter. Each letter must be on an
      // unpicked cell, or the index runs past the four cells and the lookup throws.
      while (grid.slotPicked[i] || text(grid, CELLS[i - 1]).charAt(0) != c) {
        i++;
      }
      grid.findViewById(CELLS[i - 1]).performClick();
    }
  }

  static int background(ng grid, int cell) {
    return LevelsTest.resId(grid.findViewById(CELLS[cell - 1]).getBackground());
  }

  private static void yes() {
    // After the positive button, the looper idles 100 ms so the work the button posts can run
    // before the next assert.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle(100);
  }

  @Test
  public void givesUpToLevelListWhenWordsDoNotFit() {
    ng grid = grid(13, 3).get(); // no lv13 in grb: the words read from the array's start don't fit
    assertEquals(app().getString(R.string.errorop), ShadowToast.getTextOfLatestToast());
    assertTrue(grid.isFinishing());
    Intent back = shadowOf(grid).getNextStartedActivity();
    assertEquals(la.class.getName(), back.getComponent().getClassName());
    // The group number, 3, comes back to the level list under level_val.
    assertEquals(3, back.getIntExtra(app().getString(R.string.level_val), 0));
  }

  @Test
  public void hintFillsNextSlotThenOpensHintDialogWhoseShareSharesAtOnce() {
    // Starts the test with one hint saved.
    put(R.string.help, "", 1);
    ng grid = grid(2, 1).get();
    String cells = letters(grid); // "CAT" and one filler letter
    assertEquals(4, cells.length());
    assertTrue(cells.contains("A") && cells.contains("C") && cells.contains("T"));

    View hint = grid.findViewById(R.id.ln_hint);
    hint.performClick();
    // With one hint saved, a hint fills the first answer slot with the word's first letter and
    // spends the hint, leaving 0, which the label shows as "(0)".
    assertEquals("C", text(grid, R.id.t1_1));
    assertEquals("", text(grid, R.id.t1_2));
    assertEquals(0, get(R.string.help, ""));
    assertTrue(text(grid, R.id.tv_help).endsWith("(0)"));

    // With no hints left, the same button opens the hint dialog and fills no slot.
    hint.performClick();
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals("", text(grid, R.id.t1_2));
    idle(1000);
    yes(); // Share: the grid's own share at once
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(grid).getNextStartedActivity().getAction());
  }

  @Test
  public void wrongPickIsClearedAndSavesNothing() {
    ng grid = grid(2, 1).get(); // "CAT" and one filler letter
    idle(1000);
    pick(grid, "C");
    assertEquals("C", text(grid, R.id.tv_word));
    int c = 1;
    // Finds which cell the "C" pick landed on, since the layout is shuffled.
    while (!grid.slotPicked[c]) {
      c++;
    }
    assertEquals(R.drawable.c1, background(grid, c)); // the picked look
    pick(grid, "T"); // no word starts with "CT"
    assertEquals("", text(grid, R.id.tv_word));
    for (int i = 1; i <= 4; i++) {
      assertFalse(grid.slotPicked[i]);
      assertEquals(R.drawable.tvn, background(grid, i));
    }
    assertEquals("", text(grid, R.id.tvt1));
    // Groups 2 and 3 stay locked, so a wrong pick unlocks nothing.
    assertEquals(0, get(R.string.Grbopen_, 2));
    assertEquals(0, get(R.string.Grbopen_, 3));
    assertFalse(grid.isFinishing());
  }

  @Test
  public void replayKeepsLettersClearsPicksAndFadesInAgainAndShareSendsScreenshot() {
    put(R.string.help, "", 1);
    ng grid = grid(1, 1).get();
    idle(1000);
    String laid = cells(grid);
    // Level 1's word is "GO"; picking it fills the first answer row, and then the hint is spent
    // before replay.
    pick(grid, "GO");
    assertEquals("GO", text(grid, R.id.tvt1));
    grid.findViewById(R.id.ln_hint).performClick();
    grid.findViewById(R.id.repl).performClick();
    assertEquals(laid, cells(grid));
    assertEquals("", text(grid, R.id.tvt1));
    for (int i = 1; i <= 4; i++) {
      assertEquals(R.drawable.tvn, background(grid, i));
    }
    assertEquals("", text(grid, R.id.t1_1));
    // After replay the cells start invisible and come back when the 1 s fade-in ends.
    assertEquals(View.INVISIBLE, grid.findViewById(R.id.tv4).getVisibility());
    idle(1000);
    assertEquals(View.VISIBLE, grid.findViewById(R.id.tv4).getVisibility());

    grid.findViewById(R.id.ln_shr).performClick();
    Intent chooser = shadowOf(grid).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/png", send.getType());
    // The shared screenshot must be a non-empty file at the path in the stream URI.
    assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
  }

  @Test
  public void videoButtonGivesHints() {
    ActivityController<ng> controller = grid(1, 1);
    idle(5100); // the video loads, and counts as ready 5 s later
    controller.get().findViewById(R.id.lvid).performClick();
    yes(); // the video is shown and rewards
    assertEquals(1, get(R.string.help, ""));
    // After the first video, the test expects one hint and a video count of 2.
    assertEquals(2, get(R.string.video_cont, ""));

    // The screen is paused and resumed, then idled another 5.1 s, so the video counts as ready
    // again.
    controller.pause().resume();
    idle(5100);
    controller.get().findViewById(R.id.lvid).performClick();
    yes(); // every second video's hint comes without the ad
    assertEquals(2, get(R.string.help, ""));
    assertEquals(3, get(R.string.video_cont, ""));
  }

  @Test
  public void backAndMenuButtonsLeave() {
    ng grid = grid(7, 2).get();
    grid.onBackPressed(); // ignored until the intro has run
    idle(1000);
    // A back press during the intro must not start any activity.
    assertNull(shadowOf(grid).getNextStartedActivity());

    grid.findViewById(R.id.ln_adh).performClick();
    assertEquals(ma.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    grid.findViewById(R.id.ivbk).performClick();
    // The back arrow leaves after a delay; 700 ms lets it run before the finish is checked.
    idle(700);
    assertTrue(grid.isFinishing());
    Intent back = shadowOf(grid).getNextStartedActivity();
    assertEquals(la.class.getName(), back.getComponent().getClassName());
    assertEquals(2, back.getIntExtra(app().getString(R.string.level_val), 0));
  }

  @Test
  public void editorModeExportsTheLevelsLayout() throws Exception {
    GameSettings.showAnswers = true;
    ng grid = grid(3, 1).get();
    // The export writes levels.txt in external storage. It is deleted first so that its existence
    // shows whether this click wrote it.
    File file = new File(Environment.getExternalStorageDirectory(), "levels.txt");
    file.delete();
    View export = grid.findViewById(R.id.ivexport);
    export.performClick();
    assertFalse(file.exists()); // asks for the storage permission first
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        shadowOf(grid).getLastRequestedPermission().requestedPermissions[0]);

    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    export.performClick();
    List<String> lines = Files.readAllLines(file.toPath());
    assertEquals("if (level==3){  ", lines.get(0));
    assertEquals(" } ", lines.get(2));
    String line = lines.get(1);
    // The middle line must hold four cell numbers, each from 1 to 4, in the form "
    // set_word_4(tv,ans[1], xr[1]  ,a ,b ,c ,d); ".
    assertTrue(line, line.matches(" set_word_4\\(tv,ans\\[1\\], xr\\[1\\] ( ,[1-4]){4}\\); "));
    StringBuilder word = new StringBuilder();
    // The substring starts just past "  ," and drops the closing "); ", so " xr[1]  ,2 ,4 ,1 ,3);
    // " gives "2 ,4 ,1 ,3", which split(" ,") turns into the cells to read in order.
    for (String cell : line.substring(line.indexOf("  ,") + 3, line.length() - 3).split(" ,")) {
      word.append(text(grid, CELLS[Integer.parseInt(cell.trim()) - 1]));
    }
    assertEquals("TREE", word.toString());
    // Exporting also saves 1 under sav for level 3.
    assertEquals(1, get(R.string.sav, 3));

    idle(1000);
    grid.findViewById(R.id.repl).performClick(); // lays the level anew
    // After replay the grid holds only TREE's letters, sorted to "EERT", with no filler letter.
    assertEquals("EERT", letters(grid));
    // The level list's fourth tile is then labelled with the sav string.
    assertEquals(app().getString(R.string.sav), LevelsTest.openList(1).tileLabels[3].getText().toString());
  }
}
