/*
 * Runs the game's main menu screen. onCreate makes the window fullscreen, opens the
 * SharedPreferences file named by R.string.file, applies the saved language, finds the menu rows
 * by resource-name lookup, starts the ads, seeds first-run values and wires click listeners. The
 * listeners open the settings, language, medal and story dialogs, or the Google Play Games
 * achievements and leaderboard screens after a sign-in check. Every dialog and listener reads the
 * shared prefs, font and handler fields, so onCreate must set them before any of these run. The
 * clickEnabled flag together with enableClicksDelayed keeps several menu taps from firing at once.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity.practun;

import dolabalm3rifa.breakgames.com.R;

import java.util.Locale;
import java.util.Objects;

/**
 * Menu activity whose menu rows 1 to 4 lead to ga, the leaderboard, settings and the story prompt.
 * Separate icons open the language, medal and achievements views.
 */
public class ma extends Activity {
    /**
     * Request code that startSignIn passes to startActivityForResult with the interactive Google
     * sign-in intent.
     */
    public static int RC_SIGN_IN = 9001;
    /**
     * Length of the menu row arrays. onCreate fills indexes 1 to menuRowCount - 1.
     */
    int menuRowCount = 5;
    /**
     * Scratch array that initLevelCounts reuses for each level group it counts.
     */
    String[] groupEntries;
    ImageView achievementsIcon;
    ImageView languageButton;
    InterstitialAd interstitialAd;
    Button[] menuButtons;
    LinearLayout[] menuRows;
    ImageView[] menuRowIcons;
    TextView[] menuRowTitles;
    LinearLayout[] menuRowBackgrounds;
    Dialog dialog;
    /**
     * Replaced on every showMedalDialog call. Its close listener dismisses whichever instance the
     * field holds at that moment.
     */
    Dialog medalDialog;
    /**
     * Read from R.array.conf in onCreate, which takes indexes 0 to 3 as the share, story, support
     * and more-apps URLs.
     */
    String[] configValues;
    String shareUrl;
    String storyUrl;
    String supportUrl;

    Typeface font;
    /**
     * Preference key holding the sound toggle state, where 0 means on and 1 means off.
     */
    String volumeKey;
    /**
     * Preference key that startPractice sets to 1. onCreate checks it to redirect straight to
     * practun.
     */
    String launchKey;
    String checkLastKey;

    String moreAppsUrl;
    SharedPreferences prefs;
    TextView titleText;
    ImageView logoView;
    ImageView medalsButton;
    String language;
    /**
     * Created in the constructor, so it posts to the looper of the main thread that builds the
     * activity. It carries the intro animations, the click re-enable and the back-press reset.
     */
    Handler handler;
    MediaPlayer music;
    /**
     * Back presses counted inside the current 3-second window of onBackPressed.
     */
    int backPressCount;
    /**
     * Gate for the menu row handlers. It is cleared on a tap and set again 900 ms later by
     * enableClicksDelayed.
     */
    boolean clickEnabled;

    LinearLayout buttonLayout;
    LinearLayout extraLayout;
    LinearLayout mainLayout;
    LinearLayout titleLayout;
    LinearLayout adLayout;

    /**
     * menuButtons is fixed at 5 entries; the other arrays follow menuRowCount.
     */
    public ma() {
        this.menuButtons = new Button[5];
        // A Handler built with no arguments binds to the looper of the current thread. Activities
        // are constructed on the main thread.
        this.handler = new Handler();
        this.backPressCount = 0;
        this.clickEnabled = true;
        this.menuRowCount = 5;
        this.menuRows = new LinearLayout[this.menuRowCount];
        this.menuRowIcons = new ImageView[this.menuRowCount];
        this.menuRowTitles = new TextView[this.menuRowCount];
        this.menuRowBackgrounds = new LinearLayout[this.menuRowCount];
    }

    /**
     * Asks for a new interstitial using a default request. interstitialAd must already exist,
     * which onCreate ensures before calling this.
     */
    private void loadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds a dialog on each call. It is held only in a local variable, so the dialog field is
     * not touched.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.popupdilaog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ste343);
        final LinearLayout dialogLayout = dialog.findViewById(R.id.liner);
        dialogLayout.setVisibility(View.VISIBLE);
        dialogLayout.setBackgroundResource(R.drawable.dialog);
        final LinearLayout titleRow = dialog.findViewById(R.id.lintit);
        titleRow.setVisibility(View.VISIBLE);
        titleRow.setBackgroundResource(R.drawable.prcti);
        dialog.findViewById(R.id.sndln).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.buln).setVisibility(View.VISIBLE);
        final ImageView closeButton = dialog.findViewById(R.id.iv_close);
        closeButton.setBackgroundResource(R.drawable.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                SoundPlayer.play(1);
            }
        });
        final TextView titleView = dialog.findViewById(R.id.tv_title);
        final TextView soundLabel = dialog.findViewById(R.id.tv_text);
        final TextView screenOnLabel = dialog.findViewById(R.id.tv_text2);
        screenOnLabel.setTypeface(this.font);
        soundLabel.setTypeface(this.font);
        titleView.setTypeface(this.font);
        soundLabel.setText(this.getString(R.string.snd));
        screenOnLabel.setText(this.getString(R.string.kepscnr));
        titleView.setText(this.getString(R.string.setng));
        final String screenOnKey = this.getString(R.string.scron);
        // Value 0 shows the off icon and any other value shows the on icon. The first-run block in
        // onCreate stores 1 here.
        final int screenOn = this.prefs.getInt(screenOnKey, 0);
        final ImageView screenOnToggle = dialog.findViewById(R.id.iv_scr);
        if (screenOn == 0) {
            screenOnToggle.setBackgroundResource(R.drawable.sound_off);
        } else {
            screenOnToggle.setBackgroundResource(R.drawable.sound);
        }
        screenOnToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                // Reads the stored value again instead of the captured one, so repeated taps keep
                // alternating. A value other than 0 or 1 changes nothing.
                final int current = ma.this.prefs.getInt(screenOnKey, 0);
                if (current == 0) {
                    screenOnToggle.setBackgroundResource(R.drawable.sound);
                    ma.this.saveInt(screenOnKey, 1);
                } else if (current == 1) {
                    screenOnToggle.setBackgroundResource(R.drawable.sound_off);
                    ma.this.saveInt(screenOnKey, 0);
                }
            }
        });
        final ImageView soundToggle = dialog.findViewById(R.id.iv_sound);
        // Sound uses the opposite encoding: 0 shows the sound-on icon and 1 the sound-off icon.
        // Any other value leaves the icon as the layout sets it.
        final int volumeState = this.prefs.getInt(this.volumeKey, 0);
        if (volumeState == 0) {
            soundToggle.setBackgroundResource(R.drawable.sound);
        }
        if (volumeState == 1) {
            soundToggle.setBackgroundResource(R.drawable.sound_off);
        }
        soundToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final int current = ma.this.prefs.getInt(ma.this.volumeKey, 0);
                // Switching off writes 1 and shows the soundoff toast. Switching on writes 0,
                // shows the soundon toast and only then plays the click.
                if (current == 0) {
                    soundToggle.setBackgroundResource(R.drawable.sound_off);
                    ma.this.saveInt(ma.this.volumeKey, 1);
                    Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.soundoff), Toast.LENGTH_SHORT).show();
                } else if (current == 1) {
                    soundToggle.setBackgroundResource(R.drawable.sound);
                    ma.this.saveInt(ma.this.volumeKey, 0);
                    Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.soundon), Toast.LENGTH_SHORT).show();
                    SoundPlayer.play(1);
                }
            }
        });
        dialog.findViewById(R.id.ln_social).setVisibility(View.VISIBLE);
        final TextView socialLabel = dialog.findViewById(R.id.tv_social);
        socialLabel.setTypeface(this.font);
        socialLabel.setText(this.getString(R.string.social));
        // The first social button opens GameSettings.openContactPage. Buttons 2 to 4 open the URIs
        // in social_2 to social_4 through ACTION_VIEW.
        final Button socialButton1 = dialog.findViewById(R.id.buso1);
        socialButton1.setBackgroundResource(R.drawable.s1);
        socialButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                GameSettings.openContactPage(ma.this);
            }
        });
        final Button socialButton2 = dialog.findViewById(R.id.buso2);
        socialButton2.setBackgroundResource(R.drawable.s2);
        socialButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                // startActivity throws ActivityNotFoundException when no app can handle the URI.
                // The exception is printed and the dialog stays open.
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ma.this.getString(R.string.social_2)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button socialButton3 = dialog.findViewById(R.id.buso3);
        socialButton3.setBackgroundResource(R.drawable.s3);
        socialButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ma.this.getString(R.string.social_3)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button socialButton4 = dialog.findViewById(R.id.buso4);
        socialButton4.setBackgroundResource(R.drawable.s4);
        socialButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ma.this.getString(R.string.social_4)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button shareButton = dialog.findViewById(R.id.bu_share);
        shareButton.setBackgroundResource(R.drawable.twsta);
        shareButton.setTypeface(this.font);
        shareButton.setText(this.getString(R.string.b4));
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                // Sends plain text. The subject is the app name, and the body is share_intent
                // followed by two spaces and shareUrl (configValues[0]). The app name also titles
                // the chooser.
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, ma.this.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, ma.this.getResources().getString(R.string.share_intent) + "  " + ma.this.shareUrl);
                ma.this.startActivity(Intent.createChooser(intent, ma.this.getResources().getString(R.string.app_name)));
                dialog.dismiss();
            }
        });
        final Button guideButton = dialog.findViewById(R.id.bu_gud);
        guideButton.setBackgroundResource(R.drawable.twsta);
        guideButton.setText(this.getString(R.string.b1));
        guideButton.setTypeface(this.font);
        // The guide button is hidden, and its listener only plays the click sound.
        guideButton.setVisibility(View.GONE);
        guideButton.setOnClickListener(clickedView -> playClickSound(clickedView));
        final Button contactButton = dialog.findViewById(R.id.bu_con);
        contactButton.setBackgroundResource(R.drawable.twsta);
        contactButton.setText(this.getString(R.string.b3));
        contactButton.setTypeface(this.font);
        contactButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                GameSettings.openContactPage(ma.this);
                dialog.dismiss();
            }
        });
        final Button achievementsButton = dialog.findViewById(R.id.burt);
        achievementsButton.setBackgroundResource(R.drawable.twsta);
        achievementsButton.setText(this.getString(R.string.b6));
        achievementsButton.setTypeface(this.font);
        achievementsButton.setVisibility(View.VISIBLE);
        achievementsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                // When the player is not signed in, the sign-in flow starts and the settings
                // dialog stays open. When signed in, the achievements screen opens and the dialog
                // closes.
                if (ma.this.isSignedIn()) {
                    ma.this.showAchievements();
                    dialog.dismiss();
                } else {
                    ma.this.startSignIn();
                }
            }
        });
        final Button resetButton = dialog.findViewById(R.id.bu_reset);
        resetButton.setTypeface(this.font);
        resetButton.setText(this.getString(R.string.b5));
        resetButton.setBackgroundResource(R.drawable.twsta);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundPlayer.play(1);
                // The Material alert theme is only available from API 21. Older devices get the
                // default builder theme.
                final AlertDialog.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? new AlertDialog.Builder(ma.this, android.R.style.Theme_Material_Dialog_Alert)
                        : new AlertDialog.Builder(ma.this);
                builder.setTitle(ma.this.getString(R.string.reset_title))
                        .setMessage(ma.this.getString(R.string.resetgame))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int which) {
                                SoundPlayer.play(1);
                                // commit() writes synchronously, so the clear reaches disk before
                                // the apply() in saveInt writes firun back as 0.
                                final SharedPreferences.Editor editor = ma.this.prefs.edit();
                                editor.clear();
                                editor.commit();
                                // With every key cleared and firun at 0, the next onCreate runs
                                // the hint bonus, the first-run seeding and initLevelCounts again,
                                // because def_hint and levelwrites are gone as well.
                                ma.this.saveInt(ma.this.getString(R.string.firun), 0);
                                Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.resetdone), Toast.LENGTH_LONG).show();
                                // Starts ent, closes the settings dialog and finishes this
                                // activity with the fade transition.
                                final Intent intent = new Intent(ma.this.getApplicationContext(), ent.class);
                                ma.this.startActivity(intent);
                                dialog.dismiss();
                                ma.this.finish();
                                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                SoundPlayer.play(1);
                                dialogInterface.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .show();
            }
        });
        dialog.show();
    }


    /**
     * Unlocks each tier that main_level has reached. For example, level 350 unlocks achievements 1
     * to 3 and skips 4 to 6. unlockAchievement checks sign-in again for each tier.
     */
    private void showAchievements() {
        int level = prefs.getInt(getString(R.string.main_level), 0);
        if (level >= 100) {
            unlockAchievement(getString(R.string.achievement_1));
        }
        if (level >= 200) {
            unlockAchievement(getString(R.string.achievement_2));
        }
        if (level >= 300) {
            unlockAchievement(getString(R.string.achievement_3));
        }
        if (level >= 400) {
            unlockAchievement(getString(R.string.achievement_4));
        }
        if (level >= 500) {
            unlockAchievement(getString(R.string.achievement_5));
        }
        if (level >= 1000) {
            unlockAchievement(getString(R.string.achievement_6));
        }
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        // Throws NullPointerException when no account is cached. Both callers check isSignedIn
        // before calling this.
        Objects.requireNonNull(acct);
        Games.getAchievementsClient(this, acct).getAchievementsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // 9003 is the request code for the achievements screen.
                        startActivityForResult(intent, 9003);
                    }
                });
    }

    /**
     * Does nothing when signed out. Otherwise it opens the leaderboard whose id is in
     * R.string.leaderboard_, using request code 9004.
     */
    private void showLeaderboard() {
        if (isSignedIn()) {
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
            Objects.requireNonNull(acct);
            Games.getLeaderboardsClient(this, acct).getLeaderboardIntent(getString(R.string.leaderboard_))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, 9004);
                        }
                    });
        }
    }

    /**
     * Tries to sign in without any UI on every onResume. A successful result is what
     * getLastSignedInAccount later returns, which isSignedIn depends on.
     */
    private void signInSilently() {
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).silentSignIn()
                .addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            GoogleSignInAccount acct = task.getResult();
                        }
                    }
                });
    }

    /**
     * Opens the interactive Google sign-in screen with the default games sign-in options.
     */
    private void startSignIn() {
        Intent intent = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Staggers the scale-in animations. The logo starts at 200 ms, extraLayout at 500 ms, and rows
     * 1 to 4 at 1000, 1500, 2000 and 2500 ms. Each lasts 500 ms, so the last row finishes at 3000
     * ms.
     */
    private void animateIntro() {
        logoView.setVisibility(View.INVISIBLE);
        animateView(logoView, 200);
        animateView(extraLayout, 500);
        animateView(menuRows[1], 1000);
        animateView(menuRows[2], 1500);
        animateView(menuRows[3], 2000);
        animateView(menuRows[4], 2500);
    }


    /**
     * apply() updates the in-memory map at once and writes to disk later, so a read right after
     * sees the new value. Editor errors are printed and ignored.
     */
    private void saveString(String key, String value) {
        try {
            final SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like saveString but stores an int, with the same apply() timing and the same error
     * handling.
     */
    private void saveInt(String key, int value) {
        try {
            final SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startPractice() {
        // The flag is written before leaving. onCreate checks it, so each later onCreate of ma
        // calls startPractice again while the stored value stays 1.
        this.saveInt(this.launchKey, 1);
        final Intent intent = new Intent(this.getApplicationContext(), practun.class);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * True exactly when GoogleSignIn.getLastSignedInAccount returns an account.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Any non-zero devp value counts as on. On becomes 0 with the testmode title, and 0 becomes 1
     * with the devp text as the title.
     */
    private void toggleDevMode(View view) {

        if (this.prefs.getInt(this.getString(R.string.devp), 0) == 0) {
            this.saveInt(this.getString(R.string.devp), 1);
            this.titleText.setText(this.getString(R.string.devp));
        } else {
            this.saveInt(this.getString(R.string.devp), 0);
            this.titleText.setText(this.getString(R.string.testmode));
        }
    }

    private void onGameClick(View view) {
        // Closing the gate before enableClicksDelayed means taps in the next 900 ms are ignored,
        // so a double tap starts ga only once.
        if (clickEnabled) {
            clickEnabled = false;
            SoundPlayer.play(1);
            enableClicksDelayed();
            startActivity(new Intent(this.getApplicationContext(), ga.class));
            ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);

        }
    }

    private void onLeaderboardClick(View view) {
        // This handler checks the gate but does not close it, so repeated taps can each submit the
        // score and open the board.
        if (clickEnabled) {
            SoundPlayer.play(1);
            if (isSignedIn()) {
                // The score is ten times the stored main_level. For example, level 37 submits 370,
                // and the submission is sent before the leaderboard opens.
                int score = (prefs.getInt(getString(R.string.main_level), 0)) * 10;
                submitScore(score);
                showLeaderboard();
            } else {
                startSignIn();
            }
        }
    }

    /**
     * Closes the gate for 900 ms so that one tap opens one settings dialog.
     */
    private void onSettingsClick(View view) {
        if (clickEnabled) {
            SoundPlayer.play(1);
            clickEnabled = false;
            showSettingsDialog();
            enableClicksDelayed();
        }
    }

    /**
     * Shows the dialog before closing the gate. Because all of this runs on the main thread, the
     * effect matches the settings handler.
     */
    private void onStoryClick(View view) {
        if (clickEnabled) {
            SoundPlayer.play(1);
            showStoryDialog();
            clickEnabled = false;
            enableClicksDelayed();
        }
    }

    private static void playClickSound(View view) {
        SoundPlayer.play(1);
    }

    /**
     * setCancelable(false) stops the back key and outside taps from closing this dialog, so it
     * closes only through the close button or a flag.
     */
    private void showLanguageDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lang);
        final LinearLayout dialogLayout = dialog.findViewById(R.id.mndlg);
        dialogLayout.setVisibility(View.VISIBLE);
        dialogLayout.setBackgroundResource(R.drawable.slog);
        final TextView titleView = dialog.findViewById(R.id.tv_title);

        titleView.setTypeface(font);
        titleView.setText(this.getString(R.string.languages));

        final TextView englishLabel = dialog.findViewById(R.id.tv_en);
        englishLabel.setTypeface(this.font);
        englishLabel.setText(this.getString(R.string.english));

        final TextView arabicLabel = dialog.findViewById(R.id.tv_ar);
        arabicLabel.setTypeface(this.font);
        arabicLabel.setText(this.getString(R.string.arabic));

        final TextView germanLabel = dialog.findViewById(R.id.tv_de);
        germanLabel.setTypeface(this.font);
        germanLabel.setText(this.getString(R.string.germany));

        final TextView frenchLabel = dialog.findViewById(R.id.tv_fr);
        frenchLabel.setTypeface(this.font);
        frenchLabel.setText(this.getString(R.string.france));

        final ImageView closeButton = dialog.findViewById(R.id.iv_close);
        closeButton.setBackgroundResource(R.drawable.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                dialog.dismiss();
            }
        });
        final ImageView englishFlag = dialog.findViewById(R.id.iv_en);
        englishFlag.setBackgroundResource(R.drawable.enflag);
        englishFlag.setOnClickListener(new View.OnClickListener() {
            // Each flag handler works the same way. It saves its language code under setlang,
            // restarts ma with the current intent plus no_intro = 1, and finishes this instance.
            // The new onCreate then applies the locale and skips the music and the intro
            // animation.
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.en));
                // getIntent() returns this activity's own intent, so extras such as restart carry
                // over to the new instance.
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView arabicFlag = dialog.findViewById(R.id.iv_ar);
        arabicFlag.setBackgroundResource(R.drawable.arflag);
        arabicFlag.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.ar));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView germanFlag = dialog.findViewById(R.id.iv_de);
        germanFlag.setBackgroundResource(R.drawable.deflag);
        germanFlag.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.de));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView frenchFlag = dialog.findViewById(R.id.iv_fr);
        frenchFlag.setBackgroundResource(R.drawable.frflag);
        frenchFlag.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.fr));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the rewards dialog on each call. It has 13 rows whose ids and titles are found by
     * name as lnc, tvc, ivc and gam followed by 0 to 12.
     */
    private void showMedalDialog() {

        this.medalDialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        this.medalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.medalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.medalDialog.setCancelable(true);
        this.medalDialog.setContentView(R.layout.medl);
        final LinearLayout dialogLayout = this.medalDialog.findViewById(R.id.mndlg);
        dialogLayout.setVisibility(View.VISIBLE);
        dialogLayout.setBackgroundResource(R.drawable.slog);
        final TextView titleView = this.medalDialog.findViewById(R.id.tv_title);

        titleView.setTypeface(this.font);
        titleView.setText(this.getString(R.string.rewards));
        final TextView medalInfo = this.medalDialog.findViewById(R.id.tv_tit2);

        medalInfo.setTypeface(this.font);
        medalInfo.setText(this.getString(R.string.norewards));
        final ImageView closeButton = this.medalDialog.findViewById(R.id.iv_close);
        closeButton.setBackgroundResource(R.drawable.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.medalDialog.dismiss();
            }
        });
        final LinearLayout[] rewardRows = new LinearLayout[13];
        final ImageView[] rewardIcons = new ImageView[13];
        final TextView[] rewardLabels = new TextView[13];
        // getIdentifier returns 0 for a missing name. The layout must therefore define all 13 lnc,
        // tvc and ivc views, and the gam0 to gam12 strings must exist, or this loop fails.
        for (int i = 0; i < 13; ++i) {
            final int rowId = this.getResources().getIdentifier("lnc" + i, "id", this.getPackageName());
            rewardRows[i] = this.medalDialog.findViewById(rowId);
            rewardRows[i].setBackgroundResource(R.drawable.sdlg);
            rewardRows[i].setVisibility(View.VISIBLE);
            final String gameName = this.getResources().getString(this.getResources().getIdentifier("gam" + i, "string", this.getPackageName()));
            final int labelId = this.getResources().getIdentifier("tvc" + i, "id", this.getPackageName());
            rewardLabels[i] = this.medalDialog.findViewById(labelId);
            rewardLabels[i].setTypeface(this.font);
            rewardLabels[i].setText(gameName);
            rewardLabels[i].setBackgroundResource(R.drawable.tvsdlg);
            final int iconId = this.getResources().getIdentifier("ivc" + i, "id", this.getPackageName());
            rewardIcons[i] = this.medalDialog.findViewById(iconId);
        }
        // Tiers by progress: 100 and up acg5, 75 acg4, 50 acg3, 25 acg2, 10 to 24 acg1. Below 10
        // the row is hidden. The heading keeps the norewards text only when every row
        // is hidden.
        for (int j = 0; j < 13; ++j) {
            // The preference key is the text of R.string.gam followed by the row index, so row 3
            // reads that text plus "3".
            final int progress = this.prefs.getInt(this.getString(R.string.gam) + j, 0);
            if (progress >= 100) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg5);
                medalInfo.setText(this.getString(R.string.reward_info));
            } else if (progress >= 75) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg4);
                medalInfo.setText(this.getString(R.string.reward_info));
            } else if (progress >= 50) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg3);
                medalInfo.setText(this.getString(R.string.reward_info));
            } else if (progress >= 25) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg2);
                medalInfo.setText(this.getString(R.string.reward_info));
            } else if (progress < 10) {
                rewardRows[j].setVisibility(View.GONE);
            } else {
                rewardIcons[j].setBackgroundResource(R.drawable.acg1);
                medalInfo.setText(this.getString(R.string.reward_info));
            }
            Log.e("getlevel", "getlevel=" + progress);
        }
        this.medalDialog.show();
    }

    /**
     * Runs the animation after delay milliseconds on the main-thread handler.
     */
    public void animateView(final View view, final int delay) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pivots at half the view's own size, so the view grows from its centre from
                // 0 to full size over 500 ms. fillAfter keeps the final scale.
                final Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setFillAfter(true);
                animation.setDuration(500L);
                view.startAnimation(animation);
            }
        }, delay);
    }


    /**
     * requireNonNull throws when no account is cached. onCreate and onLeaderboardClick check
     * isSignedIn before calling this.
     */
    void submitScore(int score) {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        Objects.requireNonNull(acct);

        Games.getLeaderboardsClient(this, acct).submitScore(
                getString(R.string.leaderboard_),
                score);
    }

    /**
     * Does nothing when signed out, so showAchievements can call it for every tier without
     * checking first.
     */
    void unlockAchievement(String id) {
        if (isSignedIn()) {
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
            Objects.requireNonNull(acct);
            Games.getAchievementsClient(this, acct).unlock(id);

        }
    }

    /**
     * First sets last_lvl0 to last_lvl12 to 350. Groups 0, 1, 3, 4, 9 and 10 are then overwritten
     * with counts from their arrays, and group 8 with 99. Groups 2, 5, 6, 7, 11 and 12 keep 350.
     */
    void initLevelCounts() {
        for (int i = 0; i < 13; i++) {
            saveInt(getString(R.string.last_lvl) + i, 350);
        }
        // Counts entries matching "lv1", "lv2" and so on, in order. For [lv1, x, lv2, lv3, lv5],
        // lv1 to lv3 match and lv5 does not, because lv4 is expected next, so count ends at 4 and
        // 3 is stored. An empty array stores 0.
        int count = 1;
        groupEntries = getResources().getStringArray(R.array.g0);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        // last_lvl + "0" gives the same key as last_lvl + 0 in the first loop, so this overwrites
        // the default of 350.
        saveInt(getString(R.string.last_lvl) + "0", count - 1);

        count = 1;
        groupEntries = getResources().getStringArray(R.array.g1);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "1", count - 1);

        count = 1;
        groupEntries = getResources().getStringArray(R.array.g3);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "3", count - 1);


        count = 1;
        groupEntries = getResources().getStringArray(R.array.g4);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "4", count - 1);


        saveInt(getString(R.string.last_lvl) + "8", 99);

        count = 1;
        groupEntries = getResources().getStringArray(R.array.g9);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "9", count - 1);


        count = 1;
        groupEntries = getResources().getStringArray(R.array.g10);
        for (String entry : groupEntries) {
            if (entry.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "10", count - 1);

    }


    /**
     * Only the navigation bar is hidden here. The status bar is already hidden by FLAG_FULLSCREEN
     * in onCreate. With the sticky flag, a swipe shows the bars for a moment and they then hide
     * again.
     */
    public void hideSystemUi() {

        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Opens the click gate 900 ms after the call, on the main-thread handler.
     */
    void enableClicksDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 900);
    }

    @Override
    public void onBackPressed() {
        // The first press shows the backexit toast and a second press finishes the activity. Each
        // press posts a 3000 ms reset, so a second press more than 3 s after the first only shows
        // the toast again.
        if (backPressCount == 0) {
            backPressCount += 1;
            Toast.makeText(this, getString(R.string.backexit), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressCount = 0;
            }
        }, 3000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the title-bar removal and the fullscreen flag must be set before setContentView,
        // which comes later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Immersive mode and the dev-mode title toggle depend on opposite values of GameSettings.showAnswers.
        if (!GameSettings.showAnswers) {
            hideSystemUi();
        }
        String prefsName = getString(R.string.file);

        // Every other method in the class reads this prefs field, so it must be set before any
        // dialog, listener or saveInt call.
        prefs = getApplicationContext().getSharedPreferences(prefsName, MODE_PRIVATE);
        font = Typeface.createFromAsset(getAssets(), getString(R.string.fontar));
        // Falls back to "en" when no language is saved, whereas onStart falls back to "". Both
        // values are passed to GameSettings.applyLocale.
        language = prefs.getString(getString(R.string.setlang), "en");
        GameSettings.applyLocale(this, language);
        setContentView(R.layout.magrvt54);

        mainLayout = findViewById(R.id.mliner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.drawable.bc);

        titleLayout = findViewById(R.id.linertitle);
        titleLayout.setVisibility(View.VISIBLE);
        titleLayout.setBackgroundResource(R.drawable.mrib);

        buttonLayout = findViewById(R.id.linerbu);
        buttonLayout.setVisibility(View.VISIBLE);

        extraLayout = findViewById(R.id.ln_extra);
        extraLayout.setVisibility(View.INVISIBLE);

        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);


        // The completion listener is empty. The banner request below is sent right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial's unit id comes from R.string.Interstitia, and its first load starts
        // here.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitia));
        loadInterstitialAd();


        achievementsIcon = findViewById(R.id.ivachiv);
        achievementsIcon.setVisibility(View.VISIBLE);
        achievementsIcon.setImageResource(R.drawable.achiv);

        languageButton = findViewById(R.id.ivlang);
        languageButton.setVisibility(View.VISIBLE);
        languageButton.setImageResource(R.drawable.lang);



        medalsButton = findViewById(R.id.ivmdals);
        medalsButton.setVisibility(View.VISIBLE);
        medalsButton.setImageResource(R.drawable.mdals);

        logoView = findViewById(R.id.ivlafg);

        titleText = findViewById(R.id.tv_title);
        titleText.setTypeface(font);
        // A stored devp of 1 shows the devp text as the title. The block below may replace it with
        // the app name.
        if (prefs.getInt(getString(R.string.devp), 0) == 1) {
            titleText.setText(getString(R.string.devp));
        } else {
            titleText.setText(getString(R.string.app_name));
        }

        // When GameSettings.showAnswers is false, the title reverts to the app name even if devp is 1.
        if (GameSettings.showAnswers) {
            titleText.setOnClickListener(view -> toggleDevMode(view));
        } else {
            titleText.setText(getString(R.string.app_name));
        }
        // R.array.conf must have at least four entries, or reading index 3 throws
        // ArrayIndexOutOfBoundsException.
        configValues = getResources().getStringArray(R.array.conf);
        shareUrl = configValues[0];
        storyUrl = configValues[1];
        supportUrl = configValues[2];
        moreAppsUrl = configValues[3];
        volumeKey = getString(R.string.volume);
        launchKey = getString(R.string.tgo);
        checkLastKey = getString(R.string.checklast);

        // Intro music player
        music = MediaPlayer.create(this, R.raw.intr);


        // Compares the device's default locale language with the code in R.string.ar to choose
        // between the two logo images.
        if (Locale.getDefault().getLanguage().equals(getString(R.string.ar))) {
            logoView.setImageResource(R.drawable.logo);
        } else {
            logoView.setImageResource(R.drawable.logo_en);
        }
        AppHelper.setup(this);


        // Menu rows use indexes 1 to menuRowCount - 1 (ln1..ln4 with matching lns, iv, bm drawables
        // and bu strings). Slot 0 is never filled.
        for (int i = 1; i < menuRowCount; i++) {
            // The row, background, icon and title views are all found by name with getIdentifier.
            // A missing ln, lns, iv or tv id for indexes 1 to 4 makes findViewById return null,
            // and the next call then throws.
            int rowId = getResources().getIdentifier("ln" + i, "id", getPackageName());
            menuRows[i] = findViewById(rowId);
            menuRows[i].setVisibility(View.INVISIBLE);
            menuRows[i].setBackgroundResource(R.drawable.nbut3);

            int backgroundId = getResources().getIdentifier("lns" + i, "id", getPackageName());
            menuRowBackgrounds[i] = findViewById(backgroundId);
            menuRowBackgrounds[i].setVisibility(View.VISIBLE);
            menuRowBackgrounds[i].setBackgroundResource(R.drawable.nbot);

            int iconId = getResources().getIdentifier("iv" + i, "id", getPackageName());
            menuRowIcons[i] = findViewById(iconId);
            int iconRes = getResources().getIdentifier("bm" + i, "drawable", getPackageName());
            menuRowIcons[i].setImageResource(iconRes);


            int titleId = getResources().getIdentifier("tv" + i, "id", getPackageName());
            menuRowTitles[i] = findViewById(titleId);
            menuRowTitles[i].setTypeface(font);
            int titleRes = getResources().getIdentifier("bu" + i, "string", getPackageName());
            String title = getResources().getString(titleRes);
            menuRowTitles[i].setText(title);
        }

        // temp_remove is reset to -2 on every creation of this activity.
        saveInt(getString(R.string.temp_remove), -2);

        // One-time hint bonus, guarded by def_hint. It runs before the first-run block below. On a
        // fresh install help becomes 0 + GameSettings.initialCount here and is then overwritten with GameSettings.initialCount + 5, so the
        // bonus is not added twice.
        if (prefs.getInt(getString(R.string.def_hint), 0) == 0) {
            saveInt(getString(R.string.def_hint), 1);
            int currentHints = prefs.getInt(getString(R.string.help), 0);
            saveInt(getString(R.string.help), (currentHints + GameSettings.initialCount));
        }


        // Runs only while firun is 0. It seeds the level, the current level id, gam0 to gam12, the
        // screen-on flag and the hint count, sets firun to 1 and opens the language dialog. The
        // settings reset sets firun back to 0 so this runs again.
        if (prefs.getInt(getString(R.string.firun), 0) == 0) {
            saveInt(getString(R.string.main_level), 1);
            saveInt(getString(R.string.cur_level_id), -1);
            for (int j = 0; j < 13; ++j) {
                saveInt("gam" + j, 1);
            }
            saveInt(getString(R.string.scron), 1);
            saveInt(getString(R.string.help), (GameSettings.initialCount + 5));
            saveInt(getString(R.string.firun), 1);
            showLanguageDialog();
        }

        // Submits ten times main_level on launch when an account is already cached.
        if (isSignedIn()) {
            int score = (prefs.getInt(getString(R.string.main_level), 0)) * 10;
            submitScore(score);
        }

        int toGo = prefs.getInt(launchKey, 0);
        // Read from the launching intent's restart extra, with 0 when absent. Only the value 1
        // skips the animated intro.
        final int restarted = getIntent().getIntExtra(getString(R.string.restart), 0);
        // finish() returns at once, so the rest of onCreate still runs after this call.
        if (toGo == 1) {
            startPractice();
        }
        // no_intro is set to 1 by the language flags. When it is 0, the music plays and restarted
        // chooses between the staggered intro and showing the logo and rows at once. In the
        // restarted case extraLayout stays invisible.
        int noIntro = getIntent().getIntExtra(getString(R.string.no_intro), 0);
        if (noIntro == 0) {
            music.start();
            if (restarted != 1) {
                animateIntro();
            } else {
                logoView.setVisibility(View.VISIBLE);
                for (int k = 1; k <= 4; k++) {
                    menuRows[k].setVisibility(View.VISIBLE);

                }
            }
        } else {
            // The intro is skipped entirely: no music, and the logo, extraLayout and rows 1 to
            // menuRowCount - 1 are shown at once.
            logoView.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            for (int k = 1; k < menuRowCount; k++) {

                menuRows[k].setVisibility(View.VISIBLE);
            }
        }

        // Rows 1 to 4 map to ga, the leaderboard, settings and the story prompt.
        menuRows[1].setOnClickListener(view -> onGameClick(view));
        menuRows[2].setOnClickListener(view -> onLeaderboardClick(view));
        menuRows[3].setOnClickListener(view -> onSettingsClick(view));
        menuRows[4].setOnClickListener(view -> onStoryClick(view));

        languageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.showLanguageDialog();
            }
        });
        medalsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SoundPlayer.play(1);
                ma.this.showMedalDialog();
            }
        });
        // Signed-out players are sent to sign in. Signed-in players go to showAchievements, which
        // first unlocks any tiers they have reached.
        achievementsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SoundPlayer.play(1);
                if (isSignedIn()) {
                    showAchievements();
                } else {
                    startSignIn();
                }
            }
        });

        boolean AdsOff = GameSettings.p;
        // The counter key is levelwrites followed by "21". initLevelCounts runs while the stored
        // value is 6 or less, so it runs on the first seven launches (counts 0 to 6) and then
        // stops.
        int levelWrites = prefs.getInt(getString(R.string.levelwrites) + "21", 0);
        if (levelWrites <= 6) {
            this.initLevelCounts();
            this.saveInt(getString(R.string.levelwrites) + "21", (levelWrites + 1));
        }
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when the player cannot be created. The
        // NullPointerException from stop() is caught so that super.onDestroy still runs.
        try {
            music.stop();
            music.release();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Starts a silent sign-in on every resume, so isSignedIn can see an account after the
        // player returns from other screens.
        signInSilently();
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Applies the saved language again whenever the activity becomes visible, which also
        // happens after returning from another activity.
        language = prefs.getString(getString(R.string.setlang), "");
        GameSettings.applyLocale(this, this.language);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog held in the dialog field, if one is showing, when the activity
        // stops.
        if (dialog != null && this.dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void fadeInView(View view) {
        // Fades the view in from fully transparent over 1000 ms. fillAfter is not set, so the view
        // returns to its own alpha afterwards.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(1000);
        view.startAnimation(fadeIn);
    }

    /**
     * Asks before leaving the app. Yes opens storyUrl (configValues[1]) with ACTION_VIEW and the
     * fade transition, and a failure to start is printed and ignored. No closes the prompt.
     */
    void showStoryDialog() {
        final AlertDialog.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                : new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.stor1))
                .setMessage(getString(R.string.stor2))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        SoundPlayer.play(1);
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storyUrl));
                            startActivity(intent);
                            ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        SoundPlayer.play(1);
                        dialogInterface.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
}
