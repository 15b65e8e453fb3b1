/*
 * Tests rounds 11 and 12 through the shared RoundTest helpers: start a round, tap tiles, idle the
 * looper and read the saved level. The tiles are grouped by how many shown tiles carry the same
 * emoji, which picks out the lone tiles and the pairs without knowing the layout. The timeUp
 * helper runs the countdown to zero. Each time-up test then presses a dialog button, online or
 * offline, and checks the round either restarts or gets extra seconds.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import dolabalm3rifa.breakgames.com.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rounds 11 and 12 and their time limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimedRoundsTest extends RoundTest {

  /** The shown tiles whose emoji is on count tiles. */
  private List<TextView> tilesShowing(int count) {
    // For each tile, this counts the shown tiles with the same text, the tile itself included. A
    // lone emoji gives same == 1 and each tile of a pair gives 2, so tilesShowing(2) returns both
    // tiles of every pair.
    List<TextView> found = new ArrayList<>();
    for (TextView v : g.letterViews) {
      int same = 0;
      for (TextView w : g.letterViews) {
        // Hidden tiles are not counted, so tiles already cleared drop out of the grouping.
        same += w.isShown() && w.getText().toString().equals(v.getText().toString()) ? 1 : 0;
      }
      if (v.isShown() && same == count) {
        found.add(v);
      }
    }
    return found;
  }

  @Test
  public void round11TheEmojisWithNoTwinWinInAnyOrder() {
    start(11, 2);
    List<TextView> lone = tilesShowing(1);
    assertEquals(2, lone.size());
    // A paired tile is tapped before a lone one, so this check must leave the saved level at 2.
    // Only two lone tiles, in either order, move it to 3.
    tap(tilesShowing(2).get(0));
    tap(lone.get(0));
    check();
    assertEquals(2, savedLevel(11));
    tap(lone.get(1));
    tap(lone.get(0));
    check();
    idle(1500);
    assertEquals(3, savedLevel(11));
  }

  @Test
  public void round12EachPairFillsAnAnswer() {
    start(12, 2);
    idle(1000);
    assertTrue(g.timerText.isShown() && g.timerText.getText().toString().startsWith("Time left: "));
    List<TextView> pairs = tilesShowing(2);
    // Four tiles make up two pairs here.
    assertEquals(4, pairs.size());
    tap(pairs.get(0));
    tap(tilesShowing(1).get(0));
    idle(1000);
    // A paired tile with a lone tile is no match, so the first answer slot keeps its "__".
    assertEquals("__", g.answerSlots[0].getText().toString());
    for (TextView v : pairs) {
      for (TextView w : pairs) {
        // The isShown test means a pair whose tiles no longer show is not tapped a second time
        // from its other tile.
        if (v.isShown() && w != v && w.getText().toString().equals(v.getText().toString())) {
          tap(v);
          tap(w);
          idle(1000);
        }
      }
    }
    idle(1500);
    assertEquals(3, savedLevel(12));
  }

  /** Waits out the counter: it shows, counts down and at zero opens the time-up dialog. */
  private Dialog timeUp() {
    start(11, 2);
    idle(1000);
    assertTrue(g.timerText.isShown());
    int before = left();
    idle(5000);
    // After 5 s the count must have dropped by at least 4.
    assertTrue(left() < before - 3);
    // Idling for the whole remaining count, as a long number of ms, makes sure the counter reaches
    // zero and the dialog opens.
    idle(before * 1000L);
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals(app.getString(R.string.timeup1), ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
    return d;
  }

  private int left() {
    // The counter's text is its label string followed by the number, so removing the label leaves
    // just the seconds to parse.
    return Integer.parseInt(g.timerText.getText().toString().replace(app.getString(R.string.gaminf11_1), ""));
  }

  private void assertRestarted() {
    assertTrue(g.isFinishing());
    assertEquals(ga.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    // The stored current level is checked to still be 11, so the round restarts at the same level.
    assertEquals(11, pref(R.string.cur_level_id));
  }

  @Test
  public void timeUpNoRestartsTheRound() {
    timeUp().findViewById(R.id.bu_no).performClick();
    assertRestarted();
  }

  @Test
  public void timeUpYesWithTheRewardedAdGivesSixtyMoreSeconds() {
    timeUp().findViewById(R.id.bu_yes).performClick();
    idle(100);
    // The counter is read only after the screen has been paused and resumed.
    controller.pause().resume();
    // The reward sets the counter to 60; three seconds later the test expects 58, and input must
    // be enabled again.
    assertEquals(60, left());
    idle(3000);
    assertEquals(58, left());
    assertTrue(g.inputEnabled);
  }

  @Test
  public void timeUpYesOfflineSaysSoAndRestarts() {
    Dialog d = timeUp();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info the app sees the device as offline, so pressing yes shows the
    // no-internet toast instead of the ad.
    shadowOf(cm).setActiveNetworkInfo(null);
    d.findViewById(R.id.bu_yes).performClick();
    assertEquals(app.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    assertRestarted();
  }
}
