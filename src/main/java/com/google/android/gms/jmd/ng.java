/*
 * Runs one level of a letter-grid word game: onCreate reads the level and group from the Intent,
 * pulls that level's words out of a string array and lays them on a four-cell grid, with each word
 * following a random path through neighbouring empty cells. If the words do not all fit,
 * generateGrid clears the grid and tries again, up to 400 times, and fills the cells left blank
 * with spare letters. Each tap goes through pickCell, which grows currentPick and checks it
 * against the unfound words; finding the last word saves progress in SharedPreferences and calls
 * exitToLevelList. The hint count lives in preferences under helpKey. revealHintLetter spends it
 * on letters of the first word, and the video dialog and the rewarded-ad callbacks add to it, with
 * isRewardPending and isVideoReady tracking the ad. Delayed Handler posts hold inputEnabled false
 * until the intro or restart animations are done.
 */
package com.google.android.gms.jmd;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Arrays;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

public class ng extends Activity implements RewardedVideoAdListener {
	private LinearLayout primaryLayout, mainLayout;
	private TextView wordText, levelText, groupNameText;
	TextView helpText;

	LinearLayout answersLayout, replayLayout, hintLayout, shareLayout;
	LinearLayout minibarLayout, ribbonLayout, ribbonLayout2, promptLayout;
	LinearLayout firstWordLayout, menuLayout, videoLayout;
	ImageView backButton, exportButton, shareImage, hintImage, videoIcon, menuIcon;
	GridView gridWordView;

	String[] puzzleWords;
	int levelOffset, level, extraLetterLevel, extraLetterCount, hintCount,
			videoCount, group, tileBackground, selectedBackground;
	SharedPreferences prefs;
	InterstitialAd interstitial;
	Typeface typeface;
	Dialog primaryDialog, secondaryDialog;
	String currentPick;
	RewardedVideoAd rewardedAd;
	Runnable videoReadyRunnable;

	String volumeKey, connectLabel, launchKey, checkLastKey, helpKey,
			mainLevelKey, openKey, difficultyKey, levelKey, groupKey;
	boolean rewardPending;

	/**
	 * The grid cells are numbered 1..wordSlotCount, so slotTexts and slotPicked have one extra
	 * entry and index 0 is never used; the word and hint arrays below are also filled from index
	 * 1.
	 */
	int wordSlotCount = 4;
	int horizontalStep = 1;
	int maxLetters = 7;
	int[] tempOrder = new int[wordSlotCount + 5];
	/**
	 * With columnCount 2 the four cells form two rows, 1 2 over 3 4, and pickAdjacentCell builds
	 * its neighbour offsets from these steps.
	 */
	int verticalStep = 2, diagonalStep = 3, sideStep = 1, columnCount = 2;
	TextView[] slotTexts = new TextView[wordSlotCount + 1];
	boolean[] slotPicked = new boolean[wordSlotCount + 1];
	int hintSlotCount = 6;
	TextView[] hintSlotViews = new TextView[hintSlotCount + 1];
	int selectionCount = 0;
	Handler handler = new Handler();
	boolean isBusy = false, isEnabled = true;
	int[] randomIndices = new int[10];
	boolean inputEnabled = false;
	int attemptCount = 0;
	Random random = new Random();
	String[] letterStrings = LetterBank.letters;
	int[] letterOrder = LetterBank.order;
	int[] wordLengths = new int[10];
	int pickBackgroundIndex = 1;
	boolean questionLetter = false;

	String[] wordAnswers = new String[maxLetters];
	int[] drawableIds = new int[10];
	TextView[] wordTextViews = new TextView[maxLetters];
	LinearLayout[] wordLayouts = new LinearLayout[maxLetters];
	boolean[] wordSolved = new boolean[maxLetters];
	int completedWords = 0, hintsUsed = 0, solvedWords = 0, attempt = 0;
	boolean exitRequested = false;
	int wordCount = 0;
	String[] displayWords = new String[maxLetters];
	/**
	 * letterPositions[w][k] holds the cell of the k-th letter of word w, so a word can have at
	 * most maxLetters letters; 0 means no cell, because cells start at 1.
	 */
	int[][] letterPositions = new int[maxLetters][];
	boolean[] wordRevealed = new boolean[maxLetters];
	int totalLetters = 0;
	int[] shuffledSlots = new int[wordSlotCount];
	boolean canShowHint = true;
	boolean inBackground = false;
	/**
	 * videoMaxCount is 140 and caps how many videos are counted before onResume stops loading
	 * rewarded ads.
	 */
	int videoMaxCount = 7 * 20, adRetryDelay = 60;
	boolean waitToastShown = false, isRewardPending = false, isVideoReady = false;
	/**
	 * videoReadyDelay is 5000 ms, the wait between a rewarded ad loading and it being offered as
	 * ready.
	 */
	int videoReadyDelay = 1000 * 5, rewardInterval = 2;

	/**
	 * Shuffles the array in place with a Fisher–Yates pass, so callers see the new order through
	 * their own reference; arrays of length 0 or 1 are left as they are.
	 */
	private void shuffleArray(int[] array) {
		Random rnd = new Random();
		for (int i = array.length - 1; i > 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			int temp = array[index];
			array[index] = array[i];
			array[i] = temp;
		}
	}

	/**
	 * Writes the current layout as text lines through GameSettings.appendLevelLine: for level 3
	 * with word 1 "CAT" on cells 1, 2 and 4, the word line is " set_word_3(tv,ans[1], xr[1]  ,1 ,2
	 * ,4); ". The toast shows even when permission is missing; in that case nothing is written and
	 * the user has to tap again after granting.
	 */
	private void exportLevelToLog() {
		Toast.makeText(getBaseContext(), getString(R.string.fsv), Toast.LENGTH_SHORT)
				.show();

		if (checkStoragePermission()) {

			GameSettings.appendLevelLine("if (level==" + level + "){  ");

			for (int widx = 1; widx <= wordCount; widx++) {
				String head = " set_word_" + wordAnswers[widx].length() + "(tv,ans["
						+ widx + "], xr[" + widx + "] ";

				String cells = "";
				for (int x = 0; x < wordAnswers[widx].length(); x++) {
					cells += " ," + String.valueOf(letterPositions[widx][x]);
				}
				GameSettings.appendLevelLine(head + cells + "); ");

			}
			GameSettings.appendLevelLine(" } ");
		}

	}

	/**
	 * apply() saves in the background and exceptions are only printed, so a failed write leaves
	 * the earlier stored value; prefs must already be set in onCreate.
	 */
	private void putIntPref(String key, int value) {
		try {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, value);
			editor.apply();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The animation is loaded right away but started after delay ms, and the view becomes visible
	 * only then, which is what gives the cells their staggered entrance.
	 */
	private void fadeInView(final View view, int delay) {
		final Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.tvani);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.startAnimation(animation);
				view.setVisibility(View.VISIBLE);
			}
		}, delay);
	}

	/**
	 * Puts the word's first letter on startIndex and each later letter on a random empty neighbour
	 * of the letter before. If some letter has no free neighbour, every cell this word wrote is
	 * blanked again and its row reset to zeros, so a failed attempt leaves the grid as it was.
	 */
	private boolean placeWord(String word, int startIndex, int wordIndex) {
		Arrays.fill(letterPositions[wordIndex], 0);
		letterPositions[wordIndex][0] = startIndex;
		slotTexts[letterPositions[wordIndex][0]].setText(Character
				.toString(word.charAt(0)));
		int placed = 1;
		for (int i = 1; i < word.length(); i++) {
			int next = pickAdjacentCell(letterPositions[wordIndex][i - 1]);
			if (next != 0) {
				letterPositions[wordIndex][i] = next;
				slotTexts[letterPositions[wordIndex][i]].setText(Character
						.toString(word.charAt(i)));
				placed++;
			} else {
				// rollback
				for (int j = 0; j < word.length(); j++) {
					if (letterPositions[wordIndex][j] != 0)
						slotTexts[letterPositions[wordIndex][j]].setText("");
				}
				Arrays.fill(letterPositions[wordIndex], 0);
				return false;
			}
		}
		return placed == word.length();
	}

	/**
	 * Adds the cell's letter to the pick. A pick that spells an unfound word takes that word's
	 * colour and stays; one that no unfound word starts with is cleared. The last word found marks
	 * the level done and the next one playable, then leaves for the level list.
	 */
	private void pickCell(int cell) {
		// Taps are ignored until the intro delay sets inputEnabled, and a cell already in the
		// pick, or locked into a found word, cannot be added twice.
		if (!inputEnabled || slotPicked[cell])
			return;
		SoundPlayer.play(1);
		slotPicked[cell] = true;
		slotTexts[cell].setBackgroundResource(selectedBackground);
		currentPick += slotTexts[cell].getText().toString();
		boolean started = false;
		for (int w = 1; w <= wordCount; w++) {
			// Example: with unfound answers "CAT" and "CAR", picks "C" and "CA" stay open, and
			// "CAT" solves word 1 at once.
			if (!wordSolved[w] && wordAnswers[w].equals(currentPick)) {
				wordSolved[w] = true;
				solvedWords++;
				wordTextViews[w].setText(displayWords[w]);
				endPick(drawableIds[w], true);
				if (solvedWords == wordCount) {
					// A value of 2 under openKey+level marks the level done and 1 marks it
					// playable; the next level is set to 1 only if it is not already 2, so a
					// finished level is never pushed back to 1.
					putIntPref(openKey + level, 2);
					if (prefs.getInt(openKey + (level + 1), 0) != 2)
						putIntPref(openKey + (level + 1), 1);
					exitToLevelList();
				}
				return;
			}
			// The loop returns on the first exact match, so started is only used when no word
			// matched in full; it is true when some unfound word still begins with the pick.
			started |= !wordSolved[w] && wordAnswers[w].startsWith(currentPick);
		}
		// Example: "CX" begins no unfound word, so the picked cells go back to the tile background
		// and the pick is emptied.
		if (!started)
			endPick(tileBackground, false);
		wordText.setText(currentPick);
	}

	// The picked cells take the background; found ones stay picked and take no more taps.
	private void endPick(int background, boolean found) {
		for (int i = 1; i <= wordSlotCount; i++) {
			if (slotPicked[i] && slotTexts[i].isEnabled()) {
				slotTexts[i].setBackgroundResource(background);
				slotTexts[i].setEnabled(!found);
				slotPicked[i] = found;
			}
		}
		// Clearing currentPick here means pickCell's later wordText.setText shows an empty word
		// after any reset.
		currentPick = "";
		wordText.setText(currentPick);
	}

	/**
	 * Tries each empty cell from 1 up to wordSlotCount - 1 as the word's first cell and keeps the
	 * first placement that works; on false nothing from this word stays on the grid.
	 */
	private boolean tryFillWord(String word, int wordIndex) {
		random.nextInt(2);
		for (int start = 1; start < wordSlotCount; start++) {
			if (slotTexts[start].getText().toString().equals("")) {
				if (placeWord(word, start, wordIndex)) {
					return true;
				}
			}
		}
		return false;
	}

	// Returns a random empty slot next to the given one, or 0 if there is none.
	private int pickAdjacentCell(int cell) {
		int[] directions = { cell + 1, cell - 1, cell - columnCount,
				verticalStep + cell, cell - sideStep, cell - diagonalStep,
				sideStep + cell, diagonalStep + cell };
		// cell % columnCount == 0 marks a cell in the right column, whose listed entries are
		// cleared before the search.
		if ((cell % columnCount) == 0) {
			directions[0] = 0;
			directions[4] = 0;
			directions[6] = 0;
			directions[7] = 0;
		}
		// (cell - 1) % columnCount == 0 marks a cell in the left column.
		if (((cell - 1) % columnCount) == 0) {
			directions[1] = 0;
			directions[7] = 0;
			directions[5] = 0;
			directions[6] = 0;
		}
		// The shuffle makes the neighbour that wins a random choice, which is why each call to
		// generateGrid can build a different layout.
		shuffleArray(directions);
		for (int x = 0; x < directions.length; x++) {
			if (directions[x] <= 0 || directions[x] > wordSlotCount)
				continue;
			if (slotTexts[directions[x]].getText().toString().equals("")) {
				Log.e("setum", "dir[x]=" + x);
				return directions[x];
			}
		}
		return 0;
	}

	/**
	 * Each call lowers extraLetterCount by 2 before using it, and letters are written only when at
	 * least 2 remain, into the first extraLetterCount cells of a shuffled cell list.
	 */
	private void addExtraLetters() {
		extraLetterCount = extraLetterCount - 2;
		shuffleArray(shuffledSlots);

		if (extraLetterCount >= 2) {
			for (int i = 0; i < extraLetterCount; i++) {
				slotTexts[shuffledSlots[i]].setText(letterStrings[i]);
			}
		}
	}

	private void loadRewardedAd() {
		try {
			rewardedAd.loadAd(getString(R.string.rewd), new AdRequest.Builder().build());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void regenerateGrid() {
		generateGrid();
	}

	/**
	 * Builds one full layout; it calls itself after a failed attempt, so attemptCount limits the
	 * recursion depth to 400.
	 */
	private void generateGrid() {

		// wordSlotCount / 6 is 0 in integer division for 4 cells, so extra letters are added
		// whenever extraLetterLevel is positive.
		if (extraLetterLevel > wordSlotCount / 6) {
			addExtraLetters();
		}

		// letterOrder holds the same array as LetterBank.order, so shuffling it also reorders that
		// shared array.
		shuffleArray(letterOrder);

		int[] wordIndices = new int[wordCount];
		for (int i = 0; i < wordCount; i++) {
			wordIndices[i] = i + 1;
		}
		// Placing the words in a random order changes which word gets the first free cells on each
		// attempt.
		shuffleArray(wordIndices);

		shuffleArray(letterOrder);

		int placedCount = 0;
		for (int i = 0; i < wordCount; i++) {
			if (tryFillWord(wordAnswers[wordIndices[i]], wordIndices[i])) {
				placedCount++;
			}
		}

		boolean allPlaced = (placedCount == wordCount);
		int filledCells = 0;

		if (!allPlaced) {
			// Try again
			attemptCount++;
			// Slots 1..wordSlotCount are cleared before the next attempt.
			for (int i = 1; i <= wordSlotCount; i++) {
				slotTexts[i].setText("");
			}
			// After the 400th failure the activity starts la with the group in the Intent and
			// finishes instead of retrying.
			if (attemptCount < 400) {
				generateGrid();
			} else {
				Toast.makeText(this, getString(R.string.errorop),
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(getApplicationContext(), la.class);
				intent.putExtra(groupKey, group);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.fadin, R.anim.fadout);
			}
		} else {
			// Every cell still empty gets a spare letter: the first gets letterOrder[1], the
			// second letterOrder[2], and the counter wraps to 0 on reaching 24.
			for (int i = 1; i <= wordSlotCount; i++) {
				if (slotTexts[i].getText().toString().equals("")) {
					filledCells++;
					if (filledCells == 24) {
						filledCells = 0;
					}
					slotTexts[i].setText(letterStrings[letterOrder[filledCells]]);
				}
			}
		}
	}

	private void openMainMenu() {
		Intent intent = new Intent(getApplicationContext(), ma.class);
		startActivity(intent);

		overridePendingTransition(R.anim.ostr, 0);

	}

	/**
	 * option chooses the flow: 1 for the direct ad shown through AdHelper, 2 for the rewarded
	 * video; the onClick listener on videoLayout picks it.
	 */
	private void showVideoDialog(final int option) {

		SoundPlayer.play(1);

		// From Lollipop (API 21) on, the dialog uses the Material alert theme; older devices get
		// the default builder.
		AlertDialog.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
				? new AlertDialog.Builder(ng.this, android.R.style.Theme_Material_Dialog_Alert)
				: new AlertDialog.Builder(ng.this);
		builder.setTitle(getString(R.string.gethlptit))
				.setMessage(getString(R.string.gethlpv))
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								// Option 1 grants the hint here and resets the ready flags. Option
								// 2 only shows the ad, and the grant arrives later through onRewarded.
								if (option == 1) {
									SoundPlayer.play(1);
									AdHelper.show(ng.this);
									videoCount++;
									putIntPref(getString(R.string.video_cont),
											videoCount);
									GameSettings.saveCurrentTime(prefs, getString(R.string.video_Lastrun));

									hintCount = prefs.getInt(helpKey, 0);
									hintCount++;
									putIntPref(helpKey, hintCount);
									videoIcon.setImageResource(R.drawable.vpl2);
									isRewardPending = false;
									isVideoReady = false;
								} else {
									rewardedAd.show();
									SoundPlayer.play(1);
								}
							}
						})
				.setNegativeButton(android.R.string.no,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								SoundPlayer.play(1);

								dialog.dismiss();
							}
						}).setIcon(R.drawable.vply).show();
	}

	/**
	 * Gives the answer form of an entry, e.g. "ICE-CREAM" becomes "ICECREAM", which is what
	 * pickCell matches against.
	 */
	private String removeHyphens(String s) {
		String text = s;
		if (s.contains("-")) {
			text = s.replace("-", "");
		}
		return text;
	}

	/**
	 * Gives the shown form of an entry, e.g. "ICE-CREAM" becomes "ICE CREAM", written to the word
	 * view once that word is found.
	 */
	private String replaceHyphens(String s) {
		String text = s;
		if (s.contains("-")) {
			text = s.replace("-", " ");
		}
		return text;
	}

	private void loadInterstitialAd() {
		AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		interstitial.loadAd(request);
	}

	/**
	 * Hints only reveal letters of word 1. onCreate makes one hint slot visible per letter of that
	 * word, so for "CAT" the taps fill slots 1, 2 and 3 in turn; once all are filled nothing is
	 * spent.
	 */
	private void revealHintLetter() {

		Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bln);
		boolean hintUsed = false;
		for (int i = 1; i <= hintSlotCount; i++) {
			// The i <= length check keeps charAt(i - 1) inside word 1 even when more slots are
			// visible.
			if (hintSlotViews[i].getVisibility() == View.VISIBLE
					&& hintSlotViews[i].getText().toString().equals("")
					&& i <= wordAnswers[1].length()) {
				hintSlotViews[i].setText(Character.toString(wordAnswers[1]
						.charAt(i - 1)));
				hintSlotViews[i].startAnimation(blink);
				hintUsed = true;
				break;
			}
		}
		if (hintUsed) {
			SoundPlayer.play(10);
			SoundPlayer.play(1);
			// The count is spent and saved only when GameSettings.p is false; otherwise the reveal is free.
			if (!GameSettings.p) {
				hintCount--;
				putIntPref(helpKey, hintCount);
				helpText.setText(getString(R.string.hint) + " ("
						+ String.valueOf(hintCount) + ")");
			}
		}
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
		videoIcon.setImageResource(R.drawable.vpl2);
		isRewardPending = false;
		isVideoReady = false;
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	/**
	 * isRewardPending goes true at once, so onResume will not request another ad, but
	 * isVideoReady, which the video button needs, goes true only after videoReadyDelay.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {
		isRewardPending = true;
		videoReadyRunnable = new Runnable() {
			@Override
			public void run() {
				isVideoReady = true;
				videoIcon.setImageResource(R.drawable.vpl);
				GameSettings.blinkView(ng.this, videoLayout);
				// The ready sound is skipped while the activity is paused; inBackground is set in
				// onPause and cleared in onResume.
				if (!inBackground) {
					SoundPlayer.play(9);
				}
			}
		};
		// Only the last posted runnable is kept in videoReadyRunnable, which is the one onDestroy
		// removes.
		handler.postDelayed(videoReadyRunnable, videoReadyDelay);
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		videoCount++;
		putIntPref(getString(R.string.video_cont), videoCount);
		GameSettings.saveCurrentTime(prefs, getString(R.string.video_Lastrun));

		// Adds one to the stored count, not the in-memory one; helpText is not redrawn here, and
		// onResume rereads helpKey and updates it.
		hintCount = prefs.getInt(helpKey, 0) + 1;
		putIntPref(helpKey, hintCount);
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	/**
	 * Scales the view from 0 to 1.5 about its parent's centre with a bounce while fading it to
	 * nothing; setFillAfter keeps the faded end state.
	 */
	public void explode(View uiView) {
		AnimationSet animSet = new AnimationSet(true);
		Animation zoomAnimation = new ScaleAnimation(0, 1.5f, 0, 1.5f,
				Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT,
				0.5f);
		zoomAnimation.setInterpolator(new BounceInterpolator());
		Animation fadeAnimation = new AlphaAnimation(1, 0);
		animSet.addAnimation(zoomAnimation);
		animSet.addAnimation(fadeAnimation);

		// The 1000 ms offset lets the view grow before the fade begins, inside the 3000 ms the
		// set's duration gives each animation.
		fadeAnimation.setStartOffset(1000);
		animSet.setDuration(1000 * 3);
		animSet.setFillAfter(true);
		uiView.startAnimation(animSet);
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	void exitToLevelList() {
		// exitRequested blocks the back key and back button from calling the exit a second time.
		exitRequested = true;
		wordText.setText("");

		GameSettings.exitToLevelList(this, wordSlotCount, slotTexts, promptLayout,
				ribbonLayout, groupKey, group);
	}

	/**
	 * Before Marshmallow (API 23) the manifest grant is enough, so it returns true. Otherwise a
	 * missing permission starts the system request and returns false; onRequestPermissionsResult
	 * only passes on to super, so nothing resumes the export.
	 */
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
				return true;
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						1);
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public void onBackPressed() {

		// super is not called, so Back never closes the activity directly; it only exits once
		// input is enabled and no exit is under way.
		if (!exitRequested && inputEnabled) {
			exitToLevelList();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.grb11f);

		primaryLayout = findViewById(R.id.primliner);
		primaryLayout.setVisibility(View.VISIBLE);

		mainLayout = findViewById(R.id.liner);
		mainLayout.setVisibility(View.VISIBLE);
		mainLayout.setBackgroundResource(R.color.body);

		firstWordLayout = findViewById(R.id.l1);
		firstWordLayout.setVisibility(View.VISIBLE);

		gridWordView = findViewById(R.id.gridword);
		gridWordView.setVisibility(View.GONE);

		String prefsName = getString(R.string.file);
		// Preferences hold progress, the hint count under helpKey, the video count and the
		// keep-screen-on setting, all read and written through prefs.
		prefs = getApplicationContext().getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		typeface = Typeface.createFromAsset(getAssets(),
				getString(R.string.fontar));

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initStatus) {

			}
		});

		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.Interstitia));
		loadInterstitialAd();

		// The rewarded ad reports back through this activity's RewardedVideoAdListener methods;
		// its first load happens in onResume.
		rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedAd.setRewardedVideoAdListener(this);

		videoCount = prefs.getInt(getString(R.string.video_cont), 0);

		menuLayout = findViewById(R.id.ln_adh);
		menuLayout.setBackgroundResource(R.drawable.shr5);
		menuLayout.setVisibility(View.VISIBLE);

		videoLayout = findViewById(R.id.lvid);
		videoLayout.setBackgroundResource(R.drawable.shr4);
		videoLayout.setVisibility(View.VISIBLE);

		videoIcon = findViewById(R.id.ivsd);
		videoIcon.setImageResource(R.drawable.vpl2);

		menuIcon = findViewById(R.id.ivadhp);
		menuIcon.setImageResource(R.drawable.pls);
		exportButton = findViewById(R.id.ivexport);

		videoLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (GameSettings.isOnline(ng.this)) {
					// The default is 1 here but 0 elsewhere, so with nothing stored the count is
					// odd and the even-count direct flow is skipped.
					videoCount = prefs.getInt(getString(R.string.video_cont), 1);
					// Example: a stored count of 4 is a multiple of rewardInterval 2 and gives
					// option 1; a count of 3 gives option 2, but only if the video is ready, under
					// 140 and loaded.
					if (videoCount % rewardInterval == 0 && videoCount > 0
							&& isVideoReady) {
						showVideoDialog(1);
					} else if (isVideoReady && videoCount < videoMaxCount
							&& rewardedAd.isLoaded()) {
						showVideoDialog(2);
					} else if (!waitToastShown) {
						waitToastShown = true;
						Toast.makeText(ng.this, getString(R.string.videowaitload),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(ng.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
				}
			}
		});

		menuLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundPlayer.play(1);
				openMainMenu();
			}
		});

		connectLabel = getString(R.string.confirm_connect);
		volumeKey = getString(R.string.volume);
		launchKey = getString(R.string.tgo);
		checkLastKey = getString(R.string.checklast);
		helpKey = getString(R.string.help);
		mainLevelKey = getString(R.string.main_level);
		openKey = getString(R.string.Grbopen_);
		difficultyKey = getString(R.string.difcult);
		groupKey = getString(R.string.level_val_str);
		levelKey = getString(R.string.main_level);

		int screenOn = prefs.getInt(getString(R.string.scron), 0);
		if (screenOn == 1) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		AppHelper.setup(this);

		wordText = findViewById(R.id.tv_word);

		levelText = findViewById(R.id.tv_level);
		levelText.setVisibility(View.GONE);

		helpText = findViewById(R.id.tv_help);
		helpText.setTypeface(typeface);

		groupNameText = findViewById(R.id.tv_lvnam);
		groupNameText.setTypeface(typeface);

		minibarLayout = findViewById(R.id.ln_minbu);
		minibarLayout.setVisibility(View.VISIBLE);

		ribbonLayout = findViewById(R.id.ln_rib);
		ribbonLayout.setVisibility(View.VISIBLE);
		ribbonLayout.setBackgroundResource(R.drawable.ribn);

		hintImage = findViewById(R.id.ivhnt);
		hintImage.setVisibility(View.VISIBLE);
		hintImage.setImageResource(R.drawable.hint);

		shareImage = findViewById(R.id.ivsh345);
		shareImage.setVisibility(View.VISIBLE);
		shareImage.setImageResource(R.drawable.shr2);

		hintLayout = findViewById(R.id.ln_hint);
		hintLayout.setVisibility(View.VISIBLE);
		hintLayout.setBackgroundResource(R.drawable.hnt);

		replayLayout = findViewById(R.id.repl);
		replayLayout.setBackgroundResource(R.drawable.rep);
		replayLayout.setVisibility(View.VISIBLE);

		shareLayout = findViewById(R.id.ln_shr);
		shareLayout.setVisibility(View.VISIBLE);
		shareLayout.setBackgroundResource(R.drawable.shr3);

		answersLayout = findViewById(R.id.ln_answords);

		ribbonLayout2 = findViewById(R.id.lnrib2);
		ribbonLayout2.setVisibility(View.INVISIBLE);

		promptLayout = findViewById(R.id.prmln);
		promptLayout.setVisibility(View.INVISIBLE);

		backButton = findViewById(R.id.ivbk);
		backButton.setVisibility(View.INVISIBLE);

		levelText.setTypeface(typeface);
		wordText.setTypeface(typeface);
		int textViewId, layoutId;
		// Views are found by building their resource names from an index, so the layout must
		// declare ids "tvt1".."tvt6" and "l1".."l6"; a missing one gives a null view and
		// setTypeface throws. drawableIds[i] holds the colour used for word i once found.
		for (int i = 1; i < maxLetters; i++) {
			textViewId = getResources().getIdentifier("tvt" + i, "id",
					getPackageName());
			wordTextViews[i] = findViewById(textViewId);
			wordTextViews[i].setTypeface(typeface);
			wordTextViews[i].setText("");
			wordSolved[i] = false;

			layoutId = getResources().getIdentifier("l" + i, "id",
					getPackageName());
			wordLayouts[i] = findViewById(layoutId);

			drawableIds[i] = getResources().getIdentifier("c" + i, "drawable",
					getPackageName());
		}
		int letterSlotId;

		// Each cell's listener captures its own final index, so a tap reaches pickCell with that
		// cell's number.
		for (int i = 1; i <= wordSlotCount; i++) {
			letterSlotId = getResources().getIdentifier("tv" + i, "id",
					getPackageName());
			slotTexts[i] = findViewById(letterSlotId);
			slotTexts[i].setBackgroundResource(R.drawable.tvn);
			slotTexts[i].setVisibility(View.INVISIBLE);
			slotTexts[i].setTypeface(typeface);
			slotTexts[i].setText("");
			final int cell = i;
			slotTexts[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					pickCell(cell);
				}
			});
		}
		for (int i = 1; i <= hintSlotCount; i++) {
			letterSlotId = getResources().getIdentifier("t1_" + i, "id",
					getPackageName());
			hintSlotViews[i] = findViewById(letterSlotId);
			hintSlotViews[i].setBackgroundResource(R.drawable.tvtn);
			hintSlotViews[i].setVisibility(View.GONE);
			hintSlotViews[i].setTypeface(typeface);
		}

		for (int i = 1; i < maxLetters; i++) {
			letterPositions[i] = new int[maxLetters];
		}
		// shuffledSlots starts as cells 1..wordSlotCount so addExtraLetters can shuffle it and
		// take cells from the front.
		for (int i = 0; i < wordSlotCount; i++)
			shuffledSlots[i] = i + 1;
		hintCount = prefs.getInt(helpKey, 0);
		helpText.setText(getString(R.string.hint) + " (" + String.valueOf(hintCount)
				+ ")");

		tileBackground = R.drawable.tvn;
		// The pick highlight reuses word 1's found colour, since pickBackgroundIndex is 1.
		selectedBackground = drawableIds[pickBackgroundIndex];
		currentPick = "";
		level = getIntent().getIntExtra(levelKey, 0);
		group = getIntent().getIntExtra(groupKey, 1);
		puzzleWords = getResources().getStringArray(R.array.grb);
		// A level's entry is the marker "lv" plus the level, followed by its words up to an empty
		// string; if the marker is absent, indexOf gives -1 and reading starts at puzzleWords[0].
		levelOffset = Arrays.asList(puzzleWords).indexOf("lv" + level);
		// A string resource named "gr" plus group must exist; a missing name gives id 0,
		// and getString then throws.
		int nameId = getResources().getIdentifier("gr" + group, "string",
				getPackageName());

		String groupName = getResources().getString(nameId);
		groupNameText.setText(groupName);

		// Reads at most six words, stopping at the first empty entry. Example:
		// "lv3","CAT","ICE-CREAM","" gives wordCount 2. Word 1 must have at most hintSlotCount
		// letters, since one hint slot is shown per letter.
		for (int i = 1; i < maxLetters && !puzzleWords[levelOffset + i].equals(""); i++) {
			wordCount++;
			displayWords[i] = replaceHyphens(puzzleWords[levelOffset + i]);
			wordAnswers[i] = removeHyphens(puzzleWords[levelOffset + i]);
			for (int j = 0; j < wordAnswers[i].length(); j++) {
				totalLetters++;
				if (i == 1) {
					hintSlotViews[j + 1].setVisibility(View.VISIBLE);
				}
			}
		}

		// In GameSettings.showAnswers mode the export button is wired up as well; both branches
		// build the grid the same way.
		if (GameSettings.showAnswers) {

			regenerateGrid();

			exportButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					SoundPlayer.play(1);
					exportLevelToLog();
					putIntPref(
							getString(R.string.sav) + String.valueOf(level),
							1);
				}
			});
		} else {
			for (int i = 1; i <= wordSlotCount; i++) {
			}
			regenerateGrid();
		}

		// The intro starts 100 ms after onCreate; cells fade in 45 ms apart (45 to 180 ms), and
		// taps open 700 ms after that.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (level == 1) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
						}
					}, 600);
				}

				Animation transfer = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.traright343);
				showBackButton();
				transfer = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.lvanim);
				promptLayout.startAnimation(transfer);
				promptLayout.setVisibility(View.VISIBLE);
				for (int i = 1; i <= wordSlotCount; i++) {
					fadeInView(slotTexts[i], 45 * i);
				}
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						inputEnabled = true;
					}
				}, 700);
			}
		}, 100);

		shareLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (inputEnabled) {
					SoundPlayer.play(1);
					// The app name is put in the word view before the content view is captured, so
					// the shared picture shows it.
					wordText.setText(getString(R.string.app_name));
					Bitmap screenshot = GameSettings.captureView(getWindow()
							.getDecorView().findViewById(android.R.id.content));
					GameSettings.shareImage(ng.this, screenshot,
							getString(R.string.askforhlp));
				}
			}
		});

		hintLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (GameSettings.showAnswers) {
					// Only the stored count becomes 20; hintCount keeps its value until onResume
					// rereads helpKey.
					putIntPref(helpKey, 20);
				}
				if (hintCount >= 1) {
					revealHintLetter();
				} else {
					// With no hints left, repeat taps are ignored for 800 ms so HintDialog is not opened
					// twice.
					if (canShowHint) {
						SoundPlayer.play(1);
						canShowHint = false;
						HintDialog.show(ng.this, level);
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								canShowHint = true;
							}
						}, 800);
					}
				}
			}
		});

		replayLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (inputEnabled) {
					SoundPlayer.play(1);
					// In showAnswers mode replay wipes the cells and builds a new layout;
					// otherwise restartLevel keeps the letters and resets only the progress.
					if (GameSettings.showAnswers) {

						for (int i = 1; i <= wordSlotCount; i++) {
							slotTexts[i].setText("");
							slotTexts[i].setVisibility(View.VISIBLE);
							slotTexts[i].setBackgroundResource(tileBackground);
							slotTexts[i].setEnabled(true);
							slotPicked[i] = false;
						}
						regenerateGrid();
					} else {
						restartLevel();
					}
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		rewardedAd.destroy(this);
		// Removing the pending ready callback stops it from updating videoIcon once the activity
		// is gone.
		handler.removeCallbacks(videoReadyRunnable);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// inBackground silences the ready sound while the activity is not in front.
		inBackground = true;
		rewardedAd.pause(this);
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {

		// Checked before the reread, so it tests the in-memory count; outside showAnswers mode a
		// count above 500 is stored as 0.
		if (!GameSettings.showAnswers && hintCount > 500) {
			putIntPref(helpKey, 0);
		}
		hintCount = prefs.getInt(helpKey, 0);
		helpText.setText(getString(R.string.hint) + " (" + String.valueOf(hintCount)
				+ ")");
		rewardPending = false;
		inBackground = false;

		rewardedAd.resume(this);
		videoCount = prefs.getInt(
				getString(R.string.video_cont), 0);
		// A new ad is requested only under the 140-video cap and when none is loaded and waiting,
		// since isRewardPending stays true from load until close.
		if (videoCount < videoMaxCount) {
			if (!isRewardPending) {
				loadRewardedAd();
			}
		}

		super.onResume();
	}

	@Override
	public void onRewardedVideoCompleted() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Each dialog is dismissed only if it exists and is showing, so null fields are passed
		// over.
		if (primaryDialog != null && primaryDialog.isShowing()) {
			primaryDialog.dismiss();
		}
		if (secondaryDialog != null && secondaryDialog.isShowing()) {
			secondaryDialog.dismiss();
		}
	}

	/**
	 * Shrinks the view to 90% about its own centre over 200 ms; with fillAfter false it snaps back
	 * to full size.
	 */
	public void scaleView(View view) {
		float scale = 0.9f;
		Animation anim = new ScaleAnimation(1f, scale, 1f, scale,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setFillAfter(false);
		anim.setDuration(200);
		view.startAnimation(anim);
	}

	void restartLevel() {
		// Input stays off until the post at the end fires 800 ms later, so taps during the fade-in
		// are ignored.
		inputEnabled = false;
		selectionCount = 0;
		// The cells keep the level's letters; picks and found words are cleared.
		for (int i = 1; i <= wordSlotCount; i++) {
			slotTexts[i].setVisibility(View.INVISIBLE);
			slotTexts[i].setBackgroundResource(tileBackground);
			slotTexts[i].setEnabled(true);
			slotPicked[i] = false;
		}
		currentPick = "";
		wordText.setText(currentPick);
		solvedWords = 0;
		for (int i = 1; i <= wordCount; i++) {
			wordSolved[i] = false;
			wordRevealed[i] = false;
			wordTextViews[i].setText("");
		}
		// Hint slots go back to blank white-on-tile, so revealHintLetter starts again from slot 1;
		// the hints already spent are not refunded.
		for (int i = 1; i <= hintSlotCount; i++) {
			hintSlotViews[i].setBackgroundResource(R.drawable.tvtn);
			hintSlotViews[i].setTextColor(Color.WHITE);
			hintSlotViews[i].setText("");
		}

		for (int i = 1; i <= wordSlotCount; i++) {
			// Cells fade in 50 ms apart, 50 to 200 ms for four cells, which all ends before input
			// comes back at 800 ms.
			fadeInView(slotTexts[i], 50 * i);
		}

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				inputEnabled = true;
			}

		}, 800);
	}

	/**
	 * Slides the back button in and gives it a listener that, like onBackPressed, exits only while
	 * exitRequested is false.
	 */
	void showBackButton() {
		Animation transfer = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.transfrlef);

		backButton.setBackgroundResource(R.drawable.bbk);
		backButton.setVisibility(View.VISIBLE);
		backButton.startAnimation(transfer);
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundPlayer.play(1);

				if (!exitRequested)
					exitToLevelList();
			}
		});

	}
}
