package com.google.android.gms.wordgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.jmd.spiner.SpinWheel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.a;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class WordGameActivity extends Activity implements ActionCallback {
    ImageView arrow;
    Runnable blinkRunnable;
    ImageView heartIcon;
    Runnable hintRunnable;
    SharedPreferences prefs;
    LinearLayout optionsLayout;
    AdManager adManager;
    LinearLayout boostersLayout;
    Typeface typeface;
    RewardedAdLoader rewardedAd;
    ImageView refreshImage;
    TextView titleText;
    TextView coinText;
    int hintCursor;
    TextView hintText;
    int wordCount;
    TextView timerText;
    TextView levelText;
    LinearLayout loadingLayout;
    boolean music;
    String language;
    MediaPlayer mediaPlayer;
    String imagePrefix;
    int[] bonusValues;
    private InterstitialAd interstitialAd;
    long lastHintTime;
    String rewardKey;
    TextView countdownText;
    ProgressBar countdownBar;
    boolean soundOn;
    LinearLayout footerLayout;
    String blankChar;
    int currentLevel;
    private LinearLayout bonusLayout;
    int hintCount;
    int puzzleIndex;
    private LinearLayout hintButtonLayout;
    int mainLevel;
    private LinearLayout coinLayout;
    String levelIdKey;
    private LinearLayout answersLayout;
    private LinearLayout footerContainer;
    private LinearLayout normalHintsLayout;
    int selectionCount;
    private LinearLayout normalHintsButton;
    private LinearLayout knowMoreButton;
    private LinearLayout menuOptionsLayout;
    ImageView bonusIcon;
    LinearLayout eye;
    private LinearLayout rewardLayout;
    LottieAnimationView lottieView;
    private LinearLayout shareLayout;
    int[] chosenValues;
    private LinearLayout settingsLayout;
    LinearLayout boardLayout;
    int wrongAnswers;
    private LinearLayout answerPanel;
    LinearLayout rowLayout;
    int coinCount;
    LinearLayout playAgainPanel;
    ImageView yesButton;
    LinearLayout keyboardLayout;
    ImageView noButton;
    TextView playAgainText;
    ListView wordListView;
    int coins;
    TextView infoText;
    GridView alphabetGridView;
    GridView wordGridView;
    Button spinButton;
    Dialog winDialog;
    SpinWheel spinWheel;
    LinearLayout spinLayout;
    int columnCount;
    Dialog exitDialog;
    LinearLayout wheelLayout;
    ImageView comboIcon;
    int rowCount;
    LinearLayout hintPanel;
    TextView rewardText;
    LinearLayout inputPanel;
    ImageView clearImage;
    LinearLayout countdownLayout;
    String adRequestId;
    LinearLayout answerLayout;
    ImageView hintImage;
    TextView coinLabel;
    a crashlytics;
    LinearLayout bannerLayout;
    ImageView shareImage;
    LinearLayout bonusPanel;
    TextView answerText;
    ImageView soundImage;
    LinearLayout giftLayout;
    String[] letterSet;
    LinearLayout topBar;
    LinearLayout bottomBar;
    int score;
    LinearLayout messageLayout;
    int readyCount;
    int maxTiles = 35;
    int maxWords = 9;
    int gridSize = 10;
    int featureCount = 13;
    /**
     * These two arrays are sized with a literal 35, not with maxTiles, so changing maxTiles does
     * not resize them.
     */
    TextView[] letterViews = new TextView[35];
    String[] letterValues = new String[35];
    int tapCount = 0;
    Handler uiHandler = new Handler();
    boolean inputEnabled = true;
    boolean exiting = false;
    Random random = new Random();
    String[] answers;
    String[] hintWords;
    boolean[] revealed;
    boolean finished;
    int initialCount;
    boolean isTutorial;
    int visibleLetterCount;
    boolean[] solvedWords;
    int answeredCount;
    int attemptCount;
    int[] tileStates;
    boolean firstRun;
    boolean reviewDone;
    boolean adRewardPending;
    boolean bonusEarned;
    int delayMillis;
    boolean paused;
    boolean helpVisible;
    boolean soundEnabled;
    LinearLayout[] cells;
    boolean adShown;
    boolean adReady;
    String[] wordBank;
    int[] tileOrder;
    int[] rewardValues;
    String[] wordHints;
    String[] wordMeanings;
    TextView[] answerViews;
    int maxSelection;
    int bonusMultiplier;
    int[] selectedTiles;
    int buttonCount;
    TextView[] inputViews;
    TextView[] optionViews;
    String[] optionValues;
    boolean[] unlocked;
    int activeWordIndex;
    int correctImageIndex;
    int cellCount;
    LinearLayout[] imageCells;
    ImageView[] cellImages;
    TextView[] cellLabels;
    int maxImages;
    String[] imageWords;
    int[] imageOrder;
    int[] letterOrder;
    String currentWord;
    int secondsLeft;
    int hintUsedCount;
    int flipCount;
    int wins;
    int answerCount;
    int bonusCount;
    int[] bonusSlots;
    String[] bonusWords;
    int starCount;
    ImageView[] stars;
    int[] levelScores;
    boolean actionReady;
    boolean adTriggered;
    ArrayList<String> blocks;
    boolean newAdded;
    boolean blinking;
    boolean timerOn;
    boolean animated;
    boolean started;
    int maxAnswers;
    boolean bonusLayoutVisible;
    TextView[] blankViews;
    int bonusRounds;
    String[] wordList;
    TextView[] bonusLabels;
    int hiddenCount;
    int[] featureCosts;
    boolean isSaving;
    boolean destroyed;
    Runnable countdownRunnable;

    public WordGameActivity() {
        // Field initializers run before this body, so maxWords is already 9 and maxTiles already
        // 35 when the arrays below are sized.
        int wordSlots = maxWords;
        answers = new String[wordSlots];
        hintWords = new String[wordSlots];
        revealed = new boolean[wordSlots];
        finished = false;
        initialCount = GameSettings.initialCount;
        isTutorial = false;
        visibleLetterCount = 0;
        solvedWords = new boolean[wordSlots];
        answeredCount = 0;
        attemptCount = 0;
        int tileSlots = maxTiles;
        tileStates = new int[tileSlots];
        firstRun = true;
        reviewDone = false;
        adRewardPending = false;
        bonusEarned = false;
        delayMillis = 25000;
        paused = false;
        helpVisible = false;
        soundEnabled = true;
        cells = new LinearLayout[wordSlots];
        adShown = false;
        adReady = false;
        wordBank = WordBank.words;
        tileOrder = new int[tileSlots];
        rewardValues = new int[]{1, 2, 3, 4, 5, 6};
        wordHints = new String[wordSlots];
        wordMeanings = new String[wordSlots];
        answerViews = new TextView[wordSlots];
        maxSelection = 5;
        bonusMultiplier = 2;
        selectedTiles = new int[12];
        buttonCount = 6;
        inputViews = new TextView[6];
        optionViews = new TextView[6];
        optionValues = new String[12];
        unlocked = new boolean[featureCount];
        activeWordIndex = 0;
        correctImageIndex = 0;
        cellCount = 6;
        imageCells = new LinearLayout[6];
        cellImages = new ImageView[6];
        cellLabels = new TextView[6];
        maxImages = 10;
        imageWords = new String[10];
        imageOrder = new int[10];
        letterOrder = new int[10];
        currentWord = "";
        secondsLeft = 0;
        hintUsedCount = 0;
        flipCount = 0;
        wins = 0;
        answerCount = 0;
        bonusCount = 0;
        bonusSlots = new int[4];
        bonusWords = new String[4];
        starCount = 20;
        stars = new ImageView[20];
        levelScores = new int[10];
        actionReady = true;
        adTriggered = false;
        blocks = new ArrayList<>();
        newAdded = false;
        blinking = false;
        timerOn = false;
        animated = false;
        started = false;
        maxAnswers = 5;
        bonusLayoutVisible = false;
        blankViews = new TextView[5];
        bonusRounds = 5;
        wordList = new String[maxWords];
        bonusLabels = new TextView[5];
        hiddenCount = 0;
        featureCosts = new int[featureCount];
        isSaving = false;
        destroyed = false;
        // Counts down once a second; at zero the images are hidden, then shown again
        // shuffled together with the letter tiles.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    secondsLeft--;
                    infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.gaminf6));
                    // Each second is 10 progress units, so 7 seconds left shows 70.
                    countdownBar.setProgress(secondsLeft * 10);
                    countdownText.setText(String.valueOf(secondsLeft));
                    // Only an exact zero ends the countdown. This branch returns without
                    // reposting, so no further ticks are scheduled.
                    if (secondsLeft == 0) {
                        infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.ready));
                        countdownLayout.setVisibility(View.INVISIBLE);
                        SoundHelper.play(11);
                        // The loop indexes cellImages and cellLabels, which have 6 slots, so
                        // chosenValues must hold at most 6 entries.
                        for (int i = 0; i < chosenValues.length; i++) {
                            cellImages[i].setImageResource(0);
                            answers[i] = imageWords[chosenValues[i]].toUpperCase();
                            cellLabels[i].setText("");
                            inputEnabled = true;
                        }
                        // Drops any tick still queued so the countdown cannot run again after
                        // reaching zero.
                        uiHandler.removeCallbacks(countdownRunnable);
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.gaminf6_2));
                                countdownLayout.setVisibility(View.GONE);
                                // After the shuffle, answers[i] is recomputed from the new
                                // chosenValues[i], so each answer stays paired with the image now
                                // shown in cell i.
                                shuffleIndices(chosenValues);
                                for (int i = 0; i < chosenValues.length; i++) {
                                    loadImage(cellImages[i], imagePrefix + chosenValues[i]);
                                    answers[i] = imageWords[chosenValues[i]].toUpperCase();
                                    cellLabels[i].setText("");
                                }
                                // visibleLetterCount may not exceed 10, the length of letterOrder,
                                // nor 35, the length of letterViews.
                                for (int i = 0; i < visibleLetterCount; i++) {
                                    int width = (int) getResources()
                                            .getDimension(dolabalm3rifa.breakgames.com.R.dimen._60sdp);
                                    int height = (int) getResources()
                                            .getDimension(dolabalm3rifa.breakgames.com.R.dimen._28sdp);
                                    letterViews[i].setLayoutParams(new LinearLayout.LayoutParams(width, height));
                                    letterViews[i].setText(letterSet[letterOrder[i]]);
                                    letterViews[i].setVisibility(View.VISIBLE);
                                    letterViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._14ssp));
                                    setupLetterTile(letterViews[i], i);
                                }
                            }
                        }, 2000L);
                        return;
                    }
                    // Ticks are reposted only while not paused; a paused tick posts nothing, so
                    // the chain stops until something posts it again.
                    uiHandler.postDelayed(countdownRunnable, 1000L);
                }
            }
        };
    }

    // Left offset of the view relative to the root view.
    private float getAbsoluteLeft(View view) {
        // The walk adds offsets up to the child of the root, not the root itself. For example, a
        // view at left 8 inside a panel at left 20 directly under the root gives 28.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    // Top offset of the view relative to the root view.
    private float getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    /**
     * The fireworks target is eye when unlocked[8] is set, otherwise inputPanel. The dialog and
     * the saves follow 500 ms later.
     */
    private void completeLevel() {
        showFireworks(unlocked[8] ? eye : inputPanel);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The string resource is looked up by name, e.g. puzzleIndex 3 gives "gamwin3". If
                // no such resource exists, getIdentifier returns 0 and getString throws.
                int identifier = getResources()
                        .getIdentifier("gamwin" + puzzleIndex, "string", getPackageName());
                String message = getResources().getString(identifier);
                showWinDialog(message);
                // Both level counters advance before they are saved, so the stored values point at
                // the next level.
                currentLevel++;
                mainLevel++;
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.main_level), mainLevel);
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.cur_level_id), -1);
                saveInt(levelIdKey, currentLevel);
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.temp_remove), puzzleIndex);
            }
        }, 500L);
    }

    /**
     * Resets the current tile selection and re-enables the selected tiles.
     */
    private void clearSelection(View view) {
        SoundHelper.play(1);
        // Only the first maxSelection (5) of the 12 slots are scanned; empty slots must hold -1 to
        // be skipped.
        for (int i = 0; i < maxSelection; i++) {
            if (selectedTiles[i] != -1) {
                letterViews[selectedTiles[i]].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2);
                letterViews[selectedTiles[i]].setEnabled(true);
            }
        }
        selectionCount = 0;
        inputEnabled = true;
        hintButtonLayout.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.hntblk);
        // This must come after the restore loop, which still needs the stored tile indices.
        Arrays.fill(selectedTiles, -1);
        // With unlocked[6], the panel keeps showing the active word's current answer text instead
        // of being hidden.
        if (unlocked[6]) {
            answerText.setText(answerViews[activeWordIndex].getText().toString());
        } else {
            answerPanel.setVisibility(View.INVISIBLE);
            answerText.setText("");
        }
    }

    private void requestReview(pv1 reviewManager, Activity activity, q92 task) {
        // Nothing is launched unless task.g() is true; the result of task.e() is then cast to
        // ReviewInfo.
        if (task.g()) {
            reviewManager.a(activity, (ReviewInfo) task.e()).a(new VoidCallback(this));
        }
    }

    /**
     * apply() writes in the background. Exceptions are only printed, so a failed save does not
     * interrupt the game.
     */
    final void saveInt(String key, int value) {
        try {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRewardedAd() {
        try {
            // Load failures are printed and swallowed; the game continues without a rewarded ad.
            rewardedAd.loadAd(getString(dolabalm3rifa.breakgames.com.R.string.rewd), new l2.a().d());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restartActivity() {
        // Reusing the current intent restarts the level with the same extras.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        overridePendingTransition(dolabalm3rifa.breakgames.com.R.anim.fadin, dolabalm3rifa.breakgames.com.R.anim.fadout);
    }

    private void openMainMenu() {
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
        overridePendingTransition(dolabalm3rifa.breakgames.com.R.anim.ostr, 0);
    }

    /**
     * The view becomes visible only when the animation starts, initialDelay ms later; the
     * animation is loaded once, up front.
     */
    private void animateViewIn(final View view, int initialDelay) {
        final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                dolabalm3rifa.breakgames.com.R.anim.scale_text);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(anim);
                view.setVisibility(View.VISIBLE);
            }
        }, initialDelay);
    }

    private void loadInterstitialAd() {
        l2 adRequest = new l2.a().d();
        adManager.loadAd(adRequest);
    }

    // From level 12 on, an ad is sometimes shown before the level restarts.
    private void showAdThenRestart() {
        if (!helpVisible && mainLevel >= 12) {
            // Each of 0, 1 and 2 comes up about a third of the time. 0 tries the interstitial, 1
            // shows AdHelper and then restarts, and 2 restarts directly.
            int choice = random.nextInt(3);
            if (choice == 0) {
                // When the ad is loaded, the restart waits for onAdClosed. Otherwise AdHelper is
                // shown and the restart happens at once.
                if (adManager.isLoaded()) {
                    adManager.show();
                } else {
                    AdHelper.show(this);
                    restartActivity();
                }
                adManager.setAdListener(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        restartActivity();
                    }
                });
                return;
            }
            if (choice == 1) {
                AdHelper.show(this);
            }
        }
        restartActivity();
    }
}
