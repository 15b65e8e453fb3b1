/*
 * Tests for rounds 7 to 10 of ga, built on RoundTest's start, tap, type, check and drag helpers
 * and on the views ga exposes. Each test seeds a round and level, plays as a player would, then
 * reads the saved level to confirm that a win moved it on by one. Native graphics mode gives
 * bitmaps real pixels, which round 8 compares with sameAs.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import dolabalm3rifa.breakgames.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rounds 7 to 10 of the game screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleRoundsTest extends RoundTest {

  @Test
  public void round7TheNumberTypedOnTheDigitsWins() {
    start(7, 2);
    TextView shown = g.findViewById(R.id.tv_eye);
    String number = shown.getText().toString();
    assertTrue(number, shown.isShown() && number.matches("\\d{3,4}"));
    // The digit tiles run 1 to 9 and then 0, so index 9 holds "0".
    assertEquals("1", g.letterViews[0].getText().toString());
    assertEquals("0", g.letterViews[9].getText().toString());

    // The wrong entry changes only the first digit, to 9, or to 1 when the number starts with 9;
    // "482" becomes "982".
    String wrong = (number.charAt(0) == '9' ? "1" : "9") + number.substring(1);
    type(wrong);
    // A wrong number leaves the level at 2; the right one then saves 3 and resets cur_level_id to
    // -1.
    assertEquals(2, savedLevel(7));
    type(number);
    idle(1500);
    assertEquals(3, savedLevel(7));
    assertEquals(-1, pref(R.string.cur_level_id));
  }

  @Test
  public void round8TheOddPictureWinsAndThreeMissesRestart() {
    start(8, 2);
    int odd = -1;
    // Each picture is compared with all 15, itself included, so a count of 1 means no other
    // picture matches it.
    for (int i = 0; i < 15; i++) {
      int same = 0;
      for (int j = 0; j < 15; j++) {
        same += picture(i).sameAs(picture(j)) ? 1 : 0;
      }
      if (same == 1) {
        odd = i;
      }
    }
    assertTrue(odd >= 0);
    // Any index other than the odd one is a miss: 1 when the odd picture is at 0, otherwise 0.
    int miss = odd == 0 ? 1 : 0;
    tap(g.bonusIcons[miss]);
    assertFalse(g.bonusIcons[miss].isEnabled());
    // After one miss the tapped icon is disabled and the info text is expected to end in 2.
    assertTrue(g.infoText.getText().toString().endsWith("2"));
    tap(g.bonusIcons[odd]);
    idle(2000);
    assertEquals(3, savedLevel(8));

    start(8, 3);
    // The loop taps three different wrong indices, skipping correctImageIndex. The third miss is
    // expected to finish the screen and restart ga with round 8 and level 3 unchanged.
    for (int i = 0, misses = 0; misses < 3; i++) {
      if (i != g.correctImageIndex) {
        tap(g.bonusIcons[i]);
        misses++;
      }
    }
    assertTrue(g.isFinishing());
    assertEquals(ga.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    assertEquals(8, pref(R.string.cur_level_id));
    assertEquals(3, savedLevel(8));
  }

  @Test
  public void round8LevelsPastThreeToTheWheelsLastShowTheirPair() {
    // 99 is the last_lvl value MenuTest expects for round 8. From level 4 up, every picture but
    // the correct one is expected to equal the twin, which is index 1 when the correct one is 0,
    // otherwise index 0.
    for (int level : new int[] {4, 99}) {
      start(8, level);
      int twin = g.correctImageIndex == 0 ? 1 : 0;
      for (int i = 0; i < 15; i++) {
        assertEquals(level + "." + i, i != g.correctImageIndex, picture(i).sameAs(picture(twin)));
      }
      tap(g.bonusIcons[g.correctImageIndex]);
      idle(2000);
      assertEquals(level + 1, savedLevel(8));
    }
  }

  private android.graphics.Bitmap picture(int i) {
    // The cast assumes each icon's background is a BitmapDrawable.
    return ((BitmapDrawable) g.bonusIcons[i].getBackground()).getBitmap();
  }

  @Test
  public void round9DragsOverTheCircleSpellTheAnswers() {
    start(9, 1);
    // R then A is not an answer: the answer text stays empty and both circles stay enabled.
    drag(circle('R'), circle('A'));
    assertEquals("", g.answerText.getText().toString());
    assertTrue(circle('R').isEnabled() && circle('A').isEnabled());

    drag(circle('S'), circle('T'), circle('A'), circle('R'));
    assertEquals("STAR", g.answerSlots[0].getText().toString());
    g.answerSlots[0].clearAnimation(); // the solve's own blink, so the next one is the repeat's
    drag(circle('S'), circle('T'), circle('A'), circle('R'));
    assertNotNull("a found answer blinks", g.answerSlots[0].getAnimation());
    // Finding one answer does not save; the level stays 1 until every answer is found.
    assertEquals(1, savedLevel(9));

    drag(circle('R'), circle('A'), circle('T'), circle('S'));
    drag(circle('A'), circle('R'), circle('T'), circle('S'));
    drag(circle('T'), circle('A'), circle('R'));
    assertNull("a wrong word blinks no answer", g.answerSlots[3].getAnimation());
    // This drag finds the last answer, and the idle lets the win save level 2.
    drag(circle('R'), circle('A'), circle('T'));
    idle(1500);
    assertEquals(2, savedLevel(9));
  }

  private View circle(char letter) {
    // Only shown circles count, so hidden blankViews with the same letter are skipped.
    for (TextView v : g.blankViews) {
      if (v.isShown() && v.getText().toString().equals(String.valueOf(letter))) {
        return v;
      }
    }
    throw new AssertionError("no circle letter " + letter);
  }

  @Test
  public void round10LabelsShowTheKnownLettersAndTheFiveWordsWin() {
    start(10, 1);
    // At level 1 the first line is expected to show the known letter T in its mask, followed by
    // the length.
    assertEquals("1- __T  :  3 letters", g.answerLines[0].getText().toString());
    // TAC is refused and leaves the level at 1; the five words after it are expected to win.
    type("TAC");
    assertEquals(1, savedLevel(10));
    for (String word : new String[] {"CAT", "DOG", "COW", "HEN", "PIG"}) {
      type(word);
    }
    assertTrue(g.answerLines[4].getText().toString().startsWith("5- PIG"));
    idle(1500);
    assertEquals(2, savedLevel(10));
  }
}
