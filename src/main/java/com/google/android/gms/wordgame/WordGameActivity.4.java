package com.google.android.gms.wordgame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.jmd.spiner.SpinWheel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dolabalm3rifa.breakgames.com.R;
import java.util.ArrayList;
import java.util.Random;

/**
 * Single screen of the word game: a letter grid, answer slots and hint, share, spin and ad panels.
 * Layout lookup, preferences, ads and the first level are all set up in onCreate. It implements
 * ActionCallback and registers itself as the listener of the rewarded ad.
 */
public class WordGameActivity
        extends Activity implements ActionCallback {
    LinearLayout gameLayout;
    LinearLayout bonusPanel;
    LinearLayout answersLayout;
    private LinearLayout buttonsLayout;

    /**
     * cellCount sizes the loop over letterViews, so it must stay at or below the array length of
     * 35.
     */
    int cellCount = 35;
    int maxWords = 9;
    int levelCount = 13;

    Typeface typeface;

    TextView[] letterViews = new TextView[35];
    TextView[] answerViews3;
    LinearLayout[] answerRows;
    String[] letterValues = new String[35];
    ImageView hintImage;

    Handler uiHandler = new Handler();
    ImageView bonusImage;

    LinearLayout buttonRow;

    private LinearLayout boardLayout3;

    LinearLayout boardLayout;
    private LinearLayout headerLayout;
    ImageView mainImage;

    private LinearLayout boardLayout2;
    private LinearLayout keyboardLayout;
    ImageView hintIcon;
    Button spinButton;
    LinearLayout boardPanel;
    SpinWheel spinWheel;

    private InterstitialAd interstitialAd;
    FirebaseCrashlytics analytics;
    private LinearLayout footerLayout;
    private LinearLayout hintLayout;
    ImageView heartIcon;
    private LinearLayout extraRowLayout;
    ImageView heartIcon2;
    private LinearLayout bottomLayout;
    TextView hintText;
    ImageView backgroundIcon;
    ImageView clearImage;
    ImageView closeImage;
    ImageView hintImage2;
    TextView levelNameText;
    String language;

    boolean englishMode;
    AdManager adManager;
    boolean helpVisible;
    private LinearLayout ribbonLayout2;
    LinearLayout gridPanel;
    private LinearLayout answerLayout;
    TextView coinText;
    TextView timerText;
    TextView answerText;
    boolean inputEnabled = true;
    LinearLayout bottomRowLayout;
    int mainLevel;
    private LinearLayout bottomPanelLayout;
    LinearLayout keyboardPanel;
    boolean actionReady;
    LinearLayout eyePanel;
    LinearLayout footerRowLayout;
    LinearLayout backPanel;
    LinearLayout bannerLayout;
    boolean adShown;
    int tileBackground;
    int attempts;
    SharedPreferences prefs;
    TextView checkText;
    boolean paused;
    int hintCount;
    TextView rewardText;
    private LinearLayout bottomPanel;
    LinearLayout extraPanel2;
    LinearLayout extraPanel;

    TextView minimizeText;
    LinearLayout countdownLayout;

    TextView countdownText;
    String currentWord;
    ProgressBar countdownBar;
    LinearLayout adLayout;
    boolean adPending;
    boolean adTriggered;
    boolean bonusEarned;
    int delayMillis;
    Runnable hideHintTask;
    boolean finished = false;
    RewardedAdLoader rewardedAd;
    LinearLayout answerRowLayout;
    TextView infoText;
    LinearLayout coinLayout;
    GridView gridLeft;
    GridView letterGrid;
    MediaPlayer bgMusic;

    LinearLayout extraPanelLayout;

    ListView listView;
    Random random = new Random();
    int freeHints;
    boolean isBusy;
    String dotText;
    int currentLevelId;
    int enteredLetters;
    int requiredLetters;
    int totalLevels;
    String[] wordEntries;
    boolean[] letterFlags;
    boolean lastLevel;
    boolean[] stateFlags;
    int[] numbers;
    boolean waiting;
    boolean[] modeFlags;
    ArrayList<String> wordList;

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws. Fullscreen
        // is set here so the layout is inflated without a title bar.
        requestWindowFeature(
                Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String str = getString(R.string.file);
        // Mode 0 is MODE_PRIVATE. The file name comes from a string resource, so every screen that
        // reads these keys must use the same resource.
        this.prefs = getApplicationContext().
                getSharedPreferences(str, 0);

        this.typeface = Typeface.
                createFromAsset(
                        getAssets(),
                        getString(R.string.fontar));

        // Language defaults to "en". The locale is applied before setContentView below, so the
        // layout is inflated after it.
        this.language = prefs.getString(getString(R.string.setlang), "en");
        GameSettings.applyLocale(this, this.language);

        // englishMode is set for every language except the value of R.string.ar, including the
        // "en" default.
        if (!this.language.
                equals(getString(R.string.ar)))
            this.englishMode = true;

        setContentView(R.layout.gb915);

        analytics = FirebaseCrashlytics.getInstance();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        AudienceNetworkAds.initialize(this);
        this.interstitialAd = new
                InterstitialAd(this, getString(R.string.facebokdas));

        AdSettings.
                addTestDevice(getString(R.string.testdev));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissed ad is reloaded at once so the next tap can show another one.
                // Dismissal earns the bonus only once adShown is set.
                interstitialAd.loadAd();
                if (adShown)
                    bonusEarned = true;

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The runnable is kept in hideHintTask so it can be passed to removeCallbacks. It
                // animates backPanel only while not paused, when finished is set and on the first
                // run. It always sets adShown and switches hintImage to vpl, so later ad loads
                // skip the animation.
                WordGameActivity.this.uiHandler.postDelayed(hideHintTask =
                        new Runnable() {
                            public void run() {
                                if (!WordGameActivity.this.paused &&
                                        !WordGameActivity.this.adShown &&
                                        WordGameActivity.this.finished
                                    )
                                    GameSettings.animateView(WordGameActivity.
                                            this, backPanel);


                                WordGameActivity.this.adShown = true;

                                hintImage.setImageResource(R.drawable.vpl);

                            }
                        }, delayMillis);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config. Later loadAd() calls reuse the same
        // InterstitialAd object.
        this.interstitialAd.
                loadAd(this.interstitialAd.
                        buildLoadAdConfig().withAdListener(adListener).build());
        this.listView = (ListView) findViewById(R.id.listivew);
        this.listView.setVisibility(View.GONE);
        this.adLayout = findViewById(R.id.adm);
        // 0 is View.VISIBLE and 8 is View.GONE. This file mixes the literals with the constants.
        this.adLayout.setVisibility(0);
        this.keyboardPanel = findViewById(R.id.primliner);
        this.keyboardPanel.setVisibility(0);
        this.extraPanelLayout = findViewById(R.id.ln_windlg);
        this.extraPanelLayout.setVisibility(View.GONE);
        // The empty listener makes the panel clickable, so taps on it are consumed and never reach
        // the views underneath.
        this.extraPanelLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );
        this.gridPanel = findViewById(R.id.liner);
        this.gridPanel.setVisibility(0);
        this.gridPanel.setBackgroundResource(R.drawable.back);
        this.buttonRow = findViewById(R.id.mliner);
        this.buttonRow.setVisibility(0);
        this.gameLayout = findViewById(R.id.ln_img);
        this.gameLayout.setVisibility(View.GONE);
        this.bonusPanel = findViewById(R.id.ln_secrt_nums);
        this.bonusPanel.setVisibility(View.GONE);
        this.mainImage = findViewById(R.id.iv_min);
        this.mainImage.setVisibility(0);
        this.bonusImage = findViewById(R.id.ivinf);
        this.bonusImage.setVisibility(0);
        this.bonusImage.setImageResource(R.drawable.infic);
        this.minimizeText = findViewById(R.id.tv_min);
        this.minimizeText.setVisibility(View.GONE);
        this.minimizeText.setTypeface(this.typeface);
        this.coinLayout = findViewById(R.id.ln_info);
        this.coinLayout.setVisibility(0);
        this.timerText = findViewById(R.id.tv_counter);
        this.timerText.setTypeface(this.typeface);
        this.timerText.setVisibility(View.GONE);
        this.eyePanel = findViewById(R.id.ln_ives);
        this.eyePanel.setVisibility(View.GONE);
        this.infoText = findViewById(R.id.tvinf);
        this.infoText.setTypeface(this.typeface);
        this.infoText.setVisibility(0);
        this.gridLeft = findViewById(R.id.gridword);
        this.gridLeft.setVisibility(View.GONE);
        this.letterGrid = findViewById(R.id.gridenet);
        this.letterGrid.setVisibility(View.GONE);
        MobileAdsHelper.initialize(this,
                new InitListener() {
                    @Override
                    public void onInitialized(InitStatus initializationStatus) {
                    }
                });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.AdRequestBuilder().build());
        this.adManager = new AdManager(this);
        this.adManager.setAdUnitId(getString(R.string.Interstitia));
        loadInterstitialAd();
        this.rewardedAd = MobileAdsHelper.getRewardedAd(this);
        this.rewardedAd.setListener(this);
        loadRewardedAd();
        this.footerRowLayout =
                findViewById(R.id.ln_spinewheel);
        this.footerRowLayout.setBackgroundResource(R.drawable.shr5);
        this.footerRowLayout.setVisibility(0);
        this.backPanel = findViewById(R.id.lvid);
        this.backPanel.setBackgroundResource(R.drawable.shr4);
        this.backPanel.setVisibility(0);
        this.hintImage = findViewById(R.id.ivsd);
        this.hintImage.setImageResource(R.drawable.vpl2);
        this.hintIcon = findViewById(
                R.id.iv_respine);
        this.hintIcon.setImageResource(R.drawable.wheel);
        this.hintIcon.setVisibility(0);
        bgMusic = MediaPlayer.create(this, R.raw.bgsound);
        this.extraPanel2 = findViewById(R.id.ln_g9mn);
        this.extraPanel2.setVisibility(View.GONE);
        this.extraPanel = findViewById(R.id.ln_g9cont);
        this.extraPanel.setVisibility(0);
        this.bannerLayout = findViewById(R.id.ln_conter);
        this.bannerLayout.setVisibility(View.GONE);
        this.spinButton = findViewById(R.id.buspine);
        this.spinButton.setBackgroundResource(R.drawable.bugld);
        this.spinButton.setVisibility(0);
        this.spinButton.setTypeface(this.typeface);
        this.spinButton.setText(getString(R.string.spinwhel_Bu));
        this.boardPanel = findViewById(R.id.lnwhel);
        this.boardPanel.setVisibility(View.GONE);
        this.spinWheel = findViewById(R.id.spnwhl);
        this.spinWheel.setVisibility(0);
        this.spinWheel.setCustomFont(this);
        this.rewardText = findViewById(R.id.tv_spinr);
        this.rewardText.setVisibility(0);
        this.rewardText.setTypeface(this.typeface);
        this.countdownLayout = findViewById(R.id.cnt_dwn);
        this.countdownLayout.setVisibility(View.GONE);
        this.countdownText = findViewById(R.id.tvcntdwn);
        this.countdownText.setVisibility(0);
        this.countdownText.setTypeface(this.typeface);
        this.countdownBar = findViewById(R.id.prg_cnt);
        // The countdown bar starts full at 100.
        this.countdownBar.setProgress(100);
        this.answerRowLayout = findViewById(R.id.ln_facs);
        this.answerRowLayout.setVisibility(View.GONE);
        // With ads removed, helpVisible makes the footer spin panel go straight to the respin
        // dialog and never show an interstitial.
        if (GameSettings.adsRemoved) {

            this.helpVisible = true;
        }

        // Offline, this only shows a toast. Before adShown is set, the first tap shows a "video
        // loading" toast. adPending then stays true, so later taps do nothing until adShown is
        // set.
        backPanel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GameSettings.isOnline(
                                WordGameActivity.this)) {
                            if (WordGameActivity.this.adShown) {
                                // Once adShown is set, a coin flip decides which ad's readiness
                                // picks the dialog mode. With 0, mode 2 is used when the Audience
                                // Network ad is not loaded. With 1, mode 2 is used when the
                                // rewarded ad is loaded. Every other case uses mode 1.
                                int r = WordGameActivity.this.random.
                                        nextInt(2);
                                if (r == 0) {
                                    if (!interstitialAd.isAdLoaded()) {
                                        showHintDialog(2);
                                    } else
                                        showHintDialog(1);
                                } else if (r == 1) {
                                    if (rewardedAd.isLoaded())
                                        showHintDialog(2);
                                    else
                                        showHintDialog(1);
                                }
                            } else if (!WordGameActivity.this.adPending) {
                                WordGameActivity.this.adPending = true;
                                // Toast duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(WordGameActivity.this,
                                        getString(R.string.videowaitload),
                                        0).show();
                                return;
                            }
                        } else {
                            Toast.makeText(WordGameActivity.this,
                                    getString(R.string.nointernet),
                                    0).show();
                            return;
                        }
                    }
                }
        );
        // Only a stored value of exactly 1 keeps the screen on. Any other value leaves the window
        // default.
        int isScreenOn = this.prefs.
                getInt(getString(R.string.scron), 0);
        if (isScreenOn == 1) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        AppHelper.setup(this);
        this.answerText = findViewById(R.id.twrd);
        this.hintText = findViewById(R.id.tv_help);
        this.hintText.setTypeface(this.typeface);
        this.levelNameText = findViewById(R.id.tv_lvnam);
        this.levelNameText.setTypeface(this.typeface);
        this.checkText = findViewById(R.id.tv_chk);
        this.checkText.setTypeface(this.typeface);
        this.checkText.setText(getString(R.string.checktxt));
        this.bottomPanel = findViewById(R.id.ln_minbu);
        this.bottomPanel.setVisibility(View.INVISIBLE);
        this.hintImage2 = findViewById(R.id.ivhnt);
        this.hintImage2.setImageResource(R.drawable.hint);
        this.heartIcon = findViewById(R.id.ivsh345);
        this.heartIcon.setVisibility(0);
        this.heartIcon.setImageResource(R.drawable.shr2);
        this.boardLayout2 = findViewById(R.id.ln_check);
        this.boardLayout2.setVisibility(0);
        this.boardLayout2.setBackgroundResource(R.drawable.hntblk);
        this.boardLayout3 = findViewById(R.id.ln_check2);
        this.boardLayout3.setVisibility(0);
        this.hintLayout = findViewById(R.id.ln_hint);
        this.hintLayout.setVisibility(0);
        this.hintLayout.setBackgroundResource(R.drawable.shr3);
        this.keyboardLayout = findViewById(R.id.ln_shr);
        this.keyboardLayout.setVisibility(0);
        this.keyboardLayout.setBackgroundResource(R.drawable.rep);
        this.answersLayout = findViewById(R.id.ln_answords);
        this.answersLayout.setVisibility(0);
        this.extraRowLayout = findViewById(R.id.ln_rib);
        this.extraRowLayout.setVisibility(View.INVISIBLE);
        this.extraRowLayout.setBackgroundResource(R.drawable.mrib);
        this.bottomRowLayout = findViewById(R.id.ln_g10cont);
        this.boardLayout = findViewById(R.id.ln_g10mn);
        this.boardLayout.setVisibility(View.GONE);
        this.buttonsLayout = findViewById(R.id.f1k);
        this.buttonsLayout.setVisibility(View.GONE);
        this.footerLayout = findViewById(R.id.ln_typewrd);
        this.footerLayout.setVisibility(0);
        this.answerLayout = findViewById(R.id.lnwrd2);
        this.answerLayout.setVisibility(View.INVISIBLE);
        this.ribbonLayout2 = findViewById(R.id.lnrib2);
        this.ribbonLayout2.setVisibility(View.INVISIBLE);
        this.bottomPanelLayout = findViewById(R.id.lnrib3);
        this.bottomPanelLayout.setVisibility(View.INVISIBLE);
        this.bottomLayout = findViewById(R.id.lnrib4);
        this.bottomLayout.setVisibility(0);
        this.headerLayout = findViewById(R.id.prmln);
        this.headerLayout.setVisibility(View.INVISIBLE);
        this.headerLayout.setBackgroundResource(R.drawable.info);
        this.heartIcon2 = findViewById(R.id.ivset);
        this.heartIcon2.setVisibility(View.GONE);
        this.answerText.setTypeface(this.typeface);
        this.answerText.setText("");
        this.tileBackground = R.drawable.tvn2;
        this.attempts = R.drawable.cn1;
        this.currentWord = "";
        this.coinText = findViewById(R.id.tvlev);
        this.coinText.setTypeface(this.typeface);

        // Letter cells, answer slots and rows are looked up by their numbered resource names.
        for (int index = 0; index < this.cellCount; index++) {
            String name = "tv" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.letterViews[index] = findViewById(resId);
            this.letterViews[index].setBackgroundResource(this.tileBackground);
            this.letterViews[index].setVisibility(8);
            this.letterViews[index].setTypeface(this.typeface);
            this.letterViews[index].setText("");

            final int finalIndex = index;
            setCellClickListener(this.letterViews[finalIndex],
                    finalIndex);
        }

        // Answer slots are tva0..tva(maxWords - 1), one per possible word.
        for (int index = 0; index < this.maxWords; index++) {
            String name = "tva" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.answerViews3[index] = findViewById(resId);
            this.answerViews3[index].setBackgroundResource(R.drawable.tvabc);
            this.answerViews3[index].setVisibility(8);
            this.answerViews3[index].setTypeface(this.typeface);
            this.answerViews3[index].setText("");
        }

        // Exactly three answer rows, ln0..ln2, are expected in the layout.
        for (int index = 0; index < 3; index++) {
            String name = "ln" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.answerRows[index] = findViewById(resId);
            this.answerRows[index].setVisibility(LinearLayout.VISIBLE);

        }

        this.backgroundIcon =
                findViewById(R.id.iv_adhlp);
        this.backgroundIcon.setVisibility(0);
        this.backgroundIcon.setImageResource(
                R.drawable.addh);
        this.closeImage =
                findViewById(R.id.iv_lvg);
        this.closeImage.setVisibility(View.GONE);
        this.clearImage =
                findViewById(R.id.ivclr);
        this.clearImage.setImageResource(R.drawable.ers);
        this.clearImage.setVisibility(0);
        this.clearImage.setOnClickListener(
                v -> resetSelection(v)
        );
        // Once free hints are used up (hintCount >= freeHints + 1), a tap only advances the
        // reveal, and only while input is enabled.
        hintLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WordGameActivity.this.hintCount
                                >= WordGameActivity.this.freeHints + 1) {
                            if (WordGameActivity.this.inputEnabled)
                                advanceReveal();
                            return;
                        }

                        int donePref = WordGameActivity.this.prefs.getInt(getString(
                                R.string.rtdone), 0);

                        // While the rate flag rtdone is 0 and from level 7 on, about one tap in
                        // four (nextInt(4) == 1) shows the rate prompt instead of the hint dialog
                        // and sets isBusy.
                        int r2 = WordGameActivity.this.random.
                                nextInt(4);
                        if (donePref == 0 &&
                                r2 == 1 &&
                                WordGameActivity.this.mainLevel >= 7) {
                            HintDialog.showRatePrompt(WordGameActivity.this,
                                    true);
                            WordGameActivity.this.isBusy = true;
                            return;

                        }
                        if (WordGameActivity.this.actionReady) {
                            SoundHelper.play(1);
                            WordGameActivity.this.actionReady = false;
                            HintDialog.show(
                                    WordGameActivity.this,
                                    WordGameActivity.this.mainLevel);

                            // Re-enables hint taps 500 ms after the dialog opens.
                            WordGameActivity.this.uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    WordGameActivity.this.actionReady = true;
                                }
                            }, 500L);
                        }
                    }
                }
        );
        backgroundIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundHelper.
                                play(1);

                        int donePref = WordGameActivity.this.prefs.getInt(getString(
                                R.string.rtdone), 0);

                        int r3 = WordGameActivity.this.random.
                                nextInt(2);
                        // From level 5 on, with rtdone still 0, half of the taps (nextInt(2) == 0)
                        // show the rate prompt and set isBusy instead of opening the main menu.
                        if (WordGameActivity.this.mainLevel >= 5 &&
                                donePref == 0 &&
                                r3 == 0) {
                            HintDialog.showRatePrompt(
                                    WordGameActivity.this,
                                    true);
                            WordGameActivity.this.isBusy = true;
                            return;
                        }
                        WordGameActivity.this.openMainMenu();
                    }
                }
        );
        this.keyboardLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WordGameActivity.this.inputEnabled) {
                            SoundHelper.
                                    play(1);

                            // The shared image is a capture of the activity's content view, sent
                            // with the askforhlp text.
                            Bitmap screenshot = GameSettings.captureView(getWindow().getDecorView().findViewById(
                                    android.R.id.content));
                            GameSettings.shareImage(WordGameActivity.this, screenshot, getString(R.string.askforhlp));
                        }
                    }
                }
        );
        // Unless helpVisible is set, a coin flip picks which interstitial to try first. With 0 it
        // tries the Audience Network ad, asks it to reload if it isn't ready, then tries
        // adManager. With 1 it tries adManager first, then the Audience Network ad. If neither
        // shows, a hint dialog opens while free hints remain, otherwise the respin dialog.
        // adTriggered is set only when an ad is actually shown.
        footerRowLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundHelper.play(1);
                        if (!WordGameActivity.this.helpVisible) {

                            int r5 = WordGameActivity.this.random.nextInt(2);
                            if (r5 == 0) {
                                if (interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                    adTriggered = true;
                                    return;
                                }
                                interstitialAd.loadAd();

                                if (adManager.isLoaded()) {
                                    adManager.show();
                                    adTriggered = true;
                                    return;
                                }
                                // Free hints remain while hintCount is at most freeHints. For
                                // example, freeHints 2 allows hint dialogs at hintCount 0, 1 and
                                // 2.
                                if (WordGameActivity.this.hintCount < WordGameActivity.this.freeHints + 1) {
                                    // actionReady works as a 500 ms lock: it is cleared before the
                                    // dialog opens and set again by a delayed post. A second tap
                                    // inside that window does nothing instead of opening a second
                                    // dialog.
                                    if (!WordGameActivity.this.actionReady) {
                                        return;
                                    }
                                    WordGameActivity.this.actionReady = false;
                                    HintDialog.show(WordGameActivity.this, WordGameActivity.this.mainLevel);

                                    WordGameActivity.this.uiHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            WordGameActivity.this.actionReady = true;
                                        }
                                    }, 500L);
                                    return;
                                }
                                showRespinDialog();
                                return;
                            } else if (r5 == 1 && adManager.isLoaded()) {
                                adManager.show();
                                adTriggered = true;
                                return;
                            }
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                                adTriggered = true;
                                return;
                            }
                            if (WordGameActivity.this.hintCount < WordGameActivity.this.freeHints + 1) {
                                if (!WordGameActivity.this.actionReady) {
                                    return;
                                }
                                WordGameActivity.this.actionReady = false;
                                HintDialog.show(WordGameActivity.this, WordGameActivity.this.mainLevel);

                                WordGameActivity.this.uiHandler.postDelayed(new Runnable() {
                                    public void run() {
                                        WordGameActivity.this.actionReady = true;
                                    }
                                }, 500L);
                                return;
                            }
                            showRespinDialog();
                        } else {
                            showRespinDialog();
                        }
                    }
                }
        );
        // Checking needs input enabled and at least requiredLetters entered letters. modeFlags[11]
        // selects checkAnswer over checkTypedWord, so modeFlags must have at least 12 entries.
        boardLayout2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WordGameActivity.this.inputEnabled
                                && WordGameActivity.this.enteredLetters >= WordGameActivity.this.requiredLetters) {
                            SoundHelper.play(1);
                            if (WordGameActivity.this.modeFlags[11]) {
                                checkAnswer();
                            } else {
                                checkTypedWord();
                            }
                        }
                    }
                }
        );
        this.bonusImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundHelper.play(1);
                        showGuideDialog();
                    }
                }
        );
        this.heartIcon2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundHelper.play(1);
                        showSettingsDialog();
                    }
                }
        );
        this.dotText = getString(R.string.dott);
        // Must run before totalLevels is compared below.
        loadLevelScores();
        // A fresh install starts at main level 1 with no current level id (-1).
        this.mainLevel = this.prefs.getInt(getString(R.string.main_level), 1);
        this.currentLevelId = this.prefs.getInt(getString(R.string.cur_level_id), -1);
        // Crash reports carry the main level, game number and language as one custom key.
        this.analytics.setCustomKey(getString(R.string.main_level),
                "= " + this.mainLevel + "  gam_num=" + this.currentLevelId + " language= " + this.language);
        this.coinText.setText(getString(R.string.levnm) + "\n" + this.mainLevel);
        // Reaching totalLevels - 10 ends play with the last-level dialog; for example, totalLevels
        // 100 stops at level 90. loadLevelScores() is called above, before totalLevels is read
        // here.
        if (this.mainLevel == this.totalLevels - 10) {
            this.lastLevel = true;
            showWinDialog(getString(R.string.lstlv));
        } else {
            int levelId = this.currentLevelId;
            // Only ids 0..12 start a saved level. The saved default of -1, or any out-of-range id,
            // opens the spin wheel with 13 instead. This literal 13 does not follow levelCount, so
            // both must change together.
            if (levelId >= 0 && levelId < 13) {
                startLevel(levelId);
                revealBoard();
            } else {
                showSpinWheel(13);
            }
        }
        boolean removed = GameSettings.adsRemoved;
    }

}
