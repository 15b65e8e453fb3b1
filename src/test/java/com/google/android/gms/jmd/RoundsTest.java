/*
 * Tests for rounds 0 to 6 of ga, plus direct checks of splitWordIntoChunks and of the level data
 * in resources. start seeds the round and level and builds ga. play taps tiles by text, then the
 * check button. assertWon waits for the win dialog, then checks its text and the saved values.
 * solveByClues searches every guess that fits the clue rows of rounds 2 and 4. Each test pauses
 * the Choreographer and marks windows undrawn, and the earlier property value is restored
 * afterwards.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import dolabalm3rifa.breakgames.com.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Game rounds 0 to 6 of the game screen, each started as the program does (saved round id and
 * the round's saved level, then the screen) and played to the win; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundsTest extends ScreenTest {

  /**
   * Robolectric reads this system property; drawn keeps the value it had before, so resumeFrames
   * can put it back.
   */
  private static final String VISIBLE = "robolectric.areWindowsMarkedVisible";
  private final Context app = RuntimeEnvironment.getApplication();
  private String drawn;

  /**
   * The win dialog's animations repeat without end: frames come only as the test moves the clock
   * (a free-running Choreographer moves it itself, so idling would not end), windows undrawn.
   */
  @Before
  public void pauseFrames() {
    ShadowChoreographer.setPaused(true);
    drawn = System.setProperty(VISIBLE, "false");
  }

  @After
  public void resumeFrames() {
    ShadowChoreographer.setPaused(false);
    // When no value was set before, the property is written as "false" rather than removed.
    System.setProperty(VISIBLE, drawn == null ? "false" : drawn);
  }

  private SharedPreferences prefs() {
    return app.getSharedPreferences(app.getString(R.string.file), 0);
  }

  private int pref(String key) {
    // Here a missing key reads as 0, unlike RoundTest.pref's -5.
    return prefs().getInt(key, 0);
  }

  private ga start(int round, int level) {
    prefs().edit().putInt(app.getString(R.string.cur_level_id), round)
        .putInt(app.getString(R.string.gam) + round, level).commit();
    ga g = Robolectric.buildActivity(ga.class, new Intent(app, ga.class)).setup().get();
    idle(1100); // the board's entry animations; input opens
    return g;
  }

  /** Lets time pass in steps, so that tasks posted on the way run in it too. */
  private static void idle(long ms) {
    for (long t = 0; t < ms; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  private static String text(View v) {
    return ((TextView) v).getText().toString();
  }

  /** Texts of the tiles a player sees. */
  private static List<String> tiles(ga g) {
    List<String> shown = new ArrayList<>();
    for (TextView t : g.letterViews) {
      if (t.getVisibility() == View.VISIBLE) {
        shown.add(text(t));
      }
    }
    return shown;
  }

  /** Taps a shown, enabled tile with this text. */
  private static void tap(ga g, String s) {
    for (TextView t : g.letterViews) {
      // Tiles already picked are disabled, so a repeated text such as "O" takes the next enabled
      // tile.
      if (t.getVisibility() == View.VISIBLE && t.isEnabled() && text(t).equals(s)) {
        t.performClick();
        return;
      }
    }
    fail("no tile " + s + " in " + tiles(g));
  }

  /** Taps the tiles, then the check button. */
  private static void play(ga g, String... taps) {
    for (String s : taps) {
      tap(g, s);
    }
    g.findViewById(R.id.ln_check).performClick();
    // 900 ms lets the check's result, either a filled slot or a refusal, run before the next step.
    idle(900);
  }

  private static String slot(ga g, int i) {
    return text(g.answerSlots[i]);
  }

  private void assertWon(ga g, int round) {
    idle(2000);
    assertEquals(View.VISIBLE, g.findViewById(R.id.ln_windlg).getVisibility());
    int win = app.getResources().getIdentifier("gamwin" + round, "string", app.getPackageName());
    assertEquals(app.getString(win), text(g.findViewById(R.id.tv_text)));
    // These fixed 2s assume the round was started at level 1 with main_level unset.
    assertEquals(2, pref(app.getString(R.string.main_level)));
    assertEquals(2, pref(app.getString(R.string.gam) + round));
    assertEquals(-1, pref(app.getString(R.string.cur_level_id)));
  }

  @Test
  public void round0_wordChunks() {
    ga g = start(0, 1);
    assertEquals("Category: FRUITS", text(g.infoText));
    assertEquals(Arrays.asList("_____", "_____", "_____"),
        Arrays.asList(slot(g, 0), slot(g, 1), slot(g, 2)));
    // 9 chunks fill a board of 15: the 6 left over repeat chunks.
    assertEquals(15, tiles(g).size());
    // completedWords holds the chunks, and every shown tile is one of them.
    assertTrue(g.completedWords.containsAll(tiles(g)));
    // A wrong word is refused: shake, the selection clears, nothing is saved.
    tap(g, "A");
    tap(g, "GO");
    g.findViewById(R.id.ln_check).performClick();
    // A + GO is refused: lnwrd2 gets the shake animation, and after 600 ms the answer text is
    // empty, the tiles are enabled again and the stored values are unchanged.
    assertNotNull(g.findViewById(R.id.lnwrd2).getAnimation());
    idle(600);
    assertEquals("", text(g.answerText));
    for (TextView t : g.letterViews) {
      assertTrue(t.getVisibility() != View.VISIBLE || t.isEnabled());
    }
    assertEquals(0, pref(app.getString(R.string.main_level)));
    assertEquals(1, pref(app.getString(R.string.gam) + 0));
    assertEquals(0, pref(app.getString(R.string.cur_level_id)));
    // Five letters come in chunks of 1, 2 and 2; each word is taken on its own.
    play(g, "A", "PP", "LE");
    assertEquals("APPLE", slot(g, 0));
    play(g, "M", "AN", "GO");
    play(g, "L", "EM", "ON");
    assertWon(g, 0);
  }

  @Test
  public void round1_pictureAndChunks() {
    ga g = start(1, 1);
    assertEquals(View.VISIBLE, g.gameLayout.getVisibility());
    assertNotNull(g.mainImage.getDrawable()); // im/gb1/lv1.png
    play(g, "S", "UN");
    play(g, "MO", "ON");
    play(g, "ST", "AR");
    play(g, "PL", "AN", "ET");
    assertWon(g, 1);
  }

  /**
   * Guesses (three different tiles) that fit all six clue rows (tvs) and their verdicts (tvin);
   * some clue sets leave two, so they are tried in turn as a player would.
   */
  private void solveByClues(ga g, int round, int... verdictIds) {
    List<String> verdicts = new ArrayList<>();
    for (int id : verdictIds) {
      verdicts.add(app.getString(id));
    }
    // The verdict ids are given in this order, so the position of a row's verdict text picks its
    // pair; the second id means one symbol misplaced.
    int[][] counts = {{1, 0}, {0, 1}, {0, 2}, {0, 0}}; // in place, misplaced
    List<String> symbols = tiles(g);
    List<String> guesses = new ArrayList<>();
    for (String a : symbols) {
      for (String b : symbols) {
        for (String c : symbols) {
          String guess = a + b + c;
          // Only guesses with three different tiles are tried.
          boolean fits = !a.equals(b) && !b.equals(c) && !a.equals(c);
          for (int row = 0; row < 6 && fits; row++) {
            // Hyphens are removed so that the clue is its three symbols in order.
            String clue = text(g.clueViews[row]).replace("-", "");
            int[] n = new int[2];
            for (int i = 0; i < 3; i++) {
              // A symbol at the same position counts as in place, elsewhere in the guess as
              // misplaced, and absent not at all. Guess "123" against clue "145" gives {1, 0};
              // indexOf on a char assumes one-character tiles.
              int at = guess.indexOf(clue.charAt(i));
              n[at == i ? 0 : 1] += at >= 0 ? 1 : 0;
            }
            // A verdict text not in the list gives index -1 and throws
            // ArrayIndexOutOfBoundsException.
            fits = Arrays.equals(n, counts[verdicts.indexOf(text(g.clueVerdicts[row]))]);
          }
          if (fits) {
            guesses.add(guess);
          }
        }
      }
    }
    // One or two guesses must remain; they are played in turn until the win dialog shows.
    assertTrue(guesses.toString(), guesses.size() >= 1 && guesses.size() <= 2);
    for (String guess : guesses) {
      if (g.findViewById(R.id.ln_windlg).getVisibility() != View.VISIBLE) {
        // split("") turns "123" into "1", "2" and "3", one tap per tile.
        play(g, guess.split(""));
        idle(2000);
      }
    }
    assertWon(g, round);
  }

  @Test
  public void round2_secretNumber() {
    ga g = start(2, 1);
    assertEquals(View.VISIBLE, g.bonusPanel.getVisibility());
    assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), tiles(g));
    solveByClues(g, 2, R.string.onenumtrue, R.string.onenumfalse, R.string.twonumfalse,
        R.string.nonumtrue);
  }

  @Test
  public void round3_lettersOfAnAnswer() {
    ga g = start(3, 1);
    assertEquals(Arrays.asList("___", "___", "____"),
        Arrays.asList(slot(g, 0), slot(g, 1), slot(g, 2)));
    List<String> words = Arrays.asList("CAT", "DOG", "BIRD");
    for (String word : words) {
      int i = words.indexOf(word);
      g.answerSlots[i].performClick(); // the slot shows its letters, shuffled
      List<String> letters = tiles(g);
      // Both lists are sorted so the letters are compared as multisets, whatever order they were
      // shuffled into.
      List<String> own = new ArrayList<>(Arrays.asList(word.split("")));
      Collections.sort(letters);
      Collections.sort(own);
      assertEquals(own, letters);
      play(g, word.split(""));
      assertEquals(word, slot(g, i));
    }
    assertWon(g, 3);
  }

  /** A hyphen joins the words of one answer: its mask keeps a space, its letters skip it. */
  @Test
  public void round3_hyphenatedAnswerAndMaskWithSpace() {
    ga g = start(3, 4); // HOT-DOG, ICE-CREAM
    assertEquals("___ ___", slot(g, 0));
    assertEquals("___ _____", slot(g, 1));
    List<String> letters = tiles(g);
    Collections.sort(letters);
    // Only the six letters of HOT-DOG are offered; the hyphen gives no tile.
    assertEquals(Arrays.asList("D", "G", "H", "O", "O", "T"), letters);
    play(g, "H", "O", "T", "D", "O", "G");
    assertEquals("HOT DOG", slot(g, 0));
  }

  @Test
  public void round4_secretWord() {
    ga g = start(4, 1);
    assertEquals(View.VISIBLE, g.bonusPanel.getVisibility());
    assertEquals(10, tiles(g).size());
    solveByClues(g, 4, R.string.onetrue, R.string.onefalse, R.string.twofalse,
        R.string.nonetrue);
  }

  @Test
  public void round5_sums() {
    ga g = start(5, 1);
    for (int i = 0; i < 2; i++) {
      // "?? + 3 = 15": the missing number is the first one
      String[] sum = slot(g, i).split(" ");
      // For "?? + 3 = 15", b is 3 and r is 15, so top is 12 and shows as "??". For "? - 2 = 5",
      // top is 5 + 2 = 7 and shows as "?".
      int b = Integer.parseInt(sum[2]);
      int r = Integer.parseInt(sum[4]);
      int top = sum[1].equals("+") ? r - b : r + b;
      assertEquals(top > 9 ? "??" : "?", sum[0]);
      // The digits of top are tapped one at a time, so 12 is tapped as "1" and then "2".
      play(g, String.valueOf(top).split(""));
      assertEquals(top + " " + sum[1] + " " + b + " = " + r, slot(g, i));
    }
    assertWon(g, 5);
  }

  @Test
  public void round6_namesToPictures() {
    ga g = start(6, 1);
    // Which picture a cell shows: the number it was loaded by (im/grb1/<a|g><n>.png).
    List<Integer> pictures = new ArrayList<>();
    List<String> names = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      assertNotNull(g.cellIcons[i].getDrawable());
      // shuffledIndexes[i] is the picture cell i shows, and each picture's name is kept at the
      // same position in names.
      pictures.add(g.shuffledIndexes[i]);
      names.add(text(g.answerViews[i]));
    }
    assertEquals(View.GONE, g.cellLayouts[2].getVisibility());
    // Level 1: the countdown (5 s) starts when the guide closes; at zero names and pictures go.
    idle(6000);
    // While the guide dialog is open, the countdown has not started, so the names are still shown
    // after 6000 ms.
    assertEquals(names.get(0), text(g.answerViews[0]));
    g.firstDialog.findViewById(R.id.bulcose).performClick();
    idle(5100);
    // 5100 ms after the guide closes, the names are cleared and the icons removed; the extra 2000
    // ms brings the pictures back.
    assertEquals("", text(g.answerViews[0]));
    assertNull(g.cellIcons[0].getDrawable());
    idle(2000);
    // A picture tapped before a name is picked takes nothing.
    g.cellLayouts[0].performClick();
    assertEquals("", text(g.answerViews[0]));
    for (int cell = 0; cell < 2; cell++) {
      assertNotNull(g.cellIcons[cell].getDrawable());
      // The pictures may be reshuffled, so each cell's name is found through the picture number
      // recorded before the countdown.
      String name = names.get(pictures.indexOf(g.shuffledIndexes[cell]));
      for (TextView t : g.letterViews) {
        // The match ignores case, since a tile's text may differ in case from the name shown
        // earlier.
        if (t.getVisibility() == View.VISIBLE && text(t).equalsIgnoreCase(name)) {
          t.performClick();
        }
      }
      g.cellLayouts[cell].performClick();
      assertEquals(name, text(g.answerViews[cell]));
    }
    g.findViewById(R.id.ln_check).performClick();
    idle(1600);
    assertWon(g, 6);
  }

  /** Answers of 3 to 12 letters split into chunks of 1 to 3; others give no tiles at all. */
  @Test
  public void chunkSplitting() {
    // ga is built with new, without any Robolectric lifecycle, only to call splitWordIntoChunks
    // and read completedWords.
    ga g = new ga();
    // chunks[n - 1] is the expected count for n letters: 1 and 2 give none, 3 and 4 give 2, 5 to 7
    // give 3, 8 and 9 give 4, 10 to 12 give 5, and 13 gives none.
    int[] chunks = {0, 0, 2, 2, 3, 3, 3, 4, 4, 5, 5, 5, 0};
    for (int n = 1; n <= 13; n++) {
      String word = "ABCDEFGHIJKLM".substring(0, n);
      g.completedWords.clear();
      g.splitWordIntoChunks(word, 0);
      assertEquals(word, chunks[n - 1], g.completedWords.size());
      if (chunks[n - 1] > 0) {
        // Joining the chunks gives the word back, so they cover it in order with nothing lost.
        assertEquals(word, String.join("", g.completedWords));
      }
      for (String c : g.completedWords) {
        assertTrue(word + " " + c, c.length() >= 1 && c.length() <= 3);
      }
    }
  }

  /**
   * The level data fits the rounds: every level of rounds 0 and 1 fills its board (at least 8
   * chunks, or the repeats run out) with every letter of its answers; round 4 words have three
   * different letters (the clues rest on it); round 6 has a name for each of 10 pictures.
   */
  @Test
  public void levelData_fitsTheRounds() {
    for (int round = 0; round < 2; round++) {
      for (int level = 1; level <= 3; level++) {
        ga g = start(round, level);
        int n = g.completedWords.size();
        // The board has 15 tiles for up to 15 chunks, 20 for up to 20 and 25 above that; 9 chunks
        // give 15.
        assertEquals(round + "/" + level, n <= 15 ? 15 : n <= 20 ? 20 : 25, tiles(g).size());
        assertTrue(g.completedWords.containsAll(tiles(g)));
        // The chunks' total length must equal the total length of the first answerTotal answers,
        // so no letter is dropped.
        assertEquals(String.join("", Arrays.asList(g.answers).subList(0, g.answerTotal)).length(),
            String.join("", g.completedWords).length());
      }
    }
    for (int id : new int[] {R.array.g4, R.array.g4_en}) {
      String[] words = app.getResources().getStringArray(id);
      for (int i = 0; i < words.length; i++) {
        if (words[i].startsWith("lv")) {
          // The word after each lv marker must have exactly three distinct letters once
          // upper-cased; the check assumes a word follows every marker.
          assertEquals(words[i + 1], 3, words[i + 1].toUpperCase().chars().distinct().count());
        }
      }
    }
    for (int id : new int[] {R.array.g6boys, R.array.g6boys_en, R.array.g6girl,
        R.array.g6girl_en}) {
      // Each name array must hold exactly 10 entries, one per picture.
      assertEquals(10, app.getResources().getStringArray(id).length);
    }
  }
}
