/*
 * Robolectric tests that drive ga through real clicks and a main looper stepped by hand, then
 * check views, toasts, dialogs, started intents and the shared preferences file. Each test calls
 * open, which goes through the menu ma to get the game intent, seeds int preferences and starts
 * ga. start can be called again with a later intent to follow navigation. Time only moves through
 * idle, with the choreographer paused, so each delay in the screen is reached only by an explicit
 * idle of at least that length. fixed, online and comeBackAfter control randomness, connectivity
 * and pause-resume timing.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import dolabalm3rifa.breakgames.com.R;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import me.relex.circleindicator.CircleIndicator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The game screen ga around its rounds: wheel, win, hints, ads, share, buttons, settings. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest extends ScreenTest {

  SharedPreferences prefs;
  /**
   * Kept so that a test can change preferences after open and start the same intent again, as the
   * last-level test does.
   */
  Intent gameIntent;
  /**
   * screen and game always refer to the most recently started ga, so after start is called again
   * every helper acts on the new one.
   */
  ActivityController<ga> screen;
  ga game;

  @Before
  public void frames() {
    // Frames every 100 ms only when the clock moves: the screen's endless blinks stay cheap.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
  }

  /** Menu first (first-run prefs, level counts), its row 1 gives ga's intent; then the prefs. */
  ga open(Object... keyValues) {
    ActivityController<ma> menu = Robolectric.buildActivity(ma.class).setup();
    menu.get().findViewById(R.id.ln1).performClick();
    gameIntent = shadowOf(menu.get()).getNextStartedActivity();
    menu.pause().stop().destroy();
    // The file name comes from the same string resource the app uses, so the test reads and writes
    // the app's own preferences; mode 0 is MODE_PRIVATE.
    prefs = RuntimeEnvironment.getApplication().getSharedPreferences(menu.get().getString(R.string.file), 0);
    SharedPreferences.Editor e = prefs.edit();
    // The arguments alternate String keys and Integer values. An odd count throws
    // ArrayIndexOutOfBoundsException, and a non-Integer value throws ClassCastException. They are
    // written after the menu has run, so they override its first-run values.
    for (int i = 0; i < keyValues.length; i += 2) e.putInt((String) keyValues[i], (Integer) keyValues[i + 1]);
    // commit writes synchronously, so ga already sees the seeded values when it is created.
    e.commit();
    return start(gameIntent);
  }

  ga start(Intent intent) {
    screen = Robolectric.buildActivity(ga.class, intent).setup();
    idle(200); // first frame: the layout pass lifts its barrier and posted work runs
    return game = screen.get();
  }

  /** Frame by frame: a layout pass holds posted work back until the next frame. */
  static void idle(long ms) {
    // ms is rounded up to whole 100 ms steps: idle(150) advances 200 ms and idle(0) advances
    // nothing.
    for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Replaces the object only for nextInt(int), which returns value capped at bound - 1, so
   * fixed(5).nextInt(3) is 2; every other Random method stays random.
   */
  static Random fixed(int value) {
    return new Random() {
      @Override
      public int nextInt(int bound) {
        return Math.min(value, bound - 1);
      }
    };
  }

  void click(int id) {
    game.findViewById(id).performClick();
  }

  String text(int id) {
    return ((TextView) game.findViewById(id)).getText().toString();
  }

  /**
   * Each letter clicks the first visible, enabled tile with that text, at most one tile per
   * letter; a letter with no such tile is skipped silently.
   */
  void tap(String... letters) {
    for (String l : letters)
      for (TextView t : game.letterViews)
        if (t.getVisibility() == View.VISIBLE && t.isEnabled() && t.getText().toString().equals(l)) {
          t.performClick();
          break;
        }
  }

  /** Round 4 (secret word) level 1 is SUN: type it, check, wait for the win dialog. */
  void winSecretWord() {
    idle(1100); // the tiles come in, input opens
    tap("S", "U", "N");
    click(R.id.ln_check);
    idle(1500);
  }

  void yes() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle(100); // the button's listener runs from a posted message
  }

  String dialogTitle() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
  }

  Intent sharedIntent() {
    // getNextStartedActivity removes the intent it returns, so each share can be read only once.
    Intent chooser = shadowOf(game).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  /**
   * Delayed messages that are due while the screen is paused run before resume, so the screen
   * comes back with that much looper time gone.
   */
  void comeBackAfter(long ms) {
    screen.pause();
    idle(ms);
    screen.resume();
  }

  /**
   * The raw stored count, which is not the number shown on tv_help.
   */
  int hints() {
    return prefs.getInt("help", 0);
  }

  /**
   * Remembers the real network info from the first call, so online(true) can restore it after
   * online(false) has cleared it.
   */
  NetworkInfo network;

  void online(boolean on) {
    ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (network == null) network = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(on ? network : null);
  }

  @SuppressWarnings("unchecked")
  List<String> wheelItems() {
    // items is package-private in the spiner package, so this test can reach it only by
    // reflection; the same holds for random below.
    return (List<String>) ReflectionHelpers.getField(game.spinWheel, "items");
  }

  @Test
  public void spinWheelListsRoundsUpToTheirLastLevelAndStartsTheOneItStopsOn() {
    // round 0 (3 levels) played out, round 1 just played, round 3 (4 levels) at its last level
    open("gam0", 4, "lastround", 1, "gam3", 4);
    List<String> items = wheelItems();
    assertFalse(items.contains("Word Chunks") || items.contains("Picture Words"));
    assertEquals(11, items.size());
    // The wheel picks with random.nextInt, so this index makes it stop on Letter Order.
    ReflectionHelpers.setField(game.spinWheel, "random", fixed(items.indexOf("Letter Order")));
    click(R.id.buspine);
    // Long enough for the spin started by buspine and the steps that follow it.
    idle(9000);
    assertEquals(3, prefs.getInt("curlevel", -1));
    assertEquals(3, game.roundId);
    assertEquals(4, game.currentLevel);
    assertEquals("Letter Order", text(R.id.tv_lvnam));
    assertEquals(View.GONE, game.findViewById(R.id.lnwhel).getVisibility());
  }

  @Test
  public void spinOnMainLevel15NeedsAConnection() {
    open("mainlevel", 15);
    online(false);
    click(R.id.buspine);
    assertEquals("This spin needs an internet connection", ShadowToast.getTextOfLatestToast());
    // An offline spin is refused with input left on; only the online spin turns inputEnabled off.
    assertTrue(game.inputEnabled);
    online(true);
    click(R.id.buspine);
    assertFalse(game.inputEnabled);
  }

  @Test
  public void winShowsDialogScoreSavesProgressAndNextBringsTheWheelBack() {
    open("curlevel", 4);
    winSecretWord();
    assertEquals(View.VISIBLE, game.findViewById(R.id.ln_windlg).getVisibility());
    assertEquals("You found the secret word!", text(R.id.tv_text));
    assertEquals("Score: 10", text(R.id.tvscre));
    assertEquals(2, prefs.getInt("mainlevel", 0));
    assertEquals(2, prefs.getInt("gam4", 0));
    assertEquals(-1, prefs.getInt("curlevel", 0));
    click(R.id.bu_nxt);
    // Next finishes this ga and starts another; start follows that intent to check that the wheel
    // no longer offers the round just won.
    idle(600);
    assertTrue(game.isFinishing());
    start(shadowOf(game).getNextStartedActivity());
    assertEquals(View.VISIBLE, game.findViewById(R.id.lnwhel).getVisibility());
    assertFalse(wheelItems().contains("Secret Word"));
  }

  @Test
  public void fromMainLevel12NextMayGoThroughTheInterstitial() {
    open("curlevel", 4, "mainlevel", 12);
    // With fixed(0) Next goes through the interstitial, and isLoaded turning false afterwards
    // shows that it was used.
    game.random = fixed(0);
    assertTrue(game.adManager.isLoaded());
    winSecretWord();
    click(R.id.bu_nxt);
    idle(600);
    assertFalse(game.adManager.isLoaded());
    assertTrue(game.isFinishing());
  }

  @Test
  public void milestoneLevelShowsTheMedalAddsAHintAndOffersTheShare() {
    open("curlevel", 4, "gam4", 9, "mainlevel", 9); // no lv9: level 1's word; review runs (>= 5)
    int before = hints();
    winSecretWord();
    // Covers WinSequence's 3000 ms wait plus the medal, text and title steps.
    idle(9500);
    assertEquals("Bronze medal", text(R.id.tv_text));
    assertEquals("New medal: Secret Word", text(R.id.tv_text2));
    assertEquals(before + 1, hints());
    assertEquals(View.VISIBLE, game.findViewById(R.id.bu_share).getVisibility());
    click(R.id.bu_share);
    idle(600);
    assertEquals("Share your score with friends", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void lastLevelShowsTheLastLevelDialogAndNextLeaves() {
    open();
    int total = 0;
    // The thirteen rounds' level counts as the menu wrote them; setting mainlevel to their total
    // minus 10 and restarting brings up the last-level dialog.
    for (int i = 0; i < 13; i++) total += prefs.getInt("lastlevel" + i, 0);
    prefs.edit().putInt("mainlevel", total - 10).commit();
    start(gameIntent);
    assertEquals("You reached the last level!", text(R.id.tv_text));
    click(R.id.bu_nxt);
    idle(600);
    assertTrue(game.isFinishing());
  }

  @Test
  public void hintButtonRevealsALetterAndSpendsAHint() {
    open("curlevel", 4);
    assertEquals("Hints: 5", text(R.id.tv_help)); // 8 on first run, 3 of them free
    click(R.id.ln_hint);
    // The first hint reveals the first letter and leaves the other slots as underscores.
    assertEquals("S__", game.answerSlots[0].getText().toString());
    assertEquals(7, hints());
    assertEquals("Hints: 4", text(R.id.tv_help));
  }

  @Test
  public void withNoHintLeftTheHintDialogOrTheRatePromptOpens() {
    open("curlevel", 4, "help", 3, "mainlevel", 7);
    game.random = fixed(0);
    click(R.id.ln_hint);
    AlertDialog hintDialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Get a hint", dialogTitle());
    idle(600);
    for (int i = 0; i < 3; i++) click(R.id.ln_spinewheel); // two ads, then no ad and no hint left
    // A different dialog object with the same title shows that the hint dialog was opened again,
    // not left over.
    assertTrue(hintDialog != ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Get a hint", dialogTitle());
    idle(600);
    // fixed(1) sends the next hint click to the rating prompt instead of the hint dialog.
    game.random = fixed(1);
    click(R.id.ln_hint);
    assertEquals("Word Puzzle", dialogTitle());
    yes();
    assertEquals(1, prefs.getInt("rated", 0));
    // The thank-you toast is checked after the screen has been paused and resumed.
    comeBackAfter(1000);
    assertEquals("Thank you for rating the game", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void videoForAHintWaitsForTheAdThenRewardsOnReturn() {
    open("curlevel", 4);
    online(false);
    click(R.id.lvid);
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    online(true);
    click(R.id.lvid);
    assertEquals("The video is loading, please wait", ShadowToast.getTextOfLatestToast());
    // Waits for the video to finish loading before the next click.
    idle(25100);
    game.random = fixed(1);
    click(R.id.lvid);
    assertEquals("GET A HINT", dialogTitle());
    yes();
    comeBackAfter(1000);
    // The 8 hints stored on the first run plus one reward.
    assertEquals(9, hints());
  }

  @Test
  public void footerWheelShowsAnAdElseRespinsForAHint() {
    open("curlevel", 4);
    game.random = fixed(0);
    click(R.id.ln_spinewheel);
    assertTrue(game.adTriggered);
    assertTrue(game.adManager.isLoaded()); // the Audience Network one was shown
    click(R.id.ln_spinewheel); // that one is gone: the other ad
    assertFalse(game.adManager.isLoaded());
    click(R.id.ln_spinewheel); // no ad loaded, hints left: respin
    assertEquals("SPIN AGAIN", dialogTitle());
    yes();
    // A respin costs a hint, 8 down to 7, and stores round 4 as lastround before the screen
    // finishes.
    assertEquals(7, hints());
    assertEquals(4, prefs.getInt("lastround", 0));
    assertEquals(-1, prefs.getInt("curlevel", 0));
    assertTrue(game.isFinishing());
  }

  @Test
  public void shareAsksForHelpAndAReturnFiveSecondsLaterPaysAHint() {
    open("curlevel", 4);
    click(R.id.ln_shr);
    Intent shared = sharedIntent();
    assertEquals("image/png", shared.getType());
    assertEquals("Can you help me with this puzzle?", shared.getStringExtra(Intent.EXTRA_TEXT));
    // Three stored hints are the count at which the hint button opens the no-hint dialog, as
    // askFriends relies on.
    prefs.edit().putInt("help", 3).commit();
    // Returns from the first share before the flow where friends are asked for help.
    screen.pause().resume();
    askFriends();
    comeBackAfter(3000); // the share counted 2.5 s in, the clock says under 5 s since: nothing
    assertEquals(3, hints());
    askFriends();
    screen.pause();
    idle(3000);
    game.lastHintTime -= 5; // 5 s more on the wall clock, which the test cannot move
    screen.resume();
    assertEquals(4, hints());
    assertEquals(1, prefs.getInt("shares", 0));
  }

  /** No hint left: the hint dialog's Share shares at once. */
  void askFriends() {
    idle(600);
    click(R.id.ln_hint);
    yes();
    assertEquals("Can you help me with this puzzle?", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void clearInfoMenuAndBackButtons() {
    open("curlevel", 4);
    game.onBackPressed();
    assertFalse(game.isFinishing()); // input not open yet
    idle(1100);
    tap("S", "U");
    click(R.id.ivclr);
    assertEquals("", game.answerText.getText().toString());
    // Clear gives back the two tapped letters, so all ten tiles are enabled again.
    assertEquals(10, countEnabledTiles());
    click(R.id.ivinf);
    Dialog guide = ShadowDialog.getLatestDialog();
    assertEquals(5, ((ViewPager) guide.findViewById(R.id.view_pager)).getAdapter().getCount());
    assertEquals(5, ((CircleIndicator) guide.findViewById(R.id.indicator)).getChildCount());
    click(R.id.iv_adhlp);
    // iv_adhlp starts the menu; the next Back then finishes the game.
    assertEquals(ma.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    game.onBackPressed();
    assertTrue(game.isFinishing());
  }

  int countEnabledTiles() {
    int n = 0;
    for (TextView t : game.letterViews) if (t.getVisibility() == View.VISIBLE && t.isEnabled()) n++;
    return n;
  }

  @Test
  public void menuButtonFromLevel5MayAskForARating() {
    open("curlevel", 4, "mainlevel", 5);
    game.random = fixed(0);
    click(R.id.iv_adhlp);
    assertEquals("Word Puzzle", dialogTitle());
    // With fixed(0) the rating prompt opens instead, and no activity is started.
    assertEquals(null, shadowOf(game).getNextStartedActivity());
  }

  @Test
  public void settingsDialogButtons() {
    open("curlevel", 4);
    click(R.id.ivset);
    Dialog settings = ShadowDialog.getLatestDialog();
    ImageView close = settings.findViewById(R.id.iv_close);
    assertNotNull(close.getDrawable());
    close.performClick();
    // Closing dismisses the dialog, but its other buttons still act when clicked directly.
    assertFalse(settings.isShowing());
    settings.findViewById(R.id.iv_sound).performClick();
    // The sound toggle stores 1 under volume.
    assertEquals(1, prefs.getInt("volume", 0));
    settings.findViewById(R.id.bu_con).performClick();
    assertEquals("https://example.com/support", shadowOf(game).getNextStartedActivity().getDataString());
    settings.findViewById(R.id.bu_share).performClick();
    Intent shared = sharedIntent();
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Play this word game with me:"));
    settings.findViewById(R.id.bu_gud).performClick();
    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_pager) != null);
  }
}
