/*
 * Builds a fullscreen level grid for the group number in the intent, mapping each tile index
 * 1..tilesPerGroup to an absolute level whose stored state picks the tile's icon and click action.
 * A runnable posted for 600 ms later animates the ribbon, group frame and bottom panel in, then
 * 500 ms on schedules progress-bar steps scaled by the completed-tile count. Taps go through
 * setTileClick to openLevel, showLockedDialog or nothing; openLevel and closeList share the
 * leaving flag and exitDelay, run exit animations, then finish. onCreate also loads a banner and
 * an interstitial ad and may show a one-time rate prompt.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

/**
 * Level-selection screen for one group of tilesPerGroup levels. The group comes from the launching
 * intent, and each tile's locked, playable or completed state comes from preferences.
 */
public class la extends Activity {
    LinearLayout rootLayout;
    LinearLayout titleRibbon;
    LinearLayout levelsPanel;
    LinearLayout bottomPanel;
    TextView headerText;
    TextView levelsTitle;
    TextView groupNameText;
    FrameLayout groupFrame;
    ProgressBar progressBar;
    ImageView groupImage;
    /**
     * Group number read from the intent extra named by groupKey, default 1; openLevel passes it on
     * to the next screen under the same key.
     */
    int group;
    /**
     * Offset added to a tile index to form the absolute level used in preference keys and in click
     * routing.
     */
    int levelsBefore;
    /**
     * The array initializers below read it once at construction, sizing each array to 7 slots; it
     * also drives levelsBefore, the rate prompt's group-end test and the progress target.
     */
    int tilesPerGroup = 6;
    /**
     * Resource string used both as the extra name read in onCreate and the extra name written in
     * openLevel, so the next screen receives the group under the same key.
     */
    String groupKey;
    /**
     * Private preferences file named by R.string.file, holding per-level states, rate-prompt and
     * sav flags, the help count and the launch flag.
     */
    SharedPreferences prefs;
    /**
     * Prefix of the per-level state keys: the absolute level is appended, so level 13 is stored
     * under openKey + "13".
     */
    String openKey;
    String volumeKey;
    /**
     * Key of the stored int that decides whether onCreate calls GameSettings.handOffToHost.
     */
    String launchKey;
    String[] configValues;
    /**
     * Font loaded from the asset path in R.string.fontar and applied to the header, titles, tile
     * texts and dialog texts.
     */
    Typeface typeface;
    /**
     * The arrays hold tilesPerGroup + 1 slots so tiles can be indexed 1..tilesPerGroup directly.
     * Slot 0 is never used.
     */
    int[] tileStates = new int[tilesPerGroup + 1];
    LinearLayout[] tiles = new LinearLayout[tilesPerGroup + 1];
    TextView[] tileLabels = new TextView[tilesPerGroup + 1];
    ImageView[] tileIcons = new ImageView[tilesPerGroup + 1];
    TextView[] tileNumbers = new TextView[tilesPerGroup + 1];
    /**
     * Built in onCreate with the unit id from R.string.Interstitia, then given a request by
     * loadInterstitialAd.
     */
    InterstitialAd interstitial;
    Random random = new Random();
    /**
     * Set by openLevel and closeList and never cleared in this class, so once an exit starts,
     * openLevelIfIdle and onBackPressed do nothing; taps on locked tiles still reach
     * showLockedDialog.
     */
    boolean leaving = false;
    /**
     * When true, every onResume calls showPrizeDialog, which adds 5 helps each time.
     */
    boolean prizeOnResume = false;
    /**
     * This copies GameSettings.showAnswers once, when the object is built. onCreate reads GameSettings.showAnswers directly each time
     * instead.
     */
    boolean editorMode = GameSettings.showAnswers;
    /**
     * Created on the thread that builds the activity, so the intro animations, progress steps and
     * exit delays all run on that thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Milliseconds between starting the exit animations and finishing, used by both openLevel and
     * closeList.
     */
    int exitDelay = 700;
    /**
     * Incremented once per tile with stored state 2 during onCreate, so it ranges 0..tilesPerGroup
     * and sets the progress target.
     */
    int completedTiles = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen without a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before content is added, so requestWindowFeature has
        // to stay ahead of setContentView.
        setContentView(dolabalm3rifa.breakgames.com.R.layout.lvlagmita);

        String prefsName = getString(dolabalm3rifa.breakgames.com.R.string.file);
        prefs = getApplicationContext().getSharedPreferences(prefsName, Activity.MODE_PRIVATE);

       String fontPath = getString(dolabalm3rifa.breakgames.com.R.string.fontar);
        typeface = Typeface.createFromAsset(getAssets(), fontPath);

        // The completion listener is empty, so the banner and interstitial loads below do not wait
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        rootLayout = findViewById(dolabalm3rifa.breakgames.com.R.id.mliner);
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.setBackgroundColor(getResources().getColor(dolabalm3rifa.breakgames.com.R.color.body));

        titleRibbon = findViewById(dolabalm3rifa.breakgames.com.R.id.linertitle);
        // The ribbon, bottom panel, group frame and group name start invisible; the 600 ms
        // runnable at the end of onCreate makes them visible as their intro animations begin.
        titleRibbon.setVisibility(View.INVISIBLE);
        titleRibbon.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.mrib);

        levelsPanel = findViewById(dolabalm3rifa.breakgames.com.R.id.lnlev);
        levelsPanel.setVisibility(View.VISIBLE);
        levelsPanel.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.sgcon);

        bottomPanel = findViewById(dolabalm3rifa.breakgames.com.R.id.mlni);
        bottomPanel.setVisibility(View.INVISIBLE);

        progressBar = findViewById(dolabalm3rifa.breakgames.com.R.id.prge);
        progressBar.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.srt);
        progressBar.setVisibility(View.VISIBLE);
        // Starts empty; postProgress steps later raise it to completedTiles * tilesPerGroup.
        progressBar.setProgress(0);

        groupFrame = findViewById(dolabalm3rifa.breakgames.com.R.id.frm);
        groupFrame.setVisibility(View.INVISIBLE);

        headerText = findViewById(dolabalm3rifa.breakgames.com.R.id.txttit);
        headerText.setTypeface(typeface);

        volumeKey = getString(dolabalm3rifa.breakgames.com.R.string.volume);

        launchKey = getString(dolabalm3rifa.breakgames.com.R.string.tgo);
        openKey = getString(dolabalm3rifa.breakgames.com.R.string.Grbopen_);

        configValues = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.conf);

        AdView adView = findViewById(dolabalm3rifa.breakgames.com.R.id.adView);
        // Banner request with no extras, loaded into the layout's adView.
        adView.loadAd(new AdRequest.Builder().build());

        levelsTitle = findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        levelsTitle.setTypeface(typeface);

        groupNameText = findViewById(dolabalm3rifa.breakgames.com.R.id.tvlvn);
        groupNameText.setTypeface(typeface);

        // interstitial must exist before loadInterstitialAd(), which loads an ad request into it.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(dolabalm3rifa.breakgames.com.R.string.Interstitia));
        loadInterstitialAd();
        AppHelper.setup(this);

        // GameSettings.handOffToHost runs only when the stored int is exactly 1. A missing key reads as 0.
        boolean handOff = prefs.getInt(launchKey, 0) == 1;
        if (handOff) {
            GameSettings.handOffToHost(this);
        }

        groupKey = getString(dolabalm3rifa.breakgames.com.R.string.level_val);
        Intent intent = getIntent();
        // group is the group number and defaults to 1. levelsBefore is the level just before the
        // group, e.g. group = 3 gives levelsBefore = 12, so the tiles are levels 13..18.
        group = intent.getIntExtra(groupKey, 1);
        levelsBefore = (group - 1) * tilesPerGroup;

        groupImage = findViewById(dolabalm3rifa.breakgames.com.R.id.ivmin);
        groupImage.setVisibility(View.VISIBLE);
        String drawableName = "gr" + group;
        // getIdentifier returns 0 when no drawable named gr<group> exists.
        int resId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        groupImage.setImageResource(resId);

        int stringId = getResources().getIdentifier("gr" + group, "string", getPackageName());
        // This needs a string resource named gr<group>. With id 0, getString throws.
        String groupName = getResources().getString(stringId);

        groupNameText.setText(groupName);
        // The name is set now but stays hidden until the intro runnable shows it with the povIn
        // animation.
        groupNameText.setVisibility(View.INVISIBLE);

        levelsTitle.setText(getString(dolabalm3rifa.breakgames.com.R.string.thelev));

        String packageName = getPackageName();
        // Each lookup result is used without a null check, so the layout must hold views named
        // ln1..ln6, tv1..tv6, iv_en1..iv_en6 and tvn1..tvn6 for the current tilesPerGroup.
        for (int i = 1; i <= tilesPerGroup; i++) {
            int layoutId = getResources().getIdentifier("ln" + i, "id", packageName);
            tiles[i] = findViewById(layoutId);
            tiles[i].setVisibility(View.VISIBLE);
            tiles[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.sgbt);

            int labelId = getResources().getIdentifier("tv" + i, "id", packageName);
            tileLabels[i] = findViewById(labelId);
            tileLabels[i].setTypeface(typeface);
            tileLabels[i].setVisibility(View.VISIBLE);

            int lockId = getResources().getIdentifier("iv_en" + i, "id", packageName);
            tileIcons[i] = findViewById(lockId);
            tileIcons[i].setVisibility(View.VISIBLE);
            // Every tile starts with the lock image; only state 1 replaces it in the next loop, so
            // tiles with state 2 keep this image.
            tileIcons[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.lock);

            int numberId = getResources().getIdentifier("tvn" + i, "id", packageName);
            tileNumbers[i] = findViewById(numberId);
            tileNumbers[i].setTypeface(typeface);
            tileNumbers[i].setVisibility(View.VISIBLE);
        }

        // Stored state per absolute level: 0 locked, 1 playable, 2 completed; level 1 is playable
        // until one is stored. Any other value keeps the lock image and attaches no click listener.
        for (int i = 1; i <= tilesPerGroup; i++) {
            int absoluteLevel = levelsBefore + i;
            // The label uses the tile index, not the absolute level: in group 3, tile 1 shows
            // leveltext + "1" while it opens level 13.
            String levelText = getString(dolabalm3rifa.breakgames.com.R.string.leveltext) + String.valueOf(i);
            tileLabels[i].setText(levelText);
            // Example: group 1 tile 1 reads openKey + "1" with default 1, and tile 2 reads openKey
            // + "2" with default 0, so with nothing stored only level 1 is playable.
            tileStates[i] = prefs.getInt(openKey + absoluteLevel, absoluteLevel == 1 ? 1 : 0);

            if (tileStates[i] == 0) {
                tileIcons[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.lock);
                // Locked tiles still get a listener, which shows showLockedDialog instead of
                // opening a level.
                setTileClick(tiles[i], absoluteLevel, false);
            }

            if (tileStates[i] == 1) {
                tileIcons[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.ply);
                setTileClick(tiles[i], absoluteLevel, true);

                // The rate prompt in showRatePromptOnce is checked only when GameSettings.showAnswers is off.
                if (!GameSettings.showAnswers) {
                    showRatePromptOnce(absoluteLevel);
                }
            }

            if (tileStates[i] == 2) {
                // Completed tiles count toward the progress bar and stay openable; their icon is
                // not changed in this loop.
                completedTiles++;
                setTileClick(tiles[i], absoluteLevel, true);
            }
        }

        // When GameSettings.showAnswers is on, a tile whose sav<level> flag is 1 shows the sav text in place of its
        // label.
        if (GameSettings.showAnswers) {
            for (int i = 1; i <= tilesPerGroup; i++) {
                int absoluteLevel = levelsBefore + i;
                // The same string serves as the key prefix and as the replacement label, e.g.
                // level 14 reads sav + "14".
                String savedPrefix = getString(dolabalm3rifa.breakgames.com.R.string.sav);
                int saved = prefs.getInt(savedPrefix + String.valueOf(absoluteLevel), 0);
                if (saved == 1) {
                    tileLabels[i].setText(getString(dolabalm3rifa.breakgames.com.R.string.sav));
                }
            }
        }

        // Runs 600 ms after being posted and shows and animates the hidden ribbon, group frame,
        // group name and bottom panel.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation ribanDown = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.riban);
                titleRibbon.startAnimation(ribanDown);
                titleRibbon.setVisibility(View.VISIBLE);

                Animation povIn = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.poiv);
                groupFrame.setVisibility(View.VISIBLE);
                groupFrame.startAnimation(povIn);
                groupNameText.setVisibility(View.VISIBLE);
                // groupFrame and groupNameText share the single povIn animation object, so they
                // move in step.
                groupNameText.startAnimation(povIn);
                bottomPanel.setVisibility(View.VISIBLE);

                Animation n124Up = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n124);
                bottomPanel.startAnimation(n124Up);

                // Posted inside the intro runnable, so the progress fill starts about 1100 ms
                // after onCreate posts the intro.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 4 completed tiles with tilesPerGroup = 6 gives 24 steps.
                        // They are posted 40 ms apart, so the fill runs about 960 ms.
                        int target = completedTiles * tilesPerGroup;
                        for (int j = 1; j <= target; j++) {
                            // Each step is scheduled on its own with a delay of j * 40 ms and sets
                            // the absolute value j, so the bar climbs one unit at a time up to
                            // target; with no completed tiles the loop posts nothing and the bar
                            // stays at 0.
                            postProgress(j);
                        }
                    }
                }, 500);
            }
        }, 600);
    }

    /**
     * Fires HintDialog.showRatePrompt at most once per level. This only happens while the rtdone flag is 0, and only
     * for levels above 12 that end a group (18, 24, ...).
     */
    private void showRatePromptOnce(int level) {
        String rateKey = getString(dolabalm3rifa.breakgames.com.R.string.rtlv);
        int doneFlag = prefs.getInt(getString(dolabalm3rifa.breakgames.com.R.string.rtdone), 0);

        // Example: level 18 passes (18 > 12, 18 % 6 == 0); level 12 fails the first test and level
        // 15 the second. Only state-1 tiles call this, so a group-end level prompts only while it
        // is playable.
        if (doneFlag == 0 && level > 12 && level % tilesPerGroup == 0) {
            int shown = prefs.getInt(rateKey + String.valueOf(level), 0);
            if (shown == 0) {
                HintDialog.showRatePrompt(this, false);
                // Storing rtlv<level> = 1 right after the prompt makes later onCreate runs skip it
                // for this level.
                putIntPref(rateKey + String.valueOf(level), 1);
            }
        }
    }

    /**
     * leaving is set once openLevel or closeList starts, so taps during the exit animation are
     * ignored.
     */
    private void openLevelIfIdle(int level, Class target) {
        if (!leaving) {
            openLevel(level, target);
        }
    }

    /**
     * Unlocked levels 1..12 open ng. Unlocked levels 13..252 and above 342 only run SoundPlayer.play. Locked
     * levels open showLockedDialog.
     */
    private void setTileClick(LinearLayout layout, final int absoluteLevel, final boolean unlocked) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays on every tap, including taps that end in one of the
                // returns below or that openLevelIfIdle ignores.
                SoundPlayer.play(1);
                if (unlocked) {
                    if (absoluteLevel <= 12) {
                        // ng receives the absolute level, e.g. tile 5 of group 2 opens level 11.
                        openLevelIfIdle(absoluteLevel, ng.class);
                        return;
                    }
                    // Only levels 253 to 342 open the second game screen.
                    if (absoluteLevel > 12 && absoluteLevel <= 102) {
                        return;
                    }
                    if (absoluteLevel > 102 && absoluteLevel <= 252) {
                        return;
                    }
                    if (absoluteLevel <= 252) {
                        return;
                    }
                    if (absoluteLevel > 342) {
                        return;
                    }
                    // Reached only for levels 253..342, since every lower or higher level returned
                    // above.
                    openLevelIfIdle(absoluteLevel, ga.class);
                } else {
                    showLockedDialog();
                }
            }
        });
    }

    /**
     * Shows a non-cancelable dialog with the setlang message, so back presses leave it open; only
     * its OK button dismisses it, after the click sound.
     */
    private void showLockedDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the layout's own drawables as the visible frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(dolabalm3rifa.breakgames.com.R.layout.lang);

        TextView titleTv = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        TextView messageTv = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_text);
        messageTv.setTypeface(typeface);
        messageTv.setText(getString(dolabalm3rifa.breakgames.com.R.string.setlang));

        Button okButton = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.bu_yes);
        okButton.setTypeface(typeface);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds 5 to the stored help count each time it runs, before the dialog appears. Each resume
     * while prizeOnResume is true adds another 5.
     */
    private void showPrizeDialog() {
        SoundPlayer.play(3);
        int current = prefs.getInt(getString(dolabalm3rifa.breakgames.com.R.string.help), 0);
        // Read-then-write: a stored count of 10 becomes 15, and a missing key counts as 0, giving
        // 5.
        putIntPref(getString(dolabalm3rifa.breakgames.com.R.string.help), current + 5);

        final Dialog dialog = new Dialog(this, dolabalm3rifa.breakgames.com.R.style.popupdilaog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the locked dialog, this one can also be closed with the back button.
        dialog.setCancelable(true);
        dialog.setContentView(dolabalm3rifa.breakgames.com.R.layout.ghp);

        LinearLayout layout = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.liner);
        layout.setVisibility(View.VISIBLE);

        TextView extraText = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_newtxt);
        extraText.setTypeface(typeface);
        extraText.setVisibility(View.VISIBLE);
        extraText.setText(getString(dolabalm3rifa.breakgames.com.R.string.prize));

        TextView titleText = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        titleText.setTypeface(typeface);
        titleText.setVisibility(View.VISIBLE);

        ImageView magnifier = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.ivmag);
        magnifier.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.git);
        magnifier.setVisibility(View.VISIBLE);

        Button okButton = dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.bu_yes);
        okButton.setTypeface(typeface);
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * apply() queues the write and returns at once; any exception is printed and swallowed, so
     * callers continue without knowing whether the value was stored.
     */
    private void putIntPref(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting leaving first blocks further taps and back presses while the exit animations run.
     */
    void openLevel(final int level, final Class target) {
        leaving = true;
        Animation povOut = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.povut);
        groupFrame.startAnimation(povOut);
        groupNameText.startAnimation(povOut);
        Animation ribanUp = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.ribout);
        titleRibbon.startAnimation(ribanUp);
        Animation n213Down = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n213);
        bottomPanel.startAnimation(n213Down);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // After exitDelay the next screen gets the absolute level under main_level and the
                // group under groupKey; finish() then drops this screen from the back stack.
                Intent intent = new Intent(getApplicationContext(), target);
                intent.putExtra(getString(dolabalm3rifa.breakgames.com.R.string.main_level), level);
                intent.putExtra(groupKey, group);
                startActivity(intent);
                finish();
            }
        }, exitDelay);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not close at once; closeList
        // finishes it after its animation, and repeat presses during that wait do nothing.
        if (!leaving) {
            closeList();
        }
    }

    /**
     * Plays the same exit animations as openLevel, then calls finish() after exitDelay without
     * starting another screen.
     */
    void closeList() {
        leaving = true;
        Animation ribanUp = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.ribout);
        titleRibbon.startAnimation(ribanUp);
        Animation povOut = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.povut);
        groupFrame.startAnimation(povOut);
        groupNameText.startAnimation(povOut);
        Animation n213Down = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n213);
        bottomPanel.startAnimation(n213Down);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, exitDelay);
    }

    void postProgress(final int value) {
        // The delay grows with value, e.g. value 24 is applied 960 ms after posting, so values
        // posted in one loop land in rising order.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(value);
            }
        }, value * 40);
    }

    void loadInterstitialAd() {
        // The request is built with one test-device id and loaded into interstitial, which
        // onCreate creates before calling this.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        interstitial.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        // showPrizeDialog runs before super.onResume, so the dialog is built first.
        if (prizeOnResume) {
            showPrizeDialog();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
