package com.google.android.gms.wordgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.jmd.spiner.SpinWheel;
import com.google.firebase.crashlytics.a;
import dolabalm3rifa.breakgames.com.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Single game screen that builds a board of letter chunks from a word-list resource, checks typed
 * answers, and handles spin-wheel level picks and rewarded-ad returns.
 */
public class WordGameActivity extends Activity implements ActionCallback {
    Runnable hideHintTask;
    Runnable blinkRunnable;
    SharedPreferences prefs;
    RewardedAdLoader rewardedAd;
    ImageView backgroundIcon;
    TextView hintText;
    TextView levelNameText;
    int hintCount;
    TextView timerText;
    MediaPlayer bgMusic;
    private InterstitialAd interstitialAd;
    long lastHintTime;
    String language;
    boolean pendingRefresh;
    String blankChar;
    int currentLevel;
    int clickedCount;
    int currentLevel2;
    int mainLevel;
    private LinearLayout gridPanel;
    private LinearLayout ribbonLayout2;
    private LinearLayout bottomPanelLayout;
    private LinearLayout bottomPanel;
    private LinearLayout headerLayout;
    private LinearLayout extraRowLayout;
    int[] ints;
    LinearLayout bonusPanel;
    ImageView closeImage;
    TextView infoText;
    GridView gridLeft;
    Button spinButton;
    Dialog firstDialog;
    SpinWheel spinWheel;
    int attempts;
    Dialog destroyDialog;
    LinearLayout boardPanel;
    int level;
    ImageView bonusImage;
    LinearLayout boardLayout3;
    TextView rewardText;
    a analytics;
    LinearLayout extraPanel;
    TextView answerText;
    LinearLayout extraPanel2;
    String[] wordList2;
    int levelIndex;
    int hintUsedCount;
    int tileCount = 35;
    int maxWords = 9;
    int columnCount = 10;
    int levelCount = 13;
    TextView[] letterViews = new TextView[35];
    String[] letterValues = new String[35];
    Handler uiHandler = new Handler();
    boolean inputEnabled = true;
    boolean finished = false;
    Random random = new Random();
    String[] answers;
    String[] hintWords;
    boolean[] revealed;
    boolean extraFlag;
    int freeHints;
    int answerCount2;
    int countdown;
    boolean actionReady;
    boolean paused;
    boolean adPending;
    boolean adShown;
    int delayMillis;
    boolean destroyed;
    boolean helpVisible;
    boolean canExit;
    boolean isBusy;
    boolean isSaving;
    String[] displayAnswers;
    String[] maskedWords;
    TextView[] answerViews3;
    int groupSize;
    int requiredChecks;
    boolean[] unlocked;
    int hintsRemaining;
    ArrayList<String> completedWords;
    boolean restartPending;
    boolean adReady;
    boolean bonusEarned;
    boolean adReady2;
    boolean adShown2;
    int bonusCount2;
    TextView[] blankViews;
    TextView[] answerViews2;
    int bonusCount;
    int[] bonusSlots;
    boolean adRewardPending;
    boolean englishMode;
    Runnable hintTicker;

    @Override
    public void onDestroy() {
        // Dismissing the dialog first keeps it from outliving its window once the activity is
        // gone.
        if (destroyDialog != null && destroyDialog.isShowing()) {
            destroyDialog.dismiss();
        }
        rewardedAd.destroy(this);
        this.finished = false;
        this.destroyed = true;
        // Pending callbacks are removed so none of them runs against views of a destroyed
        // activity.
        this.uiHandler.removeCallbacks(this.hideHintTask);
        this.uiHandler.removeCallbacks(this.hintTicker);
        // blinkRunnable is removed only when unlocked[11] is set.
        if (unlocked[11]) this.uiHandler.removeCallbacks(blinkRunnable);
        this.uiHandler.removeMessages(0);

        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        // bgMusic may be null here; the NullPointerException is caught so super.onDestroy() still
        // runs.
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
        // paused stays true until onResume clears it.
        paused=true;
        rewardedAd.pause(this);
        if (bgMusic != null) {
            bgMusic.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        // The stored hint count is reset to 0 once it passes 500, except while help is showing.
        if (!helpVisible) {
            if (hintCount > 500) {
                saveInt(getString(R.string.help), 0);
            }
        }

        pendingRefresh = false;

      int rtdone =   prefs.getInt(getString(R.string.rtdone), 0) ;
        if (isBusy) {
            if (rtdone == 1 ) {
                SoundHelper.play(11);
                Toast.makeText(this, getString(R.string.fnrt), Toast.LENGTH_SHORT).show();
                isBusy = false;
            }
        }
        paused=false;
        // Handles the return from an ad. The reward is granted only if bonusEarned or adReady2 is
        // set. It is one hint plus 30000 ms of delay when adShown2 is false, or a 60-step
        // countdown with input re-enabled when adRewardPending is set.
        if (adReady) {
            if (bonusEarned || adReady2) {
                SoundHelper.play(9);
                if (!adShown2) {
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
            // All ad flags are cleared and both ads are reloaded whether or not a reward was
            // granted, so one ad view grants at most one reward.
            adShown = false;
            adReady = false;
            adPending = false;
            bonusEarned = false;
            adReady2 = false;
            adShown2 = false;
            loadRewardedAd();
            interstitialAd.loadAd();
        }
        rewardedAd.resume(this);
        if (restartPending) {
            // The flag is cleared only after the restart call returns.
            restartActivity2();
            restartPending = false;
        }
        if (prefs.getInt(getString(R.string.shrfrhlp), 0) == 1) {
            showTimedMessage(getString(R.string.askforhlp));
            saveInt(getString(R.string.shrfrhlp), 0);
        }
        // lastHintTime is compared in whole seconds, so a share grants a hint only if at least 5 s
        // have passed since lastHintTime. For example, leaving at 100 s and returning at 103 s
        // grants nothing.
        if (isSaving) {
            isSaving = false;

            if ((System.currentTimeMillis() / 1000) - lastHintTime >= 5) {
                SoundHelper.play(3);
                hintCount++;
                saveInt(getString(R.string.help), hintCount);
                hintCount = (prefs.getInt(getString(R.string.help), 0));
                hintText.setText(getString(R.string.hint) + String.valueOf(hintCount - freeHints));

                int shareTimes = prefs.getInt(getString(R.string.shrtimes), 0);
                shareTimes = shareTimes + 1;
                saveInt(getString(R.string.shrtimes), shareTimes);
            }
        }
        // The count is always reread from preferences so the label matches what was saved. The
        // label shows the count minus freeHints.
        hintCount = (prefs.getInt(getString(R.string.help), 0));
        hintText.setText(getString(R.string.hint) + (hintCount - freeHints));
        super.onResume();
    }



    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onStop() {


        super.onStop();
        if (firstDialog != null && firstDialog.isShowing()) {
            firstDialog.dismiss();

        }

    }

    /**
     * One-shot burst of 15 star particles lasting 1500 ms, fading over the last 1000 ms.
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
     * Lists labels for games i in [0, numItems) whose saved progress is still below bonusSlots[i].
     */
    void showSpinWheel(int numItems) {
        boardPanel.setVisibility(View.VISIBLE);
        rewardText.setText(getString(R.string.spinwhel));
        ArrayList<String> spinnerItems = new ArrayList<String>();
        ArrayList<String> unlockedItems = new ArrayList<String>();
        String text1 = "";
        // A default of -2 matches no index, so nothing is held back when temp_remove was never
        // saved.
        int remaining = prefs.getInt(getString(R.string.temp_remove), -2);
        for (int i = 0; i < numItems; i++) {
            if (prefs.getInt(getString(R.string.gam) + i, 0) < bonusSlots[i]) {
                int resourceId = getResources().getIdentifier(getString(R.string.gam) + i, "string", getPackageName());
                text1 = getResources().getString(resourceId);
                // The held-back game is left off the wheel but still gets its entry in
                // unlockedItems.
                if (i != remaining) {
                    spinnerItems.add(text1);
                }
            } else {
                text1 = "";
            }
            // unlockedItems gets exactly one entry per index (empty when finished), so indexOf on
            // a label gives back its game index.
            unlockedItems.add(text1);
        }
        spinWheel.setItems(spinnerItems);

        spinWheel.setOnRotationListener(new SpinWheel.RotationListener<String>() {
            @Override
            public void onRotationStart() {
            }

            @Override
            public void onRotationStop(final String selectedItem) {
                Animation bln = AnimationUtils.loadAnimation(WordGameActivity.this, R.anim.bln);
                rewardText.startAnimation(bln);
                rewardText.setText(selectedItem);
                SoundHelper.play(8);

                // The 2000 ms delay lets the selected label blink before the board is hidden and
                // the level starts.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        {
                            boardPanel.setVisibility(View.GONE);

                            levelNameText.setText(selectedItem);
                            // If two games share a label, indexOf returns the first index.
                            int selectedIndex = unlockedItems.indexOf(selectedItem);
                            currentLevel2 = selectedIndex;


                            saveInt(getString(R.string.cur_level_id), currentLevel2);





                            analytics.d(getString(R.string.main_level), "= " + mainLevel +  "  gam_num=" + currentLevel2 + " language= " + language + "spinner index="+selectedIndex);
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
                // Spins on main levels above 14 that are multiples of 5, such as 15 or 20, require
                // a connection.
                if (mainLevel > 14 && mainLevel % 5 == 0) {
                    boolean online = GameSettings.isOnline(WordGameActivity.this);
                    if (online == true) {
                        if (inputEnabled) {
                            SoundHelper.play(1);
                            // Input is disabled before spinning so repeated taps can't start a
                            // second rotation.
                            inputEnabled = false;
                            SoundHelper.play(13);
                            // Rotation lasts 4000–5499 ms.
                            int randomTime = random.nextInt(1500) + 4000;
                            spinButton.setBackgroundResource(R.drawable.clicbugld);
                            spinWheel.startRotation(60, randomTime, 10);
                            // canExit stays false until revealBoard's delayed task sets it back.
                            canExit = false;
                        }

                    } else {
                        Toast.makeText(WordGameActivity.this, getString(R.string.nointernet2), Toast.LENGTH_SHORT).show();

                    }

                } else if (inputEnabled) {
                    canExit = false;
                    SoundHelper.play(1);
                    inputEnabled = false;
                    SoundHelper.play(13);
                    int randomTime = random.nextInt(1500) + 4000;
                    spinButton.setBackgroundResource(R.drawable.clicbugld);
                    spinWheel.startRotation(60, randomTime, 10);
                }
            }
        });
    }

    /**
     * Accepts input of the same length as answers[0] in which every typed character occurs
     * somewhere in answers[0]. For example, with answer "TAP", "PAT" is accepted.
     */
    void checkAnswer() {
        inputEnabled = false;
        String userInput = answerText.getText().toString().toUpperCase();

        if (userInput.length() == answers[0].length()) {
            int correctCount = 0;

            for (int j = 0; j < userInput.length(); j++) {
                for (int k = 0; k < answers[0].length(); k++) {
                    if (Character.toString(userInput.charAt(j)).equals(Character.toString(answers[0].charAt(k)))) {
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
        SoundHelper.play(12);
    }

    /**
     * Splits an uppercase answer into chunks of one to three letters and adds one to clickedCount
     * per chunk. For example, length 7 gives 2+2+3 and length 5 gives 1+2+2. Lengths outside 3–12
     * add no chunks.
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
            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;

        } else if (text.length() == 7) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 7);
            completedWords.add(s3);
            clickedCount++;
        } else if (text.length() == 8) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;
            String s4 = text.substring(6, 8);
            completedWords.add(s4);
            clickedCount++;
        } else if (text.length() == 9) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;
            String s4 = text.substring(6, 9);
            completedWords.add(s4);
            clickedCount++;
        } else if (text.length() == 10) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;
            String s4 = text.substring(6, 8);
            completedWords.add(s4);
            clickedCount++;
            String s5 = text.substring(8, 10);
            completedWords.add(s5);
            clickedCount++;
        } else if (text.length() == 11) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;
            String s4 = text.substring(6, 8);
            completedWords.add(s4);
            clickedCount++;
            String s5 = text.substring(8, 11);
            completedWords.add(s5);
            clickedCount++;
        } else if (text.length() == 12) {
            String s = text.substring(0, 2);
            completedWords.add(s);
            clickedCount++;

            String s2 = text.substring(2, 4);
            completedWords.add(s2);
            clickedCount++;

            String s3 = text.substring(4, 6);
            completedWords.add(s3);
            clickedCount++;
            String s4 = text.substring(6, 9);
            completedWords.add(s4);
            clickedCount++;
            String s5 = text.substring(9, 12);
            completedWords.add(s5);
            clickedCount++;
        }
    }


    void checkTypedWord() {
        inputEnabled = false;
        String userInput = answerText.getText().toString().toUpperCase();
        int matchIndex = -1;

        // Unsolved answers are searched first, so a word that is both solved and unsolved counts
        // as a new solve.
        for (int i = 0; i < answerCount2; i++) {
            if (!revealed[i] && userInput.equals(answers[i].toUpperCase())) {
                matchIndex = i;
                break;
            }
        }

        if (matchIndex == -1) {
            for (int i = 0; i < answerCount2; i++) {
                if (revealed[i] && userInput.equals(answers[i].toUpperCase())) {
                    matchIndex = i;
                    break;
                }
            }

            // Re-typing an already revealed answer plays a distinct sound and blinks that answer's
            // view. answerViews2 is used when unlocked[10] is set, answerViews3 otherwise.
            if (matchIndex != -1) {
                SoundHelper.play(14);
                shakeAndReset();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                TextView target = unlocked[10] ? answerViews2[matchIndex] : answerViews3[matchIndex];
                target.startAnimation(animation);
            } else {
                shakeAndReset();
                SoundHelper.play(12);
            }
            return;
        }

        onLetterSolved(matchIndex);
    }


    /**
     * One-shot burst of 100 particles lasting 4500 ms.
     */
    void showFireworks(View view) {
        ParticleBurst particleBurst = new ParticleBurst(this, 100, R.drawable.sw, 4500);
        particleBurst.setScaleRange(0.4f, 1.2f);
        particleBurst.setSpeedRange(0.01f, 0.2f);
        particleBurst.setRotationSpeedRange(10f, 180f);
        particleBurst.setFadeOut(5000, new AccelerateInterpolator());
        particleBurst.oneShot(view, 100);
    }

    public void scaleView(View view) {
        // Grows to 1.4x around the view's center for 150 ms. With no fill-after, the view snaps
        // back to normal size.
        Animation anim = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(false);
        anim.setDuration(150);
        anim.setRepeatMode(20);
        view.startAnimation(anim);
    }

    void loadLevelScores() {
        // One entry per level, read from keys last_lvl0 through last_lvl12 with levelCount 13.
        bonusSlots = new int[levelCount];

        for (int i = 0; i < levelCount; i++) {
            bonusSlots[i] = prefs.getInt(getString(R.string.last_lvl) + i, 0);
            // hintUsedCount accumulates the sum of all entries onto its current value.
            hintUsedCount = hintUsedCount + bonusSlots[i];
            Log.e("lastlvl", "lastlvl " + i + " = " + bonusSlots[i] + " last_level_num=" + hintUsedCount);

        }
    }

    void revealBoard() {
        SoundHelper.play(11);
        Animation riban = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.riban);
        extraRowLayout.startAnimation(riban);
        extraRowLayout.setVisibility(View.VISIBLE);

        Animation rtscal = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_text);
        ribbonLayout2.startAnimation(rtscal);
        ribbonLayout2.setVisibility(View.VISIBLE);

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
            extraPanel2.setVisibility(View.VISIBLE);

            // Views are staggered by their position among non-empty views. Blank views start 100
            // ms apart; letter tiles start 40 ms apart, so the 12th tile starts at 480 ms.
            int visibleIndex = 0;
            for (int w = 0; w < bonusCount2; w++) {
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
                    animateViewIn2(letterViews[w], visibleIndex * 40);
                }
            }
        }
        // After 1000 ms, once the entry animations have played, input is re-enabled unless
        // unlocked[6] is set. The guide appears only on level 1.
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
        analytics.d(getString(R.string.main_level), getString(R.string.main_level) + "=" + mainLevel + "  gam_id=" + currentLevel2 + " language= " + language + "cur_level="+currentLevel);

    }

    void setupLevel() {
        columnCount = 10;
        groupSize = 5;
        requiredChecks = 2;
        if (!englishMode) {
            wordList2 = getResources().getStringArray(R.array.g0);
        } else {
            wordList2 = getResources().getStringArray(R.array.g0_en);
        }

        // The array holds a marker "lv<n>" for each level, then the category label, then up to
        // maxWords answers ended by an empty string. If no marker matches, levelIndex keeps its
        // previous value.
        for (int i = 0; i < wordList2.length; i++) {
            if (wordList2[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }

        infoText.setText(getText(R.string.gaminf0) + wordList2[levelIndex + 1].toUpperCase());

        for (int i = 0; i < maxWords; i++) {
            if (wordList2[levelIndex + i + 2].equals("")) break;

            answerCount2++;
            displayAnswers[i] = wordList2[levelIndex + 2 + i];

            answers[i] = displayAnswers[i].toUpperCase();
            splitWordIntoChunks(answers[i], i);
            answerViews3[i].setText(displayAnswers[i]);
            answerViews3[i].setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < answerCount2; i++) {
            // Each character other than a space becomes blankChar. The string is built from the
            // last character back.
            String masked = "";
            for (int c = displayAnswers[i].length() - 1; c >= 0; c--) {
                if (Character.toString(displayAnswers[i].charAt(c)).equals(" ")) {
                    masked += " ";
                } else {
                    masked += blankChar;
                }
            }
            maskedWords[i] = masked;
            answerViews3[i].setText(masked);
        }

        Collections.shuffle(completedWords);
        Collections.shuffle(completedWords);

        for (int i = 0; i < completedWords.size(); i++) {
            Log.e("words", "word_size" + completedWords.size() + completedWords.get(i) + " i=" + i + " tv_inc=;" + clickedCount);
            letterViews[i].setText(completedWords.get(i));
        }

        Collections.shuffle(completedWords);
        // The board size is the smallest of 15, 20 or 25 that holds every chunk, and 0 above 25.
        // For example, 12 chunks give 15 tiles and 3 empty ones.
        int filling = completedWords.size() <= 15 ? 15 : completedWords.size() <= 20 ? 20 : completedWords.size() <= 25 ? 25 : 0;
        int w = 0;

        // fill the remaining empty tiles with extra chunks as decoys
        for (int w2 = 0; w2 < filling; w2++) {
            // Each empty tile within the board size gets a chunk from the reshuffled list, taken
            // in order. So decoys repeat real chunks; in the 12-chunk example, the 3 empty tiles
            // get chunks 0–2.
            if (!hasText(letterViews[w2])) {
                letterViews[w2].setText(completedWords.get(w));
                w++;
            }
        }

        // When revealAnswers is set, each slot shows its answer in uppercase in place of the mask.
        if (GameSettings.revealAnswers) {
            for (int x = 0; x < answerCount2; x++) {
                answerViews3[x].setText(answers[x]);
            }
        }
    }


}
