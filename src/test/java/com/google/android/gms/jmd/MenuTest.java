/*
 * Robolectric tests start the main menu ma the way the launcher does, through ent. They check the
 * first-run values in the R.string.file preferences, the settings toggles and links, reset,
 * language, medals, sign-in, the back key and hand-offs to other activities. openMenu builds ent
 * with a MAIN/LAUNCHER intent, asserts that it finished and builds the activity it started. start
 * first checks that an intent names the expected class, so every hop in a chain is verified.
 * signOut runs after each test and clears static state that would otherwise carry into later
 * tests.
 */
package com.google.android.gms.jmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.unity.practun;
import dolabalm3rifa.breakgames.com.R;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu's jobs, started from the launcher as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends ScreenTest {

  @After
  public void signOut() {
    // The signed-in account and GameSettings.showAnswers are static and outlive each test's
    // application, so they are reset here.
    GoogleSignIn.setSignedInAccount(null);
    GameSettings.showAnswers = false;
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences(
        RuntimeEnvironment.getApplication().getString(R.string.file), 0);
  }

  private static String str(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /** The launcher as the host starts it, then the activity it hands on to. */
  private static ma openMenu() {
    // ent is expected to finish at once and to have started ma by the end of setup.
    Activity launcher = Robolectric.buildActivity(ent.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    assertTrue(launcher.isFinishing());
    return start(ma.class, shadowOf(launcher).getNextStartedActivity());
  }

  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    // Checking the class name first gives a clear failure when a chain goes somewhere else,
    // instead of building the wrong activity.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void idle(int ms) {
    // Unlike LevelsTest.idle, this moves the clock in one jump of ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private static int backgroundOf(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  /**
   * getNextStartedActivity removes the intent it returns, so a second call gives the next start,
   * or null if there is none.
   */
  private static Intent next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void launcherOpensMenuWhoseFirstRunWritesPrefsOnce() {
    ma menu = openMenu();
    SharedPreferences p = prefs();
    // A first run is expected to write main_level 1, cur_level_id -1, gam0 to gam12 set to 1,
    // scron 1, help set to GameSettings.initialCount + 5 and firun 1, and to show the language
    // dialog.
    assertEquals(1, p.getInt(str(R.string.main_level), 0));
    assertEquals(-1, p.getInt(str(R.string.cur_level_id), 0));
    for (int j = 0; j < 13; j++) {
      assertEquals(1, p.getInt(str(R.string.gam) + j, 0));
    }
    assertEquals(1, p.getInt(str(R.string.scron), 0));
    assertEquals(GameSettings.initialCount + 5, p.getInt(str(R.string.help), 0));
    assertEquals(1, p.getInt(str(R.string.firun), 0));
    Dialog language = ShadowDialog.getLatestDialog();
    assertTrue(language.isShowing());
    assertEquals(str(R.string.languages),
        ((TextView) language.findViewById(R.id.tv_title)).getText().toString());
    // Rows 1..4 carry their titles and are drawn by their intro animations; the logo is set.
    idle(3000);
    for (int i = 1; i <= 4; i++) {
      // Rows, titles and string resources are numbered ln1..ln4, tv1..tv4 and bu1..bu4, so they
      // are resolved by name in the loop.
      assertNotNull(menu.findViewById(menu.getResources().getIdentifier("ln" + i, "id",
          menu.getPackageName())).getAnimation());
      assertEquals(str(menu.getResources().getIdentifier("bu" + i, "string", menu.getPackageName())),
          ((TextView) menu.findViewById(menu.getResources().getIdentifier("tv" + i, "id",
              menu.getPackageName()))).getText().toString());
    }
    assertNotNull(((ImageView) menu.findViewById(R.id.ivlafg)).getDrawable());
    // Level counts per round: the lvN markers of the word arrays; 8 is fixed, 2 keeps 350.
    int[] arrays = {R.array.g0, R.array.g1, R.array.g3, R.array.g4, R.array.g9, R.array.g10};
    int[] rounds = {0, 1, 3, 4, 9, 10};
    for (int k = 0; k < arrays.length; k++) {
      long markers = Arrays.stream(menu.getResources().getStringArray(arrays[k]))
          .filter(s -> s.matches("lv\\d+")).count();
      // Requiring markers > 0 keeps an array without markers from passing against the missing-key
      // default of 0.
      assertTrue(markers > 0);
      assertEquals(markers, p.getInt(str(R.string.last_lvl) + rounds[k], 0));
    }
    assertEquals(99, p.getInt(str(R.string.last_lvl) + 8, 0));
    assertEquals(350, p.getInt(str(R.string.last_lvl) + 2, 0));

    // A later run keeps the progress and asks nothing.
    language.dismiss();
    // main_level is set to 7 before the second launch, so its staying 7 shows that the first-run
    // writes did not happen again.
    p.edit().putInt(str(R.string.main_level), 7).commit();
    openMenu();
    assertEquals(7, p.getInt(str(R.string.main_level), 0));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void restartExtraShowsTheRowsAtOnce() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ma.class)
        .putExtra(str(R.string.restart), 1);
    ma menu = start(ma.class, intent);
    for (int i = 1; i <= 4; i++) {
      // With the restart extra set to 1, the rows are expected to be visible right after setup,
      // with no idle.
      assertEquals(View.VISIBLE, menu.findViewById(menu.getResources().getIdentifier("ln" + i,
          "id", menu.getPackageName())).getVisibility());
    }
  }

  @Test
  public void eachFlagSavesItsLanguageAndRestartsWithoutIntro() {
    int[] flags = {R.id.iv_en, R.id.iv_ar, R.id.iv_de, R.id.iv_fr};
    int[] codes = {R.string.en, R.string.ar, R.string.de, R.string.fr};
    // Each pass starts a new menu through the launcher. The flag click is expected to save the
    // language code under setlang, finish ma and start it again with no_intro set to 1.
    for (int k = 0; k < flags.length; k++) {
      ma menu = openMenu();
      menu.findViewById(R.id.ivlang).performClick();
      ShadowDialog.getLatestDialog().findViewById(flags[k]).performClick();
      assertEquals(str(codes[k]), prefs().getString(str(R.string.setlang), null));
      assertTrue(menu.isFinishing());
      Intent restart = next(menu);
      assertEquals(1, restart.getIntExtra(str(R.string.no_intro), 0));
      ma again = start(ma.class, restart);
      assertEquals(View.VISIBLE, again.findViewById(R.id.ln1).getVisibility());
      assertEquals(View.VISIBLE, again.findViewById(R.id.ivlafg).getVisibility());
      // The rebuilt activity's first configuration locale must match the code that was saved.
      assertEquals(str(codes[k]),
          again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
  }

  @Test
  public void germanRestartsTheMenuInGermanAndKeepsTheProgress() {
    ma menu = openMenu();
    // The level is written after the menu is open, and the game screen built later is expected to
    // show "Level\n7", so ga reads it when it is created.
    prefs().edit().putInt(str(R.string.main_level), 7).commit();
    menu.findViewById(R.id.ivlang).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_de).performClick();
    ma again = start(ma.class, next(menu));
    String[] rows = {"Spielen", "Bestenliste", "Einstellungen", "Geschichte"};
    for (int i = 1; i <= 4; i++) {
      assertEquals(rows[i - 1], ((TextView) again.findViewById(again.getResources()
          .getIdentifier("tv" + i, "id", again.getPackageName()))).getText().toString());
    }
    again.findViewById(R.id.ln1).performClick();
    ga game = start(ga.class, next(again));
    assertEquals("Level\n7", ((TextView) game.findViewById(R.id.tvlev)).getText().toString());
  }

  @Test
  public void settingsTogglesSwitchIconAndValueEachTap() {
    ma menu = openMenu();
    menu.findViewById(R.id.ln3).performClick();
    Dialog settings = ShadowDialog.getLatestDialog();
    // backgroundOf throws a NullPointerException for a view with no background.
    assertEquals(R.drawable.close, backgroundOf(settings.findViewById(R.id.iv_close)));
    View sound = settings.findViewById(R.id.iv_sound);
    String volume = str(R.string.volume);
    assertEquals(R.drawable.sound, backgroundOf(sound));
    sound.performClick();
    // For the sound switch a stored 1 goes with sound_off and the soundoff toast, so 1 means
    // muted.
    assertEquals(1, prefs().getInt(volume, 0));
    assertEquals(R.drawable.sound_off, backgroundOf(sound));
    assertEquals(str(R.string.soundoff), ShadowToast.getTextOfLatestToast());
    sound.performClick();
    assertEquals(0, prefs().getInt(volume, 1));
    assertEquals(R.drawable.sound, backgroundOf(sound));
    assertEquals(str(R.string.soundon), ShadowToast.getTextOfLatestToast());

    View screen = settings.findViewById(R.id.iv_scr);
    assertEquals(R.drawable.sound, backgroundOf(screen));
    screen.performClick();
    // The screen switch runs the other way: scron 0 goes with sound_off, and the first-run value 1
    // goes with the on icon.
    assertEquals(0, prefs().getInt(str(R.string.scron), 1));
    assertEquals(R.drawable.sound_off, backgroundOf(screen));
    screen.performClick();
    assertEquals(1, prefs().getInt(str(R.string.scron), 0));
    assertEquals(R.drawable.sound, backgroundOf(screen));
  }

  @Test
  public void settingsShareContactAndSocialOpenTheirLinks() {
    ma menu = openMenu();
    String[] conf = menu.getResources().getStringArray(R.array.conf);
    menu.findViewById(R.id.ln3).performClick();
    Dialog settings = ShadowDialog.getLatestDialog();
    int[] buttons = {R.id.buso1, R.id.buso2, R.id.buso3, R.id.buso4, R.id.bu_con};
    // buso1 and bu_con are both expected to open conf[2]; the middle three buttons open the social
    // strings.
    String[] links = {conf[2], str(R.string.social_2), str(R.string.social_3),
        str(R.string.social_4), conf[2]};
    for (int k = 0; k < buttons.length; k++) {
      settings.findViewById(buttons[k]).performClick();
      Intent view = next(menu);
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals(links[k], view.getDataString());
    }
    assertFalse(settings.isShowing());

    menu.findViewById(R.id.ln3).performClick();
    idle(1000);
    menu.findViewById(R.id.ln3).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.bu_share).performClick();
    Intent chooser = next(menu);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // An ACTION_CHOOSER intent carries the intent it offers under EXTRA_INTENT, as
    // Intent.createChooser builds it.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The expected text has two spaces between the share string and conf[0].
    assertEquals(str(R.string.share_intent) + "  " + conf[0],
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void resetAsksClearsPrefsAndFirstRunRunsAgain() {
    ma menu = openMenu();
    // Progress is seeded first so the reset has values to clear: main_level 40 and gam3 60.
    prefs().edit().putInt(str(R.string.main_level), 40).putInt("gam3", 60).commit();
    menu.findViewById(R.id.ln3).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.bu_reset).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ask.isShowing());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // idle(0) runs the tasks that are already due, such as work posted by the button click.
    idle(0);
    // The default of -1 shows that firun is stored as 0, not just missing, while gam3 is expected
    // to be gone.
    assertEquals(0, prefs().getInt(str(R.string.firun), -1));
    assertFalse(prefs().contains("gam3"));
    assertTrue(menu.isFinishing());
    // The reset restarts through ent, and the next ma then writes the first-run values again:
    // main_level 1, gam3 1 and the language dialog.
    Activity launcher = start(ent.class, next(menu));
    start(ma.class, shadowOf(launcher).getNextStartedActivity());
    assertEquals(1, prefs().getInt(str(R.string.main_level), 0));
    assertEquals(1, prefs().getInt("gam3", 0));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void storyYesOpensTheStoryLinkNoCloses() {
    ma menu = openMenu();
    menu.findViewById(R.id.ln4).performClick();
    AlertDialog story = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button is expected to close the dialog and start nothing.
    story.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle(0);
    assertFalse(story.isShowing());
    assertNull(next(menu));
    // Waiting 1000 ms keeps the second tap outside the 900 ms window in which
    // firstRowOpensTheGameWithTheSpinWheel shows a second tap is ignored.
    idle(1000);
    menu.findViewById(R.id.ln4).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    idle(0);
    Intent view = next(menu);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(menu.getResources().getStringArray(R.array.conf)[1], view.getDataString());
  }

  @Test
  public void medalsShowTheTierEachRoundEarned() {
    ma menu = openMenu();
    // The first-run language dialog is closed so that the next latest dialog is the medals one.
    ShadowDialog.getLatestDialog().dismiss();
    // progress[j] is saved as gam followed by j. Only rows 1 to 6 are expected to be shown, with
    // 10 and 24 giving acg1, 25 acg2, 50 acg3, 75 acg4 and 100 acg5. Row 0 and rows 7 to 12, which
    // keep the first-run 1, are expected to be hidden.
    int[] progress = {9, 10, 24, 25, 50, 75, 100};
    int[] tier = {0, R.drawable.acg1, R.drawable.acg1, R.drawable.acg2, R.drawable.acg3,
        R.drawable.acg4, R.drawable.acg5};
    SharedPreferences.Editor edit = prefs().edit();
    for (int j = 0; j < progress.length; j++) {
      edit.putInt(str(R.string.gam) + j, progress[j]);
    }
    edit.commit();
    menu.findViewById(R.id.ivmdals).performClick();
    Dialog medals = ShadowDialog.getLatestDialog();
    assertEquals(str(R.string.reward_info),
        ((TextView) medals.findViewById(R.id.tv_tit2)).getText().toString());
    for (int j = 0; j < 13; j++) {
      int row = menu.getResources().getIdentifier("lnc" + j, "id", menu.getPackageName());
      int icon = menu.getResources().getIdentifier("ivc" + j, "id", menu.getPackageName());
      boolean shown = j > 0 && j < progress.length;
      assertEquals("row " + j, shown ? View.VISIBLE : View.GONE,
          medals.findViewById(row).getVisibility());
      if (shown) {
        assertEquals("row " + j, tier[j], backgroundOf(medals.findViewById(icon)));
      }
    }
  }

  @Test
  public void leaderboardAndAchievementsSignInFirst() {
    ma menu = openMenu();
    menu.findViewById(R.id.ln2).performClick();
    // Without an account, both the leaderboard row and the achievements icon start sign-in with
    // ma.RC_SIGN_IN.
    ShadowActivity.IntentForResult signIn = shadowOf(menu).getNextStartedActivityForResult();
    assertEquals(ma.RC_SIGN_IN, signIn.requestCode);
    assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
    menu.findViewById(R.id.ivachiv).performClick();
    assertEquals(ma.RC_SIGN_IN, shadowOf(menu).getNextStartedActivityForResult().requestCode);

    GoogleSignInAccount account = new GoogleSignInAccount();
    GoogleSignIn.setSignedInAccount(account);
    // With an account and main_level 250, the leaderboard tap is expected to submit 2500 under
    // leaderboard_ and start request 9004. The achievements tap is expected to unlock
    // achievement_1 and achievement_2 and start request 9003.
    prefs().edit().putInt(str(R.string.main_level), 250).commit();
    menu.findViewById(R.id.ln2).performClick();
    // A short idle lets the work posted by the click run before the account is read.
    idle(10);
    assertEquals(Long.valueOf(2500), account.scores.get(str(R.string.leaderboard_)));
    ShadowActivity.IntentForResult board = shadowOf(menu).getNextStartedActivityForResult();
    assertEquals(9004, board.requestCode);
    assertEquals(str(R.string.leaderboard_), board.intent.getStringExtra("leaderboard"));
    menu.findViewById(R.id.ivachiv).performClick();
    idle(10);
    assertEquals(Arrays.asList(str(R.string.achievement_1), str(R.string.achievement_2)),
        account.unlocked);
    assertEquals(9003, shadowOf(menu).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void backWarnsThenExitsWithinThreeSeconds() {
    // The first back press only shows the backexit toast. After 3000 ms a second press warns
    // again, so the first warning has run out. A third press 2500 ms after that warning finishes
    // the menu.
    ma menu = openMenu();
    menu.onBackPressed();
    assertEquals(str(R.string.backexit), ShadowToast.getTextOfLatestToast());
    assertFalse(menu.isFinishing());
    idle(3000);
    // reset clears the first toast, so the next getTextOfLatestToast checks a newly shown one.
    ShadowToast.reset();
    menu.onBackPressed();
    assertEquals(str(R.string.backexit), ShadowToast.getTextOfLatestToast());
    assertFalse(menu.isFinishing());
    idle(2500);
    menu.onBackPressed();
    assertTrue(menu.isFinishing());
  }

  @Test
  public void titleTogglesDevModeWhenAnswersShown() {
    // showAnswers must be set before the menu is built. Each title tap then flips devp between 1
    // and 0, and the title text shows devp or testmode to match.
    GameSettings.showAnswers = true;
    ma menu = openMenu();
    TextView title = menu.findViewById(R.id.tv_title);
    title.performClick();
    assertEquals(1, prefs().getInt(str(R.string.devp), 0));
    assertEquals(str(R.string.devp), title.getText().toString());
    title.performClick();
    assertEquals(0, prefs().getInt(str(R.string.devp), 1));
    assertEquals(str(R.string.testmode), title.getText().toString());
  }

  @Test
  public void menuHandsOffToPracticeWhenTgoIsSet() {
    // With tgo saved as 1, the menu is expected to start practun and finish instead of staying
    // open.
    prefs().edit().putInt(str(R.string.tgo), 1).commit();
    ma menu = openMenu();
    assertEquals(practun.class.getName(), next(menu).getComponent().getClassName());
    assertTrue(menu.isFinishing());
  }

  @Test
  public void firstRowOpensTheGameWithTheSpinWheel() {
    ma menu = openMenu();
    menu.findViewById(R.id.ln1).performClick();
    Intent game = next(menu);
    // next(menu) already took the first intent, so null here means the immediate second tap
    // started nothing new.
    menu.findViewById(R.id.ln1).performClick();
    assertNull("a second tap within 900 ms opens nothing", next(menu));
    ga screen = start(ga.class, game);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.lnwhel).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.spnwhl).getVisibility());
  }
}
