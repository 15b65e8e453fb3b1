package com.google.android.gms.jmd;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import java.util.Arrays;

import dolabalm3rifa.breakgames.com.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Game screen holding the letter tiles, the answer display, ad-backed hints and the per-level
 * guide dialog. It implements yv1, whose e0 callback is left empty here.
 */
public class ga extends Activity implements yv1 {

	ImageView hintImage;
	Typeface typeface;
	wv1 rewardedAd;
	TextView hintCountText;
	int hintCount;
	private InterstitialAd interstitialAd;
	int currentLevel;
	int currentLevel2;
	private LinearLayout bottomPanelLayout;
	private LinearLayout headerLayout;
	private LinearLayout buttonsLayout;
	int answeredCount;
	private LinearLayout boardLayout;
	private LinearLayout keyboardLayout;
	private LinearLayout bottomLayout;
	LottieAnimationView animationView;
	private LinearLayout timeLayout;
	private LinearLayout answerLayout;
	Dialog firstDialog;
	int tileBackground;
	LinearLayout countdownLayout;
	TextView answerText;
	int levelIndex;
	/**
	 * 3 + 10 = 13.
	 */
	int levelCount = 3 + 10;
	/**
	 * 7 * 5 = 35 slots, so every non-negative entry of chosenValues must lie in 0..34.
	 */
	TextView[] letterViews = new TextView[7 * 5];
	/**
	 * Created during activity construction, so it posts to the main thread's looper and its
	 * runnables may touch views.
	 */
	Handler uiHandler = new Handler();
	/**
	 * Set false for the 500 ms while shakeAndReset plays, and set true again in its delayed
	 * runnable.
	 */
	boolean inputEnabled = true;
	String[] answers;
	boolean deleteMode;
	int freeHints;
	boolean paused;
	boolean pendingRestart;
	String[] displayAnswers;
	TextView[] answerViews3;
	int groupSize;
	/**
	 * -1 marks a slot with no tile chosen; shakeAndReset skips those and refills the whole array
	 * with -1.
	 */
	int[] chosenValues;
	boolean[] unlocked;
	int activeWordIndex;
	boolean adReady;
	boolean englishMode;
	Runnable hintTicker;

	/**
	 * level 1 shows the interstitial and any other value shows the rewarded ad. adReady and the
	 * hint icon change as soon as show() is called, without waiting for the ad to finish.
	 */
	void showHintDialog(final int level) {
		dn2.c(1);
		AlertDialog.Builder localBuilder;
		// The Material alert theme only exists from API 21, so older devices fall back to the
		// default dialog theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			localBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
		} else {
			localBuilder = new AlertDialog.Builder(this);
		}
		localBuilder.setTitle(getString(R.string.gethlptit).toUpperCase()).setMessage(getString(R.string.gethlpv).toUpperCase()).setPositiveButton(android.R.string.yes, new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				dn2.c(1);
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
				dn2.c(1);
				paramDialogInterface.dismiss();
			}
		}).setIcon(R.drawable.vply).show();
	}

	/**
	 * Keeps two forms of one answer at the same index. For example "ab-cd" is stored as "ab cd" in
	 * displayAnswers and as "abcd" in answers. Both arrays must already hold at least paramInt + 1
	 * slots.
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
	 * Blocks input, shakes the answer and the chosen tiles, then clears the attempt after 500 ms.
	 * Calling it again before the delay ends posts a second reset.
	 */
	void shakeAndReset() {
		inputEnabled = false;
		animationView.g();
		Animation localAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
		if (!unlocked[12]) {
			answerLayout.startAnimation(localAnimation);
		}
		if (!unlocked[9]) {
			// Only the first groupSize entries are restored, so chosenValues must hold at least
			// groupSize entries.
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
				// The slots are cleared before resetAnswerState runs, so that method always sees
				// every slot as -1.
				Arrays.fill(chosenValues, -1);
				if (unlocked[9]) {
					resetAnswerState();
				}
				// The active word's text is put back after the clear above; otherwise it would
				// stay blank.
				if (unlocked[6]) {
					answerText.setText(answerViews3[activeWordIndex].getText());
					answerLayout.setVisibility(View.VISIBLE);
				}
			}
		}, 500L);
	}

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
				// The hint is charged only when gn2.p is false. Nothing here stops hintCount from
				// going below zero.
				if (!gn2.p) {
					hintCount -= 1;
					// Saved before restartActivity2 finishes this instance.
					saveInt(getString(R.string.help), hintCount);
					// The label shows hintCount minus freeHints. For example, 5 hints with 2 free
					// ones shows 3.
					hintCountText.setText(getString(R.string.hint) + String.valueOf(hintCount - freeHints));
				}
				restartActivity2();
			}
		}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				dn2.c(1);
				paramDialogInterface.dismiss();
			}
		}).setIcon(R.drawable.wheel).show();
	}

	/**
	 * Stores currentLevel2 under temp_remove and -1 under cur_level_id, then reopens the same
	 * intent. finish() comes before startActivity() here, the reverse of recreateActivity.
	 */
	void restartActivity2() {
		saveInt(getString(R.string.temp_remove), currentLevel2);
		saveInt(getString(R.string.cur_level_id), -1);
		Intent localIntent = getIntent();
		finish();
		startActivity(localIntent);
		// Replaces the default activity transition with a fade for this switch.
		overridePendingTransition(R.anim.fadin, R.anim.fadout);
	}


	/**
	 * Builds a paged guide for currentLevel2. Values outside 0..11 keep the defaults set just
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
		// These defaults end with g0_1, unlike the level-0 branch, which ends with g_button.
		int[] images = new int[]{R.drawable.g0_1, R.drawable.g0_2, R.drawable.g0_3, R.drawable.g_rib, R.drawable.g0_1};

		// ===================================== Guide Dialog Level 0 ==============================================================================================
		if (currentLevel2 == 0) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g0);
				images = new int[]{R.drawable.g0_1, R.drawable.g0_2, R.drawable.g0_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g0_en);
				images = new int[]{R.drawable.g0_1_en, R.drawable.g0_2_en, R.drawable.g0_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 1 ==============================================================================================
		if (currentLevel2 == 1) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g1);
				images = new int[]{R.drawable.g1_1, R.drawable.g1_2, R.drawable.g1_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g1_en);
				images = new int[]{R.drawable.g1_1_en, R.drawable.g1_1_en, R.drawable.g0_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 2 ==============================================================================================
		if (currentLevel2 == 2) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g2);
				images = new int[]{R.drawable.g2_1, R.drawable.g2_1, R.drawable.g2_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g2_en);
				images = new int[]{R.drawable.g2_1_en, R.drawable.g2_1_en, R.drawable.g2_2, R.drawable.g_rib_en, R.drawable.g_button_en};
			}
		}



		// ===================================== Guide Dialog Level 3 ===============================================================================================
		if (currentLevel2 == 3) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g3);
				images = new int[]{R.drawable.g3_1, R.drawable.g3_2, R.drawable.g3_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g3_en);
				images = new int[]{R.drawable.g3_1_en, R.drawable.g3_1_en, R.drawable.g3_2_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 4 ===============================================================================================
		if (currentLevel2 == 4) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g4);
				images = new int[]{R.drawable.g4_1, R.drawable.g4_1, R.drawable.g4_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g4_en);
				images = new int[]{R.drawable.g4_1_en, R.drawable.g4_1_en, R.drawable.g4_2_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 5 ===============================================================================================
		if (currentLevel2 == 5) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g5);
				images = new int[]{R.drawable.g5_1, R.drawable.g5_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g5_en);
				images = new int[]{R.drawable.g5_1_en, R.drawable.g5_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 6 ===============================================================================================
		if (currentLevel2 == 6) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g6);
				images = new int[]{R.drawable.g6_1, R.drawable.g6_2, R.drawable.g6_3, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g6_en);
				images = new int[]{R.drawable.g6_1_en, R.drawable.g6_2_en, R.drawable.g6_3_en, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 7 ===============================================================================================
		if (currentLevel2 == 7) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g7);
				images = new int[]{R.drawable.g7_1, R.drawable.g7_2, R.drawable.g7_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g7_en);
				images = new int[]{R.drawable.g7_1, R.drawable.g7_2, R.drawable.g7_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}

		// ===================================== Guide Dialog Level 8 ===============================================================================================
		if (currentLevel2 == 8) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g8);
				images = new int[]{R.drawable.g8_1, R.drawable.g8_2, R.drawable.g8_2, R.drawable.g_rib, R.drawable.g_button};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g8_en);
				images = new int[]{R.drawable.g8_1, R.drawable.g8_2, R.drawable.g8_2, R.drawable.g_rib_en, R.drawable.g_button_en};

			}
		}


		// ===================================== Guide Dialog Level 9 ===============================================================================================
		if (currentLevel2 == 9) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g9);
				images = new int[]{R.drawable.g9_1, R.drawable.g9_1};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g9_en);
				images = new int[]{R.drawable.g9_1_en, R.drawable.g9_1_en};

			}
		}

		// ===================================== Guide Dialog Level 10 ===============================================================================================
		if (currentLevel2 == 10) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g10);
				images = new int[]{R.drawable.g10_1, R.drawable.g10_2};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g10_en);
				images = new int[]{R.drawable.g10_1_en, R.drawable.g10_2_en};

			}
		}

		// ===================================== Guide Dialog Level 11 ===============================================================================================
		if (currentLevel2 == 11) {
			if (!englishMode) {
				description = this.getResources().getStringArray(R.array.guid_g11);
				images = new int[]{R.drawable.g11_1, R.drawable.g11_2};
			} else {
				description = this.getResources().getStringArray(R.array.guid_g11_en);
				images = new int[]{R.drawable.g11_1_en, R.drawable.g11_1_en};

			}
		}



		// =========================================================================================================================================================

			ViewPager viewPager = (ViewPager) firstDialog.findViewById(R.id.view_pager);
			// description and images are handed over as they are; their lengths are not checked
			// against each other here.
			qm2 adapter = new qm2(this, description, images);
			CircleIndicator indicator = (CircleIndicator) firstDialog.findViewById(R.id.indicator);

			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(0);
			indicator.setViewPager(viewPager);
			ImageView tv = (ImageView) firstDialog.findViewById(R.id.ivlcose);
			tv.setImageResource(R.drawable.close);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstDialog.dismiss();
					dn2.c(1);
					// The icon restarts the hint ticker only when input is currently disabled. The
					// button below restarts it whenever currentLevel is 1 and unlocked[6] is set.
					if (currentLevel == 1) {
						if (unlocked[6]) {
							if (!inputEnabled) {
								// The first tick is delayed one second after the dialog closes.
								uiHandler.postDelayed(hintTicker, 1000L);
								countdownLayout.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			});
			Button bt = (Button) firstDialog.findViewById(R.id.bulcose);
			bt.setVisibility(View.VISIBLE);
			bt.setText(getString(R.string.closbu));
			bt.setTypeface(typeface);
			bt.setBackgroundResource(R.drawable.nbut4);
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstDialog.dismiss();
					dn2.c(1);
					if (currentLevel == 1) {
						if (unlocked[6]) {
							countdownLayout.setVisibility(View.VISIBLE);
							uiHandler.postDelayed(hintTicker, 1000L);
						}
					}
				}
			});
			final LinearLayout distinctLayout = (LinearLayout) firstDialog.findViewById(R.id.guidlr);
			distinctLayout.setBackgroundResource(R.drawable.gdbo);
			distinctLayout.setVisibility(View.VISIBLE);
			final LinearLayout rinlayout = (LinearLayout) firstDialog.findViewById(R.id.linrinb);
			rinlayout.setVisibility(View.VISIBLE);
			rinlayout.setBackgroundResource(R.drawable.orgrb);
			LinearLayout ln = (LinearLayout) firstDialog.findViewById(R.id.ln1);
			TextView txt = (TextView) firstDialog.findViewById(R.id.tv_text);
			txt.setTypeface(typeface);
			TextView title = (TextView) firstDialog.findViewById(R.id.tv_title);
			title.setTypeface(typeface);
			title.setText(R.string.wayp);

			// Showing a dialog for a finishing activity throws a window token error. paused also
			// keeps the dialog from appearing while the screen is in the background.
			if ((!isFinishing()) && (!paused)) {
				firstDialog.show();
			}
	}

	/**
	 * Starts a fresh copy of this screen with the same intent before finishing this one. No
	 * progress is saved here, unlike restartActivity2.
	 */
	void recreateActivity() {
		Intent localIntent = getIntent();
		startActivity(localIntent);
		finish();
		overridePendingTransition(R.anim.fadin, R.anim.fadout);
	}

	@Override
	public void e0(int paramInt) {
	}

}
