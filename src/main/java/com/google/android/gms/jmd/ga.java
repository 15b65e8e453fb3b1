package com.google.android.gms.jmd;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.jmd.spiner.SpinWheel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Single screen of the word game: a letter grid, answer slots and hint, share, spin and ad panels.
 * Layout lookup, preferences, ads and the first level are all set up in onCreate. It implements
 * RewardedVideoAdListener and registers itself as the listener of the rewarded ad; the
 * onRewardedVideoAdFailedToLoad callback is left empty here.
 */
public class ga extends Activity implements RewardedVideoAdListener {

    ImageView bonusImage;
    Runnable blinkRunnable;
    SharedPreferences prefs;
    Typeface typeface;
    TextView levelNameText;
    TextView checkText;
    TextView scoreText;
    int score;
    TextView timerText;
    boolean isBoySet;
    String genderPrefix;
    TextView countdownText;
    ProgressBar countdownBar;
    LinearLayout countdownLayout;
    String blankChar;
    /**
     * Level reached within the active round. startLevel reads it from preferences under levelIdKey
     * with a default of 1, and completeLevel raises it by one. Every setup method picks its
     * difficulty band from it, and level 1 also opens the guide in revealBoard.
     */
    int currentLevel;
    private LinearLayout extraRowLayout;
    int clickedCount;
    private LinearLayout checkButton;
    private LinearLayout askHelpButton;
    int answeredCount;
    ImageView respinIcon;
    LinearLayout eyePanel;
    private LinearLayout answerRowLayout;
    /**
     * Index order shared by several rounds: picture numbers in round 6, letter positions in rounds
     * 3 and 9. Its length differs by round (shownCount, groupSize or the tile word length), so the
     * loops that read it are bounded by the views they touch.
     */
    int[] shuffledIndexes;
    private LinearLayout footerLayout;
    LinearLayout gameLayout;
    int hintCursor;
    private LinearLayout answerLayout;
    LinearLayout bonusPanel;
    /**
     * Index in bonusIcons of the one picture that differs in round 8. bindImageClick compares each
     * tap with it, and the round-8 hint in advanceReveal blinks the picture at this index.
     */
    int correctImageIndex;
    LinearLayout answersLayout;
    ImageView eyeImage;
    TextView infoText;
    GridView letterGrid;
    LinearLayout eyeLayout;
    LinearLayout keyboardPanel;
    ImageView eyeIcon;
    TextView faintNumberText;
    LinearLayout lettersLayout;
    LinearLayout timerLayout;
    /**
     * First answer of a round-9 level. Its letters are spread over the circle tiles in blankViews,
     * one letter per tile.
     */
    String tileWord;
    TextView answerText;
    /**
     * String array of the current round, read from resources. A level block starts at the entry
     * "lv" followed by its number, and the entries after it are read until an empty string, so
     * each block has to end with one.
     */
    String[] roundWords;
    /**
     * Position of the "lv" marker for currentLevel in roundWords. The setup methods read the
     * picture name, theme and answers at fixed offsets after it.
     */
    int levelIndex;
    /**
     * Capacity for answers per level. The constructor sizes answers, hintWords, revealed,
     * answerSlots and the other per-answer arrays from it, and every answer loop stops after this
     * many entries.
     */
    int maxWords = 9;
    int columnCount = 10;
    int levelCount = 13;
    /**
     * 7 * 5 = 35 slots, so every non-negative entry of chosenValues must lie in 0..34.
     * These two arrays are sized with a literal 35, not with maxTiles, so changing maxTiles does
     * not resize them.
     */
    TextView[] letterViews = new TextView[35];
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * every runnable posted here runs on the UI thread and may touch views.
     */
    Handler uiHandler = new Handler();
    /**
     * Gate for player input. It is cleared while a check, an animation or a round change is in
     * progress and set again by delayed runnables, so taps made in between are ignored.
     */
    boolean inputEnabled = true;
    /**
     * Set by startLevel and cleared by onDestroy. The round timer and the ad-ready runnables do
     * nothing while it is false, so ticks still queued after the screen is gone return at once.
     */
    boolean finished = false;
    Random random = new Random();
    /**
     * Expected answer per slot, upper-cased and without hyphens. checkTypedWord compares the typed
     * text with these, and advanceReveal copies prefixes from them into the slots.
     */
    String[] answers;
    /**
     * True for each answer already solved. checkTypedWord uses it to tell a new answer from one
     * typed a second time, and hints skip solved slots.
     */
    boolean[] revealed;
    boolean paused;
    boolean exiting;
    /**
     * Number of active answer slots. startLevel sets it to 0 because several setup methods count
     * answers with answerTotal++; the other setup methods assign it directly.
     */
    int answerTotal;
    /**
     * Becomes true once the delayed runnable after an ad load has run. The back panel offers an ad
     * only while it is true, and onResume clears it after an ad was shown.
     */
    boolean adShown;
    boolean destroyed;
    boolean wasStarted;
    int levelNameIndex;
    /**
     * Copied from GameSettings.p in onCreate. When true, showAdThenRestart skips ads and the
     * footer button opens the respin dialog directly.
     */
    boolean helpVisible;
    boolean resumed;
    /**
     * Lets onBackPressed close the screen through finishLevel. It is cleared while the wheel spins
     * or the win panel shows, and revealBoard sets it after one second.
     */
    boolean canExit;
    /**
     * Answers as shown to the player, with the spaces that setAnswerAt put in place of hyphens.
     * The masks are built from these, so spaces stay visible in the masked slots.
     */
    String[] displayAnswers;
    /**
     * Masked form of each answer as first shown in answerSlots, one dotText per character and
     * spaces kept.
     */
    String[] maskedWords;
    TextView[] answerSlots;
    /**
     * Most tiles a player may tap before a check. setCellClickListener checks on its own when
     * answeredCount reaches it. The value must not exceed the 12 entries of chosenValues, because
     * each tap is written to chosenValues[answeredCount].
     */
    int groupSize;
    /**
     * Fewest taps before a check is allowed. setCellClickListener lights the check button at this
     * count, and the check listener in onCreate refuses a check with fewer.
     */
    int requiredChecks;
    int buttonCount;
    /**
     * Verdict labels tvin0..tvin5 beside the six clue rows of rounds 2 and 4.
     */
    TextView[] clueVerdicts;
    /**
     * Clue rows tvs0..tvs5, each holding three digits or letters, in rounds 2 and 4.
     */
    TextView[] clueViews;
	/**
	 * One flag per round id, sized featureCount (13). startLevel and the setup methods set the
	 * flag of the active round. A fresh activity starts with every flag false, so only the flag of
	 * the round played in this instance is set.
	 */
	boolean[] unlocked;
    /**
     * Answer slot the player is working on. The reveal hints of rounds 2, 3, 4 and 11 target it,
     * and in round 6 it holds the index of the selected name tile.
     */
    int activeWordIndex;
    int bonusIndex;
    int cellCount;
    LinearLayout[] cellLayouts;
    ImageView[] cellIcons;
    TextView[] answerViews;
    int listSize;
    String[] nameAnswers;
    int[] nameOrder;
    int[] nameShuffle;
    int secondsLeft;
    int correctTaps;
    /**
     * In round 6 it counts wrong cells at check time. In round 8 it holds the tries left, starting
     * at 3.
     */
    int livesLeft;
    ImageView[] bonusIcons;
    boolean answered;
    boolean gameOver;
    int tileCount = 35;
    TextView[] blankViews;
    /**
     * Seconds left on the timer of rounds 11 and 12. startCountdown shows it and decrements it
     * once a second; onResume sets it to 60 after a time-up ad.
     */
    int bonusCount;
    /**
     * True for any saved language other than the ar resource. It selects the _en resource arrays
     * and drawables in every setup method and in the guide.
     */
    boolean englishMode;
    Runnable hintTicker;

	ImageView hintImage;
	RewardedVideoAd rewardedAd;
    TextView hintText;
	/**
	 * Saved hint balance, read from preferences under the help key. The label shows it minus
	 * initialCount, and the hint and footer buttons compare it with initialCount + 1 to decide
	 * what a tap does.
	 */
	int hintCount;
	private InterstitialAd interstitialAd;
	/**
	 * Round id 0 to 12 of the current level. It chooses the setup method, the guide pages and the
	 * gamwin, gaminf and gam string names.
	 */
	int roundId;
	private LinearLayout bottomPanelLayout;
	private LinearLayout headerLayout;
	private LinearLayout buttonsLayout;
    LinearLayout boardLayout;
	private LinearLayout bottomLayout;
	LottieAnimationView animationView;
	private LinearLayout timeLayout;
	Dialog firstDialog;
	/**
	 * Drawable put back on tiles after a wrong check: tvn2 by default and tvg12 in round 12.
	 */
	int tileBackground;
	boolean deleteMode;
	int freeHints;
	boolean pendingRestart;
	/**
	 * Tile index of each tap in order, -1 for an unused entry. A wrong check restores exactly
	 * these tiles and a right one hides them.
	 */
	int[] chosenValues;
	/**
	 * Set when an ad is shown for a hint or for more time, so that onResume looks for the reward
	 * when the player comes back.
	 */
	boolean adReady;

    int codeLength;
    int m0;
    private LinearLayout f0;
    TextView I;
    boolean backBlocked;
    String[] clueLetters;
    int[] codeOrder;
    GridView q0;
    /**
     * Epoch second taken 2.5 s after a share starts. onResume grants the share hint only if at
     * least 5 s have passed since it.
     */
    long lastHintTime;
    LinearLayout bottomRowLayout;
    /**
     * Number of emojis in the round-11 answer, 2 to 6 by level band.
     */
    int answerEmojiCount;
    LinearLayout bannerLayout;
    /**
     * Tile index of the first emoji of each round-12 pair, read by the pair hint in advanceReveal.
     */
    int[] pairTiles;
    /**
     * Mask character loaded from the dott string in onCreate. Masks are built from it, and the
     * round-10 reveal compares single characters with it.
     */
    String dotText;
    LinearLayout i0;
    Button q1;
    Dialog r0;
    LinearLayout s1;
    ImageView s2;
    ImageView v0;
    LinearLayout w;
    ImageView w0;
    ImageView x0;
    LinearLayout y0;
    LinearLayout z0;
    boolean K = true;
    boolean L = false;
    /**
     * Copied from GameSettings.initialCount. The hint label subtracts it from hintCount, so the
     * label can show a negative number.
     */
    int initialCount;
    boolean I0;
    /**
     * Set 2.5 s after a share starts; onResume checks it once and clears it.
     */
    boolean sharePending;
    int y1;
    /**
     * Pool of tile texts: word chunks in rounds 0 and 1, distinct letters in round 10. The setup
     * methods fill it, shuffle it and lay it onto letterViews.
     */
    ArrayList<String> completedWords;
    boolean m2;
    /**
     * Number of circle tiles in round 9 and the length of blankViews.
     */
    int maxAnswers;
    /**
     * Number of answer lines tvm0..tvm4 in round 10.
     */
    int bonusRounds;
	 /**
	  * Current masked text of each round-10 answer line, updated by the round-10 reveal.
	  */
	 String[] answerStrings;
    TextView[] answerLines;
    /**
     * Timer length in seconds for rounds 11 and 12, copied to bonusCount by startRoundTimer.
     */
    int roundSeconds;
    ImageView arrow;
    ImageView askHelpIcon;
    Runnable hintRunnable;
    LinearLayout optionsLayout;
    /**
     * Google Mobile Ads interstitial, loaded in onCreate and shown before restarts and from the
     * footer button.
     */
    com.google.android.gms.ads.InterstitialAd adManager;
    LinearLayout boostersLayout;
    ImageView refreshImage;
    TextView titleText;
    TextView levelLabel;
    int wordCount;
    TextView levelText;
    LinearLayout loadingLayout;
    boolean music;
    String language;
    MediaPlayer mediaPlayer;
    String imagePrefix;
    int[] bonusValues;
    String rewardKey;
    boolean soundOn;
    private LinearLayout bonusLayout;
    int puzzleIndex;
    private LinearLayout hintButtonLayout;
    /**
     * Overall level across all rounds, saved under main_level. It drives the ad and rating
     * thresholds, the score on the win panel and the last-level check in onCreate.
     */
    int mainLevel;
    private LinearLayout coinLayout;
    /**
     * Preference key that holds currentLevel for the active round: the gam string followed by
     * roundId.
     */
    String levelIdKey;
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
    private LinearLayout settingsLayout;
    int wrongAnswers;
    private LinearLayout answerPanel;
    LinearLayout rowLayout;
    int coinCount;
    LinearLayout playAgainPanel;
    ImageView yesButton;
    ImageView noButton;
    TextView playAgainText;
    ListView wordListView;
    int coins;
    GridView alphabetGridView;
    GridView wordGridView;
    Button spinButton;
    Dialog winDialog;
    SpinWheel spinWheel;
    LinearLayout spinLayout;
    Dialog exitDialog;
    LinearLayout wheelLayout;
    ImageView comboIcon;
    int rowCount;
    LinearLayout hintPanel;
    TextView rewardText;
    LinearLayout inputPanel;
    ImageView clearImage;
    String adRequestId;
    TextView coinLabel;
    FirebaseCrashlytics crashlytics;
    ImageView shareImage;
    ImageView soundImage;
    LinearLayout giftLayout;
    String[] letterSet;
    LinearLayout topBar;
    LinearLayout bottomBar;
    LinearLayout messageLayout;
    int readyCount;
    int maxTiles = 35;
    int gridSize = 10;
    int featureCount = 13;
    String[] letterValues = new String[35];
    int tapCount = 0;
    String[] hintWords;
    boolean dragStarted;
    int visibleLetterCount;
    boolean[] solvedWords;
    int attemptCount;
    int[] tileStates;
    boolean firstRun;
    boolean reviewDone;
    boolean adRewardPending;
    boolean bonusEarned;
    int delayMillis;
    boolean soundEnabled;
    LinearLayout[] cells;
    String[] wordBank;
    int[] tileOrder;
    int[] rewardValues;
    String[] wordHints;
    String[] wordMeanings;
    int maxSelection;
    int bonusMultiplier;
    int[] selectedTiles;
    TextView[] optionViews;
    String[] optionValues;
    LinearLayout[] imageCells;
    ImageView[] cellImages;
    TextView[] cellLabels;
    int maxImages;
    String[] imageWords;
    int[] imageOrder;
    int[] letterOrder;
    String currentWord;
    int levelSum;
    int flipCount;
    int wins;
    int answerCount;
    int[] lastLevels;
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
    boolean bonusLayoutVisible;
    String[] wordList;
    TextView[] bonusLabels;
    int hiddenCount;
    int[] featureCosts;
    Runnable countdownRunnable;

	 LinearLayout boardPanel;
	 LinearLayout buttonRow;
	 LinearLayout gridPanel;
	 /**
	  * Answers solved so far in this level. onLetterSolved ends the level when it equals
	  * answerTotal.
	  */
	 int selectedCount=0;
	 int[] charPositions;
	 int countdown;
	 int gameScore;
	 boolean aswerv = false;
	 boolean newRoundFlag;
	 boolean[] letterFlags;
	 boolean roundActive;
	 /**
	  * Revealed-character count per answer, zeroed in startLevel and advanced by advanceReveal.
	  */
	 int[] revealedCounts;
	 int bonusCounter;
	 MediaPlayer bgMusic;
	 String[] answers2;
	 private LinearLayout keyboardLayout2;
	/**
	 * Runnable posted after an ad loads. Each load replaces it, and onDestroy removes the latest
	 * one.
	 */
	Runnable hideHintTask;
	ImageView sideImage;
	ImageView headerImage;
	TextView statusText;
	TextView messageText;
	private LinearLayout topLayout;
	private LinearLayout centerLayout;
	ImageView resultImage;
	GridView answerGrid;
	Dialog destroyDialog;
	LinearLayout hintLayout;
	LinearLayout keyPanel;
	ImageView leftImage;
	ImageView rightImage;
	ImageView upImage;
	ImageView downImage;
	LinearLayout extraPanelLayout;
	int roundCount;
	LinearLayout backPanel;
	boolean[] solvedFlags;
	boolean allDone;
	boolean soundMuted;
	LinearLayout[] answerRows;
	boolean introShown;
	int[] scoreSlots;
	/**
	 * Name picked in round 6 and waiting to be placed in a picture cell; empty when nothing is
	 * picked.
	 */
	String pendingAnswer;
	/**
	 * Set by onRewarded. onResume grants the reward only if this or bonusEarned is set.
	 */
	boolean rewardEarned;
	/**
	 * Marks that the current ad came from the time-up dialog, so onResume gives extra time in
	 * place of a hint.
	 */
	boolean timeUpAdShown;

    private LinearLayout checkButtonFrame;
    ImageView mainImage;
    FirebaseCrashlytics analytics;
    ImageView settingsIcon;
    ImageView backgroundIcon;
    ImageView closeImage;
    ImageView hintButtonIcon;
    private LinearLayout levelBadge;
    LinearLayout footerRowLayout;
    int attempts;
    private LinearLayout bottomPanel;
    LinearLayout letterCirclePanel;
    LinearLayout extraPanel;

    TextView minimizeText;
    LinearLayout adLayout;
    boolean adPending;
    GridView gridLeft;

    ListView listView;
    /**
     * Set when the rating prompt is shown. onResume thanks the player once rtdone reads 1.
     */
    boolean isBusy;
    /**
     * Round saved under cur_level_id. The value -1, or any other value outside 0..12, sends
     * onCreate to the spin wheel.
     */
    int currentLevelId;
    int enteredLetters;
    int requiredLetters;
    int totalLevels;
    String[] wordEntries;
    /**
     * True when mainLevel has reached the last playable level. The Next button then closes the
     * screen in place of restarting it.
     */
    boolean lastLevel;
    boolean[] stateFlags;
    int[] numbers;
    boolean waiting;
    boolean pendingRefresh;
    int[] ints;
    int level;
    boolean extraFlag;
    int hintsRemaining;
    boolean restartPending;

    /**
     * Sizes the per-answer arrays from maxWords and the per-tile arrays from maxTiles, which field
     * initializers have already set, and builds the name-round countdown. Views do not exist yet,
     * so everything that touches them waits for onCreate.
     */
    public ga() {
        int wordSlots = maxWords;
        answers = new String[wordSlots];
        hintWords = new String[wordSlots];
        revealed = new boolean[wordSlots];
        finished = false;
        initialCount = GameSettings.initialCount;
        dragStarted = false;
        visibleLetterCount = 0;
        letterFlags = new boolean[wordSlots];
        answeredCount = 0;
        attemptCount = 0;
        int tileSlots = maxTiles;
        scoreSlots = new int[tileSlots];
        firstRun = true;
        reviewDone = false;
        adRewardPending = false;
        bonusEarned = false;
        // Delay in ms before the ad-ready blink after an ad loads. onResume adds 30000 after each
        // rewarded hint, so each later blink comes half a minute later than the one before.
        delayMillis = 25000;
        paused = false;
        helpVisible = false;
        soundEnabled = true;
        answerRows = new LinearLayout[wordSlots];
        adShown = false;
        adReady = false;
        wordBank = LetterBank.letters;
        revealedCounts = new int[tileSlots];
        rewardValues = new int[]{1, 2, 3, 4, 5, 6};
        displayAnswers = new String[wordSlots];
        maskedWords = new String[wordSlots];
        answerSlots = new TextView[wordSlots];
        maxSelection = 5;
        bonusMultiplier = 2;
        // Twelve entries cover the largest groupSize, 12 in round 10, because setCellClickListener
        // writes chosenValues[answeredCount] while answeredCount < groupSize.
        chosenValues = new int[12];
        buttonCount = 6;
        clueVerdicts = new TextView[6];
        clueViews = new TextView[6];
        clueLetters = new String[12];
        // Field initializers run before this body, so featureCount is already 13 here and unlocked
        // gets one flag per round.
        unlocked = new boolean[featureCount];
        activeWordIndex = 0;
        correctImageIndex = 0;
        cellCount = 6;
        cellLayouts = new LinearLayout[6];
        cellIcons = new ImageView[6];
        answerViews = new TextView[6];
        listSize = 10;
        nameAnswers = new String[10];
        nameOrder = new int[10];
        nameShuffle = new int[10];
        currentWord = "";
        secondsLeft = 0;
        levelSum = 0;
        flipCount = 0;
        wins = 0;
        answerCount = 0;
        bonusCount = 0;
        lastLevels = new int[4];
        bonusWords = new String[4];
        starCount = 20;
        bonusIcons = new ImageView[20];
        levelScores = new int[10];
        actionReady = true;
        adTriggered = false;
        completedWords = new ArrayList<>();
        newAdded = false;
        blinking = false;
        timerOn = false;
        animated = false;
        started = false;
        maxAnswers = 5;
        bonusLayoutVisible = false;
        blankViews = new TextView[5];
        bonusRounds = 5;
        answerStrings = new String[maxWords];
        answerLines = new TextView[5];
        hiddenCount = 0;
        featureCosts = new int[featureCount];
        sharePending = false;
        destroyed = false;
        // Counts down once a second; at zero the images are hidden, then shown again
        // shuffled together with the letter tiles.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // While paused, the tick neither counts down nor posts itself again.
                if (!paused) {
                    secondsLeft--;
                    infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.gaminf6));
                    // Progress is kept in tenths to match the bar maximum of secondsLeft * 10 set
                    // in setupNameRound. With 10 s the bar starts at 100 and reads 90 after the
                    // first tick.
                    countdownBar.setProgress(secondsLeft * 10);
                    countdownText.setText(String.valueOf(secondsLeft));
                    if (secondsLeft == 0) {
                        infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.ready));
                        countdownLayout.setVisibility(View.INVISIBLE);
                        SoundPlayer.play(11);
                        // The loop indexes cellIcons and answerViews, which have 6 slots, so
                        // shuffledIndexes must hold at most 6 entries.
                        for (int i = 0; i < shuffledIndexes.length; i++) {
                            // The pictures are blanked and each answer is set to the name of the
                            // person in cell i. This works because shuffledIndexes[i] is the
                            // picture number shown in that cell and nameAnswers is indexed by
                            // picture number.
                            cellIcons[i].setImageResource(0);
                            answers[i] = nameAnswers[shuffledIndexes[i]].toUpperCase();
                            answerViews[i].setText("");
                            inputEnabled = true;
                        }
                        // Stops further ticks before the two-second pause.
                        uiHandler.removeCallbacks(countdownRunnable);
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                infoText.setText(getString(dolabalm3rifa.breakgames.com.R.string.gaminf6_2));
                                countdownLayout.setVisibility(View.GONE);
                                // After the shuffle, answers[i] is recomputed from the new
                                // shuffledIndexes[i], so each answer stays paired with the image
                                // now shown in cell i.
                                shuffleArray(shuffledIndexes);
                                for (int i = 0; i < shuffledIndexes.length; i++) {
                                    loadPersonImage(cellIcons[i], genderPrefix + shuffledIndexes[i]);
                                    answers[i] = nameAnswers[shuffledIndexes[i]].toUpperCase();
                                    answerViews[i].setText("");
                                }
                                // answerTotal may not exceed 10, the length of nameShuffle,
                                // nor 35, the length of letterViews.
                                for (int i = 0; i < answerTotal; i++) {
                                    int width = (int) getResources()
                                            .getDimension(dolabalm3rifa.breakgames.com.R.dimen._60sdp);
                                    int height = (int) getResources()
                                            .getDimension(dolabalm3rifa.breakgames.com.R.dimen._28sdp);
                                    letterViews[i].setLayoutParams(new LinearLayout.LayoutParams(width, height));
                                    // Name tile i shows roundWords[nameShuffle[i]], the names in
                                    // the order the cells showed them during the countdown, while
                                    // the pictures above have been reshuffled.
                                    letterViews[i].setText(roundWords[nameShuffle[i]]);
                                    letterViews[i].setVisibility(View.VISIBLE);
                                    letterViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._14ssp));
                                    // A tap on a name tile only records it as pending;
                                    // setAnswerClickListener then drops it into a picture cell.
                                    setSlotClickListener(letterViews[i], i);
                                }
                            }
                        }, 2000L);
                        return;
                    }
                    uiHandler.postDelayed(countdownRunnable, 1000L);
                }
            }
        };
    }

    /**
     * Round 3: a tap on an answer slot makes it the active word. The click clears tiles 0..10 and
     * the highlight of every enabled slot, then showLetterSlots lays out the letters of that
     * answer, so letters already picked for another word are dropped.
     */
    void bindOptionClick(final TextView optionView, final int optionIndex) {
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPlayer.play(1);
                clickedCount = 0;
                // Eleven tiles are cleared, covering every tile up to 9 that showLetterSlots can
                // write.
                for (int i = 0; i <= 10; i++) {
                    letterViews[i].setVisibility(View.GONE);
                    letterViews[i].setEnabled(true);
                    letterViews[i].setBackgroundResource(R.drawable.tvn2);
                    if (i < answerTotal && answerSlots[i].isEnabled()) {
                        answerSlots[i].setBackgroundResource(R.drawable.tvabc);
                    }
                }
                answerText.setText("");
                answerLayout.setVisibility(View.INVISIBLE);
                answerSlots[optionIndex].setBackgroundResource(R.drawable.tvase);
                showLetterSlots(optionIndex);
            }
        });
    }

    /**
     * Round 4: reads the g4 array, finds the level marker, binds the six clue rows and builds the
     * clues with makeLetterClues, which takes the secret word from the entry after the marker.
     */
    void setupSecretWordRound() {
        if (!englishMode) {
            roundWords = getResources().getStringArray(R.array.g4);
        } else {
            roundWords = getResources().getStringArray(R.array.g4_en);
        }
        for (int i = 0; i < roundWords.length; i++) {
            if (roundWords[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }
        for (int j = 0; j < buttonCount; j++) {
            // The rows are looked up by name as tvin0..tvin5 and tvs0..tvs5, so the layout has to
            // define each of them.
            int viewId = getResources().getIdentifier("tvin" + j, "id", getPackageName());
            clueVerdicts[j] = findViewById(viewId);
            clueVerdicts[j].setTypeface(typeface);
            clueVerdicts[j].setText("");
            int answerViewId = getResources().getIdentifier("tvs" + j, "id", getPackageName());
            clueViews[j] = findViewById(answerViewId);
            clueViews[j].setText("");
        }
        makeLetterClues();
    }

    /**
     * Round 7 after a solve: highlights the first unsolved slot, makes it activeWordIndex and
     * copies its text into answerText. When every slot is solved, it only shows the answer layout.
     */
    void showHint() {
        for (int i = 0; i < answerTotal; i++) {
            if (!revealed[i]) {
                answerSlots[i].setBackgroundResource(R.drawable.tvase);
                activeWordIndex = i;
                answerText.setText(answerSlots[i].getText().toString());
                break;
            }
        }
        answerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Round 5: builds answerTotal sums whose first number is hidden. tileWidth is passed as the
     * number of operators to draw from, secondsAllowed as the range of the top number and
     * tileHeight as the range of the bottom one. Levels 1 and 2 keep the defaults of two sums with
     * + and - only.
     */
    void setupQuickSumsRound() {
        answerTotal = 2;
        groupSize = 3;
        requiredChecks = 1;
        answered = false;
        int tileWidth = 2;
        int tileHeight = 10;
        int secondsAllowed = 20;
        // Level 15 lands in the second band: four sums, operators +, - and ×, top numbers 5..28
        // and bottom numbers 1..12 before any halving for ×.
        if (currentLevel >= 3 && currentLevel <= 10) {
            secondsAllowed = 22;
            tileHeight = 11;
            answerTotal = 3;
        } else if (currentLevel > 10 && currentLevel <= 20) {
            secondsAllowed = 24;
            tileHeight = 12;
            answerTotal = 4;
            tileWidth = 3;
        } else if (currentLevel > 20 && currentLevel <= 30) {
            secondsAllowed = 26;
            tileHeight = 13;
            answerTotal = 4;
            tileWidth = 3;
        } else if (currentLevel > 30 && currentLevel <= 40) {
            secondsAllowed = 30;
            tileHeight = 15;
            answerTotal = 5;
            tileWidth = 3;
        } else if (currentLevel > 40 && currentLevel <= 50) {
            secondsAllowed = 36;
            tileHeight = 18;
            answerTotal = 6;
            tileWidth = 3;
        } else if (currentLevel > 50) {
            secondsAllowed = 40;
            tileHeight = 20;
            answerTotal = 6;
            tileWidth = 3;
        }
        for (int i = 0; i < answerTotal; i++) {
            makeMathProblem(tileWidth, i, secondsAllowed, tileHeight);
        }
        // Digit keys 0 to 9 on tiles 0 to 9. groupSize 3 lets a typed number have up to three
        // digits, and requiredChecks 1 allows a check after one digit.
        for (int i = 0; i < 10; i++) {
            letterViews[i].setText(String.valueOf(i));
        }
        // All tiles are hidden here; revealBoard later animates in every tile that has text.
        hideAllCells();
    }


    @Override
    public void onRewardedVideoAdOpened() {

    }


    /**
     * Round 6: shows people with their names, counts down, then hides the names and reshuffles the
     * pictures so the player has to put each name back on the right person. The check listener set
     * at the end replaces the one set in onCreate.
     */
    void setupNameRound() {
        hideAllCells();
        footerLayout.setVisibility(View.GONE);
        gameLayout.setVisibility(View.GONE);
        bonusPanel.setVisibility(View.GONE);
        infoText.setText(getString(R.string.gaminf6));
        countdownLayout.setVisibility(View.VISIBLE);

        // Cells tvf, lnf and ivf 0..5 are bound here; only the first shownCount become visible
        // below.
        for (int i = 0; i < cellCount; i++) {
            int answerId = getResources().getIdentifier("tvf" + i, "id", getPackageName());
            answerViews[i] = findViewById(answerId);
            answerViews[i].setBackgroundResource(R.drawable.gm6tv1);
            answerViews[i].setVisibility(View.VISIBLE);
            answerViews[i].setTypeface(typeface);
            answerViews[i].setText("");

            int layoutId = getResources().getIdentifier("lnf" + i, "id", getPackageName());
            cellLayouts[i] = findViewById(layoutId);
            cellLayouts[i].setBackgroundResource(R.drawable.gm6lnf);
            cellLayouts[i].setVisibility(View.GONE);
            setAnswerClickListener(cellLayouts[i], i);

            int iconId = getResources().getIdentifier("ivf" + i, "id", getPackageName());
            cellIcons[i] = findViewById(iconId);
        }

        // Bands by currentLevel: below 5 gives 2 people and 5 s, 5 to 25 gives 3 and 10 s, 26 to
        // 50 gives 4 and 15 s, 51 to 75 gives 5 and 20 s, and above 75 gives 6 and 25 s. Level 30
        // takes the outer branch and gets 4 people for 15 s.
        int shownCount = 2;
        secondsLeft = 5;

        if (currentLevel < 5 || currentLevel > 25) {
            if (currentLevel > 25 && currentLevel <= 50) {
                shownCount = 4;
                secondsLeft = 15;
            } else if (currentLevel > 50 && currentLevel <= 75) {
                shownCount = 5;
                secondsLeft = 20;
            } else if (currentLevel > 75) {
                shownCount = 6;
                secondsLeft = 25;
            }
        } else {
            shownCount = 3;
            secondsLeft = 10;
        }

        countdownBar.setMax(secondsLeft * 10);
        countdownBar.setProgress(secondsLeft * 10);
        countdownText.setText(String.valueOf(secondsLeft));

        answeredCount = 0;
        pendingAnswer = "";
        correctTaps = 0;
        // In this round livesLeft counts the wrong cells found at check time.
        livesLeft = 0;
        answerTotal = shownCount;
        groupSize = shownCount;
        requiredChecks = shownCount;

        shuffledIndexes = new int[shownCount];
        // Input stays off until the countdown hides the names.
        inputEnabled = false;

        // All ten entries are reset and shuffled, so the name array in use needs at least ten
        // names and the pictures numbered 0 to 9 must exist for both prefixes.
        for (int i = 0; i < listSize; i++) {
            nameOrder[i] = i;
            nameShuffle[i] = i;
            nameAnswers[i] = "";
        }

        // The coin toss picks both the name array and the picture prefix, a or g, passed to
        // loadPersonImage.
        boolean isBoy = randomBoolean();
        isBoySet = isBoy;
        if (isBoy) {
            if (!englishMode) {
                roundWords = getResources().getStringArray(R.array.g6boys);
            } else {
                roundWords = getResources().getStringArray(R.array.g6boys_en);
            }
            genderPrefix = "a";
        } else {
            if (!englishMode) {
                roundWords = getResources().getStringArray(R.array.g6girl);
            } else {
                roundWords = getResources().getStringArray(R.array.g6girl_en);
            }
            genderPrefix = "g";
        }

        // Two separate shuffles: nameOrder decides which pictures appear and nameShuffle which
        // names, so the pairings change on every play.
        shuffleArray(nameOrder);
        shuffleArray(nameShuffle);

        for (int i = 0; i < answerTotal; i++) {
            cellLayouts[i].setVisibility(View.VISIBLE);
            loadPersonImage(cellIcons[i], genderPrefix + nameOrder[i]);
            answerViews[i].setText(roundWords[nameShuffle[i]].toUpperCase());
            // Picture nameOrder[i] is given the name shown under it, and shuffledIndexes keeps the
            // picture order for the countdown runnable.
            nameAnswers[nameOrder[i]] = roundWords[nameShuffle[i]].toUpperCase();
            shuffledIndexes[i] = nameOrder[i];
        }

        // At level 1 the countdown is started from the guide dialog instead, because revealBoard
        // opens the guide for level 1.
        if (currentLevel > 1) {
            countdownLayout.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(countdownRunnable, 1000);
        }

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every visible cell must hold a name before a check.
                if (!inputEnabled || answeredCount < answerTotal) {
                    return;
                }
                inputEnabled = false;

                for (int i = 0; i < answerTotal; i++) {
                    // answers[i] was set by the countdown to the name of the picture now shown in
                    // cell i.
                    if (answers[i].contentEquals(answerViews[i].getText())) {
                        answerViews[i].setBackgroundResource(R.drawable.tvn2p);
                        correctTaps++;
                        showStarBurst(answerViews[i]);
                        if (correctTaps == 1) {
                            SoundPlayer.play(3);
                        }
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                        answerViews[i].setBackgroundResource(R.drawable.tvner);
                        answerViews[i].startAnimation(shake);
                        livesLeft++;

                        if (livesLeft == 1) {
                            SoundPlayer.play(12);
                        }
                    }
                }

                // After 1.5 s, an all-correct board wins the level; any wrong cell restarts it,
                // possibly after an ad.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (correctTaps == answerTotal) {
                            onLevelWon();
                        } else {
                            showAdThenRestart();
                        }
                    }
                }, 1500);
            }
        });
    }



    /**
     * Round 7: shows a number in faint text, more transparent at higher levels, and the player
     * types it back on keys 0-9.
     */
    void setupEyeRound() {

        unlocked[7] = true;
        answered = false;
        eyeLayout = findViewById(R.id.ln_eye);
        eyeLayout.setVisibility(View.VISIBLE);

        eyeIcon = findViewById(R.id.iv_eye);
        eyeIcon.setVisibility(View.VISIBLE);
        eyeIcon.setBackgroundResource(R.drawable.patre);

        faintNumberText = findViewById(R.id.tv_eye);
        faintNumberText.setVisibility(View.VISIBLE);

        answerTotal = 1;
        faintNumberText.setTextColor(-1878719227);

        // Bands: up to level 10 draws 999..9999, levels 11 to 30 draw 9999..99999, 31 to 50 draw
        // 99999..999999, and above 50 draw 999999..9999999, each band with fainter text.
        int min = 999;
        int max = 9999;

        if (currentLevel <= 10) {
            faintNumberText.setTextColor(0x90050505);
        } else if (currentLevel > 10 && currentLevel <= 20) {
            faintNumberText.setTextColor(0x85050505);
            min = 9999;
            max = 99999;
        } else if (currentLevel <= 20 || currentLevel > 30) {
            if (currentLevel > 30 && currentLevel <= 40) {
                faintNumberText.setTextColor(0x75050505);
                min = 99999;
                max = 999999;
            } else if (currentLevel > 40 && currentLevel <= 50) {
                faintNumberText.setTextColor(0x70050505);
                min = 99999;
                max = 999999;
            } else if (currentLevel > 50) {
                faintNumberText.setTextColor(0x65050505);
                min = 999999;
                max = 9999999;
            }
        } else {
            faintNumberText.setTextColor(0x80050505);
            min = 9999;
            max = 99999;
        }

        // nextInt(max - min + 1) + min includes both ends, so up to level 10 the number can be 999
        // with three digits or anything up to 9999 with four.
        String drawnNumber = "" + (random.nextInt(max - min + 1) + min);

        // For a four-digit number, groupSize is 5 and requiredChecks is 3.
        groupSize = drawnNumber.length() + 1;
        requiredChecks = drawnNumber.length() - 1;

        answers[0] = drawnNumber;
        faintNumberText.setText(answers[0]);

        answerSlots[0].setVisibility(View.VISIBLE);

        // One dot per digit is appended to whatever the slot already shows.
        for (int i = 0; i < answers[0].length(); i++) {
            String currentText = answerSlots[0].getText().toString();
            answerSlots[0].setText(currentText + getString(R.string.dott));
        }

        // Keys 0–8 show 1–9 and key 9 shows 0, which differs from setupQuickSumsRound, where keys
        // show 0–9 in order.
        for (int i = 0; i < 9; i++) {
            letterViews[i].setText(String.valueOf(i + 1));
        }

        letterViews[9].setText(String.valueOf(0));
        hideAllCells();
    }

    /**
     * Round 8: fills 15 image views with the level's picture and swaps one random view for the
     * variant whose name ends in _1; the player has three tries to tap it.
     */
    void setupImageRound() {
        unlocked[8] = true;
        footerLayout.setVisibility(View.GONE);
        gameLayout.setVisibility(View.GONE);
        keyboardPanel.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.GONE);
        answersLayout.setVisibility(View.GONE);
        eyePanel.setVisibility(View.VISIBLE);

        hintCursor = 15;
        answerTotal = 1;
        livesLeft = 3;

        for (int i = 0; i < hintCursor; i++) {
            int iconId = getResources().getIdentifier("iv" + i, "id", getPackageName());
            bonusIcons[i] = findViewById(iconId);
            bonusIcons[i].setVisibility(View.VISIBLE);

            loadPictureBackground(bonusIcons[i], String.valueOf(currentLevel));
            bindImageClick(bonusIcons[i], i);
        }

        // correctImageIndex is one of 0..14, matching the 15 views bound above.
        correctImageIndex = random.nextInt(hintCursor);
        loadPictureBackground(bonusIcons[correctImageIndex], currentLevel + "_1");

        String infoMessage = getString(R.string.gaminf8) + livesLeft + getString(R.string.gaminf8_2);
        infoText.setText(infoMessage);
    }

    /**
     * A right tap blinks the picture, marks it and completes the level after 1 s. A wrong tap
     * marks and disables that picture and uses up a try.
     */
    void bindImageClick(final ImageView iconView, final int iconIndex) {
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!inputEnabled) return;

                if (iconIndex == correctImageIndex) {
                    inputEnabled = false;
                    SoundPlayer.play(3);

                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                    bonusIcons[iconIndex].startAnimation(shake);
                    bonusIcons[iconIndex].setImageResource(R.drawable.right);

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            completeLevel();
                        }
                    }, 1000);
                } else {
                    // From 3 tries, two wrong taps leave 1, and the third brings it to 0, which
                    // restarts the level.
                    livesLeft--;
                    if (livesLeft > 0) {
                        SoundPlayer.play(12);

                        bonusIcons[iconIndex].setImageResource(R.drawable.wrong);
                        bonusIcons[iconIndex].setEnabled(false);

                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        bonusIcons[iconIndex].startAnimation(shake);

                        String infoMessage = getString(R.string.gaminf8) + livesLeft + getString(R.string.gaminf8_2);
                        infoText.setText(infoMessage);
                    } else {
                        inputEnabled = false;
                        showAdThenRestart();
                    }
                }
            }
        });
    }


    /**
     * Round 9: the first answer's letters go onto up to five circle tiles, and the player drags
     * across them; onCellTouch collects the letters and checks on release.
     */
    void setupWordRound() {
        respinIcon.setVisibility(View.INVISIBLE);
        columnCount = 10;
        unlocked[9] = true;
        groupSize = 10;
        requiredChecks = 3;

        if (!englishMode) {
            roundWords = getResources().getStringArray(R.array.g9);
        } else {
            roundWords = getResources().getStringArray(R.array.g9_en);
        }

        for (int i = 0; i < roundWords.length; i++) {
            if (roundWords[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }

        for (int i = 0; i < maxAnswers; i++) {
            int viewId = getResources().getIdentifier("tvr" + i, "id", getPackageName());
            blankViews[i] = findViewById(viewId);
            blankViews[i].setBackgroundResource(R.drawable.tvn2cic);
            blankViews[i].setVisibility(View.GONE);
            blankViews[i].setTypeface(typeface);
            blankViews[i].setText("");
        }

        // The first answer doubles as the tile word, so answers that use other letters cannot be
        // entered. It may have at most maxAnswers (5) letters, because each letter needs its own
        // circle tile.
        tileWord = roundWords[levelIndex + 1].toUpperCase();

        for (int i = 0; i < maxWords; i++) {
            if (!roundWords[levelIndex + i + 1].equals("")) {
                // answerTotal is incremented here, not reset, so it counts on from the value it
                // held on entry.
                answerTotal++;
                setAnswerAt(roundWords[levelIndex + 1 + i].toUpperCase(), i);
            } else {
                break;
            }
        }

        for (int i = 0; i < answerTotal; i++) {
            // Mask each answer with the blank character, keeping its spaces
            String revealText = "";
            for (int j = 0; j < displayAnswers[i].length(); j++) {
                if (Character.toString(displayAnswers[i].charAt(j)).equals(" ")) {
                    revealText = revealText + " ";
                } else {
                    revealText = revealText + dotText;
                }
            }
            answerSlots[i].setText(revealText.toUpperCase());
            answerSlots[i].setVisibility(View.VISIBLE);
            maskedWords[i] = revealText;

            // With GameSettings.showAnswers set, the mask is shown without upper-casing, and the full answers replace
            // it at the end of setup.
            if (GameSettings.showAnswers) {
                answerSlots[i].setText(revealText);
            }
        }

        // Positions 0..length-1 are shuffled so that letter i lands on circle tile
        // shuffledIndexes[i].
        shuffledIndexes = new int[tileWord.length()];
        for (int i = 0; i < tileWord.length(); i++) {
            shuffledIndexes[i] = i;
        }

        shuffleArray(shuffledIndexes);

        for (int i = 0; i < tileWord.length(); i++) {
            blankViews[shuffledIndexes[i]].setVisibility(View.VISIBLE);
            blankViews[shuffledIndexes[i]].setEnabled(true);
            blankViews[shuffledIndexes[i]].setText(Character.toString(tileWord.charAt(i)));
        }

        // Every touch event on the panel goes to onCellTouch once per tile, and each call does its
        // own hit test.
        keyboardPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                for (int i = 0; i < tileWord.length(); i++) {
                    onCellTouch(event, blankViews[i], i);
                }
                return true;
            }
        });

        resetCircleSelection();
        hideAllCells();

        if (GameSettings.showAnswers) {
            for (int i = 0; i < answerTotal; i++) {
                answerSlots[i].setText(answers[i]);
            }
        }
    }

    /**
     * Round 3: lays the letters of answer keyIndex on tiles counting down from tile 7, 8 or 9, in
     * the order given by shuffledIndexes. Entries not below the word length are skipped, so each
     * letter appears once. For "CAT" the start is 7 and tiles 7, 6 and 5 get its three letters in
     * shuffled order.
     */
    void showLetterSlots(int keyIndex) {
        activeWordIndex = keyIndex;
        // Words of up to 5 letters start at tile 7, words of 6 or 7 at tile 8, and longer words at
        // tile 9.
        int letterSlot = 7;

        if (answers[keyIndex].length() > 5) {
            if (answers[keyIndex].length() <= 7) {
                letterSlot = 8;
            } else {
                letterSlot = 9;
            }
        }

        // Every letter must be tapped before the check button lights.
        requiredChecks = answers[keyIndex].length();

        // shuffledIndexes needs at least 10 entries here; setupLetterOrderRound gives it
        // groupSize, which is 10.
        for (int i = 0; i < 10; i++) {
            if (shuffledIndexes[i] < answers[keyIndex].length()) {
                letterViews[letterSlot].setVisibility(View.VISIBLE);
                letterViews[letterSlot].setText(Character.toString(answers[keyIndex].charAt(shuffledIndexes[i])));
                letterSlot--;
            }
        }
    }



    /**
     * Closes the screen with a fade, but only while canExit is set.
     */
    void finishLevel() {
        if (canExit) {
            exiting = true;
            SoundPlayer.play(1);
            finish();
            overridePendingTransition(R.anim.fadin, R.anim.fadout);
        }
    }

    /**
     * Timer for rounds 11 and 12, and after a time-up ad. Each tick shows bonusCount, beeps below
     * 5, opens the time-up dialog at 0, then decrements and reposts. From 2 the ticks show 2, 1
     * and 0, the dialog opens, and the next tick sees -1 and stops.
     */
    void startCountdown() {
        // Each tick replaces blinkRunnable, so it always holds the latest tick.
        uiHandler.postDelayed(blinkRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops once the level is won, the count has passed zero or the screen is gone.
                if (gameOver || bonusCount < 0 || !finished) {
                    return;
                }

                String timerMessage = getString(R.string.gaminf11_1) + bonusCount;
                timerText.setText(timerMessage);

                if (bonusCount < 5) {
                    SoundPlayer.play(2);
                }

                if (bonusCount == 0 && !gameOver) {
                    inputEnabled = false;
                    SoundPlayer.play(16);
                    if (!gameOver) {
                        showTimeUpDialog();
                    }
                }
                bonusCount--;
                startCountdown();
            }
        }, 1000);
    }

	/**
	 * Asks whether to watch an ad for a hint. Level 1 shows the Audience Network interstitial and
	 * any other value the rewarded video, so the parameter picks the ad, not a game level. adReady
	 * then makes onResume look for the reward.
	 */
	void showHintDialog(final int level) {
		SoundPlayer.play(1);
		AlertDialog.Builder localBuilder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			localBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
		} else {
			localBuilder = new AlertDialog.Builder(this);
		}
		localBuilder.setTitle(getString(R.string.gethlptit).toUpperCase()).setMessage(getString(R.string.gethlpv).toUpperCase()).setPositiveButton(android.R.string.yes, new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				SoundPlayer.play(1);
				if (level == 1) {
					interstitialAd.show();
				} else {
					rewardedAd.show();
				}
				adReady = true;
				hintImage.setImageResource(R.drawable.vpl2);
			}
		}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				SoundPlayer.play(1);
				paramDialogInterface.dismiss();
			}
		}).setIcon(R.drawable.vply).show();
	}

	/**
	 * Stores one answer. Hyphens become spaces in the shown text and are dropped from the expected
	 * answer, so "ICE-CREAM" shows as "ICE CREAM" and must be typed as "ICECREAM".
	 */
	void setAnswerAt(String paramString, int paramInt) {
		String str1;
		if (paramString.contains("-")) {
			str1 = paramString.replace("-", "");
			paramString = paramString.replace("-", " ");
		} else {
			str1 = paramString;
		}
		displayAnswers[paramInt] = paramString;
		answers[paramInt] = str1;
	}

	/**
	 * Wrong answer: shakes the answer bar and the tapped tiles, restores their background and
	 * re-enables them, then after 500 ms clears the typed text and chosenValues. Round 12 hides
	 * the answer bar, so it is not shaken, and round 9 uses circle tiles, which
	 * resetCircleSelection resets instead.
	 */
	void shakeAndReset() {
		inputEnabled = false;
		animationView.cancelAnimation();
		Animation localAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
		if (!unlocked[12]) {
			answerLayout.startAnimation(localAnimation);
		}
		if (!unlocked[9]) {
			// Loops to groupSize, the most taps the round allows, so every recorded tap is
			// covered.
			for (int iCounter = 0; iCounter < groupSize; iCounter++) {
				if (chosenValues[iCounter] != -1) {
					letterViews[chosenValues[iCounter]].setBackgroundResource(tileBackground);
					letterViews[chosenValues[iCounter]].setEnabled(true);
					letterViews[chosenValues[iCounter]].startAnimation(localAnimation);
				}
			}
		}
		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				answeredCount = 0;
				answerLayout.setVisibility(View.INVISIBLE);
				answerText.setText("");
				inputEnabled = true;
				bottomPanelLayout.setBackgroundResource(R.drawable.hntblk);
				// The slots are cleared before resetCircleSelection runs, so that method always
				// sees every slot as -1.
				Arrays.fill(chosenValues, -1);
				if (unlocked[9]) {
					resetCircleSelection();
				}
				// In round 6 the answer bar shows again with the text of the active slot.
				if (unlocked[6]) {
					answerText.setText(answerSlots[activeWordIndex].getText());
					answerLayout.setVisibility(View.VISIBLE);
				}
			}
		}, 500L);
	}

	/**
	 * Offers a new spin of the wheel for one hint. Yes charges the hint, and restartToWheel then
	 * saves and reopens the screen on the wheel.
	 */
	void showRespinDialog() {
		AlertDialog.Builder localBuilder = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			localBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
		} else {
			localBuilder = new AlertDialog.Builder(this);
		}
		localBuilder.setTitle(getString(R.string.respine1).toUpperCase()).setMessage(getString(R.string.respine2).toUpperCase()).setPositiveButton(android.R.string.yes, new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				// The hint is charged only when GameSettings.p is false. Nothing here stops hintCount from
				// going below zero.
				if (!GameSettings.p) {
					hintCount -= 1;
					// Saved before restartToWheel finishes this instance.
					saveInt(getString(R.string.help), hintCount);
					// The label shows hintCount minus initialCount. For example, 5 hints with 2
					// free ones shows 3.
					hintText.setText(getString(R.string.hint) + String.valueOf(hintCount - initialCount));
				}
				restartToWheel();
			}
		}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				SoundPlayer.play(1);
				paramDialogInterface.dismiss();
			}
		}).setIcon(R.drawable.wheel).show();
	}

	/**
	 * Stores roundId under temp_remove and -1 under cur_level_id, then reopens the same
	 * intent. finish() comes before startActivity() here, the reverse of recreateActivity.
	 */
	void restartToWheel() {
		// showSpinWheel leaves the round stored under temp_remove off the wheel, and -1 under
		// cur_level_id makes onCreate open the wheel.
		saveInt(getString(R.string.temp_remove), roundId);
		saveInt(getString(R.string.cur_level_id), -1);
		Intent localIntent = getIntent();
		finish();
		startActivity(localIntent);
		overridePendingTransition(R.anim.fadin, R.anim.fadout);
	}


	/**
	 * Builds a paged guide for roundId. Values outside 0..11 keep the defaults set just
	 * below. The page count follows the images array, which holds 5, 4 or 2 entries depending on
	 * the level.
	 */
	void showGuideDialog() {
		firstDialog = new Dialog(this, R.style.popupdilaog);
		firstDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		firstDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		firstDialog.setCancelable(true);
		firstDialog.setContentView(R.layout.gudact45);

		String[] description = this.getResources().getStringArray(R.array.guid_g0);
		int[] images = new int[]{R.drawable.g0_1, R.drawable.g0_2, R.drawable.g0_3, R.drawable.g_rib, R.drawable.g0_1};

		// ===================================== Guide Dialog Level 0 ==============================================================================================
		if (roundId == 0) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g0);
				images = new int[]{R.drawable.g0_1, R.drawable.g0_2, R.drawable.g0_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g0_en);
				images = new int[]{R.drawable.g0_1_en, R.drawable.g0_2_en, R.drawable.g0_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 1 ==============================================================================================
		if (roundId == 1) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g1);
				images = new int[]{R.drawable.g1_1, R.drawable.g1_2, R.drawable.g1_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g1_en);
				images = new int[]{R.drawable.g1_1_en, R.drawable.g1_1_en, R.drawable.g0_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 2 ==============================================================================================
		if (roundId == 2) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g2);
				images = new int[]{R.drawable.g2_1, R.drawable.g2_1, R.drawable.g2_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g2_en);
				images = new int[]{R.drawable.g2_1_en, R.drawable.g2_1_en, R.drawable.g2_2, R.drawable.g_rib_en, R.drawable.g_button_en};
			}
		}



		// ===================================== Guide Dialog Level 3 ===============================================================================================
		if (roundId == 3) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g3);
				images = new int[]{R.drawable.g3_1, R.drawable.g3_2, R.drawable.g3_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g3_en);
				images = new int[]{R.drawable.g3_1_en, R.drawable.g3_1_en, R.drawable.g3_2_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 4 ===============================================================================================
		if (roundId == 4) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g4);
				images = new int[]{R.drawable.g4_1, R.drawable.g4_1, R.drawable.g4_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g4_en);
				images = new int[]{R.drawable.g4_1_en, R.drawable.g4_1_en, R.drawable.g4_2_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 5 ===============================================================================================
		if (roundId == 5) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g5);
				images = new int[]{R.drawable.g5_1, R.drawable.g5_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g5_en);
				images = new int[]{R.drawable.g5_1_en, R.drawable.g5_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 6 ===============================================================================================
		if (roundId == 6) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g6);
				images = new int[]{R.drawable.g6_1, R.drawable.g6_2, R.drawable.g6_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g6_en);
				images = new int[]{R.drawable.g6_1_en, R.drawable.g6_2_en, R.drawable.g6_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 7 ===============================================================================================
		if (roundId == 7) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g7);
				images = new int[]{R.drawable.g7_1, R.drawable.g7_2, R.drawable.g7_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g7_en);
				images = new int[]{R.drawable.g7_1, R.drawable.g7_2, R.drawable.g7_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 8 ===============================================================================================
		if (roundId == 8) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g8);
				images = new int[]{R.drawable.g8_1, R.drawable.g8_2, R.drawable.g8_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g8_en);
				images = new int[]{R.drawable.g8_1, R.drawable.g8_2, R.drawable.g8_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 9 ===============================================================================================
		if (roundId == 9) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g9);
				images = new int[]{R.drawable.g9_1, R.drawable.g9_1};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g9_en);
				images = new int[]{R.drawable.g9_1_en, R.drawable.g9_1_en};

			}
		}

		// ===================================== Guide Dialog Level 10 ===============================================================================================
		if (roundId == 10) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g10);
				images = new int[]{R.drawable.g10_1, R.drawable.g10_2};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g10_en);
				images = new int[]{R.drawable.g10_1_en, R.drawable.g10_2_en};

			}
		}

		// ===================================== Guide Dialog Level 11 ===============================================================================================
		if (roundId == 11) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g11);
				images = new int[]{R.drawable.g11_1, R.drawable.g11_2};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g11_en);
				images = new int[]{R.drawable.g11_1_en, R.drawable.g11_1_en};

			}
		}



		// =========================================================================================================================================================

			ViewPager viewPager = firstDialog.findViewById(R.id.view_pager);
			GuidePagerAdapter adapter = new GuidePagerAdapter(this, description, images);
			CircleIndicator indicator = firstDialog.findViewById(R.id.indicator);

			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(0);
			indicator.setViewPager(viewPager);
			ImageView tv = firstDialog.findViewById(R.id.ivlcose);
			tv.setImageResource(R.drawable.close);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstDialog.dismiss();
					SoundPlayer.play(1);
					// For level 1 of round 6 the name countdown starts only from this dialog. The
					// close icon posts it only while input is still off.
					if (currentLevel == 1) {
						if (unlocked[6]) {
							if (!inputEnabled) {
								uiHandler.postDelayed(countdownRunnable, 1000L);
								countdownLayout.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			});
			Button bt = firstDialog.findViewById(R.id.bulcose);
			bt.setVisibility(View.VISIBLE);
			bt.setText(getString(R.string.closbu));
			bt.setTypeface(typeface);
			bt.setBackgroundResource(R.drawable.nbut4);
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstDialog.dismiss();
					SoundPlayer.play(1);
					// The close button posts the countdown whenever it is level 1 of round 6, the
					// only round that sets unlocked[6].
					if (currentLevel == 1) {
						if (unlocked[6]) {
							countdownLayout.setVisibility(View.VISIBLE);
							uiHandler.postDelayed(countdownRunnable, 1000L);
						}
					}
				}
			});
			final LinearLayout distinctLayout = firstDialog.findViewById(R.id.guidlr);
			distinctLayout.setBackgroundResource(R.drawable.gdbo);
			distinctLayout.setVisibility(View.VISIBLE);
			final LinearLayout rinlayout = firstDialog.findViewById(R.id.linrinb);
			rinlayout.setVisibility(View.VISIBLE);
			rinlayout.setBackgroundResource(R.drawable.orgrb);
			LinearLayout ln = firstDialog.findViewById(R.id.ln1);
			TextView txt = firstDialog.findViewById(R.id.tv_text);
			txt.setTypeface(typeface);
			TextView title = firstDialog.findViewById(R.id.tv_title);
			title.setTypeface(typeface);
			title.setText(R.string.wayp);

			// Skipped while the activity is finishing or paused, so a guide requested then is
			// dropped.
			if ((!isFinishing()) && (!paused)) {
				firstDialog.show();
			}
	}

	/**
	 * Starts a fresh copy of this screen with the same intent before finishing this one. No
	 * progress is saved here, unlike restartToWheel.
	 */
	void recreateActivity() {
		Intent localIntent = getIntent();
		startActivity(localIntent);
		finish();
		overridePendingTransition(R.anim.fadin, R.anim.fadout);
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int paramInt) {
	}

    /**
     * The answer answers[0] is the first three entries of codeOrder, for example "012" if codeOrder
     * stayed in order. Each clue row below reuses only codeOrder[0..7], and the last row uses
     * codeOrder[4..6], none of which are in the answer.
     */
    void makeNumberClues() {
        // Three-digit code drawn from ten distinct digits, with four taps allowed and three needed
        // for a check.
        codeLength = 3;
        codeOrder = new int[10];
        requiredChecks = 3;
        groupSize = 4;
        answerTotal = 1;
        answerSlots[0].setVisibility(View.VISIBLE);

        for (int x = 0; x < codeOrder.length; x++) {
            codeOrder[x] = x;
        }
        // After the shuffle codeOrder is a permutation of 0..9, so the code never repeats a digit.
        shuffleArray(codeOrder);
        // Three dots are appended to whatever answerSlots[0] already shows, so each call adds three
        // more.
        for (int x = 0; x < codeLength; x++) {
            String i = answerSlots[0].getText().toString();
            answerSlots[0].setText(i + getString(dolabalm3rifa.breakgames.com.R.string.dott));
        }


        answers[0] = "" + codeOrder[0] + codeOrder[1] + codeOrder[2];
        // There are six clue rows, so clueViews and clueVerdicts need at least six entries.
        int[] rowOrder = {0, 1, 2, 3, 4, 5};
        // The rows are placed in shuffled order, so the row carrying each verdict moves from level
        // to level.
        shuffleArray(rowOrder);
        String o;

        // Row 0 holds answer digit codeOrder[1] at position 0 or 2, never at its own position 1,
        // next to two digits that are not in the code.
        if (flipCoin())
            o = "" + codeOrder[1] + codeOrder[4] + codeOrder[5];
        else
            o = "" + codeOrder[5] + codeOrder[4] + codeOrder[1];

        clueViews[rowOrder[0]].setText(o);
        clueVerdicts[rowOrder[0]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumfalse));

        // Row 1 holds answer digit codeOrder[2] at position 0 or 1, away from its own position 2.
        if (flipCoin())
            o = "" + codeOrder[2] + codeOrder[5] + codeOrder[7];
        else
            o = "" + codeOrder[5] + codeOrder[2] + codeOrder[4];
        clueViews[rowOrder[1]].setText(o);
        clueVerdicts[rowOrder[1]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumfalse));

        // Row 2 holds codeOrder[0] at position 0, its own place, with two digits that are not in
        // the code.
        if (flipCoin())
            o = "" + codeOrder[0] + codeOrder[5] + codeOrder[7];
        else
            o = "" + codeOrder[0] + codeOrder[4] + codeOrder[7];
        clueViews[rowOrder[2]].setText(o);
        clueVerdicts[rowOrder[2]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumtrue));


        // Row 3 holds codeOrder[1] and codeOrder[2], both away from their places: at positions 2
        // and 1, or at 0 and 1.
        if (flipCoin())
            o = "" + codeOrder[6] + codeOrder[2] + codeOrder[1];
        else
            o = "" + codeOrder[1] + codeOrder[2] + codeOrder[6];
        clueViews[rowOrder[3]].setText(o);
        clueVerdicts[rowOrder[3]].setText(getString(dolabalm3rifa.breakgames.com.R.string.twonumfalse));

        // Row 4 holds one answer digit in its own place: codeOrder[2] at position 2, or
        // codeOrder[1] at position 1.
        if (flipCoin())
            o = "" + codeOrder[6] + codeOrder[4] + codeOrder[2];
        else
            o = "" + codeOrder[6] + codeOrder[1] + codeOrder[4];

        clueViews[rowOrder[4]].setText(o);
        clueVerdicts[rowOrder[4]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumtrue));

        o = "" + codeOrder[5] + codeOrder[4] + codeOrder[6];

        clueViews[rowOrder[5]].setText(o);
        clueVerdicts[rowOrder[5]].setText(getString(dolabalm3rifa.breakgames.com.R.string.nonumtrue));
    }



    /**
     * Round 4: the letter form of makeNumberClues. The secret word follows the level marker;
     * clueLetters[0..2] are its first three letters in order and the rest come from extra letters.
     * The six rows reuse the placement pattern of the digit clues.
     */
    void makeLetterClues() {
        codeLength = 3;
        codeOrder = new int[10];
        requiredChecks = 3;
        groupSize = 4;
        answers[0] = roundWords[levelIndex+1];
        answerTotal = 1;
        answerSlots[0].setVisibility(View.VISIBLE);

        // Before the shuffle, codeOrder holds 0..9, so each entry is a valid index into
        // letterViews, which has 35 slots.
        for (int x = 0; x < codeOrder.length; x++) {
            codeOrder[x] = x;
        }
        shuffleArray(codeOrder);
        for (int x = 0; x < codeLength; x++) {
            String i = answerSlots[0].getText().toString();
            answerSlots[0].setText(i + getString(dolabalm3rifa.breakgames.com.R.string.dott));
        }

        String st;
        if (englishMode) {
            st = getString(dolabalm3rifa.breakgames.com.R.string.extra_gam4_en);

        } else {
            st = getString(dolabalm3rifa.breakgames.com.R.string.extra_gam4_ar);

        }


        // letters already in the answer are not offered as extra letters
        for (int x = 0; x < answers[0].length(); x++) {
            st = st.replace(Character.toString(answers[0].charAt(x)), "");
        }
        Log.e("testt",st);
        // A random suffix of the remaining letters, starting at index 0 to 5, is appended. The
        // loop below reads ten characters of the combined word, so it has to reach ten.
        String extra = st.substring(random.nextInt(6));
        String word = roundWords[levelIndex+1] + extra;
        String o;

        // A fresh shuffle scatters the ten letters over tiles 0..9.
        shuffleArray(codeOrder);
        // Only the first ten slots of letterViews get a letter here. Slots hasText rejects are
        // hidden afterwards.
        for (int x = 0; x < 10; x++) {
            clueLetters[x] = Character.toString(word.charAt(x)).toUpperCase();
            letterViews[codeOrder[x]].setText(clueLetters[x].toUpperCase());
        }

        int[] rowOrder = {0, 1, 2, 3, 4, 5};
        shuffleArray(rowOrder);

        // Row 0: answer letter 1 at position 0 or 2, away from its own place.
        if (flipCoin())
            o = "" + clueLetters[1] + "-" + clueLetters[5] + "-" + clueLetters[4] + "";
        else
            o = "" + clueLetters[6] + "-" + clueLetters[5] + "-" + clueLetters[1];
        clueViews[rowOrder[0]].setText(o);
        clueVerdicts[rowOrder[0]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onefalse));

        // Row 1: answer letter 2 at position 1 or 0, away from its own place.
        if (flipCoin())
            o = "" + clueLetters[4] + "-" + clueLetters[2] + "-" + clueLetters[5];
        else
            o = "" + clueLetters[2] + "-" + clueLetters[6] + "-" + clueLetters[5];
        clueViews[rowOrder[1]].setText(o);
        clueVerdicts[rowOrder[1]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onefalse));

        // Row 2: answer letter 0 in its own place, position 0.
        if (flipCoin())
            o = "" + clueLetters[0] + "-" + clueLetters[4] + "-" + clueLetters[6];
        else
            o = "" + clueLetters[0] + "-" + clueLetters[4] + "-" + clueLetters[7];
        clueViews[rowOrder[2]].setText(o);
        clueVerdicts[rowOrder[2]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onetrue));


        // Row 3: answer letters 1 and 2, both away from their places.
        if (flipCoin())
            o = "" + clueLetters[2] + "-" + clueLetters[6] + "-" + clueLetters[1];
        else
            o = "" + clueLetters[1] + "-" + clueLetters[2] + "-" + clueLetters[7];
        clueViews[rowOrder[3]].setText(o);
        clueVerdicts[rowOrder[3]].setText(getString(dolabalm3rifa.breakgames.com.R.string.twofalse));

        // Row 4: answer letter 2 in its own place, position 2.
        if (flipCoin())
            o = "" + clueLetters[6] + "-" + clueLetters[7] + "-" + clueLetters[2];
        else
            o = "" + clueLetters[4] + "-" + clueLetters[6] + "-" + clueLetters[2];

        clueViews[rowOrder[4]].setText(o);
        clueVerdicts[rowOrder[4]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onetrue));

        // Row 5 uses only clueLetters 4 to 7, which come from the extra letters when the word has
        // three letters.
        if (flipCoin())
            o = "" + clueLetters[4] + "-" + clueLetters[5] + "-" + clueLetters[6];
        else
            o = "" + clueLetters[6] + "-" + clueLetters[5] + "-" + clueLetters[7];

        clueViews[rowOrder[5]].setText(o);
        clueVerdicts[rowOrder[5]].setText(getString(dolabalm3rifa.breakgames.com.R.string.nonetrue));

        // Every tile without a letter is hidden, leaving the ten letter tiles.
        for (int x = 0; x < tileCount; x++) {
            if (!hasText(letterViews[x])) {
                letterViews[x].setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Shares a screenshot with the message, and 2.5 s later sets {@link #sharePending} and stores
     * the time in seconds in {@link #lastHintTime}, so that onResume can grant a hint.
     *
     * @param message text to display
     */
    void shareForHint(String message) {

        GameSettings.shareImage(this, (GameSettings.captureView(getWindow().getDecorView().findViewById(android.R.id.content))), message);
        // This runs 2.5 s later on the handler's thread. lastHintTime is in whole seconds, for
        // example 1700000123456 ms becomes 1700000123.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sharePending = true;
                lastHintTime = System.currentTimeMillis() / 1000;
            }
        }, 2500);


    }

    @Override
    public void onBackPressed() {
        // While backBlocked is set, back presses are ignored.
        if (!backBlocked) {

            finishLevel();
        }
    }

    /**
     * Scales the view from nothing to 1.2 times around the parent's centre while fading it out
     * from 1 s into a 2.5 s run. fillAfter keeps the view in its final, faded state.
     */
    public void explode(View view) {

        AnimationSet animationSet = new AnimationSet(true);
        Animation animation = new ScaleAnimation(0, 1.2f, 0, 1.2f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        animation.setInterpolator(new BounceInterpolator());

        Animation fadeOut = new AlphaAnimation(1, 0);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(fadeOut);

        fadeOut.setStartOffset(1000);
        animationSet.setDuration(2500);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);

    }

    /**
     * Shows the asset im/gb1/<name>.png in mainImage. Round 1 passes the level marker, so level 3
     * loads im/gb1/lv3.png. A missing file is logged and the view keeps its old image.
     */
    void loadMainImage(String name) {
        String f = "im/gb1/" + name + ".png";
        try {
            mainImage.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            mainImage.setImageDrawable(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Loads a round-6 portrait from im/grb1; picture 4 of the a set is im/grb1/a4.png.
     */
    void loadPersonImage(ImageView iv,String name) {
        String f = "im/grb1/" + name + ".png";
        try {
            iv.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            iv.setImageDrawable(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sets the asset im/grb2/f<name>.png as the background, not the image, so the right or wrong
     * mark set later with setImageResource shows on top of it.
     */
    void loadPictureBackground(ImageView iv,String name) {
        String f = "im/grb2/f"+name + ".png";
        try {
            iv.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            iv.setBackground(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    // Methods for loading content, resetting game state, and setting up special rounds

    void setupPictureRound() {
        groupSize = 5;
        requiredChecks = 2;
        if (!englishMode) {
            roundWords = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g1);
        } else {
            roundWords = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g1_en);
        }

        int idx = 0;
        // Finds the "lv" + currentLevel marker. If no entry matches, levelIndex keeps its previous
        // value.
        while (idx < roundWords.length) {
            if (roundWords[idx].equals("lv" + currentLevel)) {
                levelIndex = idx;
                break;
            }
            idx++;
        }

        gameLayout.setVisibility(View.VISIBLE);
        // roundWords[levelIndex] is the marker itself, so the picture file is named after the
        // marker.
        loadMainImage(roundWords[levelIndex]);

        // load answer list for this level
        int col = 0;
        int limit = maxWords;
        // Answers follow the marker until an empty entry, with at most maxWords read. answerTotal
        // grows from its current value.
        while (col < limit && !roundWords[levelIndex + col + 1].equals("")) {
            answerTotal++;
            displayAnswers[col] = roundWords[levelIndex + 1 + col];
            answers[col] = displayAnswers[col].toUpperCase();
            // Adds this answer's chunks to the tile pool.
            splitWordIntoChunks(answers[col], col);
            // This text is replaced by the mask built below.
            answerSlots[col].setText(displayAnswers[col]);
            answerSlots[col].setVisibility(View.VISIBLE);
            col++;
        }

        // create blank placeholder for each answer
        int i = 0;
        while (i < answerTotal) {
            // Each placeholder has one dotText per character and keeps spaces. It is built from the
            // last character to the first.
            int charPos = displayAnswers[i].length() - 1;
            String blank = "";
            while (charPos >= 0) {
                blank = blank + (Character.toString(displayAnswers[i].charAt(charPos)).equals(" ") ? " " : dotText);
                charPos--;
            }
            maskedWords[i] = blank;
            answerSlots[i].setText(maskedWords[i]);
            i++;
        }

        // shuffle and show tiles
        Collections.shuffle(completedWords);
        Collections.shuffle(completedWords);

        int t = 0;
        // This assumes completedWords holds at most 35 entries, the size of letterViews.
        while (t < completedWords.size()) {
            // Tiles 0..size-1 get every chunk once, so each answer can be built from the tiles.
            letterViews[t].setText(completedWords.get(t));
            t++;
        }
        Collections.shuffle(completedWords);

        // Decoys fill empty tiles up to tile 15, 20 or 25 by pool size. With 8 chunks the limit is
        // 15, so tiles 8..14 take 7 chunks from the reshuffled pool; above 25 chunks no decoys are
        // added.
        int fillLimit = completedWords.size() <= 15 ? 15 :
                completedWords.size() <= 20 ? 20 :
                        completedWords.size() <= 25 ? 25 : 0;

        int tileIndex = 0;
        int fillIndex = 0;
        // Only tiles where hasText is false are filled. tileIndex never wraps, so such tiles must
        // not outnumber completedWords.
        while (fillIndex < fillLimit) {
            if (!hasText(letterViews[fillIndex])) {
                letterViews[fillIndex].setText(completedWords.get(tileIndex));
                tileIndex++;
            }
            fillIndex++;
        }

        // With GameSettings.showAnswers set, full answers replace the placeholders.
        if (GameSettings.showAnswers) {
            int k = 0;
            while (k < answerTotal) {
                answerSlots[k].setText(answers[k]);
                k++;
            }
        }
    }

    void spendHint(View view) {
        SoundPlayer.play(10);
        SoundPlayer.play(1);
        view.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.bln));
        // Unless GameSettings.p is set, each call spends one of hintCount. If hintCount is 5 and
        // initialCount is 2, the hint label then shows 2.
        if (!GameSettings.p) {
            hintCount--;
            saveInt(getString(dolabalm3rifa.breakgames.com.R.string.help), hintCount);
            hintText.setText(getString(dolabalm3rifa.breakgames.com.R.string.hint) + String.valueOf(hintCount - initialCount));
        }
    }

    /**
     * Round 10: shows each answer as a numbered line with some letters given, puts each distinct
     * letter of all answers on the tiles, and fills the remaining tiles with repeats.
     */
    void setupGivenLettersRound() {
        unlocked[10] = true;
        answered = false;
        answersLayout.setVisibility(View.GONE);
        boardLayout.setVisibility(View.VISIBLE);
        bottomRowLayout.setVisibility(View.VISIBLE);
        bottomRowLayout.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.g10bc);

        columnCount = 10;
        groupSize = 12;
        requiredChecks = 3;

        if (!englishMode) {
            roundWords = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g10);
        } else {
            roundWords = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g10_en);
        }

        int index = 0;
        while (index < roundWords.length) {
            if (roundWords[index].equals("lv" + currentLevel)) {
                levelIndex = index;
                break;
            }
            index++;
        }

        int v = 0;
        // Every tvm id from 0 to bonusRounds - 1 must exist in the layout, or the lookup yields
        // null before setVisibility.
        while (v < bonusRounds) {
            int resId = getResources().getIdentifier("tvm" + v, "id", getPackageName());
            answerLines[v] = findViewById(resId);
            answerLines[v].setVisibility(View.GONE);
            answerLines[v].setTypeface(typeface);
            answerLines[v].setText("");
            v++;
        }

        // The entry after the level marker is the header, so the words start at levelIndex + 2.
        String header = getText(dolabalm3rifa.breakgames.com.R.string.gaminf0) + roundWords[levelIndex + 1].toUpperCase();
        infoText.setText(header);

        int word = 0;
        while (word < bonusRounds && !roundWords[levelIndex + word + 1].equals("")) {
            answerTotal++;
            displayAnswers[word] = roundWords[levelIndex + 2 + word].toUpperCase();
            answers[word] = displayAnswers[word];
            word++;
        }

        // position of the extra letter revealed in words of five letters or more
        int revealIndex = currentLevel <= 20 ? 1 : 2;

        int m = 0;
        while (m < answerTotal) {
            String r = "";
            int ch = 0;
            int max = displayAnswers[m].length();
            while (ch < max) {
                completedWords.add(Character.toString(displayAnswers[m].charAt(ch)));
                // Words under five letters show only the last letter; longer words also show the
                // letter at revealIndex. At level 10, "PLANET" shows as a dot, L, three dots and
                // T.
                if (displayAnswers[m].length() < 5) {
                    r = ch == displayAnswers[m].length() - 1 ? r + displayAnswers[m].charAt(ch) : r + dotText;
                } else {
                    r = (ch == revealIndex || ch == displayAnswers[m].length() - 1) ? r + displayAnswers[m].charAt(ch) : r + dotText;
                }
                maskedWords[m] = r;
                // Each line reads as its number, a dash, the mask, the dottsline string, the
                // letter count and the letters string.
                answerLines[m].setText((m + 1) + "- " + r + getString(dolabalm3rifa.breakgames.com.R.string.dottsline) + answers[m].length() + getString(dolabalm3rifa.breakgames.com.R.string.letters));
                answerLines[m].setVisibility(View.VISIBLE);
                if (englishMode) {
                    answerLines[m].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    answerLines[m].setTextDirection(View.TEXT_DIRECTION_LTR);
                    bottomRowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
                ch++;
                max = displayAnswers[m].length();
            }
            answerStrings[m] = r;
            m++;
        }

        // The HashSet keeps one copy of each letter, so the first pass gives every letter one
        // tile.
        HashSet<String> uniqueLetters = new HashSet<>(completedWords);
        completedWords.clear();
        completedWords.addAll(uniqueLetters);
        Collections.shuffle(completedWords);

        int limit = completedWords.size() <= 12 ? 12 :
                completedWords.size() <= 18 ? 18 :
                        completedWords.size() <= 23 ? 23 :
                                completedWords.size() <= 25 ? 25 : 0;

        int f = 0;
        int u = 0;
        // Unlike rounds 0 and 1, the pool index wraps and the pool is reshuffled, so letters
        // repeat when tiles outnumber them. With 7 letters and limit 12, tiles 0..6 get each
        // letter once and tiles 7..11 take five from a new shuffle.
        while (u < limit) {
            if (!hasText(letterViews[u])) {
                letterViews[u].setText(completedWords.get(f));
                f++;
                if (f == completedWords.size()) {
                    Collections.shuffle(completedWords);
                    f = 0;
                }
            }
            u++;
        }

        if (GameSettings.showAnswers) {
            int n = 0;
            while (n < answerTotal) {
                blankViews[n].setText(answers[n]);
                n++;
            }
        }
    }


    /**
     * Round 11: the answer is a few emojis that each appear once among the tiles, while the other
     * tiles come in pairs; the player has to find the single ones before the timer runs out.
     */
    void setupLonelyEmojiRound() {
        hideAllCells();
        unlocked[11] = true;
        answerTotal = 1;
        // These are defaults for the level bands below. currentLevel of 5 or less, zero included,
        // gets 15 tiles and 2 answer emojis.
        tileCount = 15;
        roundSeconds = 30;
        answerEmojiCount = 2;

        if (currentLevel <= 5) {
            tileCount = 15;
            roundSeconds = 35;
            answerEmojiCount = 2;
        }

        // Each band sets tileCount, roundSeconds and answerEmojiCount. currentLevel = 45 gives 30
        // tiles, 90 and 4.
        if (currentLevel > 5 && currentLevel <= 10) {
            tileCount = 20;
            roundSeconds = 40;
            answerEmojiCount = 2;
        } else if (currentLevel > 10 && currentLevel <= 20) {
            tileCount = 25;
            roundSeconds = 45;
            answerEmojiCount = 2;
        } else if (currentLevel > 20 && currentLevel <= 30) {
            tileCount = 25;
            roundSeconds = 50;
            answerEmojiCount = 3;
        } else if (currentLevel > 30 && currentLevel <= 40) {
            tileCount = 30;
            roundSeconds = 60;
            answerEmojiCount = 3;
        } else if (currentLevel > 40 && currentLevel <= 50) {
            tileCount = 30;
            roundSeconds = 90;
            answerEmojiCount = 4;
        } else if (currentLevel > 50 && currentLevel <= 70) {
            tileCount = 30;
            roundSeconds = 100;
            answerEmojiCount = 4;
        } else if (currentLevel > 70 && currentLevel <= 80) {
            tileCount = 35;
            roundSeconds = 120;
            answerEmojiCount = 5;
        } else if (currentLevel > 80) {
            tileCount = 35;
            roundSeconds = 150;
            answerEmojiCount = 6;
        }

        startRoundTimer();
        // These are set after startRoundTimer() from the band's answerEmojiCount.
        groupSize = answerEmojiCount + 1;
        requiredChecks = answerEmojiCount;

        int[] emojiPositions = new int[tileCount];

        String[] emojiPool = new String[]{
                "👌", "🎉", "🍟", "😄", "😂", "😍", "😅",
                "🍿", "🥞", "🙌", "💌", "🤣", "🎀", "🎁",
                "🙄", "🤒", "😕", "🌷", "🌳", "🍰", "🍓",
                "🤩", "😚", "🥨", "😘", "😋", "😛", "😜",
                "🏀", "🥪", "🤗", "👍", "🧀", "🍕", "🍔"
        };

        // All 35 pool entries are shuffled; the first answerEmojiCount become the answer and the
        // following ones the decoys.
        int[] emojiIndexes = new int[35];
        int e = 0;
        while (e < 35) {
            emojiIndexes[e] = e;
            e++;
        }
        shuffleArray(emojiIndexes);

        int t = 0;
        while (t < tileCount) {
            emojiPositions[t] = t;
            t++;
        }
        shuffleArray(emojiPositions);
        shuffleArray(emojiPositions);

        int index = 0;
        String answerText = "";
        // The first answerEmojiCount shuffled emojis form the answer in answers[0], on the tiles
        // emojiPositions[0] onward.
        while (index < answerEmojiCount) {
            answerText = answerText + emojiPool[emojiIndexes[index]];
            letterViews[emojiPositions[index]].setText(emojiPool[emojiIndexes[index]]);
            letterViews[emojiPositions[index]].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            Log.e("answer", "ans=" + answerText);
            index++;
        }
        // Each pool emoji lies outside the basic plane and takes two Java chars, so the answer
        // string is twice answerEmojiCount long. checkAnswer matches it char by char in any order.
        answers[0] = answerText;

        int j = 0;
        String blanks = "";
        while (j < answerEmojiCount) {
            blanks = blanks + dotText;
            j++;
        }
        // One dot per emoji in the slot.
        answerSlots[0].setText(blanks.toUpperCase());
        answerSlots[0].setVisibility(View.VISIBLE);

        // fill the other tiles, mostly with emojis in pairs
        int imgIndex = 0;
        // Every other tile advances emojiIdx, so each decoy emoji fills two tiles, starting at
        // emojiIndexes[answerEmojiCount + 1]. For answerEmojiCount = 2 and tileCount = 15, tiles 2
        // to 13 get pairs of entries 3 to 8.
        int emojiIdx = answerEmojiCount;
        int p = answerEmojiCount;
        while (p < tileCount) {
            if (imgIndex % 2 == 0) {
                imgIndex++;
                emojiIdx++;
            } else {
                imgIndex = 0;
            }
            if (p == tileCount - 1 && imgIndex % 2 != 0) {
                emojiIdx--;
            }
            if (!hasText(letterViews[emojiPositions[p]])) {
                letterViews[emojiPositions[p]].setText(emojiPool[emojiIndexes[emojiIdx]]);
            }
            letterViews[emojiPositions[p]].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            p++;
        }

        // Larger text in the slot and the answer bar so the emojis stay readable.
        answerSlots[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._18ssp));
        this.answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._18ssp));
        this.answerText.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2);

        if (GameSettings.showAnswers) {
            int y = 0;
            while (y < answerTotal) {
                answerSlots[y].setText(answers[y]);
                y++;
            }
        }

        // After 1.5 s, on the thread that owns uiHandler, bannerLayout is shown and timerText plays
        // the scle animation.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerLayout.setVisibility(View.VISIBLE);
                timerText.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvabc);
                Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.scle);
                timerText.setVisibility(View.VISIBLE);
                timerText.startAnimation(scaleAnim);
            }
        }, 1500L);
    }


    /**
     * Fair coin from the shared Random, used to choose between two clue layouts.
     */
    boolean flipCoin() {
        return random.nextInt(2) == 0;
    }

    /**
     * Round 12: every tile starts with a different emoji, then answerTotal emojis from the lower
     * half are copied onto tiles in the upper half, and the player finds each pair by tapping both
     * of its tiles.
     */
    void setupEmojiPairsRound() {
        hideAllCells();
        unlocked[12] = true;
        answerTotal = 2;
        tileBackground = dolabalm3rifa.breakgames.com.R.drawable.tvg12;
        answerLayout.setVisibility(View.GONE);
        tileCount = 35;
        roundSeconds = 150;
        // Ten slots cover the largest answerTotal of 6.
        pairTiles = new int[10];
        // Two taps trigger the check on their own in setCellClickListener.
        groupSize = 2;
        requiredChecks = 2;

        // Each band sets tileCount, roundSeconds and answerTotal pairs. Levels 21 to 30 use fewer
        // tiles than levels 11 to 20.
        if (currentLevel <= 5) {
            tileCount = 15;
            roundSeconds = 35;
            answerTotal = 2;
        }
        if (currentLevel > 5 && currentLevel <= 10) {
            tileCount = 20;
            roundSeconds = 40;
            answerTotal = 2;
        } else if (currentLevel > 10 && currentLevel <= 20) {
            tileCount = 25;
            roundSeconds = 45;
            answerTotal = 3;
        } else if (currentLevel > 20 && currentLevel <= 30) {
            tileCount = 20;
            roundSeconds = 60;
            answerTotal = 3;
        } else if (currentLevel > 30 && currentLevel <= 40) {
            tileCount = 25;
            roundSeconds = 75;
            answerTotal = 3;
        } else if (currentLevel > 40 && currentLevel <= 50) {
            tileCount = 30;
            roundSeconds = 90;
            answerTotal = 4;
        } else if (currentLevel > 50 && currentLevel <= 70) {
            tileCount = 30;
            roundSeconds = 120;
            answerTotal = 4;
        } else if (currentLevel > 70 && currentLevel <= 80) {
            tileCount = 35;
            roundSeconds = 140;
            answerTotal = 5;
        } else if (currentLevel > 80) {
            tileCount = 35;
            roundSeconds = 160;
            answerTotal = 6;
        }

        // The timer starts before the tiles are laid out; its first tick is posted a second later.
        startRoundTimer();

        String[] emojiPool = new String[]{
                "👌", "🎉", "🍟", "😄", "😂", "😍", "😅",
                "🍿", "🥞", "🙌", "💌", "🤣", "🎀", "🎁",
                "🙄", "🤒", "😕", "🌷", "🌳", "🍰", "🍓",
                "🤩", "😚", "🥨", "😘", "😋", "😛", "😜",
                "🏀", "🥪", "🤗", "👍", "🧀", "🍕", "🍔"
        };

        int[] emojiIndexes = new int[35];
        int idx = 0;
        while (idx < 35) {
            emojiIndexes[idx] = idx;
            idx++;
        }

        shuffleArray(emojiIndexes);

        int t = 0;
        while (t < tileCount) {
            // Tiles 0 to tileCount - 1 start with distinct emojis from the first tileCount indexes.
            letterViews[t].setText(emojiPool[emojiIndexes[t]]);
            letterViews[t].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvg12);
            letterViews[t].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            t++;
        }

        int lowerCount = tileCount / 2;
        int upperCount = tileCount / 2;
        int[] lowerSpots = new int[lowerCount];
        int[] upperSpots = new int[upperCount];

        // lowerSpots holds indices below half and upperSpots those above it, so the two sets never
        // share a tile. For tileCount = 15, lowerSpots is 0 to 6 and upperSpots is 8 to 14.
        int half = tileCount / 2;
        int c = 0;
        int tile = 0;
        while (tile < tileCount) {
            if (tile < half && tile < lowerSpots.length) {
                lowerSpots[tile] = tile;
            }
            if (tile > half && c < upperSpots.length) {
                c++;
                upperSpots[c - 1] = tile;
            }
            tile++;
        }

        shuffleArray(lowerSpots);
        shuffleArray(upperSpots);

        // Two dots per slot, one for each tile of the pair.
        String blanks = dotText + dotText;

        int r = 0;
        while (r < answerTotal) {
            // Copying the emoji from lowerSpots[r] to upperSpots[r] makes a matching pair, and the
            // answer is that emoji written twice. This needs answerTotal no larger than half: at
            // most 6 against at least 7.
            letterViews[upperSpots[r]].setText(letterViews[lowerSpots[r]].getText());
            answers[r] = letterViews[lowerSpots[r]].getText().toString() + letterViews[lowerSpots[r]].getText().toString();
            pairTiles[r] = lowerSpots[r];
            answerSlots[r].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._16ssp));
            answerSlots[r].setText(blanks);
            answerSlots[r].setVisibility(View.VISIBLE);
            r++;
        }

        if (GameSettings.showAnswers) {
            int i = 0;
            while (i < answerTotal) {
                answerSlots[i].setText(answers[i]);
                i++;
            }
        }

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerLayout.setVisibility(View.VISIBLE);
                timerText.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvabc);
                Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.scle);
                timerText.setVisibility(View.VISIBLE);
                timerText.startAnimation(scaleAnim);
            }
        }, 1500L);
    }


    /**
     * Clears a round-9 drag: re-enables and redraws the circle tiles that hold a letter, and
     * empties the answer bar.
     */
    void resetCircleSelection() {
        clickedCount = 0;
        int i = 0;
        // Only the first maxAnswers tiles where hasText is true are re-enabled.
        while (i < maxAnswers) {
            if (hasText(blankViews[i])) {
                blankViews[i].setEnabled(true);
                blankViews[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2cic);
            }
            i++;
        }
        answerText.setText("");
        // INVISIBLE keeps answerLayout's layout space.
        answerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Round 2: binds the clue rows, puts digits on tiles 0..9, builds the code and its clues, and
     * hides the tiles left empty.
     */
    void setupSecretNumberRound() {
        int i = 0;
        while (i < buttonCount) {
            int inputId = getResources().getIdentifier("tvin" + i, "id", getPackageName());
            clueVerdicts[i] = findViewById(inputId);
            clueVerdicts[i].setTypeface(typeface);
            clueVerdicts[i].setText("");
            int slotId = getResources().getIdentifier("tvs" + i, "id", getPackageName());
            clueViews[i] = findViewById(slotId);
            clueViews[i].setText("");
            i++;
        }

        int v = 0;
        // Tiles 0 to 9 get the digits 0 to 9 before makeNumberClues() runs.
        while (v < 10) {
            letterViews[v].setText(String.valueOf(v));
            v++;
        }

        makeNumberClues();

        int k = 0;
        while (k < tileCount) {
            if (!hasText(letterViews[k])) {
                letterViews[k].setVisibility(View.GONE);
            }
            k++;
        }
    }

    // Rounds 11 and 12 set roundSeconds seconds, then start the countdown from it.
    void startRoundTimer() {
        bonusCount = roundSeconds;
        startCountdown();
    }

    // Left offset of the view relative to the root view.
    private float getAbsoluteLeft(View view) {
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
     * Records a win: fireworks at once, then after 500 ms the win panel and the saved progress.
     */
    private void completeLevel() {
        showFireworks(unlocked[8] ? eyePanel : keyboardPanel);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The string resource is looked up by name, e.g. roundId 3 gives "gamwin3". If
                // no such resource exists, getIdentifier returns 0 and getString throws.
                int identifier = getResources()
                        .getIdentifier("gamwin" + roundId, "string", getPackageName());
                String message = getResources().getString(identifier);
                showWinDialog(message);
                // For round 3 at level 4 with main level 20, this saves 5 under levelIdKey and 21
                // under main_level. cur_level_id -1 makes the next start open the wheel, and
                // temp_remove keeps this round off it.
                currentLevel++;
                mainLevel++;
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.main_level), mainLevel);
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.cur_level_id), -1);
                saveInt(levelIdKey, currentLevel);
                saveInt(getString(dolabalm3rifa.breakgames.com.R.string.temp_remove), roundId);
            }
        }, 500L);
    }

    /**
     * Eraser button: restores and re-enables the first maxSelection (5) tapped tiles with the tvn2
     * background, clears chosenValues and dims the check button. Round 6 shows the active cell's
     * text in the answer bar; other rounds hide the bar.
     */
    private void clearSelection(View view) {
        SoundPlayer.play(1);
        for (int i = 0; i < maxSelection; i++) {
            if (chosenValues[i] != -1) {
                letterViews[chosenValues[i]].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2);
                letterViews[chosenValues[i]].setEnabled(true);
            }
        }
        selectionCount = 0;
        inputEnabled = true;
        checkButton.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.hntblk);
        Arrays.fill(chosenValues, -1);
        if (unlocked[6]) {
            answerText.setText(answerViews[activeWordIndex].getText().toString());
        } else {
            answerLayout.setVisibility(View.INVISIBLE);
            answerText.setText("");
        }
    }

    private void requestReview(ReviewManager reviewManager, Activity activity, Task task) {
        // Nothing is launched unless task.isSuccessful() is true; the result of task.getResult() is then cast to
        // ReviewInfo.
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new ReviewFlowListener(this));
        }
    }

    /**
     * Writes one int with apply(), which updates the in-memory preferences at once and the file in
     * the background. A failure is logged and ignored.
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

    /**
     * Requests a rewarded video for the ad unit in the rewd string; onRewardedVideoAdLoaded runs
     * when it arrives.
     */
    private void loadRewardedAd() {
        try {
            rewardedAd.loadAd(getString(dolabalm3rifa.breakgames.com.R.string.rewd), new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes this screen and starts it again with the same intent. Level restarts and the Next
     * button begin a new level this way, and onCreate then reads the saved progress.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        overridePendingTransition(dolabalm3rifa.breakgames.com.R.anim.fadin, dolabalm3rifa.breakgames.com.R.anim.fadout);
    }

    /**
     * Starts the ma activity without finishing this one.
     */
    private void openMainMenu() {
        startActivity(new Intent(getApplicationContext(), ma.class));
        overridePendingTransition(dolabalm3rifa.breakgames.com.R.anim.ostr, 0);
    }

    /**
     * Shows the view with the scale_text animation after initialDelay ms.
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

    /**
     * Loads the Google Mobile Ads interstitial; showAdThenRestart and the footer button check
     * isLoaded before showing it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }

    // From level 12 on, an ad is sometimes shown before the level restarts.
    private void showAdThenRestart() {
        if (!helpVisible && mainLevel >= 12) {
            int choice = random.nextInt(3);
            if (choice == 0) {
                if (adManager.isLoaded()) {
                    adManager.show();
                } else {
                    AdHelper.show(this);
                    restartActivity();
                }
                adManager.setAdListener(new AdListener() {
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
	
	
	/**
	 * Settings popup with a hidden music toggle, a sound-effect toggle, share, guide, two contact
	 * buttons and a link button. The backsound key stores 0 for music on and 1 for off, and the
	 * volume key stores 0 for effects on and 1 for off.
	 */
	private void showSettingsDialog() {
		final Dialog dialog = new Dialog(ga.this, R.style.popupdilaog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.stingm);
		final LinearLayout trand = dialog.findViewById(R.id.liner);
		trand.setVisibility(LinearLayout.VISIBLE);
		trand.setBackgroundResource(R.drawable.trandiag);
		final LinearLayout buhead = dialog.findViewById(R.id.lintit);
		buhead.setVisibility(LinearLayout.VISIBLE);
		final LinearLayout soundRow = dialog.findViewById(R.id.sndln);
		soundRow.setVisibility(LinearLayout.VISIBLE);
		final LinearLayout buln = dialog.findViewById(R.id.buln);
		buln.setVisibility(LinearLayout.VISIBLE);
		final ImageView dia_clos = dialog.findViewById(R.id.iv_close);
		dia_clos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
				SoundPlayer.play(1);
			}
		});

		final TextView bu_head = dialog.findViewById(R.id.tv_title);
		final TextView bu_text = dialog.findViewById(R.id.tv_text);
		final TextView bu_text2 = dialog.findViewById(R.id.tv_text2);
		bu_text2.setTypeface(typeface);
		bu_text.setTypeface(typeface);
		bu_head.setTypeface(typeface);
		bu_text.setText(getString(R.string.sound));
		bu_text2.setVisibility(View.GONE);
		bu_text2.setText(getString(R.string.music));
		bu_head.setText(getString(R.string.setng));
		final ImageView dia_screshot = dialog.findViewById(R.id.iv_scr);
		int save = (prefs.getInt(getString(R.string.backsound), 0));
		if (save == 1) {
			dia_screshot.setBackgroundResource(R.drawable.sound_off);
		}
		else{
			dia_screshot.setBackgroundResource(R.drawable.sound);
		}
		dia_screshot.setVisibility(View.GONE);
		dia_screshot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundPlayer.play(1);
				String sound = getString(R.string.backsound);
				// Flips the saved music state and pauses or starts bgMusic to match.
				int save = prefs.getInt(sound, 0);
				if (save == 0) {
					dia_screshot.setBackgroundResource(R.drawable.sound_off);
					saveInt(sound, 1);
					bgMusic.pause();
				} else if (save == 1) {
					dia_screshot.setBackgroundResource(R.drawable.sound);
					saveInt(sound, 0);
					bgMusic.start();
				}
			}
		});
		final String volm= getString(R.string.volume);
		final ImageView dia_sound = dialog.findViewById(R.id.iv_sound);
		int soundVolume=(prefs.getInt(getString(R.string.volume), 0));
		if (soundVolume == 0) {
			dia_sound.setBackgroundResource(R.drawable.sound);
		}
		if (soundVolume == 1) {
			dia_sound.setBackgroundResource(R.drawable.sound_off);
		}
		dia_sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Flips the saved effect state and toasts the new state; the click sound plays
				// only when effects are turned back on.
				int save = (prefs.getInt(volm, 0));
				if (save == 0) {
					dia_sound.setBackgroundResource(R.drawable.sound_off);
					saveInt(volm, 1);
					Toast.makeText(getApplicationContext(), getString(R.string.soundoff),
							Toast.LENGTH_SHORT).show();
				} else if (save == 1) {
					dia_sound.setBackgroundResource(R.drawable.sound);
					saveInt(volm, 0);
					Toast.makeText(getApplicationContext(), getString(R.string.soundon),
							Toast.LENGTH_SHORT).show();
					SoundPlayer.play(1);

				}
			}
		});

		final Button bu_share = dialog.findViewById(R.id.bu_share);
		bu_share.setBackgroundResource(R.drawable.twsta);
		bu_share.setTypeface(typeface);
		bu_share.setText(getString(R.string.b4));
		bu_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundPlayer.play(1);
				// Shares plain text made of the share_intent string, two spaces, the gameurl
				// string and this app's package name.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				StringBuilder text = new StringBuilder();
				text.append(getResources().getString(R.string.share_intent));
				text.append("  ");
				text.append(getString(R.string.gameurl));
				text.append(getPackageName());
				share.putExtra(Intent.EXTRA_TEXT, text.toString());
				startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));
				dialog.dismiss(); 
			}
		});
		final Button bu_gud = dialog.findViewById(R.id.bu_gud);
		bu_gud.setBackgroundResource(R.drawable.twsta);
		bu_gud.setText(getString(R.string.b1));
		bu_gud.setTypeface(typeface);
		bu_gud.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SoundPlayer.play(1);
				showGuideDialog();
				
			}

		});

		final Button fbcon = dialog.findViewById(R.id.busfc);
		fbcon.setVisibility(View.VISIBLE);
		fbcon.setBackgroundResource(R.drawable.fbcon);
		fbcon.setText(getString(R.string.b2));
		fbcon.setTypeface(typeface);
		fbcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundPlayer.play(1);
				GameSettings.openContactPage(ga.this);


				dialog.dismiss();
			}
		});
		final Button bu_con = dialog.findViewById(R.id.bu_con);
		bu_con.setBackgroundResource(R.drawable.twsta);
		bu_con.setText(getString(R.string.b3));
		bu_con.setTypeface(typeface);
		bu_con.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundPlayer.play(1);
				GameSettings.openContactPage(ga.this);
				
				dialog.dismiss();
			}
		});
		final Button burt = dialog.findViewById(R.id.burt);
		burt.setBackgroundResource(R.drawable.twsta);
		burt.setText(getString(R.string.b6));
		burt.setTypeface(typeface);

		burt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundPlayer.play(1);
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(""));

				startActivity(browse);
				overridePendingTransition(R.anim.fadin, R.anim.fadout);
				dialog.dismiss();
			}
		});


		dialog.show(); 

	}
	 /**
	  * Asks the Play review API for a review flow; requestReview launches it once the request
	  * succeeds.
	  */
	 private void startReview(final Activity activity) {
		final ReviewManager manager = ReviewManagerFactory.create(activity);
		manager.requestReviewFlow().addOnCompleteListener(task -> requestReview(manager, activity, task));
	}
	


	 // Reveals the next letters of an answer according to the active hint modes.
	 private void advanceReveal() {
		// Rounds 0, 1, 7 and 9 reveal one more letter of the first unfinished answer. The slot
		// text is taken to be as long as the answer: with answer "CAT" and a slot of three dots, a
		// count of 1 gives "C" plus the last two dots.
		if (unlocked[0] || unlocked[1] || unlocked[7] || unlocked[9]) {
			for (int j = 0; j < answerTotal; j++) {
				if (!letterFlags[j]) {
					revealedCounts[j] = revealedCounts[j] + 1;
					if (revealedCounts[j]>=answers[j].length()){
						revealedCounts[j]=answers[j].length();
						letterFlags[j]= true;
					}
					String str = answerSlots[j].getText().toString().substring(revealedCounts[j], answers[j].length());
					String str2 = answers[j].substring(0, revealedCounts[j]);
					answerSlots[j].setText(str2+str);

					spendHint(answerSlots[j]);
					break;
				}
			}
		}
		// Rounds 2, 3 and 4 reveal the next letter of the active answer, and stop once the whole
		// answer shows.
		if (unlocked[2] || unlocked[3] || unlocked[4]) {
			if (!revealed[activeWordIndex] && !letterFlags[activeWordIndex]) {
				if (revealedCounts[activeWordIndex]<answers[activeWordIndex].length()){
					revealedCounts[activeWordIndex]= revealedCounts[activeWordIndex]+ 1;
					String str = answerSlots[activeWordIndex].getText().toString();
					String str3 = str.substring(revealedCounts[activeWordIndex], answers[activeWordIndex].length());
					String str2 = (answers[activeWordIndex].substring(0, revealedCounts[activeWordIndex]));
					answerSlots[activeWordIndex].setText(str2+str3);

					spendHint(answerSlots[activeWordIndex]);
				}
			}
		}
		// Round 5 reveals one more digit of the hidden first number of the first unfinished sum.
		// For answer 12 and slot "?? + 7 = 19", one step gives "1? + 7 = 19".
		if (unlocked[5]) {
			for (int j = 0; j < answerTotal; j++) {
				if (!letterFlags[j]) {
					revealedCounts[j] = revealedCounts[j] + 1;
					String str = answerSlots[j].getText().toString().substring(revealedCounts[j]);
					String str2 = answers[j].substring(0, revealedCounts[j]);
					answerSlots[j].setText(str2+str);
					if (revealedCounts[j] == answers[j].length()) {
						letterFlags[j] = true;
					}
					spendHint(answerSlots[j]);
					break;
				}
			}
		}
		// Mode 10 edits answerStrings and shows them in answerLines. When there is a character at
		// the new count and it is not dotText, the count moves one further so that a filled
		// position is passed over.
		if (unlocked[10]) {
			for (int j = 0; j < answerTotal; j++) {
				if (!letterFlags[j]) {
					if (!(revealedCounts[j]>=answers[j].length())){
						revealedCounts[j]= revealedCounts[j]+ 1;
						if (revealedCounts[j] < answers[j].length() && !Character.toString(answerStrings[j].charAt(revealedCounts[j])).equals(dotText)){
							revealedCounts[j]=revealedCounts[j]+1;
						}
						if (revealedCounts[j]<=answers[j].length()) {
							String str = answerStrings[j].substring(revealedCounts[j]);
							String str2 = (answers[j].substring(0, revealedCounts[j]));
							answerStrings[j] =str2 + str;
							answerLines[j].setText((j+1)+"- "+answerStrings[j]+getString(R.string.dottsline)+answers[j].length()+getString(R.string.letters));
						}
						int count=0;
						for (int ii = 0; ii < answerStrings[j].length(); ii++) {
							if (!Character.toString(answerStrings[j].charAt(ii)).equals(dotText)) {
								count++;
							}
						}
						if (count==answers[j].length()||revealedCounts[j]>=answers[j].length()) {
							letterFlags[j] = true;
						}
						spendHint(answerLines[j]);
						break;
					}
				}
			}
		}
		// Round 6 writes the right name into the first unfinished cell, only while input is on.
		if (unlocked[6] && inputEnabled) {
			for (int j = 0; j < answerTotal; j++) {
				if (!letterFlags[j]) {
					answerViews[j].setText(answers[j]);
					letterFlags[j] = true;
					spendHint(answerSlots[j]);
					break;
				}
			}
		}
		// Round 8 spends a hint to blink the differing picture.
		if (unlocked[8]) {
			spendHint(bonusIcons[correctImageIndex]);
		}
		if (unlocked[11]) {
			if (!revealed[activeWordIndex] && !letterFlags[activeWordIndex]) {
				if (revealedCounts[activeWordIndex]<answers[activeWordIndex].length()){
					revealedCounts[activeWordIndex]= (revealedCounts[activeWordIndex] + 1);
					String str = "";
					// Pad with one dotText for each step still unrevealed. With answerCount 5
					// and a count of 2, that gives 3 blanks after the first 4 characters of the
					// answer, because the prefix takes twice the count.
					int length=answerCount-revealedCounts[activeWordIndex];
					for (int i=0;i<length;i++){
						str=str+dotText;
					}
					String str3=answers[activeWordIndex].substring(0,revealedCounts[activeWordIndex]*2);
					answerSlots[activeWordIndex].setText(str3+str);
					if (revealedCounts[activeWordIndex] == answerCount) {
						revealed[activeWordIndex] = true;
						letterFlags[activeWordIndex] = true;
					}
					spendHint(answerSlots[activeWordIndex]);
				}
			}
		}
			if (unlocked[12]) {
				for (int j = 0; j < answerTotal; j++) {
					if (!revealed[j] && !letterFlags[j]) {
						// Mode 12 shows the tile at pairTiles[j] twice in the first unsolved
						// answer.
						answerSlots[j].setText(letterViews[(pairTiles[j])].getText().toString()+letterViews[(pairTiles[j])].getText().toString());
						letterFlags[j] = true;
						spendHint(answerSlots[j]);
						break;
					}
				}
			}
		}

		/**
		 * Shows the view with the tvani animation after delay ms; revealBoard staggers the tiles
		 * with it.
		 */
		private void animateTileIn(final View view, int delay) {
			final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					view.startAnimation(anim);
					view.setVisibility(View.VISIBLE);
				}
			}, delay);
		}
		/**
		 * Fisher-Yates shuffle in place with a new Random on each call. Arrays of length 0 or 1
		 * are left as they are.
		 */
		private void shuffleArray(int[] array) {
		int index, temp;
		Random random = new Random();
		for (int i = array.length - 1; i > 0; i--) {
			index = random.nextInt(i + 1);
			temp = array[index];
			array[index] = array[i];
			array[i] = temp;
		}
	}

		 /**
		  * Last answer solved: locks input and exit, sets gameOver so the round timer stops,
		  * shrinks every still-enabled tile to nothing in 150 ms and hands over to completeLevel.
		  */
		 private void onLevelWon() {
		inputEnabled = false;
		canExit=false;
			gameOver = true;
			// A string resource named gamwin followed by roundId must exist. getIdentifier
			// returns 0 for a missing name, and getString then throws.
			int stringId1 = getResources().getIdentifier("gamwin" + (roundId), "string", getPackageName());
			String str4 = getResources().getString(stringId1);
			for (int i = 0; i < tileCount; i++) {
				if (letterViews[i].isEnabled()) {
					PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f);
					PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f);
					ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(letterViews[i], pvhX, pvhY);
					objectAnimator.setDuration(150);
					objectAnimator.start();
				}
			}
			completeLevel();

	}

	// Marks the answer as solved, shows it and moves on to the next answer or ends the level.
	private void onLetterSolved(int letterIndex) {
			SoundPlayer.play(3);
			// selectedCount counts solved answers. The level ends when it equals answerTotal.
			selectedCount++;
			animationView.cancelAnimation();
			checkButton.setBackgroundResource(R.drawable.hntblk);
			revealed[letterIndex] = true;
			letterFlags[letterIndex] = true;
			inputEnabled = false;
			answerSlots[letterIndex].setBackgroundResource(R.drawable.tvabc1);
			// The view that shows the solved answer depends on the round: the numbered line in
			// round 10, the slot in round 9, the slot plus hiding the tapped tiles in rounds other
			// than 5, and the full equation from hintWords in round 5.
			if (unlocked[10]) {
				answerLines[letterIndex].setText((letterIndex+1) + "- " + answers[letterIndex] + "   ");
				GameSettings.playEffect(this, answerLines[letterIndex]);
				answerLines[letterIndex].setBackgroundResource(R.drawable.tvabc1);
			}
			else if (unlocked[9]) {
				answerSlots[letterIndex].setText(answers[letterIndex]);
			}

			else if (!unlocked[5]) {
				answerSlots[letterIndex].setText(answers[letterIndex]);
				for (int i = 0; i < groupSize; i++) {
					if (chosenValues[i] != -1) {
						GameSettings.playEffect(ga.this, letterViews[chosenValues[i]]);
						letterViews[(chosenValues[i])].setVisibility(View.INVISIBLE);
					}
				}

			}
			else {
				answerSlots[letterIndex].setText(hintWords[letterIndex]);

			}

			// Rounds 3 and 8 lock the slot and show the answer with its spaces restored.
			if (unlocked[3]||unlocked[8]){
				answerSlots[letterIndex].setEnabled(false);
				answerSlots[letterIndex].setText(displayAnswers[letterIndex]);
			}
			final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bln);
			if (unlocked[10]){
				answerLines[letterIndex].startAnimation(myAnim);
			}
			else {
				answerSlots[letterIndex].startAnimation(myAnim);
			}
			GameSettings.playEffect(this, answerText);
			answerLayout.setVisibility(View.INVISIBLE);
			countdown = 0;
			answeredCount = 0;
			if (selectedCount == answerTotal) {
			inputEnabled = false;
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					onLevelWon();
				}
			}, 800);
		
		} else {
			// Otherwise input comes back after 800 ms with a cleared selection, and rounds 3, 7
			// and 9 move on to the next word.
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {

					inputEnabled = true;
					Arrays.fill( chosenValues, -1 );
					answerText.setText("");

					if (unlocked[3]){
						resetRound();
					}
					if (unlocked[7]){
						showHint();
					}
					if (unlocked[9]){
						resetCircleSelection();
					}
				}
			}, 800);
		}

	}

	private boolean randomBoolean(){
		return random.nextInt(2) == 1;
	}

	 /**
	  * Round 3: clears tiles 0..10 and the slot highlights, then makes the first unsolved answer
	  * active and lays out its letters.
	  */
	 void resetRound() {
		clickedCount = 0;
		for (int i = 0; i <= 10; i++) {
				letterViews[i].setVisibility(View.GONE);
				letterViews[i].setEnabled(true);
				letterViews[i].setBackgroundResource(R.drawable.tvn2);
				if (i<answerTotal) {
					if (answerSlots[i].isEnabled()) {
						answerSlots[i].setBackgroundResource(R.drawable.tvabc);
					}
				}
		}

		answerText.setText("");
		answerLayout.setVisibility(View.INVISIBLE);
		for (int i=0;i<answerTotal;i++){
			if (!revealed[i]){
				answerSlots[i].setBackgroundResource(R.drawable.tvase);
				showLetterSlots(i);
				break;
			}
		}
	}

	

	 /**
	  * Round 3: each answer's letters show scrambled on the tiles once its slot is selected, and
	  * the player taps them in order.
	  */
	 void setupLetterOrderRound() {
		columnCount = 10;
		unlocked[3] = true;
		groupSize = columnCount;
		requiredChecks = 3;
		if (!englishMode) {
			roundWords = getResources().getStringArray(R.array.g3);

		}
		else{
			roundWords = getResources().getStringArray(R.array.g3_en);

		}
		for (int i = 0; i < roundWords.length; i++) {
			if (roundWords[i].equals("lv" + currentLevel)) {
				levelIndex = i;
				break;
			}
		}
		// groupSize is 10 here, the length showLetterSlots needs.
		this.shuffledIndexes = new int[this.groupSize];
		int index = 0;
		while (true) {
			shuffledIndexes = this.shuffledIndexes;
			if (index >= shuffledIndexes.length) {
				break;
			}
			shuffledIndexes[index] = index;
			index++;
		}
		shuffleArray(shuffledIndexes);

		// Take at most maxWords (9) entries after the marker, stopping at the first empty string.
		// answerTotal is only incremented here, so it counts on from its value on entry.
		for (int k = 0; k < maxWords; k++) {
			if (!roundWords[levelIndex + k + 1].equals("")) {
				answerTotal++;
				String trim=roundWords[levelIndex + 1 + k];
				String word = trim.toUpperCase();
				setAnswerAt(word, k);
			} else {
				break;
			}

		}
		for (int j=0;j<answerTotal;j++){
			String str="";
			// The mask has the answer's length, with a space for each space and dotText for
			// every other character.
			for (int i = 0; i < displayAnswers[j].length(); i++) {
				if (Character.toString(displayAnswers[j].charAt(i)).equals(" ")){
					str=str+" ";
				}
				else{
					str=str + dotText;
				}
			}
			answerSlots[j].setText(str);
			answerSlots[j].setVisibility(View.VISIBLE);
			maskedWords[j]=str;
			if (helpVisible){
				answerSlots[j].setText(str);
			}

		}
		for (int j = 0; j < answerTotal; j++) {
			// A tap on a slot switches the active word.
			bindOptionClick(answerSlots[j],j);

		}
		// resetRound lays out the first word's letters and hideAllCells then hides them, so
		// revealBoard can animate in every tile that has text.
		resetRound();
		hideAllCells();
			// When GameSettings.showAnswers is set, the full answers replace the masks after the round is set
			// up.
			if (GameSettings.showAnswers) {
				for (int i = 0; i < answerTotal; i++) {
					answerSlots[i].setText(answers[i]);
				}
			}
		}

	/**
	 * Round-9 hit test for one circle tile. The tile counts as touched when the raw screen point
	 * lies in a box from its top-left corner, narrowed by a sixth of the other side: a 120 by 120
	 * tile at (100, 200) accepts x in 100..200 and y in 200..300.
	 */
	public boolean onCellTouch(MotionEvent event, TextView val, int i) {
		final int A_X = val.getWidth() / 6;
		final int A_Y = val.getHeight() / 6;
		final float x = event.getRawX(), y = event.getRawY();
		final float absX = val.getWidth() - A_Y;
		final float absY = val.getHeight() - A_X;
		final int[] location = new int[2];
		val.getLocationOnScreen(location);
		final float left = location[0];
		final float top = location[1];
		getAbsoluteLeft(keyboardPanel);
		getAbsoluteTop(keyboardPanel);
		int action = event.getActionMasked();

        // Down starts the word with this tile, Move adds each enabled tile crossed, and Up checks
        // a word of three or more tiles or clears a shorter one.
        switch(action) {
            case MotionEvent.ACTION_DOWN:
            	if (x > left && x < left + absX && y > top && y < top + absY) {
            		Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
            				R.anim.scle);
            		val.startAnimation(buttonClick);

					answerText.setText(val.getText().toString());
					SoundPlayer.play(4);

            		clickedCount  +=1;
            		answerLayout.setVisibility(View.VISIBLE);
            		blankViews[i].setBackgroundResource(R.drawable.tvn2pcirc);
					val.setEnabled(false);
					dragStarted   = true;
            	}
                break;

            case MotionEvent.ACTION_UP:
            	// The first tile called for an Up event clears dragStarted, so the calls for the
            	// remaining tiles do nothing.
            	if(dragStarted   ){
					if(clickedCount  > 2)
						checkTypedWord();
					else resetCircleSelection();
					 dragStarted = false;
				}
                break;
            case MotionEvent.ACTION_MOVE:
            	// isEnabled keeps a tile from being added twice in one drag.
            	if (val.isEnabled()   && x > left && x < left + absX && y > top && y < top + absY) {
            		Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
            				R.anim.scle);
            		val.startAnimation(buttonClick);

					answerText.setText(answerText.getText().toString() + val.getText().toString());
					SoundPlayer.play(4);

            		clickedCount  +=1;
            		answerLayout.setVisibility(View.VISIBLE);
            		blankViews[i].setBackgroundResource(R.drawable.tvn2pcirc);
					val.setEnabled(false);
					dragStarted   = true;
            	}
        		return true;
        }
        return true;
	}

	    /**
	     * Tap on a letter tile: records its index in chosenValues, appends its text to answerText,
	     * lights the check button at requiredChecks taps and checks on its own after 250 ms at
	     * groupSize taps.
	     */
	    void setCellClickListener(final TextView val, final int i) {
        val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Taps are ignored once groupSize taps were made or the tile is locked.
                if (inputEnabled   && answeredCount < groupSize && val.isEnabled()) {
                	Log.e("tvs", "val="+val.getText().toString());
                	Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
                			R.anim.scle);
                		val.startAnimation(buttonClick);
                		if(!unlocked[12])
                	    	answerLayout.setVisibility(View.VISIBLE);
        		     	SoundPlayer.play(1);

        		        chosenValues[answeredCount] = i;
        		        String oldString = answerText.getText().toString();
        		        answerText.setText(oldString + val.getText().toString());
        		    	// answered is true from startLevel, so a tapped tile locks; rounds 5, 7
        		    	// and 10 clear it so the same digit or letter can be tapped again.
        		    	if(answered)
        		    	{
        		    	   val.setBackgroundResource(R.drawable.tvn2p);
        		    	   val.setEnabled(false);
        		    	}

                    answeredCount   +=1;
                    if (answeredCount   >= requiredChecks)
                	{checkButton.setBackgroundResource(R.drawable.hnt);
                	animationView.playAnimation();
                	}
                    if (answeredCount   == groupSize) {
                        inputEnabled   = false;
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkTypedWord();
                            }
                        }, 250);
                    }
                }
            }
        });
    }

	/**
	 * True when the tile's text is not equal to the empty string. Setup methods use it to hide
	 * empty tiles or to fill them with decoys.
	 */
	boolean hasText(TextView t){
    	CharSequence s = t.getText();
    	boolean b = false;
    	if(!s.equals(""))
    		b   = true;
    	return b;
    }
	/**
	 * Hides tiles 0..tileCount-1; in rounds 11 and 12 tileCount is the band value set just before.
	 */
	void hideAllCells() {
        for (int i = 0; i < tileCount; i++) {
            letterViews[i].setVisibility(View.GONE);
        }
    }

	@Override
	public void onRewardedVideoAdLeftApplication(){}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	/**
	 * Selecting a source word. The backgrounds of the first answerTotal enabled cells are
	 * cleared, then only this one is marked.
	 */
	void setSlotClickListener(final TextView currentView, final int i) {
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //reset colors then fill in the clicked one
                for (int j = 0; j < answerTotal; j++) {
                	if(letterViews[j]. isEnabled())
                    letterViews[j].setBackgroundResource(tileBackground);
                }
                if (letterViews[i].isEnabled()) {

                	SoundPlayer.play(1);
                    // The name waits here until setAnswerClickListener drops it into a cell;
                    // activeWordIndex remembers which tile to hide then.
                    pendingAnswer = currentView.getText().toString();
                    currentView.setBackgroundResource(R.drawable.tvn2p);
                    activeWordIndex   = i;
                }
            }
        });
	}

	  /**
	   * paused is set first so the hideHintTask runnable will not open the exit panel over this
	   * dialog.
	   */
	  void showWinDialog(String levelinf) {

	      SoundPlayer.play(6);
	    paused = true;

	    canExit = false;

	  extraPanelLayout.setVisibility(View.VISIBLE);
		 extraPanelLayout.setBackgroundResource(R.drawable.wndlg);

		 // From main level 5, every win also asks the review API for a review flow.
		 if (mainLevel>=5){
			 startReview(this);}

		LinearLayout body = findViewById(R.id.ln_winbody);
		body.setVisibility(View.VISIBLE);
		body.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_text));
		LinearLayout hint = findViewById(R.id.tilwn);
		hint.setVisibility(View.VISIBLE);

		Button nxt = findViewById(R.id.bu_nxt);
		Button   sh= findViewById(R.id.bu_share);
		sh.setVisibility(View.GONE);
		LinearLayout buLay = findViewById(R.id.buln);
		buLay.setVisibility(View.VISIBLE);
		LinearLayout winButtons = findViewById(R.id.ln_winbu);
		winButtons.setVisibility(View.INVISIBLE);

		TextView tit = findViewById(R.id.tv_title);
		tit.setTypeface(typeface);
		tit.setText(R.string.levelup);

		TextView rech = findViewById(R.id.tv_text);
	    rech.setTypeface(typeface);
	    rech.setText(getString(R.string.compsuces));

	    Animation buttonClick = AnimationUtils.loadAnimation(this,
				R.anim.scale_text);
	    rech.setText(levelinf);
		rech.startAnimation(buttonClick);

        TextView noteText = findViewById(R.id.tv_text2);
	    noteText.setTypeface(typeface);
	    noteText.setVisibility(View.INVISIBLE);

        ImageView  flk = findViewById(R.id.flks);
        flk.setVisibility(View.INVISIBLE);

        ImageView  itr = findViewById(R.id.itrs);
        itr.setVisibility(View.INVISIBLE);

        LinearLayout gdhlp = findViewById(R.id.grhlp);
        gdhlp.setVisibility(View.INVISIBLE);

        LinearLayout bklay = findViewById(R.id.lngback);
        bklay.setVisibility(View.INVISIBLE);

        Animation raysAnim = AnimationUtils.loadAnimation(this,
				R.anim.fla);

        ImageView flacp = findViewById(R.id.ivcup);

		LinearLayout lnpnt = findViewById(R.id.ln_score);
		lnpnt.setVisibility(View.INVISIBLE);

		TextView result = findViewById(R.id.tvscre);
		result.setTypeface(typeface);
		result.setVisibility(View.VISIBLE);
		// Ten points per main level, so main level 21 shows 210.
		int score = mainLevel*10;

		result.setText(getString(R.string.scoretxt)+score);

		ImageView scoreIcon = findViewById(R.id.ivscore);
		scoreIcon.setBackgroundResource(R.drawable.points);
		scoreIcon.setVisibility(View.VISIBLE);

		final ImageView exp = findViewById(R.id.exp);

		exp.setVisibility(View.INVISIBLE);
		exp.bringToFront();
		flacp.bringToFront();

	// One of four Lottie files, named by the strings jsn0..jsn3, is picked at random.
	final int rand = random.nextInt(4);
		final String ranString = "jsn"+rand;
		final int resId2 =  getResources().getIdentifier(ranString, "string", getPackageName());
		final String answer = getResources().getString(resId2);
		final LottieAnimationView  lotanim =  findViewById(R.id.animv);
		lotanim.setAnimation(answer);
		lotanim.loop(false);
		lotanim.setVisibility(View.INVISIBLE);
        final LottieAnimationView anim_conffit = findViewById(R.id.anim_conffit);
        anim_conffit.setAnimation("confit2.json");
        anim_conffit.loop(false);
        anim_conffit.bringToFront();
		lotanim.bringToFront();
		// Animations start 500 ms in. The views left invisible above are passed to WinSequence
		// at 1500 ms.
		uiHandler.postDelayed(new Runnable() {
	        @Override
	    public void run() {
				lotanim.setVisibility(View.VISIBLE);
				anim_conffit.playAnimation();
		  		 lotanim.playAnimation();
		    }
	    }, 500);

		// WinSequence runs 1.5 s in with the views left hidden above.
		uiHandler.postDelayed(new WinSequence(this,exp,flk,raysAnim,rech,flacp, sh, lotanim,anim_conffit,noteText,gdhlp,lnpnt,winButtons
								), 1500);

		     nxt.setTypeface(typeface);
			 nxt.setVisibility(View.VISIBLE);
			 nxt.setText(getString(R.string.next));
			 nxt.setBackgroundResource(R.drawable.bugld);

			 nxt.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	SoundPlayer.play(1);
			           	uiHandler.postDelayed(new Runnable() {
				  	        @Override
				  	    public void run() {
			               	 // When lastLevel is false the next action is to show an ad and
			               	 // restart. When it is true the level is finished instead.
			               	 if (!lastLevel) {
									showAdThenRestart();
									extraPanelLayout.setVisibility(View.GONE);
			               	 } else finishLevel();
			                }
						  	    }, 500);
			        }
			 });

			 sh.setTypeface(typeface);
			 sh.setText(getString(R.string.share_hnt));
			 sh.setBackgroundResource(R.drawable.bugld);

			 sh.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	SoundPlayer.play(1);
			           	uiHandler.postDelayed(new Runnable() {
			  	        @Override
			  	    public void run() {
			               	 if (!lastLevel) {
			               		 shareForHint(getString(R.string.shareachivment));
			               	 } else finishLevel();
			                }
						  	    }, 500);
			        }
			 });
	  }

	 /**
	  * Records that a rewarded video paid out; onResume turns it into a hint or extra time.
	  */
	 @Override
	  public void onRewarded(RewardItem result) {
		 rewardEarned = true;
	 }

	    /**
	     * Round 6 picture cell: if a name is pending, it is written here, its name tile is hidden
	     * and disabled, and the cell itself is disabled so it cannot take a second name. The check
	     * button lights once answeredCount reaches groupSize, the number of people shown.
	     */
	    void setAnswerClickListener(final LinearLayout layout,final int i) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pendingAnswer.equals("")) {
                	answeredCount   += 1;
                    if (answeredCount   >= groupSize)
                    	checkButton.setBackgroundResource(R.drawable.hnt);

                	SoundPlayer.play(1);

                    answerViews[i].setText(pendingAnswer.toUpperCase());
                    letterViews[activeWordIndex].setVisibility(View.INVISIBLE);
                    letterViews[activeWordIndex].setEnabled(false);

                    layout.setEnabled(false);
                    pendingAnswer = "";
                }
            }
        });
    }
	 /**
	  * Prepares round lvl: resets the shared counters and selections, sets the round flag, loads
	  * currentLevel for the round, shows its info and name strings and calls the matching setup
	  * method. revealBoard has to follow to show the board and enable input.
	  */
	 void startLevel( final int lvl){
		   	 hideAllCells();
		 roundId = lvl;

		 shuffleArray(rewardValues);
		 finished   = true;
         answeredCount   = 0;
         clickedCount   = 0;
         selectedCount   = 0;
         // Zeroed because several setup methods count answers with answerTotal++.
         answerTotal   = 0;
         answered   = true;
         Arrays.fill(chosenValues, -1);
         Arrays.fill(revealedCounts, 0);
      	for (int i = 0; i < tileCount; i++) {
            scoreSlots[i] = i;
        }
      	shuffleArray(scoreSlots);
		unlocked[roundId] = true;

		levelIdKey = getString(R.string.gam) + roundId;
		currentLevel = prefs.getInt(levelIdKey, 1);

		// The strings gaminf<id> and gam<id> must exist for every round id, or getString throws on
		// identifier 0.
		int resId = getResources().getIdentifier("gaminf"+roundId, "string", getPackageName());
    	String answer = getResources().getString(resId);
    	infoText.setText(answer);
    	resId = getResources().getIdentifier("gam"+roundId, "string", getPackageName());
    	answer = getResources().getString(resId);
    	levelNameText.setText(answer);

    	analytics.setCustomKey(getString(R.string.main_level), getString(R.string.main_level)+"="+mainLevel+"  gam_id="+roundId+" language= "+language+"cur_level="+currentLevel);

    	if(roundId   == 0){
    			setupWordChunksRound()	 ;
    		 }else if
    	(roundId   == 1){
     	    	setupPictureRound();
     		}else if(roundId   == 2){
     				setupSecretNumberRound();
     		}
    	else if(roundId   == 3){
         	    	setupLetterOrderRound();
         	    	}
    	else if(roundId   == 4)
   			setupSecretWordRound();
    	else if(roundId   == 5)
			setupQuickSumsRound()	;
    	else if(roundId   == 6)
		 				setupNameRound()	;
    	else if ( roundId   == 7)
			 					setupEyeRound()	;
    	else if(       roundId   == 8)
			 				setupImageRound()	;
    	else if (roundId   == 9)
			 				setupWordRound()	;
    	else if (roundId   == 10)
			 				setupGivenLettersRound()	;
    	else if ( roundId   == 11)
			 				setupLonelyEmojiRound()	;
    	else if (roundId   == 12)
						setupEmojiPairsRound ()	;
    	else
							showSpinWheel (13);

		// The check animation is bound here; tile taps play it and wrong checks cancel it.
		animationView    = findViewById(R.id.animlot);
		animationView.setAnimation(getString(R.string.done));
		animationView.cancelAnimation();

		LottieAnimationView	mchr    = findViewById(R.id.animlo2t);

		mchr.setAnimation("pulb.json");
     	    }

	 /**
	  * After delayMillis the back panel blinks to show that an ad hint is ready, unless the screen
	  * is paused, a ready notice was already given or no round has started. adShown is set in
	  * every case.
	  */
	 @Override
	 public void onRewardedVideoAdLoaded(){
		 uiHandler.postDelayed(hideHintTask = new Runnable() {
		     @Override
		     public void run() {
		    	 if (!paused && !adShown && finished){
						GameSettings.blinkView(ga.this, backPanel);
		    	 }

		    	 adShown = true;
		    	 hintImage.setImageResource(R.drawable.vpl);
		    	 }
		     }, delayMillis);
		 }

	 /**
	  * Builds one round-5 sum in slot place. The operator index is drawn from 0..thisOperations-1,
	  * the top number from 5..topRange+4 and the bottom one from 1..bottomRange.
	  */
	 void makeMathProblem(int thisOperations,  int place, int topRange, int bottomRange) {

		 String [] upper = {"+", "-", "×", "÷"};

		 int operator = random.nextInt(thisOperations);

	        int topNumber = random.nextInt(topRange) + 5;
	        int bottomNumber = random.nextInt(bottomRange) + 1;

	     	// × halves both numbers and adds one to keep products small: 20 and 9 become 11 and 5,
	     	// giving 55.
	     	if(operator   == 2  ){
	        	topNumber  = (topNumber / 2) + 1;
	        		        	bottomNumber  = (bottomNumber / 2) + 1;
	        }

	        /* Store correct answer in tempAnswer: */
	        int tempAnswer = 0;
	        if (upper[operator].equals("+")) {
	            tempAnswer = (topNumber + bottomNumber);
	        }
	        if (upper[operator].equals("-")) {
	        	tempAnswer = (topNumber - bottomNumber);
	        }
	        if (upper[operator].equals("×")) {
	        	tempAnswer = (topNumber * bottomNumber);
	        }
	        // The top number is rounded down to a multiple of the bottom one, so 13 ÷ 4 is shown as
	        // 12 ÷ 4 = 3. Subtraction goes negative when bottomNumber is larger.
	        if (upper[operator].equals("÷")) {
	        	tempAnswer = (topNumber / bottomNumber);
	        	topNumber = tempAnswer * bottomNumber;
	        }
	        String tempString = "";

	        	// The hidden top number shows as one question mark per digit: 12 + 7 = 19 shows as
	        	// "?? + 7 = 19" with answer "12".
	        	tempString =  "? ";
	        	if(topNumber > 9 )
	        	tempString =  "?? ";

	       tempString =  tempString + "" +upper[operator] + " " +
	        		bottomNumber + " = " + tempAnswer;

	        answerSlots[place].setText(tempString);
	        answers[place]   = String.valueOf(topNumber);
            // hintWords keeps the full equation, shown when the sum is solved.
            hintWords[place]   = ""+topNumber+" " + upper[operator] + " " +
	        		bottomNumber + " = " + tempAnswer;

	        answerSlots[place].setVisibility(View.VISIBLE);
	    }

	 /**
	  * Time-up popup for rounds 11 and 12, which cannot be cancelled. Yes shows a rewarded video
	  * if loaded, else the Audience Network interstitial, and marks the return so onResume
	  * restarts the timer at 60 s. Offline, or on No, the level restarts.
	  */
	 void showTimeUpDialog() {

		 destroyDialog = new Dialog(ga.this);
		 destroyDialog.getWindow().getAttributes().windowAnimations = R.style.popupdilaog;

		 destroyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 destroyDialog.getWindow().setBackgroundDrawable(
				 new ColorDrawable(android.graphics.Color.TRANSPARENT));
		 destroyDialog.setCancelable(false);

		 destroyDialog.setContentView(R.layout.plyvi223);
		 LinearLayout as = destroyDialog.findViewById(R.id.mline);
		 as.setVisibility(View.VISIBLE);
		 as.setBackgroundResource(R.drawable.sdialog);
		LinearLayout hnttit = destroyDialog.findViewById(R.id.lntit);
		hnttit.setVisibility(View.VISIBLE);
		hnttit.setBackgroundResource(R.drawable.prcti);
		 LinearLayout lin = destroyDialog.findViewById(R.id.bulint);
		lin.setVisibility(View.VISIBLE);

		TextView tit = destroyDialog.findViewById(R.id.tv_title);
		tit.setTypeface(typeface);
		tit.setText(R.string.timeup1);

		TextView mch = destroyDialog.findViewById(R.id.tv_mntext);
		mch.setText(getString(R.string.arp));
		mch.setTypeface(typeface);
		mch.setText(getString(R.string.timeup2));

		ImageView img = destroyDialog.findViewById(R.id.rtivlog);
		img.setBackgroundResource(R.drawable.timeup);
		img.setVisibility(View.VISIBLE);

		Button yes = destroyDialog.findViewById(R.id.bu_yes);
		yes.setTypeface(typeface);
		Button no = destroyDialog.findViewById(R.id.bu_no);
	        no.setTypeface(typeface);
	        no.setText(getString(R.string.no));
	        yes.setText(getString(R.string.yes));
	        no.setBackgroundResource(R.drawable.twsta);
	         yes.setBackgroundResource(R.drawable.twsta);

	         yes.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	SoundPlayer.play(1);

		        	if (GameSettings.isOnline(ga.this)) {
			        	  if (rewardedAd.isLoaded()) {
			        	rewardedAd.show();
			        	} else{
			        		interstitialAd.show();
			        	  }
			        	    adReady = true;
			        	    timeUpAdShown = true;
			        	    hintImage.setImageResource(R.drawable.vpl2);

			        	  	adRewardPending = true;
		        	}else {
						Toast.makeText(ga.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
						recreateActivity();
			        }

			        	 destroyDialog.dismiss();
			        }
			 });

			 no.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        SoundPlayer.play(1);
			        	recreateActivity();

			            destroyDialog.dismiss();
			        }
			 });

			 if (!isFinishing()) {
				    destroyDialog.show();
				}
	 }

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(
                Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String str = getString(R.string.file);
        // The file name comes from a string resource, so every screen that
        // reads these keys must use the same resource.
        this.prefs = getApplicationContext().
                getSharedPreferences(str, MODE_PRIVATE);

        this.typeface = Typeface.
                createFromAsset(
                        getAssets(),
                        getString(R.string.fontar));

        // The language defaults to en, and any language other than the ar resource turns on
        // englishMode.
        this.language = prefs.getString(getString(R.string.setlang), "en");
        GameSettings.applyLocale(this, this.language);

        if (!this.language.
                equals(getString(R.string.ar)))
            this.englishMode = true;

        setContentView(R.layout.gb915);

        analytics = FirebaseCrashlytics.getInstance();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // The Audience Network interstitial reloads itself when dismissed and sets bonusEarned if
        // an ad-ready notice had been given, which onResume counts as a reward.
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
                interstitialAd.loadAd();
                if (adShown)
                    bonusEarned = true;

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Same delayed ready notice as onRewardedVideoAdLoaded.
                ga.this.uiHandler.postDelayed(hideHintTask =
                        new Runnable() {
                            public void run() {
                                if (!ga.this.paused &&
                                        !ga.this.adShown &&
                                        ga.this.finished
                                    )
                                    GameSettings.blinkView(ga.
                                            this, backPanel);


                                ga.this.adShown = true;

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
        this.interstitialAd.
                loadAd(this.interstitialAd.
                        buildLoadAdConfig().withAdListener(adListener).build());
        this.listView = findViewById(R.id.listivew);
        this.listView.setVisibility(View.GONE);
        this.adLayout = findViewById(R.id.adm);
        this.adLayout.setVisibility(View.VISIBLE);
        this.keyboardPanel = findViewById(R.id.primliner);
        this.keyboardPanel.setVisibility(View.VISIBLE);
        this.extraPanelLayout = findViewById(R.id.ln_windlg);
        this.extraPanelLayout.setVisibility(View.GONE);
        this.extraPanelLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );
        this.gridPanel = findViewById(R.id.liner);
        this.gridPanel.setVisibility(View.VISIBLE);
        this.gridPanel.setBackgroundResource(R.drawable.back);
        this.buttonRow = findViewById(R.id.mliner);
        this.buttonRow.setVisibility(View.VISIBLE);
        this.gameLayout = findViewById(R.id.ln_img);
        this.gameLayout.setVisibility(View.GONE);
        this.bonusPanel = findViewById(R.id.ln_secrt_nums);
        this.bonusPanel.setVisibility(View.GONE);
        this.mainImage = findViewById(R.id.iv_min);
        this.mainImage.setVisibility(View.VISIBLE);
        this.bonusImage = findViewById(R.id.ivinf);
        this.bonusImage.setVisibility(View.VISIBLE);
        this.bonusImage.setImageResource(R.drawable.infic);
        this.minimizeText = findViewById(R.id.tv_min);
        this.minimizeText.setVisibility(View.GONE);
        this.minimizeText.setTypeface(this.typeface);
        this.coinLayout = findViewById(R.id.ln_info);
        this.coinLayout.setVisibility(View.VISIBLE);
        this.timerText = findViewById(R.id.tv_counter);
        this.timerText.setTypeface(this.typeface);
        this.timerText.setVisibility(View.GONE);
        this.eyePanel = findViewById(R.id.ln_ives);
        this.eyePanel.setVisibility(View.GONE);
        this.infoText = findViewById(R.id.tvinf);
        this.infoText.setTypeface(this.typeface);
        this.infoText.setVisibility(View.VISIBLE);
        this.gridLeft = findViewById(R.id.gridword);
        this.gridLeft.setVisibility(View.GONE);
        this.letterGrid = findViewById(R.id.gridenet);
        this.letterGrid.setVisibility(View.GONE);
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Google Mobile Ads interstitial, banner and rewarded video; this activity is the rewarded
        // listener.
        this.adManager = new com.google.android.gms.ads.InterstitialAd(this);
        this.adManager.setAdUnitId(getString(R.string.Interstitia));
        loadInterstitialAd();
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        this.footerRowLayout =
                findViewById(R.id.ln_spinewheel);
        this.footerRowLayout.setBackgroundResource(R.drawable.shr5);
        this.footerRowLayout.setVisibility(View.VISIBLE);
        this.backPanel = findViewById(R.id.lvid);
        this.backPanel.setBackgroundResource(R.drawable.shr4);
        this.backPanel.setVisibility(View.VISIBLE);
        this.hintImage = findViewById(R.id.ivsd);
        this.hintImage.setImageResource(R.drawable.vpl2);
        this.respinIcon = findViewById(
                R.id.iv_respine);
        this.respinIcon.setImageResource(R.drawable.wheel);
        this.respinIcon.setVisibility(View.VISIBLE);
        bgMusic = MediaPlayer.create(this, R.raw.bgsound);
        this.letterCirclePanel = findViewById(R.id.ln_g9mn);
        this.letterCirclePanel.setVisibility(View.GONE);
        this.extraPanel = findViewById(R.id.ln_g9cont);
        this.extraPanel.setVisibility(View.VISIBLE);
        this.bannerLayout = findViewById(R.id.ln_conter);
        this.bannerLayout.setVisibility(View.GONE);
        this.spinButton = findViewById(R.id.buspine);
        this.spinButton.setBackgroundResource(R.drawable.bugld);
        this.spinButton.setVisibility(View.VISIBLE);
        this.spinButton.setTypeface(this.typeface);
        this.spinButton.setText(getString(R.string.spinwhel_Bu));
        this.boardPanel = findViewById(R.id.lnwhel);
        this.boardPanel.setVisibility(View.GONE);
        this.spinWheel = findViewById(R.id.spnwhl);
        this.spinWheel.setVisibility(View.VISIBLE);
        this.spinWheel.setCustomFont(this);
        this.rewardText = findViewById(R.id.tv_spinr);
        this.rewardText.setVisibility(View.VISIBLE);
        this.rewardText.setTypeface(this.typeface);
        this.countdownLayout = findViewById(R.id.cnt_dwn);
        this.countdownLayout.setVisibility(View.GONE);
        this.countdownText = findViewById(R.id.tvcntdwn);
        this.countdownText.setVisibility(View.VISIBLE);
        this.countdownText.setTypeface(this.typeface);
        this.countdownBar = findViewById(R.id.prg_cnt);
        this.countdownBar.setProgress(100);
        this.answerRowLayout = findViewById(R.id.ln_facs);
        this.answerRowLayout.setVisibility(View.GONE);
        if (GameSettings.p) {

            this.helpVisible = true;
        }

        // Ad hint button. Offline it shows a toast. Before any ad-ready notice, the first tap
        // shows a wait toast and later taps do nothing until onResume clears adPending. After the
        // notice, a coin toss picks whether the interstitial or the rewarded video is tried first.
        backPanel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GameSettings.isOnline(
                                ga.this)) {
                            if (ga.this.adShown) {
                                int r = ga.this.random.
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
                            } else if (!ga.this.adPending) {
                                ga.this.adPending = true;
                                Toast.makeText(ga.this,
                                        getString(R.string.videowaitload),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(ga.this,
                                    getString(R.string.nointernet),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
        );
        // A saved scron of 1 keeps the screen on.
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
        this.hintButtonIcon = findViewById(R.id.ivhnt);
        this.hintButtonIcon.setImageResource(R.drawable.hint);
        this.askHelpIcon = findViewById(R.id.ivsh345);
        this.askHelpIcon.setVisibility(View.VISIBLE);
        this.askHelpIcon.setImageResource(R.drawable.shr2);
        this.checkButton = findViewById(R.id.ln_check);
        this.checkButton.setVisibility(View.VISIBLE);
        this.checkButton.setBackgroundResource(R.drawable.hntblk);
        this.checkButtonFrame = findViewById(R.id.ln_check2);
        this.checkButtonFrame.setVisibility(View.VISIBLE);
        this.hintLayout = findViewById(R.id.ln_hint);
        this.hintLayout.setVisibility(View.VISIBLE);
        this.hintLayout.setBackgroundResource(R.drawable.shr3);
        this.askHelpButton = findViewById(R.id.ln_shr);
        this.askHelpButton.setVisibility(View.VISIBLE);
        this.askHelpButton.setBackgroundResource(R.drawable.rep);
        this.answersLayout = findViewById(R.id.ln_answords);
        this.answersLayout.setVisibility(View.VISIBLE);
        this.extraRowLayout = findViewById(R.id.ln_rib);
        this.extraRowLayout.setVisibility(View.INVISIBLE);
        this.extraRowLayout.setBackgroundResource(R.drawable.mrib);
        this.bottomRowLayout = findViewById(R.id.ln_g10cont);
        this.boardLayout = findViewById(R.id.ln_g10mn);
        this.boardLayout.setVisibility(View.GONE);
        this.buttonsLayout = findViewById(R.id.f1k);
        this.buttonsLayout.setVisibility(View.GONE);
        this.footerLayout = findViewById(R.id.ln_typewrd);
        this.footerLayout.setVisibility(View.VISIBLE);
        this.answerLayout = findViewById(R.id.lnwrd2);
        this.answerLayout.setVisibility(View.INVISIBLE);
        this.levelBadge = findViewById(R.id.lnrib2);
        this.levelBadge.setVisibility(View.INVISIBLE);
        this.bottomPanelLayout = findViewById(R.id.lnrib3);
        this.bottomPanelLayout.setVisibility(View.INVISIBLE);
        this.bottomLayout = findViewById(R.id.lnrib4);
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.headerLayout = findViewById(R.id.prmln);
        this.headerLayout.setVisibility(View.INVISIBLE);
        this.headerLayout.setBackgroundResource(R.drawable.info);
        this.settingsIcon = findViewById(R.id.ivset);
        this.settingsIcon.setVisibility(View.GONE);
        this.answerText.setTypeface(this.typeface);
        this.answerText.setText("");
        this.tileBackground = R.drawable.tvn2;
        this.attempts = R.drawable.cn1;
        this.currentWord = "";
        this.levelLabel = findViewById(R.id.tvlev);
        this.levelLabel.setTypeface(this.typeface);

        // Letter cells, answer slots and rows are looked up by their numbered resource names.
        for (int index = 0; index < this.tileCount; index++) {
            String name = "tv" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.letterViews[index] = findViewById(resId);
            this.letterViews[index].setBackgroundResource(this.tileBackground);
            this.letterViews[index].setVisibility(View.GONE);
            this.letterViews[index].setTypeface(this.typeface);
            this.letterViews[index].setText("");

            // Each tile gets the tap listener here; round 6 later replaces it on the name tiles
            // with setSlotClickListener.
            final int finalIndex = index;
            setCellClickListener(this.letterViews[finalIndex],
                    finalIndex);
        }

        // Nine answer slots tva0..tva8, one per possible answer.
        for (int index = 0; index < this.maxWords; index++) {
            String name = "tva" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.answerSlots[index] = findViewById(resId);
            this.answerSlots[index].setBackgroundResource(R.drawable.tvabc);
            this.answerSlots[index].setVisibility(View.GONE);
            this.answerSlots[index].setTypeface(this.typeface);
            this.answerSlots[index].setText("");
        }

        // Only rows ln0..ln2 are looked up.
        for (int index = 0; index < 3; index++) {
            String name = "ln" + index;
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            this.answerRows[index] = findViewById(resId);
            this.answerRows[index].setVisibility(LinearLayout.VISIBLE);

        }

        this.backgroundIcon =
                findViewById(R.id.iv_adhlp);
        this.backgroundIcon.setVisibility(View.VISIBLE);
        this.backgroundIcon.setImageResource(
                R.drawable.addh);
        this.closeImage =
                findViewById(R.id.iv_lvg);
        this.closeImage.setVisibility(View.GONE);
        this.clearImage =
                findViewById(R.id.ivclr);
        this.clearImage.setImageResource(R.drawable.ers);
        this.clearImage.setVisibility(View.VISIBLE);
        this.clearImage.setOnClickListener(
                v -> clearSelection(v)
        );
        // Once free hints are used up (hintCount >= initialCount + 1), a tap only advances the
        // reveal, and only while input is enabled.
        hintLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ga.this.hintCount
                                >= ga.this.initialCount + 1) {
                            if (ga.this.inputEnabled)
                                advanceReveal();
                            return;
                        }

                        // Otherwise, one tap in four from main level 7 shows the rating prompt
                        // while rtdone is 0, and any other tap opens the hint dialog, with
                        // actionReady blocking a second dialog for 500 ms.
                        int donePref = ga.this.prefs.getInt(getString(
                                R.string.rtdone), 0);

                        int roll = ga.this.random.
                                nextInt(4);
                        if (donePref == 0 &&
                                roll == 1 &&
                                ga.this.mainLevel >= 7) {
                            HintDialog.showRatePrompt(ga.this,
                                    true);
                            ga.this.isBusy = true;
                            return;

                        }
                        if (ga.this.actionReady) {
                            SoundPlayer.play(1);
                            ga.this.actionReady = false;
                            HintDialog.show(
                                    ga.this,
                                    ga.this.mainLevel);

                            ga.this.uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    ga.this.actionReady = true;
                                }
                            }, 500L);
                        }
                    }
                }
        );
        // Home icon: from main level 5, one tap in two shows the rating prompt while rtdone is 0;
        // other taps open the ma activity.
        backgroundIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundPlayer.
                                play(1);

                        int donePref = ga.this.prefs.getInt(getString(
                                R.string.rtdone), 0);

                        int roll = ga.this.random.
                                nextInt(2);
                        if (ga.this.mainLevel >= 5 &&
                                donePref == 0 &&
                                roll == 0) {
                            HintDialog.showRatePrompt(
                                    ga.this,
                                    true);
                            ga.this.isBusy = true;
                            return;
                        }
                        ga.this.openMainMenu();
                    }
                }
        );
        // Shares a screenshot asking for help, only while input is on.
        this.askHelpButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ga.this.inputEnabled) {
                            SoundPlayer.
                                    play(1);

                            Bitmap screenshot = GameSettings.captureView(getWindow().getDecorView().findViewById(
                                    android.R.id.content));
                            GameSettings.shareImage(ga.this, screenshot, getString(R.string.askforhlp));
                        }
                    }
                }
        );
        // Footer button: without GameSettings.p, a coin toss decides whether the Audience Network
        // or the Google interstitial is tried first. If neither is ready, a free hint dialog opens
        // while hints remain, else the respin dialog. With GameSettings.p set it opens the respin
        // dialog directly.
        footerRowLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundPlayer.play(1);
                        if (!ga.this.helpVisible) {

                            int roll = ga.this.random.nextInt(2);
                            if (roll == 0) {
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
                                // Free hints remain while hintCount is at most initialCount. For
                                // example, initialCount 2 allows hint dialogs at hintCount 0, 1 and
                                // 2.
                                if (ga.this.hintCount < ga.this.initialCount + 1) {
                                    if (!ga.this.actionReady) {
                                        return;
                                    }
                                    ga.this.actionReady = false;
                                    HintDialog.show(ga.this, ga.this.mainLevel);

                                    ga.this.uiHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            ga.this.actionReady = true;
                                        }
                                    }, 500L);
                                    return;
                                }
                                showRespinDialog();
                                return;
                            } else if (roll == 1 && adManager.isLoaded()) {
                                adManager.show();
                                adTriggered = true;
                                return;
                            }
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                                adTriggered = true;
                                return;
                            }
                            if (ga.this.hintCount < ga.this.initialCount + 1) {
                                if (!ga.this.actionReady) {
                                    return;
                                }
                                ga.this.actionReady = false;
                                HintDialog.show(ga.this, ga.this.mainLevel);

                                ga.this.uiHandler.postDelayed(new Runnable() {
                                    public void run() {
                                        ga.this.actionReady = true;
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
        // Checking needs input enabled and at least requiredChecks entered letters. unlocked[11]
        // selects checkAnswer over checkTypedWord, so unlocked must have at least 12 entries.
        checkButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ga.this.inputEnabled
                                && ga.this.answeredCount >= ga.this.requiredChecks) {
                            SoundPlayer.play(1);
                            if (ga.this.unlocked[11]) {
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
                        SoundPlayer.play(1);
                        showGuideDialog();
                    }
                }
        );
        this.settingsIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundPlayer.play(1);
                        showSettingsDialog();
                    }
                }
        );
        this.dotText = getString(R.string.dott);
        // Must run before levelSum is compared below.
        loadLastLevels();
        this.mainLevel = this.prefs.getInt(getString(R.string.main_level), 1);
        this.currentLevelId = this.prefs.getInt(getString(R.string.cur_level_id), -1);
        this.analytics.setCustomKey(getString(R.string.main_level),
                "= " + this.mainLevel + "  gam_num=" + this.currentLevelId + " language= " + this.language);
        this.levelLabel.setText(getString(R.string.levnm) + "\n" + this.mainLevel);
        // Reaching levelSum - 10 ends play with the last-level dialog; for example, levelSum
        // 100 stops at level 90. loadLastLevels() is called above, before levelSum is read
        // here.
        if (this.mainLevel == this.levelSum - 10) {
            this.lastLevel = true;
            showWinDialog(getString(R.string.lstlv));
            this.canExit = true; // showWinDialog shut it and no round reopens it; Next calls finishLevel
        } else {
            int levelId = this.currentLevelId;
            // Round ids 0..12 resume the saved round; any other value, the default -1 included,
            // opens the wheel.
            if (levelId >= 0 && levelId < 13) {
                startLevel(levelId);
                revealBoard();
            } else {
                showSpinWheel(13);
            }
        }
        boolean removed = GameSettings.p;
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        if (destroyDialog != null && destroyDialog.isShowing()) {
            destroyDialog.dismiss();
        }
        rewardedAd.destroy(this);
        // Clearing finished makes any round-timer tick still queued return at once.
        this.finished = false;
        this.destroyed = true;
        this.uiHandler.removeCallbacks(this.hideHintTask);
        this.uiHandler.removeCallbacks(this.countdownRunnable);
        if (unlocked[11]) this.uiHandler.removeCallbacks(blinkRunnable);
        this.uiHandler.removeMessages(0);

        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        // MediaPlayer.create returns null on failure, so a missing player is caught here.
        try {
            bgMusic.pause();
            bgMusic.stop();
            bgMusic.release();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // paused stops the name countdown and suppresses the ad-ready blink and the guide dialog
        // while the screen is in the background.
        paused=true;
        rewardedAd.pause(this);
        if (bgMusic != null) {
            bgMusic.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        if (!helpVisible) {
            // An in-memory balance above 500 resets the saved one to 0 when GameSettings.p is off.
            if (hintCount > 500) {
                saveInt(getString(R.string.help), 0);
            }
        }

        pendingRefresh = false;

      int rtdone =   prefs.getInt(getString(R.string.rtdone), 0) ;
        // After the rating prompt, a saved rtdone of 1 earns one thank-you toast.
        if (isBusy) {
            if (rtdone == 1 ) {
                SoundPlayer.play(11);
                Toast.makeText(this, getString(R.string.fnrt), Toast.LENGTH_SHORT).show();
                isBusy = false;
            }
        }
        paused=false;
        // Handles the return from an ad. The reward is granted only if bonusEarned or rewardEarned is
        // set. It is one hint plus 30000 ms of delay when timeUpAdShown is false, or a 60-step
        // countdown with input re-enabled when adRewardPending is set.
        if (adReady) {
            if (bonusEarned || rewardEarned) {
                SoundPlayer.play(9);
                if (!timeUpAdShown) {
                    hintCount = (prefs.getInt(getString(R.string.help), 0));
                    hintCount++;
                    saveInt(getString(R.string.help), hintCount);
                    delayMillis += 30000;
                    Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                    hintText.startAnimation(blink);
                } else {
                    if (adRewardPending) {
                        bonusCount = 60;
                        startCountdown();
                        inputEnabled = true;              // افتح الإدخال الآن
                        GameSettings.applyStyle(this, timerText);

                        timerText.setText(getString(R.string.gaminf11_1) + bonusCount);

                        adRewardPending = false;
                    }
                }
            }
            // The ad state is cleared and both ads reloaded, so each shown ad pays out at most
            // once.
            adShown = false;
            adReady = false;
            adPending = false;
            bonusEarned = false;
            rewardEarned = false;
            timeUpAdShown = false;
            loadRewardedAd();
            interstitialAd.loadAd();
        }
        rewardedAd.resume(this);
        if (restartPending) {
            restartToWheel();
            restartPending = false;
        }
        // A saved shrfrhlp of 1 starts a help share and is then reset to 0.
        if (prefs.getInt(getString(R.string.shrfrhlp), 0) == 1) {
            shareForHint(getString(R.string.askforhlp));
            saveInt(getString(R.string.shrfrhlp), 0);
        }
        if (sharePending) {
            sharePending = false;

            // A share started at second 100 stores 102, taken 2.5 s later and rounded down.
            // Returning at second 110 passes the 5 s test, grants a hint and adds one to the count
            // under shrtimes.
            if ((System.currentTimeMillis() / 1000) - lastHintTime >= 5) {
                SoundPlayer.play(3);
                hintCount++;
                saveInt(getString(R.string.help), hintCount);
                hintCount = (prefs.getInt(getString(R.string.help), 0));
                hintText.setText(getString(R.string.hint) + String.valueOf(hintCount - initialCount));

                int shareTimes = prefs.getInt(getString(R.string.shrtimes), 0);
                shareTimes = shareTimes + 1;
                saveInt(getString(R.string.shrtimes), shareTimes);
            }
        }
        // The count is always reread from preferences so the label matches what was saved. The
        // label shows the count minus initialCount.
        hintCount = (prefs.getInt(getString(R.string.help), 0));
        hintText.setText(getString(R.string.hint) + (hintCount - initialCount));
        super.onResume();
    }



    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onStop() {


        super.onStop();
        // The guide dialog is dismissed when the screen stops.
        if (firstDialog != null && firstDialog.isShowing()) {
            firstDialog.dismiss();

        }

    }

    /**
     * Fifteen star particles from the view, lasting 1.5 s and fading over the last second.
     */
    void showStarBurst(View view) {
        ParticleBurst particleBurst = new ParticleBurst(this, 15, R.drawable.str, 1500);
        particleBurst.setScaleRange(0.1f, 0.7f);
        particleBurst.setSpeedRange(0.01f, 0.06f);
        particleBurst.setRotationSpeedRange(10f, 180f);
        particleBurst.setFadeOut(1000, new AccelerateInterpolator());
        particleBurst.oneShot(view, 15);

    }

    /**
     * Lists labels for games i in [0, numItems) whose saved level is at most lastLevels[i].
     */
    void showSpinWheel(int numItems) {
        boardPanel.setVisibility(View.VISIBLE);
        rewardText.setText(getString(R.string.spinwhel));
        ArrayList<String> spinnerItems = new ArrayList<String>();
        ArrayList<String> unlockedItems = new ArrayList<String>();
        String roundName = "";
        // temp_remove holds the round just played, which is left off the wheel; -2 when nothing is
        // stored.
        int remaining = prefs.getInt(getString(R.string.temp_remove), -2);
        for (int i = 0; i < numItems; i++) {
            // A round whose saved level is above its last level gets an empty label. This keeps
            // unlockedItems aligned with round ids, so indexOf on the chosen label gives the round
            // id back: if round 2 is finished, unlockedItems[2] is empty and the label at index 5
            // still starts round 5.
            if (prefs.getInt(getString(R.string.gam) + i, 0) <= lastLevels[i]) {
                int resourceId = getResources().getIdentifier(getString(R.string.gam) + i, "string", getPackageName());
                roundName = getResources().getString(resourceId);
                if (i != remaining) {
                    spinnerItems.add(roundName);
                }
            } else {
                roundName = "";
            }
            unlockedItems.add(roundName);
        }
        spinWheel.setItems(spinnerItems);

        spinWheel.setOnRotationListener(new SpinWheel.RotationListener<String>() {
            @Override
            public void onRotationStart() {
            }

            @Override
            public void onRotationStop(final String selectedItem) {
                Animation bln = AnimationUtils.loadAnimation(ga.this, R.anim.bln);
                rewardText.startAnimation(bln);
                rewardText.setText(selectedItem);
                SoundPlayer.play(8);

                // Two seconds after the wheel stops, the pick is saved under cur_level_id so a
                // relaunch resumes it, and then the round starts.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        {
                            boardPanel.setVisibility(View.GONE);

                            levelNameText.setText(selectedItem);
                            int selectedIndex = unlockedItems.indexOf(selectedItem);
                            roundId = selectedIndex;


                            saveInt(getString(R.string.cur_level_id), roundId);





                            analytics.setCustomKey(getString(R.string.main_level), "= " + mainLevel +  "  gam_num=" + roundId + " language= " + language + "spinner index="+selectedIndex);
                            startLevel(selectedIndex);
                            revealBoard();
                        }


                    }
                }, 2000);
            }

        });
        spinWheel.setEnabled(false);
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From main level 15, every fifth level (20, 25 and so on) spins only when online;
                // other levels spin freely. A spin lasts 4000 to 5499 ms.
                if (mainLevel > 14 && mainLevel % 5 == 0) {
                    if (GameSettings.isOnline(ga.this)) {
                        // inputEnabled blocks a second spin until the next round enables input
                        // again.
                        if (inputEnabled) {
                            SoundPlayer.play(1);
                            inputEnabled = false;
                            SoundPlayer.play(13);
                            int randomTime = random.nextInt(1500) + 4000;
                            spinButton.setBackgroundResource(R.drawable.clicbugld);
                            spinWheel.startRotation(60, randomTime, 10);
                            canExit = false;
                        }

                    } else {
                        Toast.makeText(ga.this, getString(R.string.nointernet2), Toast.LENGTH_SHORT).show();

                    }

                } else if (inputEnabled) {
                    canExit = false;
                    SoundPlayer.play(1);
                    inputEnabled = false;
                    SoundPlayer.play(13);
                    int randomTime = random.nextInt(1500) + 4000;
                    spinButton.setBackgroundResource(R.drawable.clicbugld);
                    spinWheel.startRotation(60, randomTime, 10);
                }
            }
        });
    }

    /**
     * Accepts input of the same length as answers[0] that uses each character of answers[0] once,
     * in any order. For example, with answer "TAP", "PAT" is accepted and "TTT" is not.
     */
    void checkAnswer() {
        inputEnabled = false;
        String userInput = answerText.getText().toString().toUpperCase();

        // Input of a different length fails at once.
        if (userInput.length() == answers[0].length()) {
            int correctCount = 0;
            boolean[] used = new boolean[answers[0].length()];

            for (int j = 0; j < userInput.length(); j++) {
                for (int k = 0; k < answers[0].length(); k++) {
                    if (!used[k] && Character.toString(userInput.charAt(j)).equals(Character.toString(answers[0].charAt(k)))) {
                        used[k] = true;
                        correctCount++;
                        break;
                    }
                }
            }

            if (correctCount == answers[0].length()) {
                onLetterSolved(0);
                return;
            }
        }

        shakeAndReset();
        SoundPlayer.play(12);
    }

    /**
     * Splits an answer into tile chunks by length: 3 gives 1+2, 4 gives 2+2, 5 gives 1+2+2, 6, 8
     * and 10 give pairs, 7 gives 2+2+3, 9 gives 2+2+2+3, 11 gives 2+2+2+2+3 and 12 gives
     * 2+2+2+3+3. Other lengths add no chunk. clickedCount rises by one per chunk, and "ORANGE"
     * gives OR, AN and GE.
     */
    void splitWordIntoChunks(String text, int index) {
        int length = text.length();

        if (length == 3) {
            String firstChunk = text.substring(0, 1);
            completedWords.add(firstChunk);
            clickedCount++;
            String secondChunk = text.substring(1, 3);
            completedWords.add(secondChunk);
            clickedCount++;

        } else if (text.length() == 4) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;
            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

        } else if (text.length() == 5) {
            String firstChunk = text.substring(0, 1);
            completedWords.add(firstChunk);
            clickedCount++;
            String secondChunk = text.substring(1, 3);
            completedWords.add(secondChunk);
            clickedCount++;
            String thirdChunk = text.substring(3, 5);
            completedWords.add(thirdChunk);
            clickedCount++;
        } else if (text.length() == 6) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;
            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;
            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;

        } else if (text.length() == 7) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 7);
            completedWords.add(thirdChunk);
            clickedCount++;
        } else if (text.length() == 8) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;
            String fourthChunk = text.substring(6, 8);
            completedWords.add(fourthChunk);
            clickedCount++;
        } else if (text.length() == 9) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;
            String fourthChunk = text.substring(6, 9);
            completedWords.add(fourthChunk);
            clickedCount++;
        } else if (text.length() == 10) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;
            String fourthChunk = text.substring(6, 8);
            completedWords.add(fourthChunk);
            clickedCount++;
            String fifthChunk = text.substring(8, 10);
            completedWords.add(fifthChunk);
            clickedCount++;
        } else if (text.length() == 11) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;
            String fourthChunk = text.substring(6, 8);
            completedWords.add(fourthChunk);
            clickedCount++;
            String fifthChunk = text.substring(8, 11);
            completedWords.add(fifthChunk);
            clickedCount++;
        } else if (text.length() == 12) {
            String firstChunk = text.substring(0, 2);
            completedWords.add(firstChunk);
            clickedCount++;

            String secondChunk = text.substring(2, 4);
            completedWords.add(secondChunk);
            clickedCount++;

            String thirdChunk = text.substring(4, 6);
            completedWords.add(thirdChunk);
            clickedCount++;
            String fourthChunk = text.substring(6, 9);
            completedWords.add(fourthChunk);
            clickedCount++;
            String fifthChunk = text.substring(9, 12);
            completedWords.add(fifthChunk);
            clickedCount++;
        }
    }


    /**
     * Compares the typed text, upper-cased, with each answer: the first unsolved exact match is
     * solved, a match with a solved answer gets the repeat feedback, and anything else shakes.
     */
    void checkTypedWord() {
        inputEnabled = false;
        String userInput = answerText.getText().toString().toUpperCase();
        int matchIndex = -1;

        for (int i = 0; i < answerTotal; i++) {
            if (!revealed[i] && userInput.equals(answers[i].toUpperCase())) {
                matchIndex = i;
                break;
            }
        }

        if (matchIndex == -1) {
            for (int i = 0; i < answerTotal; i++) {
                if (revealed[i] && userInput.equals(answers[i].toUpperCase())) {
                    matchIndex = i;
                    break;
                }
            }

            // Re-typing an already revealed answer plays a distinct sound and blinks that answer's
            // view. answerLines is used when unlocked[10] is set, answerSlots otherwise.
            if (matchIndex != -1) {
                SoundPlayer.play(14);
                shakeAndReset();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                TextView target = unlocked[10] ? answerLines[matchIndex] : answerSlots[matchIndex];
                target.startAnimation(animation);
            } else {
                shakeAndReset();
                SoundPlayer.play(12);
            }
            return;
        }

        onLetterSolved(matchIndex);
    }


    /**
     * One hundred particles from the panel over 4.5 s, fading over 5 s.
     */
    void showFireworks(View view) {
        ParticleBurst particleBurst = new ParticleBurst(this, 100, R.drawable.sw, 4500);
        particleBurst.setScaleRange(0.4f, 1.2f);
        particleBurst.setSpeedRange(0.01f, 0.2f);
        particleBurst.setRotationSpeedRange(10f, 180f);
        particleBurst.setFadeOut(5000, new AccelerateInterpolator());
        particleBurst.oneShot(view, 100);
    }

    /**
     * Grows the view to 1.4 times around its centre for 150 ms; fillAfter is false, so it snaps
     * back afterwards.
     */
    public void scaleView(View view) {
        Animation anim = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(false);
        anim.setDuration(150);
        anim.setRepeatMode(20);
        view.startAnimation(anim);
    }

    /**
     * Reads the last level of each of the 13 rounds from the keys last_lvl0..last_lvl12, default
     * 0. showSpinWheel drops a round once its saved level passes its entry here.
     */
    void loadLastLevels() {
        lastLevels = new int[levelCount];

        for (int i = 0; i < levelCount; i++) {
            lastLevels[i] = prefs.getInt(getString(R.string.last_lvl) + i, 0);
            // levelSum accumulates the sum of all entries onto its current value.
            levelSum = levelSum + lastLevels[i];
            Log.e("lastlvl", "lastlvl " + i + " = " + lastLevels[i] + " last_level_num=" + levelSum);

        }
    }

    /**
     * Plays the entrance animations after startLevel, shows the clue panel in rounds 2 and 4 and
     * the circle in round 9, and animates in every tile that has text, 40 ms apart (100 ms for
     * circle tiles). After 1 s input is enabled except in round 6, where the countdown enables it;
     * the guide opens at level 1 and exiting is allowed.
     */
    void revealBoard() {
        SoundPlayer.play(11);
        Animation riban = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.riban);
        extraRowLayout.startAnimation(riban);
        extraRowLayout.setVisibility(View.VISIBLE);

        Animation rtscal = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_text);
        levelBadge.startAnimation(rtscal);
        levelBadge.setVisibility(View.VISIBLE);

        Animation transformationrtl = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.traright343);
        bottomPanelLayout.startAnimation(transformationrtl);
        bottomPanelLayout.setVisibility(View.VISIBLE);
        Animation transfrlef = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.transfrlef);
        backgroundIcon.setVisibility(View.VISIBLE);

        backgroundIcon.startAnimation(transfrlef);


        Animation lvanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
        headerLayout.startAnimation(lvanim);
        headerLayout.setVisibility(View.VISIBLE);

        Animation last = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dnwup);
        bottomPanel.startAnimation(last);
        bottomPanel.setVisibility(View.VISIBLE);
        if (unlocked[2] || unlocked[4]) {
            Animation panilanime = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
            bonusPanel.startAnimation(panilanime);
            bonusPanel.setVisibility(View.VISIBLE);
        }
        if (unlocked[9]) {
            Animation trvanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_text);
            extraPanel.startAnimation(trvanim);
            extraPanel.setBackgroundResource(R.drawable.g9_circ);
            extraPanel.setVisibility(View.VISIBLE);
            letterCirclePanel.setVisibility(View.VISIBLE);

            int visibleIndex = 0;
            for (int w = 0; w < maxAnswers; w++) {
                if (hasText(blankViews[w])) {
                    visibleIndex++;
                    animateViewIn(blankViews[w], visibleIndex * 100);
                }
            }
        } else {
            int visibleIndex = 0;
            for (int w = 0; w < tileCount; w++) {
                if (hasText(letterViews[w])) {

                    visibleIndex++;
                    animateTileIn(letterViews[w], visibleIndex * 40);
                }
            }
        }
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!unlocked[6]) {
                    inputEnabled = true;
                }
                if (currentLevel == 1) {
                    showGuideDialog();
                }
                canExit=true;
            }
        }, 1000);
        analytics.setCustomKey(getString(R.string.main_level), getString(R.string.main_level) + "=" + mainLevel + "  gam_id=" + roundId + " language= " + language + "cur_level="+currentLevel);

    }

    /**
     * Round 0: the entry after the marker is a theme shown in the info bar and the answers follow
     * it. Each answer is split into chunks that go onto the tiles with decoys, as in round 1.
     */
    void setupWordChunksRound() {
        columnCount = 10;
        groupSize = 5;
        requiredChecks = 2;
        if (!englishMode) {
            roundWords = getResources().getStringArray(R.array.g0);
        } else {
            roundWords = getResources().getStringArray(R.array.g0_en);
        }

        for (int i = 0; i < roundWords.length; i++) {
            if (roundWords[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }

        infoText.setText(getText(R.string.gaminf0) + roundWords[levelIndex + 1].toUpperCase());

        for (int i = 0; i < maxWords; i++) {
            // Reading stops at the first empty entry or after maxWords answers.
            if (roundWords[levelIndex + i + 2].equals("")) break;

            answerTotal++;
            displayAnswers[i] = roundWords[levelIndex + 2 + i];

            answers[i] = displayAnswers[i].toUpperCase();
            splitWordIntoChunks(answers[i], i);
            answerSlots[i].setText(displayAnswers[i]);
            answerSlots[i].setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < answerTotal; i++) {
            // Each character other than a space becomes dotText.
            String masked = "";
            for (int c = 0; c < displayAnswers[i].length(); c++) {
                if (Character.toString(displayAnswers[i].charAt(c)).equals(" ")) {
                    masked += " ";
                } else {
                    masked += dotText;
                }
            }
            maskedWords[i] = masked;
            answerSlots[i].setText(masked);
        }

        Collections.shuffle(completedWords);
        Collections.shuffle(completedWords);

        for (int i = 0; i < completedWords.size(); i++) {
            Log.e("words", "word_size" + completedWords.size() + completedWords.get(i) + " i=" + i + " tv_inc=;" + clickedCount);
            letterViews[i].setText(completedWords.get(i));
        }

        Collections.shuffle(completedWords);
        // Decoys fill empty tiles up to 15, 20 or 25 by pool size, and none are added above 25
        // chunks.
        int filling = completedWords.size() <= 15 ? 15 : completedWords.size() <= 20 ? 20 : completedWords.size() <= 25 ? 25 : 0;
        int w = 0;

        // fill the remaining empty tiles with extra chunks as decoys
        for (int w2 = 0; w2 < filling; w2++) {
            if (!hasText(letterViews[w2])) {
                letterViews[w2].setText(completedWords.get(w));
                w++;
            }
        }

        // When GameSettings.showAnswers is set, each slot shows its answer in uppercase in place of the mask.
        if (GameSettings.showAnswers) {
            for (int x = 0; x < answerTotal; x++) {
                answerSlots[x].setText(answers[x]);
            }
        }
    }
}
