package com.google.android.gms.jmd;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

public class ga extends Activity implements yv1 {

    ImageView bonusImage;
    Runnable blinkRunnable;
    SharedPreferences prefs;
    tv0 rewardedAd;
    Typeface typeface;
    wv1 adManager;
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
    int currentLevel;
    private LinearLayout extraRowLayout;
    int clickedCount;
    private LinearLayout boardLayout2;
    private LinearLayout keyboardLayout;
    int answeredCount;
    ImageView hintIcon;
    LinearLayout eyePanel;
    private LinearLayout answerRowLayout;
    int[] shuffledIndexes;
    private LinearLayout footerLayout;
    LinearLayout gameLayout;
    int hintCursor;
    private LinearLayout answerLayout;
    LinearLayout bonusPanel;
    int correctImageIndex;
    LinearLayout answersLayout;
    ImageView eyeImage;
    TextView infoText;
    GridView letterGrid;
    LinearLayout eyeLayout;
    LinearLayout keyboardPanel;
    ImageView closeIcon;
    TextView coinCountText;
    LinearLayout lettersLayout;
    LinearLayout timerLayout;
    String currentWord2;
    TextView answerText;
    String[] wordList2;
    int levelIndex;
    /**
     * This is the most answers read after a level marker in the word lists.
     */
    int maxWords = 9;
    int columnCount = 10;
    int levelCount = 13;
    TextView[] letterViews = new TextView[35];
    Handler uiHandler = new Handler();
    boolean inputEnabled = true;
    boolean finished = false;
    Random random = new Random();
    String[] answers;
    boolean[] revealed;
    boolean paused;
    boolean exiting;
    int answerCount2;
    boolean adShown;
    boolean destroyed;
    boolean wasStarted;
    int levelNameIndex;
    boolean helpVisible;
    boolean resumed;
    boolean canExit;
    String[] displayAnswers;
    String[] maskedWords;
    TextView[] answerViews3;
    int groupSize;
    int requiredChecks;
    int buttonCount;
    TextView[] inputViews;
    TextView[] answerViews4;
    boolean[] roundsPlayed;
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
    int livesLeft;
    ImageView[] bonusIcons;
    boolean answered;
    boolean gameOver;
    int tileCount;
    TextView[] blankViews;
    int bonusCount;
    boolean englishMode;
    Runnable hintTicker;

    void bindOptionClick(final TextView optionView, final int optionIndex) {
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dn2.c(1);
                clickedCount = 0;
                // This resets keys 0 through 10. Disabled answer views keep their background, so
                // solved answers stay marked while another is selected.
                for (int i = 0; i <= 10; i++) {
                    letterViews[i].setVisibility(View.GONE);
                    letterViews[i].setEnabled(true);
                    letterViews[i].setBackgroundResource(R.drawable.tvn2);
                    if (i < answerCount2 && answerViews3[i].isEnabled()) {
                        answerViews3[i].setBackgroundResource(R.drawable.tvabc);
                    }
                }
                answerText.setText("");
                answerLayout.setVisibility(View.INVISIBLE);
                answerViews3[optionIndex].setBackgroundResource(R.drawable.tvase);
                showLetterSlots(optionIndex);
            }
        });
    }

    void loadWordViews() {
        if (!englishMode) {
            wordList2 = getResources().getStringArray(R.array.g4);
        } else {
            wordList2 = getResources().getStringArray(R.array.g4_en);
        }
        for (int i = 0; i < wordList2.length; i++) {
            // Level markers read "lv" plus the level number. If none matches, levelIndex keeps its
            // previous value.
            if (wordList2[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }
        for (int j = 0; j < buttonCount; j++) {
            // Views are found by generated names ("tvin" and "tvs" plus the index), so the layout
            // must define buttonCount of each.
            int viewId = getResources().getIdentifier("tvin" + j, "id", getPackageName());
            inputViews[j] = findViewById(viewId);
            inputViews[j].setTypeface(typeface);
            inputViews[j].setText("");
            int answerViewId = getResources().getIdentifier("tvs" + j, "id", getPackageName());
            answerViews4[j] = findViewById(answerViewId);
            answerViews4[j].setText("");
        }
        setupWordRound2();
    }

    void showHint() {
        for (int i = 0; i < answerCount2; i++) {
            // Only the first unrevealed answer is selected. If all are revealed, none is selected
            // but the panel still opens.
            if (!revealed[i]) {
                answerViews3[i].setBackgroundResource(R.drawable.tvase);
                activeWordIndex = i;
                answerText.setText(answerViews3[i].getText().toString());
                break;
            }
        }
        answerLayout.setVisibility(View.VISIBLE);
    }

    void configureLevel() {
        answerCount2 = 2;
        groupSize = 3;
        requiredChecks = 1;
        answered = false;
        int tileWidth = 2;
        int tileHeight = 10;
        int secondsAllowed = 20;
        // Levels up to 2, including zero or below, keep the defaults: 2 answers, 20 seconds,
        // height 10, width 2.
        if (currentLevel >= 3 && currentLevel <= 10) {
            secondsAllowed = 22;
            tileHeight = 11;
            answerCount2 = 3;
        } else if (currentLevel > 10 && currentLevel <= 20) {
            secondsAllowed = 24;
            tileHeight = 12;
            answerCount2 = 4;
            tileWidth = 3;
        } else if (currentLevel > 20 && currentLevel <= 30) {
            secondsAllowed = 26;
            tileHeight = 13;
            answerCount2 = 4;
            tileWidth = 3;
        } else if (currentLevel > 30 && currentLevel <= 40) {
            secondsAllowed = 30;
            tileHeight = 15;
            answerCount2 = 5;
            tileWidth = 3;
        } else if (currentLevel > 40 && currentLevel <= 50) {
            secondsAllowed = 36;
            tileHeight = 18;
            answerCount2 = 6;
            tileWidth = 3;
        } else if (currentLevel > 50) {
            secondsAllowed = 40;
            tileHeight = 20;
            answerCount2 = 6;
            tileWidth = 3;
        }
        for (int i = 0; i < answerCount2; i++) {
            configureCell(tileWidth, i, secondsAllowed, tileHeight);
        }
        for (int i = 0; i < 10; i++) {
            letterViews[i].setText(String.valueOf(i));
        }
        hideAllCells();
    }


    @Override
    public void D() {

    }


    void setupNameRound() {
        hideAllCells();
        footerLayout.setVisibility(View.GONE);
        gameLayout.setVisibility(View.GONE);
        bonusPanel.setVisibility(View.GONE);
        infoText.setText(getString(R.string.gaminf6));
        countdownLayout.setVisibility(View.VISIBLE);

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

        // Cells and seconds by level: below 5 gives 2 cells and 5s, 5–25 gives 3 and 10s, 26–50
        // gives 4 and 15s, 51–75 gives 5 and 20s, above 75 gives 6 and 25s.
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

        // The bar counts tenths of a second, so 15 seconds gives 150.
        countdownBar.setProgress(secondsLeft * 10);
        countdownBar.setMax(secondsLeft * 10);
        countdownText.setText(String.valueOf(secondsLeft));

        answeredCount = 0;
        correctTaps = 0;
        // In this round livesLeft counts wrong cells on the board check, not lives remaining.
        livesLeft = 0;
        answerCount2 = shownCount;
        groupSize = shownCount;
        requiredChecks = shownCount;

        shuffledIndexes = new int[shownCount];
        inputEnabled = false;

        // Both arrays start as identity and are shuffled independently, so each cell pairs a
        // random picture with an unrelated random name.
        for (int i = 0; i < listSize; i++) {
            nameOrder[i] = i;
            nameShuffle[i] = i;
            nameAnswers[i] = "";
        }

        boolean isBoy = randomBoolean();
        isBoySet = isBoy;
        if (isBoy) {
            if (!englishMode) {
                wordList2 = getResources().getStringArray(R.array.g6boys);
            } else {
                wordList2 = getResources().getStringArray(R.array.g6boys_en);
            }
            genderPrefix = "a";
        } else {
            if (!englishMode) {
                wordList2 = getResources().getStringArray(R.array.g6girl);
            } else {
                wordList2 = getResources().getStringArray(R.array.g6girl_en);
            }
            genderPrefix = "g";
        }

        shuffleArray(nameOrder);
        shuffleArray(nameShuffle);

        for (int i = 0; i < answerCount2; i++) {
            cellLayouts[i].setVisibility(View.VISIBLE);
            loadGridImage(cellIcons[i], genderPrefix + nameOrder[i]);
            answerViews[i].setText(wordList2[nameShuffle[i]].toUpperCase());
            // nameAnswers is keyed by picture number, not by cell, and holds the name shown beside
            // that picture.
            nameAnswers[nameOrder[i]] = wordList2[nameShuffle[i]].toUpperCase();
            shuffledIndexes[i] = nameOrder[i];
        }

        // Level 1 runs without the timer.
        if (currentLevel > 1) {
            timerLayout.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(hintTicker, 1000);
        }

        boardLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs only once every cell is answered. Turning input off first stops a
                // second tap from scoring again during the delay.
                if (!inputEnabled || answeredCount < answerCount2) {
                    return;
                }
                inputEnabled = false;

                for (int i = 0; i < answerCount2; i++) {
                    if (answers[i].contentEquals(answerViews[i].getText())) {
                        answerViews[i].setBackgroundResource(R.drawable.tvn2p);
                        correctTaps++;
                        showStarBurst(answerViews[i]);
                        // Each sound plays once per check: on the first correct cell and on the
                        // first wrong one.
                        if (correctTaps == 1) {
                            dn2.c(3);
                        }
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                        answerViews[i].setBackgroundResource(R.drawable.tvner);
                        answerViews[i].startAnimation(shake);
                        livesLeft++;

                        if (livesLeft == 1) {
                            dn2.c(12);
                        }
                    }
                }

                // After 1.5 seconds the level is won only if every cell matched; a single miss
                // restarts through the ad.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (correctTaps == answerCount2) {
                            onLevelWon();
                        } else {
                            showAdThenRestart();
                        }
                    }
                }, 1500);
            }
        });
    }



    void setupEyeRound() {

        roundsPlayed[7] = true;
        answered = false;
        eyeLayout = findViewById(R.id.ln_eye);
        eyeLayout.setVisibility(View.VISIBLE);

        closeIcon = findViewById(R.id.iv_eye);
        closeIcon.setVisibility(View.VISIBLE);
        closeIcon.setBackgroundResource(R.drawable.patre);

        coinCountText = findViewById(R.id.tv_eye);
        coinCountText.setVisibility(View.VISIBLE);

        answerCount2 = 1;
        // Every branch below sets its own color, so this value never stays. The alpha drops from
        // 0x90 to 0x65 as levels rise, making the number fainter.
        coinCountText.setTextColor(-1878719227);

        int min = 999;
        int max = 9999;

        if (currentLevel <= 10) {
            coinCountText.setTextColor(0x90050505);
        } else if (currentLevel > 10 && currentLevel <= 20) {
            coinCountText.setTextColor(0x85050505);
            min = 9999;
            max = 99999;
        } else if (currentLevel <= 20 || currentLevel > 30) {
            if (currentLevel > 30 && currentLevel <= 40) {
                coinCountText.setTextColor(0x75050505);
                min = 99999;
                max = 999999;
            } else if (currentLevel > 40 && currentLevel <= 50) {
                coinCountText.setTextColor(0x70050505);
                min = 99999;
                max = 999999;
            } else if (currentLevel > 50) {
                coinCountText.setTextColor(0x65050505);
                min = 999999;
                max = 9999999;
            }
        } else {
            coinCountText.setTextColor(0x80050505);
            min = 9999;
            max = 99999;
        }

        // The draw is from min to max inclusive, so levels up to 10 give 999–9999. That is usually
        // four digits, but 999 gives three, so the code below uses the drawn length rather than
        // the tier.
        String coinCount = "" + (random.nextInt(max - min + 1) + min);

        // Both values come from the drawn number. For example, "48213" gives groupSize 6 and
        // requiredChecks 4.
        groupSize = coinCount.length() + 1;
        requiredChecks = coinCount.length() - 1;

        answers[0] = coinCount;
        coinCountText.setText(answers[0]);

        answerViews3[0].setVisibility(View.VISIBLE);

        for (int i = 0; i < answers[0].length(); i++) {
            String currentText = answerViews3[0].getText().toString();
            answerViews3[0].setText(currentText + getString(R.string.dott));
        }

        // Keys 0–8 show 1–9 and key 9 shows 0, which differs from configureLevel, where keys show
        // 0–9 in order.
        for (int i = 0; i < 9; i++) {
            letterViews[i].setText(String.valueOf(i + 1));
        }

        letterViews[9].setText(String.valueOf(0));
        hideAllCells();
    }

    void setupImageRound() {
        roundsPlayed[8] = true;
        footerLayout.setVisibility(View.GONE);
        gameLayout.setVisibility(View.GONE);
        lettersLayout.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.GONE);
        answersLayout.setVisibility(View.GONE);
        eyePanel.setVisibility(View.VISIBLE);

        // hintCursor doubles as the icon count, so views iv0 through iv14 must exist.
        hintCursor = 15;
        answerCount2 = 1;
        livesLeft = 3;

        for (int i = 0; i < hintCursor; i++) {
            int iconId = getResources().getIdentifier("iv" + i, "id", getPackageName());
            bonusIcons[i] = findViewById(iconId);
            bonusIcons[i].setVisibility(View.VISIBLE);

            loadBackgroundImage(bonusIcons[i], String.valueOf(currentLevel));
            bindImageClick(bonusIcons[i], i);
        }

        // All icons first load the level image, then one random icon gets the "_1" image. Only
        // that index wins.
        correctImageIndex = random.nextInt(hintCursor);
        loadBackgroundImage(bonusIcons[correctImageIndex], currentLevel + "_1");

        String infoMessage = getString(R.string.gaminf8) + livesLeft + getString(R.string.gaminf8_2);
        infoText.setText(infoMessage);
    }

    void bindImageClick(final ImageView iconView, final int iconIndex) {
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!inputEnabled) return;

                if (iconIndex == correctImageIndex) {
                    // Input is disabled before the one-second delay so further taps cannot count.
                    inputEnabled = false;
                    dn2.c(3);

                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bln);
                    bonusIcons[iconIndex].startAnimation(shake);
                    bonusIcons[iconIndex].setImageResource(R.drawable.right);

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showWinAndAdvance();
                        }
                    }, 1000);
                } else {
                    // With 3 lives, the third wrong tap restarts, so at most two icons ever show
                    // the wrong mark.
                    livesLeft--;
                    if (livesLeft > 0) {
                        dn2.c(12);

                        bonusIcons[iconIndex].setImageResource(R.drawable.wrong);
                        // Disabling the wrong icon keeps it from costing a second life.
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


    void setupWordRound() {
        hintIcon.setVisibility(View.INVISIBLE);
        columnCount = 10;
        roundsPlayed[9] = true;
        groupSize = 10;
        requiredChecks = 3;

        if (!englishMode) {
            wordList2 = getResources().getStringArray(R.array.g9);
        } else {
            wordList2 = getResources().getStringArray(R.array.g9_en);
        }

        for (int i = 0; i < wordList2.length; i++) {
            if (wordList2[i].equals("lv" + currentLevel)) {
                levelIndex = i;
                break;
            }
        }

        for (int i = 0; i < tileCount; i++) {
            int viewId = getResources().getIdentifier("tvr" + i, "id", getPackageName());
            blankViews[i] = findViewById(viewId);
            blankViews[i].setBackgroundResource(R.drawable.tvn2cic);
            blankViews[i].setVisibility(View.GONE);
            blankViews[i].setTypeface(typeface);
            blankViews[i].setText("");
        }

        // Each level's block in the list is a "lv" marker, then up to maxWords answers ended by an
        // empty entry. The first answer also supplies the letter tiles.
        currentWord2 = wordList2[levelIndex + 1].toUpperCase();

        for (int i = 0; i < maxWords; i++) {
            if (!wordList2[levelIndex + i + 1].equals("")) {
                // answerCount2 is incremented here, not reset, so it counts on from the value it
                // held on entry.
                answerCount2++;
                setAnswerAt(wordList2[levelIndex + 1 + i].toUpperCase(), i);
            } else {
                break;
            }
        }

        for (int i = 0; i < answerCount2; i++) {
            // Mask each answer with the blank character, keeping its spaces
            String revealText = "";
            // The mask is built from the last character backward, so space positions come out
            // mirrored. "AB CDE" becomes three blanks, a space, then two blanks. Answers without
            // spaces are unaffected.
            for (int j = displayAnswers[i].length() - 1; j >= 0; j--) {
                if (Character.toString(displayAnswers[i].charAt(j)).equals(" ")) {
                    revealText = revealText + " ";
                } else {
                    revealText = revealText + blankChar;
                }
            }
            answerViews3[i].setText(revealText.toUpperCase());
            answerViews3[i].setVisibility(View.VISIBLE);
            maskedWords[i] = revealText;

            // With gn2.o set, the mask is shown without upper-casing, and the full answers replace
            // it at the end of setup.
            if (gn2.o) {
                answerViews3[i].setText(revealText);
            }
        }

        shuffledIndexes = new int[currentWord2.length()];
        // The indexes are a permutation of 0 to length-1. As a result, exactly the first length
        // tiles become visible, each holding one letter at a shuffled position. tileCount must be
        // at least the word's length.
        for (int i = 0; i < currentWord2.length(); i++) {
            shuffledIndexes[i] = i;
        }

        shuffleArray(shuffledIndexes);

        for (int i = 0; i < currentWord2.length(); i++) {
            blankViews[shuffledIndexes[i]].setVisibility(View.VISIBLE);
            blankViews[shuffledIndexes[i]].setEnabled(true);
            blankViews[shuffledIndexes[i]].setText(Character.toString(currentWord2.charAt(i)));
        }

        lettersLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to each letter tile of the word. Returning true consumes the
                // gesture so that move and up events keep arriving.
                for (int i = 0; i < currentWord2.length(); i++) {
                    onCellTouch(event, blankViews[i], i);
                }
                return true;
            }
        });

        resetAnswerState();
        hideAllCells();

        if (gn2.o) {
            for (int i = 0; i < answerCount2; i++) {
                answerViews3[i].setText(answers[i]);
            }
        }
    }

    void showLetterSlots(int keyIndex) {
        activeWordIndex = keyIndex;
        int letterSlot = 7;

        // The start slot is 7 for answers up to 5 letters, 8 for 6–7 letters and 9 for longer
        // ones.
        if (answers[keyIndex].length() > 5) {
            if (answers[keyIndex].length() <= 7) {
                letterSlot = 8;
            } else {
                letterSlot = 9;
            }
        }

        requiredChecks = answers[keyIndex].length();

        // This reads shuffledIndexes[0] through [9], so the array needs at least ten entries.
        // Letters fill leftward from the start slot. A 4-letter answer uses keys 7 down to 4, a
        // 7-letter one uses 8 down to 2, and a 10-letter one uses 9 down to 0.
        for (int i = 0; i < 10; i++) {
            if (shuffledIndexes[i] < answers[keyIndex].length()) {
                letterViews[letterSlot].setVisibility(View.VISIBLE);
                letterViews[letterSlot].setText(Character.toString(answers[keyIndex].charAt(shuffledIndexes[i])));
                letterSlot--;
            }
        }
    }



    void finishLevel() {
        // Nothing happens until canExit is set, and exiting is set before finish().
        if (canExit) {
            exiting = true;
            dn2.c(1);
            finish();
            overridePendingTransition(R.anim.fadin, R.anim.fadout);
        }
    }

    void startCountdown() {
        // Each tick stores the newly posted runnable in blinkRunnable, so the field always holds
        // the pending one. Calling this again while a chain runs starts a second chain.
        uiHandler.postDelayed(blinkRunnable = new Runnable() {
            @Override
            public void run() {
                // The chain ends when any guard fails, because it reposts only after these checks.
                // Ticks run only while finished is true.
                if (gameOver || bonusCount < 0 || !finished) {
                    return;
                }

                String timerMessage = getString(R.string.gaminf11_1) + bonusCount;
                timerText.setText(timerMessage);

                // The warning sound plays on each tick for counts 4 down to 0.
                if (bonusCount < 5) {
                    dn2.c(2);
                }

                // At 0 the dialog shows and the count drops to -1, so the next tick ends the
                // chain. Starting from 10, the display runs 10 to 0 over about eleven seconds.
                if (bonusCount == 0 && !gameOver) {
                    inputEnabled = false;
                    dn2.c(16);
                    if (!gameOver) {
                        showTimeUpDialog();
                    }
                }
                bonusCount--;
                startCountdown();
            }
        }, 1000);
    }


}
