package com.google.android.gms.wordgame;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import java.util.Arrays;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

public class WordGameActivity extends Activity implements RewardedVideoListener {

	 LinearLayout boardPanel;
	 int tileCount=35;
	 TextView[] letterViews = new TextView[tileCount];
	 TextView[] answerViews2, answerViews3, answerViews;
	 int maxWords=9;
	 int columnCount=10;
	 private LinearLayout boardLayout2, answerLayout;
	 LinearLayout keyboardPanel;
	 TextView levelNameText;
	 LinearLayout buttonRow;
	 LinearLayout gridPanel;
	 GridView letterGrid;
	 SharedPreferences prefs;
	 TextView answerText;
	 Typeface typeface;
	 int selectedCount=0;
	 int[] charPositions, letterOrder;
	 Handler uiHandler = new Handler();
	 int activeWordIndex;
	 int countdown;
	 boolean inputEnabled = true;
	 int gameScore;
	 boolean aswerv = false;
	 boolean newRoundFlag;
	 int currentLevel;
	 int currentLevel2;
	 boolean gameOver;
	 boolean[] unlocked;
	 boolean[] letterFlags;
	 boolean roundActive;
	 String[] answers;
	 int answerCount2;
	 int answerCount;
	 boolean destroyed;
	 boolean canExit;
	 int[] revealedCounts;
	 int bonusCounter, correctImageIndex;
	 MediaPlayer bgMusic;
	 boolean[] revealed;
	 String[] answerStrings;
	 ImageView hintImage;
	 ImageView bonusImage;
	 ImageView[] bonusIcons;
	 String[] answers2;
	 String[] maskedWords;
	 private LinearLayout keyboardLayout2;
	 int levelIndex;
	 Random random = new Random();
	 boolean helpVisible;
	 boolean englishMode;
	 String blankChar;
	 String[] hintWords;
	 boolean isSaving;
	 int groupSize;
	 int requiredChecks;
	 int clickedCount;
	 int[] chosenValues;
	 int[] shuffledIndexes;
	 LottieAnimationView animationView;
	 String[] displayAnswers;
	 String[] wordList2;
	 ImageView closeIcon;
	
	
	private void showSettingsDialog() {
		final Dialog dialog = new Dialog(WordGameActivity.this, R.style.popupdilaog);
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
		// In the backsound setting, 1 means music is off and 0 means it is on. Any other value
		// leaves the icon at the "on" image.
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
				// The setting is read on each tap rather than captured once, so repeated taps
				// alternate. A stored value other than 0 or 1 changes nothing.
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
		// In the volume setting, 1 means sound effects are off and 0 means they are on.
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
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				StringBuilder text = new StringBuilder();
				text.append(getResources().getString(R.string.share_intent));
				// The shared text is the share message, two spaces, then the game URL with the
				// package name appended.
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
				GameSettings.openContactPage(WordGameActivity.this);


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
				GameSettings.openContactPage(WordGameActivity.this);
				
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
	 private void startReview(final Activity activity) {
		final ReviewManager manager = com.google.android.play.core.review.a.a(activity);
		// The listener runs whether the request succeeded or failed, so requestReview receives the
		// task either way.
		manager.requestReviewFlow().addOnCompleteListener(task -> requestReview(manager, activity, task));
	}
	


	 // Reveals the next letters of an answer according to the active hint modes.
	 private void advanceReveal() {
		// Modes 0, 1, 7 and 9 reveal one more letter of the first unsolved answer only; the break
		// below stops after one answer per call.
		if (unlocked[0] || unlocked[1] || unlocked[7] || unlocked[9]) {
			for (int j = 0; j < answerCount2; j++) {
				if (!letterFlags[j]) {
					revealedCounts[j] = revealedCounts[j] + 1;
					// Clamp at the answer length and mark the answer done, so later calls skip it
					// and the substring below stays in range.
					if (revealedCounts[j]>=answers[j].length()){
						revealedCounts[j]=answers[j].length();
						letterFlags[j]= true;
					}
					// Splice the answer's first revealedCounts letters onto the rest of the
					// current text. For "CAT" with a mask of three blanks and a count of 2, this
					// gives "CA" plus the last blank. The view text must be at least as long as
					// the answer.
					String str = answerViews3[j].getText().toString().substring(revealedCounts[j], answers[j].length());
					String str2 = answers[j].substring(0, revealedCounts[j]);
					answerViews3[j].setText(str2+str);

					useHint(answerViews3[j]);
					break;
				}
			}
		}
		// Modes 2, 3 and 4 work on the active answer only and stop growing once the count reaches
		// its length.
		if (unlocked[2] || unlocked[3] || unlocked[4]) {
			if (!revealed[activeWordIndex] && !letterFlags[activeWordIndex]) {
				if (revealedCounts[activeWordIndex]<answers[activeWordIndex].length()){
					revealedCounts[activeWordIndex]= revealedCounts[activeWordIndex]+ 1;
					String str = answerViews3[activeWordIndex].getText().toString();
					String str3 = str.substring(revealedCounts[activeWordIndex], answers[activeWordIndex].length());
					String str2 = (answers[activeWordIndex].substring(0, revealedCounts[activeWordIndex]));
					answerViews3[activeWordIndex].setText(str2+str3);

					useHint(answerViews3[activeWordIndex]);
				}
			}
		}
		// Here the answer is marked done only when the count lands exactly on its length.
		if (unlocked[5]) {
			for (int j = 0; j < answerCount2; j++) {
				if (!letterFlags[j]) {
					revealedCounts[j] = revealedCounts[j] + 1;
					String str = answerViews3[j].getText().toString().substring(revealedCounts[j]);
					String str2 = answers[j].substring(0, revealedCounts[j]);
					answerViews3[j].setText(str2+str);
					if (revealedCounts[j] == answers[j].length()) {
						letterFlags[j] = true;
					}
					useHint(answerViews3[j]);
					break;
				}
			}
		}
		// Mode 10 edits answerStrings and shows them in answerViews2. When the character at the
		// new count is not blankChar, the count moves one further so that a filled position is
		// passed over.
		if (unlocked[10]) {
			for (int j = 0; j < answerCount2; j++) {
				if (!letterFlags[j]) {
					if (!(revealedCounts[j]>=answers[j].length())){
						revealedCounts[j]= revealedCounts[j]+ 1;
						if (!Character.toString(answerStrings[j].charAt(revealedCounts[j])).equals(blankChar)){
							revealedCounts[j]=revealedCounts[j]+1;
						}
						if (revealedCounts[j]<=answers[j].length()) {
							String str = answerStrings[j].substring(revealedCounts[j]);
							String str2 = (answers[j].substring(0, revealedCounts[j]));
							answerStrings[j] =str2 + str;
							// The label reads "<number>- <text>", then the dotted separator, the
							// answer length and the letters word. Answer 0 is shown as "1- ...".
							answerViews2[j].setText((j+1)+"- "+answerStrings[j]+getString(R.string.dottsline)+answers[j].length()+getString(R.string.letters));
						}
						int count=0;
						for (int ii = 0; ii < answerStrings[j].length(); ii++) {
							if (!Character.toString(answerStrings[j].charAt(ii)).equals(blankChar)) {
								count++;
							}
						}
						// Done when no blanks remain or when the count has reached the answer
						// length, whichever comes first.
						if (count==answers[j].length()||revealedCounts[j]>=answers[j].length()) {
							letterFlags[j] = true;
						}
						useHint(answerViews2[j]);
						break;
					}
				}
			}
		}
		// Mode 6 acts only while input is enabled. It fills the whole answer at once and marks it
		// done.
		if (unlocked[6] && inputEnabled) {
			for (int j = 0; j < answerCount2; j++) {
				if (!letterFlags[j]) {
					answerViews[j].setText(answers[j]);
					letterFlags[j] = true;
					useHint(answerViews3[j]);
					break;
				}
			}
		}
		if (unlocked[8]) {
			useHint(bonusIcons[correctImageIndex]);
		}
		if (unlocked[11]) {
			if (!revealed[activeWordIndex] && !letterFlags[activeWordIndex]) {
				if (revealedCounts[activeWordIndex]<answers[activeWordIndex].length()){
					revealedCounts[activeWordIndex]= (revealedCounts[activeWordIndex] + 1);
					String str = "";
					// Pad with one blankChar for each step still unrevealed. With answerCount 5
					// and a count of 2, that gives 3 blanks after the first 4 characters of the
					// answer, because the prefix takes twice the count.
					int length=answerCount-revealedCounts[activeWordIndex];
					for (int i=0;i<length;i++){
						str=str+blankChar;
					}
					String str3=answers[activeWordIndex].substring(0,revealedCounts[activeWordIndex]*2);
					answerViews3[activeWordIndex].setText(str3+str);
					if (revealedCounts[activeWordIndex] == answerCount) {
						revealed[activeWordIndex] = true;
						letterFlags[activeWordIndex] = true;
					}
					useHint(answerViews3[activeWordIndex]);
				}
			}
		}
			if (unlocked[12]) {
				for (int j = 0; j < answerCount2; j++) {
					if (!revealed[j] && !letterFlags[j]) {
						// Mode 12 shows the tile at letterOrder[j] twice in the first unsolved
						// answer.
						answerViews3[j].setText(letterViews[(letterOrder[j])].getText().toString()+letterViews[(letterOrder[j])].getText().toString());
						letterFlags[j] = true;
						useHint(answerViews3[j]);
						break;
					}
				}
			}
		}

		private void animateViewIn2(final View view, int delay) {
			final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
			// The animation is loaded now but starts only after the delay, and the view becomes
			// visible in the same step.
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					view.startAnimation(anim);
					view.setVisibility(View.VISIBLE);
				}
			}, delay);
		}
		/**
		 * Fisher-Yates shuffle in place. nextInt(i + 1) includes i, so an element may stay where
		 * it is, and every permutation is equally likely. Arrays of length 0 or 1 are left
		 * unchanged.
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

		 private void onLevelWon() {
		// Input is closed and gameOver is set before the tiles animate, so no tap can reach them
		// during the win sequence.
		inputEnabled = false;
		canExit=false;
			gameOver = true;
			// A string resource named gamwin followed by currentLevel2 must exist. getIdentifier
			// returns 0 for a missing name, and getString then throws.
			int stringId1 = getResources().getIdentifier("gamwin" + (currentLevel2), "string", getPackageName());
			String str4 = getResources().getString(stringId1);
			for (int i = 0; i < tileCount; i++) {
				// Only enabled tiles shrink to zero scale over 150 ms.
				if (letterViews[i].isEnabled()) {
					PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f);
					PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f);
					ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(letterViews[i], pvhX, pvhY);
					objectAnimator.setDuration(150);
					objectAnimator.start();
				}
			}
			showWinAndAdvance();

	}

	// Marks the answer as solved, shows it and moves on to the next answer or ends the level.
	private void onLetterSolved(int letterIndex) {
			SoundPlayer.play(3);
			// selectedCount counts solved answers. The level ends when it equals answerCount2.
			selectedCount++;
			animationView.g();
			boardLayout2.setBackgroundResource(R.drawable.hntblk);
			revealed[letterIndex] = true;
			letterFlags[letterIndex] = true;
			// Taps stay blocked until the 800 ms callback below re-enables them or ends the level.
			inputEnabled = false;
			answerViews3[letterIndex].setBackgroundResource(R.drawable.tvabc1);
			// The text shown depends on the first matching mode, checked in the order 10, then 9,
			// then any mode other than 5, then 5.
			if (unlocked[10]) {
				answerViews2[letterIndex].setText((letterIndex+1) + "- " + answers[letterIndex] + "   ");
				GameSettings.playEffect(this, answerViews2[letterIndex]);
				answerViews2[letterIndex].setBackgroundResource(R.drawable.tvabc1);
			}
			else if (unlocked[9]) {
				answerViews3[letterIndex].setText(answers[letterIndex]);
			}

			else if (!unlocked[5]) {
				answerViews3[letterIndex].setText(answers[letterIndex]);
				for (int i = 0; i < groupSize; i++) {
					// A value of -1 marks an empty selection slot, so only tiles that were
					// actually picked are hidden.
					if (chosenValues[i] != -1) {
						GameSettings.playEffect(WordGameActivity.this, letterViews[chosenValues[i]]);
						letterViews[(chosenValues[i])].setVisibility(View.INVISIBLE);
					}
				}

			}
			else {
				answerViews3[letterIndex].setText(hintWords[letterIndex]);

			}

			// In modes 3 and 8 the solved answer is disabled. resetRound keeps the background of
			// disabled answers, so the solved look stays.
			if (unlocked[3]||unlocked[8]){
				answerViews3[letterIndex].setEnabled(false);
				answerViews3[letterIndex].setText(displayAnswers[letterIndex]);
			}
			final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bln);
			if (unlocked[10]){
				answerViews2[letterIndex].startAnimation(myAnim);
			}
			else {
				answerViews3[letterIndex].startAnimation(myAnim);
			}
			GameSettings.playEffect(this, answerText);
			answerLayout.setVisibility(View.INVISIBLE);
			countdown = 0;
			if (selectedCount == answerCount2) {
			inputEnabled = false;
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					onLevelWon();
				}
			}, 800);
		
		} else {
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {

					inputEnabled = true;
					// Every selection slot is set back to empty before the next answer is played.
					Arrays.fill( chosenValues, -1 );
					answerText.setText("");

					if (unlocked[3]){
						resetRound();
					}
					if (unlocked[7]){
						showHint();
					}
					if (unlocked[9]){
						resetAnswerState();
					}
				}
			}, 800);
		}

	}

	private boolean randomBoolean(){
		// nextInt(2) returns 0 or 1, so each result has an even chance.
		return random.nextInt(2) == 1;
	}

	 void resetRound() {
		clickedCount = 0;
		// Tiles 0 through 10 are reset (11 tiles), so letterViews must hold at least 11 entries.
		for (int i = 0; i <= 10; i++) {
				letterViews[i].setVisibility(View.GONE);
				letterViews[i].setEnabled(true);
				letterViews[i].setBackgroundResource(R.drawable.tvn2);
				if (i<answerCount2) {
					if (answerViews3[i].isEnabled()) {
						answerViews3[i].setBackgroundResource(R.drawable.tvabc);
					}
				}
		}

		answerText.setText("");
		answerLayout.setVisibility(View.INVISIBLE);
		// Highlight the first unsolved answer and show its slots. If every answer is solved,
		// nothing is highlighted.
		for (int i=0;i<answerCount2;i++){
			if (!revealed[i]){
				answerViews3[i].setBackgroundResource(R.drawable.tvase);
				showLetterSlots(i);
				break;
			}
		}
	}

	

	 void startLevel() {
		columnCount = 10;
		// This level layout always plays in mode 3 with groups of 10 letters.
		unlocked[3] = true;
		groupSize = columnCount;
		requiredChecks = 3;
		if (!englishMode) {
			wordList2 = getResources().getStringArray(R.array.g3);

		}
		else{
			wordList2 = getResources().getStringArray(R.array.g3_en);

		}
		// The level begins after the array entry "lv" followed by the level number. If no entry
		// matches, levelIndex keeps its previous value.
		for (int i = 0; i < wordList2.length; i++) {
			if (wordList2[i].equals("lv" + currentLevel)) {
				levelIndex = i;
				break;
			}
		}
		// Build the identity order 0 to 9, then shuffle it.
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
		// answerCount2 is only incremented here, so it counts on from its value on entry.
		for (int k = 0; k < maxWords; k++) {
			if (!wordList2[levelIndex + k + 1].equals("")) {
				answerCount2++;
				String trim=wordList2[levelIndex + 1 + k];
				String word = trim.toUpperCase();
				setAnswerAt(word, k);
			} else {
				break;
			}

		}
		for (int j=0;j<answerCount2;j++){
			String str="";
			// The mask has the answer's length, with a space for each space and blankChar for
			// every other character.
			for (int i =  displayAnswers[j].length() - 1; i >= 0; i--) {
				if (Character.toString(displayAnswers[j].charAt(i)).equals(" ")){
					str=str+" ";
				}
				else{
					str=str + blankChar;
				}
			}
			answerViews3[j].setText(str);
			answerViews3[j].setVisibility(View.VISIBLE);
			maskedWords[j]=str;
			if (helpVisible){
				answerViews3[j].setText(str);
			}

		}
		for (int j = 0; j < answerCount2; j++) {
			bindOptionClick(answerViews3[j],j);

		}
		resetRound();
		hideAllCells();
			// When showAnswers is set, the full answers replace the masks after the round is set
			// up.
			if (GameSettings.showAnswers) {
				for (int i = 0; i < answerCount2; i++) {
					answerViews3[i].setText(answers[i]);
				}
			}
		}



}
