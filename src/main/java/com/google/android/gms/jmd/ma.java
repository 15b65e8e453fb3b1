package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * Main menu screen. It sets up the level rows, ads, sign-in features, settings, language and medal
 * dialogs, and first-run prefs.
 */
public class ma extends Activity {
    public static int RC_SIGN_IN = 9001;
    int levelCount = 5;
    String[] levelNames;
    ImageView achievementsIcon;
    ImageView languageButton;
    InterstitialAd interstitialAd;
    Button[] levelButtons;
    LinearLayout[] levelLayouts;
    ImageView[] levelIcons;
    TextView[] levelTitles;
    LinearLayout[] levelBackgrounds;
    Dialog dialog;
    Dialog medalDialog;
    String[] configValues;
    String shareUrl;
    String storyUrl;
    String supportUrl;

    Typeface font;
    String volumeKey;
    String launchKey;
    String checkLastKey;

    String moreAppsUrl;
    SharedPreferences prefs;
    TextView titleText;
    ImageView logoView;
    ImageView medalsButton;
    String language;
    Handler handler;
    MediaPlayer music;
    int backPressCount;
    boolean clickEnabled;

    LinearLayout buttonLayout;
    LinearLayout extraLayout;
    LinearLayout mainLayout;
    LinearLayout titleLayout;
    LinearLayout adLayout;

    /**
     * levelButtons is fixed at 5 entries; the other arrays follow levelCount.
     */
    public ma() {
        this.levelButtons = new Button[5];
        this.handler = new Handler();
        this.backPressCount = 0;
        this.clickEnabled = true;
        this.levelCount = 5;
        this.levelLayouts = new LinearLayout[this.levelCount];
        this.levelIcons = new ImageView[this.levelCount];
        this.levelTitles = new TextView[this.levelCount];
        this.levelBackgrounds = new LinearLayout[this.levelCount];
    }

    private void loadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.popupdilaog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.ste343);
        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.liner);
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setBackgroundResource(R.drawable.dialog);
        final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.lintit);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout2.setBackgroundResource(R.drawable.prcti);
        ((LinearLayout) dialog.findViewById(R.id.sndln)).setVisibility(View.VISIBLE);
        ((LinearLayout) dialog.findViewById(R.id.buln)).setVisibility(View.VISIBLE);
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_close);
        imageView.setBackgroundResource(R.drawable.close);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                dn2.c(1);
            }
        });
        final TextView textView = (TextView) dialog.findViewById(R.id.tv_title);
        final TextView textView2 = (TextView) dialog.findViewById(R.id.tv_text);
        final TextView textView3 = (TextView) dialog.findViewById(R.id.tv_text2);
        textView3.setTypeface(this.font);
        textView2.setTypeface(this.font);
        textView.setTypeface(this.font);
        textView2.setText(this.getString(R.string.snd));
        textView3.setText(this.getString(R.string.kepscnr));
        textView.setText(this.getString(R.string.setng));
        final String string = this.getString(R.string.scron);
        // scron uses 1 for on and 0 for off; the sound_off image means off. Only 0 and 1 are
        // toggled; any other stored value leaves the icon and the value unchanged.
        final int screenOn = this.prefs.getInt(string, 0);
        final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.iv_scr);
        if (screenOn == 0) {
            imageView2.setBackgroundResource(R.drawable.sound_off);
        } else {
            imageView2.setBackgroundResource(R.drawable.sound);
        }
        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                final int current = ma.this.prefs.getInt(string, 0);
                if (current == 0) {
                    imageView2.setBackgroundResource(R.drawable.sound);
                    ma.this.saveInt(string, 1);
                } else if (current == 1) {
                    imageView2.setBackgroundResource(R.drawable.sound_off);
                    ma.this.saveInt(string, 0);
                }
            }
        });
        final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.iv_sound);
        // volumeKey has the opposite meaning to scron: 0 means sound on, 1 means muted. A value
        // other than 0 or 1 leaves no image set.
        final int volumeState = this.prefs.getInt(this.volumeKey, 0);
        if (volumeState == 0) {
            imageView3.setBackgroundResource(R.drawable.sound);
        }
        if (volumeState == 1) {
            imageView3.setBackgroundResource(R.drawable.sound_off);
        }
        imageView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final int current = ma.this.prefs.getInt(ma.this.volumeKey, 0);
                if (current == 0) {
                    imageView3.setBackgroundResource(R.drawable.sound_off);
                    ma.this.saveInt(ma.this.volumeKey, 1);
                    Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.soundoff), Toast.LENGTH_SHORT).show();
                } else if (current == 1) {
                    imageView3.setBackgroundResource(R.drawable.sound);
                    ma.this.saveInt(ma.this.volumeKey, 0);
                    Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.soundon), Toast.LENGTH_SHORT).show();
                    dn2.c(1);
                }
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.ln_social)).setVisibility(View.VISIBLE);
        final TextView textView4 = (TextView) dialog.findViewById(R.id.tv_social);
        textView4.setTypeface(this.font);
        textView4.setText(this.getString(R.string.social));
        final Button button = (Button) dialog.findViewById(R.id.buso1);
        button.setBackgroundResource(R.drawable.s1);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                gn2.j(ma.this);
            }
        });
        final Button button2 = (Button) dialog.findViewById(R.id.buso2);
        button2.setBackgroundResource(R.drawable.s2);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                // Errors from startActivity, such as no app able to open the link, are printed and
                // the dialog stays open.
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ma.this.getString(R.string.social_2)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button button3 = (Button) dialog.findViewById(R.id.buso3);
        button3.setBackgroundResource(R.drawable.s3);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ma.this.getString(R.string.social_3)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button button4 = (Button) dialog.findViewById(R.id.buso4);
        button4.setBackgroundResource(R.drawable.s4);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ma.this.getString(R.string.social_4)));
                    ma.this.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final Button button5 = (Button) dialog.findViewById(R.id.bu_share);
        button5.setBackgroundResource(R.drawable.twsta);
        button5.setTypeface(this.font);
        button5.setText(this.getString(R.string.b4));
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", ma.this.getResources().getString(R.string.app_name));
                // Shared text is share_intent, two spaces, then shareUrl.
                intent.putExtra("android.intent.extra.TEXT", ma.this.getResources().getString(R.string.share_intent) + "  " + ma.this.shareUrl);
                ma.this.startActivity(Intent.createChooser(intent, ma.this.getResources().getString(R.string.app_name)));
                dialog.dismiss();
            }
        });
        final Button button6 = (Button) dialog.findViewById(R.id.bu_gud);
        button6.setBackgroundResource(R.drawable.twsta);
        button6.setText(this.getString(R.string.b1));
        button6.setTypeface(this.font);
        button6.setVisibility(View.GONE);
        button6.setOnClickListener(clickedView -> playClickSound(clickedView));
        final Button button7 = (Button) dialog.findViewById(R.id.bu_con);
        button7.setBackgroundResource(R.drawable.twsta);
        button7.setText(this.getString(R.string.b3));
        button7.setTypeface(this.font);
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                gn2.j(ma.this);
                dialog.dismiss();
            }
        });
        final Button button8 = (Button) dialog.findViewById(R.id.burt);
        button8.setBackgroundResource(R.drawable.twsta);
        button8.setText(this.getString(R.string.b6));
        button8.setTypeface(this.font);
        button8.setVisibility(View.VISIBLE);
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                // When isSignedIn is false the settings dialog stays open while sign-in starts.
                if (ma.this.isSignedIn()) {
                    ma.this.showAchievements();
                    dialog.dismiss();
                } else {
                    ma.this.startSignIn();
                }
            }
        });
        final Button button9 = (Button) dialog.findViewById(R.id.bu_reset);
        button9.setTypeface(this.font);
        button9.setText(this.getString(R.string.b5));
        button9.setBackgroundResource(R.drawable.twsta);
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dn2.c(1);
                // The Material alert theme exists only from API 21, so older devices fall back to
                // the default builder.
                final AlertDialog.Builder alertDialog = Build.VERSION.SDK_INT >= 21
                        ? new AlertDialog.Builder(ma.this, android.R.style.Theme_Material_Dialog_Alert)
                        : new AlertDialog.Builder(ma.this);
                alertDialog.setTitle(ma.this.getString(R.string.reset_title))
                        .setMessage(ma.this.getString(R.string.resetgame))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int n) {
                                dn2.c(1);
                                // commit() writes at once, before firun is saved as 0. If these
                                // two steps were swapped, the clear would wipe the firun value.
                                final SharedPreferences.Editor edit = ma.this.prefs.edit();
                                edit.clear();
                                edit.commit();
                                ma.this.saveInt(ma.this.getString(R.string.firun), 0);
                                Toast.makeText(ma.this.getApplicationContext(), ma.this.getString(R.string.resetdone), Toast.LENGTH_LONG).show();
                                // Goes to ent instead of recreating this screen; this activity is
                                // finished.
                                final Intent intent = new Intent(ma.this.getApplicationContext(), ent.class);
                                ma.this.startActivity(intent);
                                dialog.dismiss();
                                ma.this.finish();
                                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int n) {
                                dn2.c(1);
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
     * Unlocks are cumulative. Level 250 unlocks achievements 1 and 2, and level 1000 unlocks all
     * six. Each unlock is skipped when isSignedIn is false.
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
        // Throws NullPointerException when no account is returned, so callers must check
        // isSignedIn first, as both click handlers do.
        Objects.requireNonNull(acct);
        Games.getAchievementsClient(this, acct).getAchievementsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // Request codes 9001, 9003 and 9004 must stay distinct so results can be
                        // told apart.
                        startActivityForResult(intent, 9003);
                    }
                });
    }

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

    private void startSignIn() {
        Intent intent = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Staggers entry: logo at 200 ms, extra row at 500 ms, then the four menu rows every 500 ms
     * from 1000 to 2500 ms.
     */
    private void animateLogos() {
        logoView.setVisibility(View.INVISIBLE);
        animateView(logoView, 200);
        animateView(extraLayout, 500);
        animateView(levelLayouts[1], 1000);
        animateView(levelLayouts[2], 1500);
        animateView(levelLayouts[3], 2000);
        animateView(levelLayouts[4], 2500);
    }


    /**
     * apply() updates the in-memory map at once and writes to disk later, so a getInt right after
     * sees the new value. Editor errors are printed and ignored.
     */
    private void saveString(String key, String value) {
        try {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString(key, value);
            edit.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void saveInt(String key, int value) {
        try {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startPractice() {
        this.saveInt(this.launchKey, 1);
        final Intent intent = new Intent(this.getApplicationContext(), practun.class);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * True exactly when GoogleSignIn.getLastSignedInAccount returns an account.
     */
    private boolean isSignedIn() {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        return acct != null;
    }

    /**
     * Flips devp between 0 and 1. The title shows the devp string when it is on and the testmode
     * string when it is off.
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

    /**
     * The flag is cleared before the activity starts, so a double tap within 900 ms opens ga once.
     */
    private void onGameClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            dn2.c(1);
            enableClicksDelayed();
            startActivity(new Intent(this.getApplicationContext(), ga.class));
            ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);

        }
    }

    /**
     * Checks clickEnabled but does not clear it.
     */
    private void onLeaderboardClick(View view) {
        if (clickEnabled) {
            dn2.c(1);
            if (isSignedIn()) {
                int score = (prefs.getInt(getString(R.string.main_level), 0)) * 10;
                submitScore(score);
                showLeaderboard();
            } else {
                startSignIn();
            }
        }
    }

    private void onSettingsClick(View view) {
        if (clickEnabled) {
            dn2.c(1);
            clickEnabled = false;
            showSettingsDialog();
            enableClicksDelayed();
        }
    }

    private void onStoryClick(View view) {
        if (clickEnabled) {
            dn2.c(1);
            showStoryDialog();
            clickEnabled = false;
            enableClicksDelayed();
        }
    }

    private static void playClickSound(View view) {
        dn2.c(1);
    }

    private void showLanguageDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lang);
        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.mndlg);
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setBackgroundResource(R.drawable.slog);
        final TextView textView = (TextView) dialog.findViewById(R.id.tv_title);

        textView.setTypeface(font);
        textView.setText(this.getString(R.string.languages));

        final TextView textView2 = (TextView) dialog.findViewById(R.id.tv_en);
        textView2.setTypeface(this.font);
        textView2.setText(this.getString(R.string.english));

        final TextView textView3 = (TextView) dialog.findViewById(R.id.tv_ar);
        textView3.setTypeface(this.font);
        textView3.setText(this.getString(R.string.arabic));

        final TextView textView4 = (TextView) dialog.findViewById(R.id.tv_de);
        textView4.setTypeface(this.font);
        textView4.setText(this.getString(R.string.germany));

        final TextView textView5 = (TextView) dialog.findViewById(R.id.tv_fr);
        textView5.setTypeface(this.font);
        textView5.setText(this.getString(R.string.france));

        final ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_close);
        imageView.setBackgroundResource(R.drawable.close);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                dialog.dismiss();
            }
        });
        final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.iv_en);
        imageView2.setBackgroundResource(R.drawable.enflag);
        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.en));
                // Restarts this activity with its own intent plus no_intro = 1, so the intro is
                // skipped after the language change.
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.iv_ar);
        imageView3.setBackgroundResource(R.drawable.arflag);
        imageView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.ar));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.iv_de);
        imageView4.setBackgroundResource(R.drawable.deflag);
        imageView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.de));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        final ImageView imageView5 = (ImageView) dialog.findViewById(R.id.iv_fr);
        imageView5.setBackgroundResource(R.drawable.frflag);
        imageView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.saveString(ma.this.getString(R.string.setlang), ma.this.getString(R.string.fr));
                ma.this.startActivity(ma.this.getIntent().putExtra(ma.this.getString(R.string.no_intro), 1));
                ma.this.finish();
                ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showMedalDialog() {

        this.medalDialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        this.medalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.medalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.medalDialog.setCancelable(true);
        this.medalDialog.setContentView(R.layout.medl);
        final LinearLayout linearLayout = (LinearLayout) this.medalDialog.findViewById(R.id.mndlg);
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setBackgroundResource(R.drawable.slog);
        final TextView textView = (TextView) this.medalDialog.findViewById(R.id.tv_title);

        textView.setTypeface(this.font);
        textView.setText(this.getString(R.string.rewards));
        final TextView textView2 = (TextView) this.medalDialog.findViewById(R.id.tv_tit2);

        textView2.setTypeface(this.font);
        textView2.setText(this.getString(R.string.norewards));
        final ImageView imageView = (ImageView) this.medalDialog.findViewById(R.id.iv_close);
        imageView.setBackgroundResource(R.drawable.close);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.medalDialog.dismiss();
            }
        });
        // The medal layout must define ids lnc0..lnc12, tvc0..tvc12 and ivc0..ivc12, and strings
        // gam0..gam12. A missing name makes getIdentifier return 0, and the lookup then yields
        // null.
        final LinearLayout[] rewardRows = new LinearLayout[13];
        final ImageView[] rewardIcons = new ImageView[13];
        final TextView[] rewardLabels = new TextView[13];
        for (int i = 0; i < 13; ++i) {
            final int identifier = this.getResources().getIdentifier("lnc" + i, "id", this.getPackageName());
            rewardRows[i] = (LinearLayout) this.medalDialog.findViewById(identifier);
            rewardRows[i].setBackgroundResource(R.drawable.sdlg);
            // 0 is View.VISIBLE.
            rewardRows[i].setVisibility(0);
            final String string = this.getResources().getString(this.getResources().getIdentifier("gam" + i, "string", this.getPackageName()));
            final int identifier2 = this.getResources().getIdentifier("tvc" + i, "id", this.getPackageName());
            rewardLabels[i] = (TextView) this.medalDialog.findViewById(identifier2);
            rewardLabels[i].setTypeface(this.font);
            rewardLabels[i].setText(string);
            rewardLabels[i].setBackgroundResource(R.drawable.tvsdlg);
            final int identifier3 = this.getResources().getIdentifier("ivc" + i, "id", this.getPackageName());
            rewardIcons[i] = (ImageView) this.medalDialog.findViewById(identifier3);
        }
        // Tiers by progress: 100 and up acg5, 75 acg4, 50 acg3, 25 acg2, 10 to 24 acg1. Below 10
        // the row is hidden (8 is GONE). The heading keeps the norewards text only when every row
        // is hidden.
        for (int j = 0; j < 13; ++j) {
            final int progress = this.prefs.getInt(this.getString(R.string.gam) + j, 0);
            if (progress >= 100) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg5);
                textView2.setText(this.getString(R.string.reward_info));
            } else if (progress >= 75) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg4);
                textView2.setText(this.getString(R.string.reward_info));
            } else if (progress >= 50) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg3);
                textView2.setText(this.getString(R.string.reward_info));
            } else if (progress >= 25) {
                rewardIcons[j].setBackgroundResource(R.drawable.acg2);
                textView2.setText(this.getString(R.string.reward_info));
            } else if (progress < 10) {
                rewardRows[j].setVisibility(8);
            } else {
                rewardIcons[j].setBackgroundResource(R.drawable.acg1);
                textView2.setText(this.getString(R.string.reward_info));
            }
            Log.e("getlevel", "getlevel=" + progress);
        }
        this.medalDialog.show();
    }

    /**
     * Runs the animation n milliseconds later on the main-thread handler.
     */
    public void animateView(final View view, final int n) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pivot type 1 is RELATIVE_TO_SELF at 0.5, so the view grows from its centre from
                // 0 to full size over 500 ms. fillAfter keeps the final scale.
                final Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                animation.setFillAfter(true);
                animation.setDuration(500L);
                view.startAnimation(animation);
            }
        }, (long) n);
    }


    /**
     * Callers pass main_level * 10, so level 37 submits 370. It throws when no account is
     * returned; both callers check isSignedIn first.
     */
    void submitScore(int score) {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        Objects.requireNonNull(acct);

        Games.getLeaderboardsClient(this, acct).submitScore(
                getString(R.string.leaderboard_),
                score);
    }

    void unlockAchievement(String id) {
        if (isSignedIn()) {
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
            Objects.requireNonNull(acct);
            Games.getAchievementsClient(this, acct).unlock(id);

        }
    }

    /**
     * Records each level group's level count under last_lvl plus the group index. Every group 0 to
     * 12 first gets 350; groups 0, 1, 3, 4, 9 and 10 are then replaced by a count taken from their
     * string array, group 8 gets 99, and groups 2, 5, 6, 7, 11 and 12 keep 350.
     */
    void initLevelCounts() {
        for (int i = 0; i < 13; i++) {
            saveInt(getString(R.string.last_lvl) + i, 350);
        }
        int count = 1;
        levelNames = getResources().getStringArray(R.array.g0);
        // Counts the entries "lv1", "lv2", ... in order: count only moves on when it meets the
        // next expected name. Other entries are skipped, and so is a name met before its turn. For
        // ["lv1", "x", "lv2", "lv4"] count goes 1, 2, 3 and 2 is saved. An empty array saves 0.
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "0", count - 1);

        count = 1;
        levelNames = getResources().getStringArray(R.array.g1);
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "1", count - 1);

        count = 1;
        levelNames = getResources().getStringArray(R.array.g3);
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "3", count - 1);


        count = 1;
        levelNames = getResources().getStringArray(R.array.g4);
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "4", count - 1);


        saveInt(getString(R.string.last_lvl) + "8", 99);

        count = 1;
        levelNames = getResources().getStringArray(R.array.g9);
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "9", count - 1);


        count = 1;
        levelNames = getResources().getStringArray(R.array.g10);
        for (String string : levelNames) {
            if (string.equals("lv" + count)) {
                count++;
            }
        }
        saveInt(getString(R.string.last_lvl) + "10", count - 1);

    }


    public void hideSystemUi() {

        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Re-enables taps 900 ms later. Handlers that clear clickEnabled ignore further taps until
     * then.
     */
    void enableClicksDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 900);
    }

    /**
     * The first press only warns. A second press exits if it comes before the count is reset.
     */
    @Override
    public void onBackPressed() {
        if (backPressCount == 0) {
            backPressCount += 1;
            Toast.makeText(this, getString(R.string.backexit), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        // Every press posts its own reset 3000 ms later, so the earliest pending reset clears the
        // count. Press at 0 s and again at 2.5 s and the activity exits. Press at 0 s and again at
        // 3.1 s and the warning shows again.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Immersive mode and the dev-mode title toggle depend on opposite values of gn2.o.
        if (gn2.o == false) {
            hideSystemUi();
        }
        String prefsString = getString(R.string.file);

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = getApplicationContext().getSharedPreferences(prefsString, 0);
        font = Typeface.createFromAsset(getAssets(), getString(R.string.fontar));
        // Falls back to "en" when no language has been saved. onStart reads the same key with ""
        // as its default.
        language = prefs.getString(getString(R.string.setlang), "en");
        gn2.k(this, language);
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


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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

        logoView = (ImageView) findViewById(R.id.ivlafg);

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setTypeface(font);
        if (prefs.getInt(getString(R.string.devp), 0) == 1) {
            titleText.setText(getString(R.string.devp));
        } else {
            titleText.setText(getString(R.string.app_name));
        }

        // When gn2.o is false, the title reverts to the app name even if devp is 1.
        if (gn2.o) {
            titleText.setOnClickListener(view -> toggleDevMode(view));
        } else {
            titleText.setText(getString(R.string.app_name));
        }
        // The conf array must hold at least four entries, in this order: share, story, support,
        // more apps.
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


        // Compares the device's default locale, not the saved language setting.
        if (Locale.getDefault().getLanguage().equals(getString(R.string.ar))) {
            logoView.setImageResource(R.drawable.logo);
        } else {
            logoView.setImageResource(R.drawable.logo_en);
        }
        bn2.a(this);


        // Menu rows use indexes 1 to levelCount - 1 (ln1..ln4 with matching lns, iv, bm drawables
        // and bu strings). Slot 0 is never filled.
        for (int i = 1; i < levelCount; i++) {
            int id = getResources().getIdentifier("ln" + i, "id", getPackageName());
            levelLayouts[i] = (LinearLayout) findViewById(id);
            levelLayouts[i].setVisibility(View.INVISIBLE);
            levelLayouts[i].setBackgroundResource(R.drawable.nbut3);

            int id3 = getResources().getIdentifier("lns" + i, "id", getPackageName());
            levelBackgrounds[i] = (LinearLayout) findViewById(id3);
            levelBackgrounds[i].setVisibility(View.VISIBLE);
            levelBackgrounds[i].setBackgroundResource(R.drawable.nbot);

            int id4 = getResources().getIdentifier("iv" + i, "id", getPackageName());
            levelIcons[i] = (ImageView) findViewById(id4);
            int identifier = getResources().getIdentifier("bm" + i, "drawable", getPackageName());
            levelIcons[i].setImageResource(identifier);


            int id2 = getResources().getIdentifier("tv" + i, "id", getPackageName());
            levelTitles[i] = (TextView) findViewById(id2);
            levelTitles[i].setTypeface(font);
            int identifier2 = getResources().getIdentifier("bu" + i, "string", getPackageName());
            String name = getResources().getString(identifier2);
            levelTitles[i].setText(name);
        }

        // Written as -2 on every creation, not just the first.
        saveInt(getString(R.string.temp_remove), -2);

        // One-time hint bonus, guarded by def_hint. It runs before the first-run block below. On a
        // fresh install help becomes 0 + gn2.n here and is then overwritten with gn2.n + 5, so the
        // bonus is not added twice.
        if (prefs.getInt(getString(R.string.def_hint), 0) == 0) {
            saveInt(getString(R.string.def_hint), 1);
            int currentHints = prefs.getInt(getString(R.string.help), 0);
            saveInt(getString(R.string.help), (currentHints + gn2.n));
        }


        // First-run setup, guarded by firun. The reset in settings clears all prefs and writes
        // firun = 0, so this block and the def_hint block run again on the next create.
        if (prefs.getInt(getString(R.string.firun), 0) == 0) {
            saveInt(getString(R.string.main_level), 1);
            saveInt(getString(R.string.cur_level_id), -1);
            for (int j = 0; j < 13; ++j) {
                saveInt("gam" + j, 1);
            }
            saveInt(getString(R.string.scron), 1);
            saveInt(getString(R.string.help), (gn2.n + 5));
            saveInt(getString(R.string.firun), 1);
            showLanguageDialog();
        }

        if (isSignedIn()) {
            int score = (prefs.getInt(getString(R.string.main_level), 0)) * 10;
            submitScore(score);
        }

        // Once launchKey is 1, every creation of this activity hands off to practun. Only a full
        // prefs clear sets it back.
        int toGo = prefs.getInt(launchKey, 0);
        final int info = getIntent().getIntExtra(getString(R.string.restart), 0);
        // finish() does not return, so the rest of onCreate still runs after this call.
        if (toGo == 1) {
            startPractice();
        }
        // With no_intro set to 1, as the language buttons set it when they restart this activity,
        // music and animation are skipped and everything is shown at once.
        int stop = getIntent().getIntExtra(getString(R.string.no_intro), 0);
        if (stop == 0) {
            music.start();
            if (info != 1) {
                animateLogos();
            } else {
                logoView.setVisibility(View.VISIBLE);
                for (int k = 1; k <= 4; k++) {
                    levelLayouts[k].setVisibility(View.VISIBLE);

                }
            }
        } else {
            logoView.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            for (int k = 1; k < levelCount; k++) {

                levelLayouts[k].setVisibility(View.VISIBLE);
            }
        }

        // Row mapping: 1 game, 2 leaderboard, 3 settings, 4 story.
        levelLayouts[1].setOnClickListener(view -> onGameClick(view));
        levelLayouts[2].setOnClickListener(view -> onLeaderboardClick(view));
        levelLayouts[3].setOnClickListener(view -> onSettingsClick(view));
        levelLayouts[4].setOnClickListener(view -> onStoryClick(view));

        languageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.showLanguageDialog();
            }
        });
        medalsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dn2.c(1);
                ma.this.showMedalDialog();
            }
        });
        achievementsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dn2.c(1);
                if (isSignedIn()) {
                    showAchievements();
                } else {
                    startSignIn();
                }
            }
        });

        boolean AdsOff = gn2.p;
        // Counter under levelwrites + "21". initLevelCounts runs while it is 6 or less, so on the
        // first seven creations (stored values 0 to 6), and never again until prefs are cleared.
        int levelWrites = prefs.getInt(getString(R.string.levelwrites) + "21", 0);
        if (levelWrites <= 6) {
            this.initLevelCounts();
            this.saveInt(getString(R.string.levelwrites) + "21", (levelWrites + 1));
        }
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null on failure; this catch covers that case.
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
        // Runs on every resume before the superclass call.
        signInSilently();
        super.onResume();
    }

    @Override
    protected void onStart() {
        // The saved language is read again on every start, so a change made elsewhere applies on
        // return.
        language = prefs.getString(getString(R.string.setlang), "");
        gn2.k(this, this.language);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null && this.dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void scaleView(View view) {
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimation.setDuration((long) 1000);
        view.startAnimation(mAlphaAnimation);
    }

    /**
     * Confirmation dialog. Yes opens storyUrl in a viewer and No only dismisses.
     */
    void showStoryDialog() {
        final AlertDialog.Builder alertDialog = Build.VERSION.SDK_INT >= 21
                ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                : new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.stor1))
                .setMessage(getString(R.string.stor2))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int n) {
                        dn2.c(1);
                        String storyLink = storyUrl;
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storyLink));
                            startActivity(intent);
                            ma.this.overridePendingTransition(R.anim.fadin, R.anim.fadout);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int n) {
                        dn2.c(1);
                        dialogInterface.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
}
