package com.google.android.gms.wordgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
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
import com.facebook.ads.InterstitialAd;
import com.google.firebase.crashlytics.a;
import java.util.Arrays;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

public class WordGameActivity extends Activity implements ActionCallback {
	ImageView hintImage;
	Runnable hideHintTask;
	ImageView sideImage;
	SharedPreferences prefs;
	Typeface typeface;
	RewardVideo rewardedAd;
	ImageView headerImage;
	TextView levelNameText;
	TextView statusText;
	int levelIndex;
	TextView messageText;
	MediaPlayer mediaPlayer;
	private InterstitialAd interstitialAd;
	String language;
	int currentLevel;
	private LinearLayout topLayout;
	int clickedCount;
	int currentLevel2;
	private LinearLayout boardLayout2;
	int mainLevel;
	String levelIdKey;
	int answeredCount;
	private LinearLayout bottomLayout;
	private LinearLayout centerLayout;
	LottieAnimationView animationView;
	private LinearLayout answerLayout;
	ImageView resultImage;
	TextView infoText;
	GridView letterGrid;
	GridView answerGrid;
	int tileBackground;
	Dialog destroyDialog;
	LinearLayout hintLayout;
	LinearLayout keyPanel;
	ImageView leftImage;
	ImageView rightImage;
	a analytics;
	ImageView upImage;
	TextView answerText;
	ImageView downImage;
	LinearLayout headerLayout;
	LinearLayout extraPanelLayout;
	int roundCount;
	LinearLayout backPanel;
	int tileCount = 35;
	int rowCount = 9;
	int columnCount = 13;
	TextView[] letterViews = new TextView[35];
	int selectedCount = 0;
	Handler uiHandler = new Handler();
	boolean inputEnabled = true;
	boolean finished = false;
	Random random = new Random();
	String[] answers;
	String[] hintWords;
	boolean[] solvedFlags;
	boolean allDone;
	int answerCount2;
	int bonusCount;
	int hintCount;
	boolean paused;
	boolean soundMuted;
	boolean adShown;
	int delayMillis;
	boolean canExit;
	LinearLayout[] answerRows;
	boolean introShown;
	String[] wordList;
	int[] scoreSlots;
	int[] rewardValues;
	TextView[] answerViews3;
	int groupSize;
	int requiredChecks;
	int[] chosenValues;
	boolean[] unlocked;
	int activeWordIndex;
	TextView[] answerViews;
	String pendingAnswer;
	int[] revealedCounts;
	boolean answered;
	boolean adReady;
	boolean adReady2;
	boolean adShown2;
	boolean isTutorial;
	TextView[] blankViews;
	boolean adRewardPending;

	/**
	 * Drag selection. DOWN starts a new word and MOVE appends to it. Every path returns true so
	 * that later MOVE and UP events keep coming to this view.
	 */
	public boolean onCellTouch(MotionEvent event, TextView val, int i) {
		// The hit box is trimmed on the right and bottom only. For a 60x90 cell, A_X=10 and
		// A_Y=15, so a touch counts when it falls within 45 px from the left and 80 px from the
		// top.
		final int A_X = val.getWidth() / 6;
		final int A_Y = val.getHeight() / 6;
		final float x = event.getRawX(), y = event.getRawY();
		final float absX = val.getWidth() - A_Y;
		final float absY = val.getHeight() - A_X;
		final int[] location = new int[2];
		val.getLocationOnScreen(location);
		final float left = location[0];
		final float top = location[1];
		getAbsoluteLeft(keyPanel);
		getAbsoluteTop(keyPanel);
		int action = event.getActionMasked();

        switch(action) {
            case MotionEvent.ACTION_DOWN:
            	// DOWN does not check isEnabled, so a touch on a disabled cell still restarts the
            	// word.
            	if (x > left && x < left + absX && y > top && y < top + absY) {
            		Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
            				R.anim.scle);
            		val.startAnimation(buttonClick);

					answerText.setText(val.getText().toString());
					SoundHelper.play(4);

            		clickedCount  +=1;
            		answerLayout.setVisibility(View.VISIBLE);
            		blankViews[i].setBackgroundResource(R.drawable.tvn2pcirc);
					// Disabling the cell keeps the MOVE branch from adding the same letter twice
					// in one drag.
					val.setEnabled(false);
					// This flag marks that a cell was taken, so UP acts only after a real
					// selection.
					isTutorial   = true;
            	}
                break;

            case MotionEvent.ACTION_UP:
            	if(isTutorial   ){
					// A word is checked only when more than two cells have been counted. Otherwise
					// the selection is reset.
					if(clickedCount  > 2)
						checkTypedWord();
					else resetAnswerState();
					 isTutorial = false;
				}
                break;
            case MotionEvent.ACTION_MOVE:
            	if (val.isEnabled()   && x > left && x < left + absX && y > top && y < top + absY) {
            		Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
            				R.anim.scle);
            		val.startAnimation(buttonClick);

					answerText.setText(answerText.getText().toString() + val.getText().toString());
					SoundHelper.play(4);

            		clickedCount  +=1;
            		answerLayout.setVisibility(View.VISIBLE);
            		blankViews[i].setBackgroundResource(R.drawable.tvn2pcirc);
					val.setEnabled(false);
					isTutorial   = true;
            	}
        		return true;
        }
        return true;
	}

	    /**
	     * Tap selection. A tap counts only while input is open, fewer than groupSize cells are
	     * chosen, and the cell is enabled.
	     */
	    void setCellClickListener(final TextView val, final int i) {
        val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (inputEnabled   && answeredCount < groupSize && val.isEnabled()) {
                	Log.e("tvs", "val="+val.getText().toString());
                	Animation buttonClick = AnimationUtils.loadAnimation(getApplicationContext(),
                			R.anim.scle);
                		val.startAnimation(buttonClick);
                		if(!unlocked[12])
                	    	answerLayout.setVisibility(View.VISIBLE);
        		     	SoundHelper.play(1);

        		        // Records tapped cell indices in order. The groupSize guard keeps the
        		        // index below groupSize, so chosenValues must hold at least that many
        		        // entries.
        		        chosenValues[answeredCount] = i;
        		        String oldString = answerText.getText().toString();
        		        answerText.setText(oldString + val.getText().toString());
        		    	// With answered set, as it is in startLevel, a used cell is disabled and
        		    	// cannot be picked again.
        		    	if(answered)
        		    	{
        		    	   val.setBackgroundResource(R.drawable.tvn2p);
        		    	   val.setEnabled(false);
        		    	}

                    answeredCount   +=1;
                    if (answeredCount   >= requiredChecks)
                	{boardLayout2.setBackgroundResource(R.drawable.hnt);
                	animationView.p();
                	}
                    // The last tap closes input before the 250 ms delay, so no further taps land
                    // while the word waits to be checked.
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
	 * True when the view's text is not equal to the empty string.
	 */
	boolean hasText(TextView t){
    	CharSequence s = t.getText();
    	boolean b = false;
    	if(!s.equals(""))
    		b   = true;
    	return b;
    }
	void hideAllCells() {
        for (int i = 0; i < tileCount; i++) {
            letterViews[i].setVisibility(View.GONE);
        }
    }

	@Override
	public void onPause2(){}

	@Override
	public void onResume2() {
	}

	/**
	 * Selecting a source word. The backgrounds of the first answerCount2 enabled cells are
	 * cleared, then only this one is marked.
	 */
	void setSlotClickListener(final TextView currentView, final int i) {
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //reset colors then fill in the clicked one
                for (int j = 0; j < answerCount2; j++) {
                	if(letterViews[j]. isEnabled())
                    letterViews[j].setBackgroundResource(tileBackground);
                }
                // The check uses letterViews[i], not currentView, so a slot whose letter cell is
                // disabled cannot be selected.
                if (letterViews[i].isEnabled()) {

                	SoundHelper.play(1);
                    pendingAnswer = currentView.getText().toString();
                    currentView.setBackgroundResource(R.drawable.tvn2p);
                    activeWordIndex   = i;
                }
            }
        });
	}

	  /**
	   * paused is set first so the startTimer task will not open the exit panel over this dialog.
	   */
	  void showWinDialog(String levelinf) {

	      SoundHelper.play(6);
	    paused = true;

	    canExit = false;

	  extraPanelLayout.setVisibility(View.VISIBLE);
		 extraPanelLayout.setBackgroundResource(R.drawable.wndlg);

		 if (mainLevel>=5){
			 requestReview(this);}

		LinearLayout body = (LinearLayout) findViewById(R.id.ln_winbody);
		body.setVisibility(View.VISIBLE);
		body.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_text));
		LinearLayout hint = (LinearLayout) findViewById(R.id.tilwn);
		hint.setVisibility(View.VISIBLE);

		Button nxt = (Button) findViewById(R.id.bu_nxt);
		Button   sh= (Button) findViewById(R.id.bu_share);
		sh.setVisibility(View.GONE);
		LinearLayout buLay = (LinearLayout) findViewById(R.id.buln);
		buLay.setVisibility(View.VISIBLE);
		LinearLayout buLay2 = (LinearLayout) findViewById(R.id.ln_winbu);
		buLay2.setVisibility(View.INVISIBLE);

		TextView tit = (TextView) findViewById(R.id.tv_title);
		tit.setTypeface(typeface);
		tit.setText(R.string.levelup);

		TextView rech = (TextView) findViewById(R.id.tv_text);
	    rech.setTypeface(typeface);
	    rech.setText(getString(R.string.compsuces));

	    Animation buttonClick = AnimationUtils.loadAnimation(this,
				R.anim.scale_text);
	    rech.setText(levelinf);
		rech.startAnimation(buttonClick);

        TextView rech2 = (TextView) findViewById(R.id.tv_text2);
	    rech2.setTypeface(typeface);
	    rech2.setVisibility(View.INVISIBLE);

        ImageView  flk = (ImageView) findViewById(R.id.flks);
        flk.setVisibility(View.INVISIBLE);

        ImageView  itr = (ImageView) findViewById(R.id.itrs);
        itr.setVisibility(View.INVISIBLE);

        LinearLayout gdhlp = (LinearLayout) findViewById(R.id.grhlp);
        gdhlp.setVisibility(View.INVISIBLE);

        LinearLayout bklay = (LinearLayout) findViewById(R.id.lngback);
        gdhlp.setVisibility(View.INVISIBLE);

        Animation flabtn2 = AnimationUtils.loadAnimation(this,
				R.anim.fla);

        ImageView flacp = (ImageView) findViewById(R.id.ivcup);

		LinearLayout lnpnt = (LinearLayout) findViewById(R.id.ln_score);
		lnpnt.setVisibility(View.INVISIBLE);

		TextView result = (TextView) findViewById(R.id.tvscre);
		result.setTypeface(typeface);
		result.setVisibility(View.VISIBLE);
		// The score is ten per level, so mainLevel 7 gives 70.
		int score = mainLevel*10;

		result.setText(getString(R.string.scoretxt)+score);

		ImageView score2 = (ImageView) findViewById(R.id.ivscore);
		score2.setBackgroundResource(R.drawable.points);
		score2.setVisibility(View.VISIBLE);

		final ImageView exp = (ImageView) findViewById(R.id.exp);

		exp.setVisibility(View.INVISIBLE);
		exp.bringToFront();
		flacp.bringToFront();

	// nextInt(4) gives 0 to 3, so the string resources jsn0 to jsn3 must all exist. getIdentifier
	// returns 0 for a missing name, and getString then throws.
	final int rand = random.nextInt(4);
		final String ranString = "jsn"+rand;
		final int resId2 =  getResources().getIdentifier(ranString, "string", getPackageName());
		final String answer = getResources().getString(resId2);
		final LottieAnimationView  lotanim =  (LottieAnimationView) findViewById(R.id.animv);
		lotanim.setAnimation(answer);
		lotanim.n(false);
		lotanim.setVisibility(View.INVISIBLE);
        final LottieAnimationView anim_conffit = (LottieAnimationView) findViewById(R.id.anim_conffit);
        anim_conffit.setAnimation("confit2.json");
        anim_conffit.n(false);
        anim_conffit.bringToFront();
		lotanim.bringToFront();
		// Animations start 500 ms in. The views left invisible above are passed to ExplodeRunnable
		// at 1500 ms.
		uiHandler.postDelayed(new Runnable() {
	        @Override
	    public void run() {
				lotanim.setVisibility(View.VISIBLE);
				anim_conffit.p();
		  		 lotanim.p();
		    }
	    }, 500);

		uiHandler.postDelayed(new ExplodeRunnable(this,exp,flk,flabtn2,rech,flacp, sh, lotanim,anim_conffit,rech2,gdhlp,lnpnt,buLay2
								), 1500);

		     nxt.setTypeface(typeface);
			 nxt.setVisibility(View.VISIBLE);
			 nxt.setText(getString(R.string.next));
			 nxt.setBackgroundResource(R.drawable.bugld);

			 nxt.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	SoundHelper.play(1);
			           	uiHandler.postDelayed(new Runnable() {
				  	        @Override
				  	    public void run() {
			               	 // When allDone is false the next action is to show an ad and restart.
			               	 // When it is true the level is finished instead.
			               	 if (!allDone) {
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
			        	SoundHelper.play(1);
			           	uiHandler.postDelayed(new Runnable() {
			  	        @Override
			  	    public void run() {
			               	 if (!allDone) {
			               		 showTimedMessage(getString(R.string.shareachivment));
			               	 } else finishLevel();
			                }
						  	    }, 500);
			        }
			 });
	  }

	 @Override
	  public void onAdLoaded2(AdLoadResult result) {
		 adReady2 = true;
	 }

	    /**
	     * pendingAnswer must be non-null here. An empty string means no source word is selected,
	     * and the click does nothing.
	     */
	    void setAnswerClickListener(final LinearLayout layout,final int i) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pendingAnswer.equals("")) {
                	answeredCount   += 1;
                    if (answeredCount   >= groupSize)
                    	boardLayout2.setBackgroundResource(R.drawable.hnt);

                	SoundHelper.play(1);

                    answerViews[i].setText(pendingAnswer.toUpperCase());
                    // The source cell is hidden and disabled, and the target layout is disabled,
                    // so each word is placed once and each target takes one word.
                    letterViews[activeWordIndex].setVisibility(View.INVISIBLE);
                    letterViews[activeWordIndex].setEnabled(false);

                    layout.setEnabled(false);
                    pendingAnswer = "";
                }
            }
        });
    }
	 /**
	  * Counters and selections are reset before the per-level setup runs, so the setup starts from
	  * zero.
	  */
	 void startLevel( final int lvl){
		   	 hideAllCells();
		 currentLevel2 = lvl;

		 shuffleArray(rewardValues);
		 finished   = true;
         answeredCount   = 0;
         clickedCount   = 0;
         selectedCount   = 0;
         answerCount2   = 0;
         answered   = true;
         Arrays.fill(chosenValues, -1);
         Arrays.fill(revealedCounts, 0);
      	// scoreSlots becomes a shuffled permutation of 0 to tileCount-1 and must hold at least
      	// tileCount entries.
      	for (int i = 0; i < tileCount; i++) {
            scoreSlots[i] = i;
        }
      	shuffleArray(scoreSlots);
		// lvl must be a valid index into unlocked.
		unlocked[currentLevel2] = true;

		levelIdKey = getString(R.string.gam) + currentLevel2;
		// The saved level is keyed by the gam string plus the level id, and defaults to 1.
		currentLevel = prefs.getInt(levelIdKey, 1);

		// The resources gaminf<lvl> and gam<lvl> must exist, for example gaminf3 and gam3 when lvl
		// is 3.
		int resId = getResources().getIdentifier("gaminf"+currentLevel2, "string", getPackageName());
    	String answer = getResources().getString(resId);
    	infoText.setText(answer);
    	resId = getResources().getIdentifier("gam"+currentLevel2, "string", getPackageName());
    	answer = getResources().getString(resId);
    	levelNameText.setText(answer);

    	analytics.d(getString(R.string.main_level), getString(R.string.main_level)+"="+mainLevel+"  gam_id="+currentLevel2+" language= "+language+"cur_level="+currentLevel);

    	// Ids 0 to 12 each have their own setup. Any other id goes to the spin wheel with 13.
    	if(currentLevel2   == 0){
    			setupLevel()	 ;
    		 }else if
    	(currentLevel2   == 1){
     	    	loadLevel();
     		}else if(currentLevel2   == 2){
     				resetTiles();
     		}
    	else if(currentLevel2   == 3){
         	    	prepareBoard();
         	    	}
    	else if(currentLevel2   == 4)
   			loadWordViews();
    	else if(currentLevel2   == 5)
			configureLevel()	;
    	else if(currentLevel2   == 6)
		 				setupNameRound()	;
    	else if ( currentLevel2   == 7)
			 					setupEyeRound()	;
    	else if(       currentLevel2   == 8)
			 				setupImageRound()	;
    	else if (currentLevel2   == 9)
			 				setupWordRound()	;
    	else if (currentLevel2   == 10)
			 				loadTenWordRound()	;
    	else if ( currentLevel2   == 11)
			 				startEmojiRound()	;
    	else if (currentLevel2   == 12)
						startPairRound ()	;
    	else
							showSpinWheel (13);

		animationView    = (LottieAnimationView) findViewById(R.id.animlot);
		animationView.setAnimation(getString(R.string.done));
		animationView.g();

		LottieAnimationView	mchr    = (LottieAnimationView) findViewById(R.id.animlo2t);

		mchr.setAnimation("pulb.json");
     	    }

	 @Override
	 public void startTimer(){
		 // The task is kept in hideHintTask, the handle needed to remove it from uiHandler.
		 uiHandler.postDelayed(hideHintTask = new Runnable() {
		     @Override
		     public void run() {
		    	 // The exit panel appears only after startLevel has set finished, and only when
		    	 // not paused and not already shown.
		    	 if (!paused && !adShown && finished){
						GameSettings.showExit(WordGameActivity.this, backPanel);
		    	 }

		    	 // adShown is set even when the panel was skipped, so a later run of this task
		    	 // will not show it.
		    	 adShown = true;
		    	 hintImage.setImageResource(R.drawable.vpl);
		    	 }
		     }, delayMillis);
		 }

	 /**
	  * thisOperations must be 1 to 4. nextInt throws below 1, and a value above 4 indexes past
	  * upper. topRange and bottomRange must be positive.
	  */
	 void makeMathProblem(int thisOperations,  int place, int topRange, int bottomRange) {

		 String [] upper = {"+", "-", "×", "÷"};

		 int operator = random.nextInt(thisOperations);

	        // topNumber is from 5 to topRange+4, and bottomNumber is from 1 to bottomRange.
	        int topNumber = random.nextInt(topRange) + 5;
	        int bottomNumber = random.nextInt(bottomRange) + 1;

	     	// Multiplication halves both operands and adds one. For example, 12 and 7 become 7 and
	     	// 4, giving 28.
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
	        // This is integer division, so 13 ÷ 4 gives 3. Subtraction goes negative when
	        // bottomNumber is larger.
	        if (upper[operator].equals("÷")) {
	        	tempAnswer = (topNumber / bottomNumber);
	        }
	        String tempString = "";

	        	// The player must find the top number. It is masked as "?" for one digit or "??"
	        	// above 9, so 12 + 3 = 15 shows "?? + 3 = 15" and the stored answer is "12".
	        	tempString =  "? ";
	        	if(topNumber > 9 )
	        	tempString =  "?? ";

	       tempString =  tempString + "" +upper[operator] + " " +
	        		bottomNumber + " = " + tempAnswer;

	        answerViews3[place].setText(tempString);
	        answers[place]   = String.valueOf(topNumber);
            hintWords[place]   = ""+topNumber+" " + upper[operator] + " " +
	        		bottomNumber + " = " + tempAnswer;

	        answerViews3[place].setVisibility(View.VISIBLE);
	    }

	 void showTimeUpDialog() {

		 destroyDialog = new Dialog(WordGameActivity.this);
		 destroyDialog.getWindow().getAttributes().windowAnimations = R.style.popupdilaog;

		 destroyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 destroyDialog.getWindow().setBackgroundDrawable(
				 new ColorDrawable(android.graphics.Color.TRANSPARENT));
		 // The dialog is not cancelable, so the player must pick yes or no.
		 destroyDialog.setCancelable(false);

		 destroyDialog.setContentView(R.layout.plyvi223);
		 LinearLayout as = (LinearLayout) destroyDialog.findViewById(R.id.mline);
		 as.setVisibility(View.VISIBLE);
		 as.setBackgroundResource(R.drawable.sdialog);
		LinearLayout hnttit = (LinearLayout)  destroyDialog.findViewById(R.id.lntit);
		hnttit.setVisibility(View.VISIBLE);
		hnttit.setBackgroundResource(R.drawable.prcti);
		 LinearLayout lin = (LinearLayout)  destroyDialog.findViewById(R.id.bulint);
		lin.setVisibility(View.VISIBLE);

		TextView tit = (TextView)  destroyDialog.findViewById(R.id.tv_title);
		tit.setTypeface(typeface);
		tit.setText(R.string.timeup1);

		TextView mch = (TextView)  destroyDialog.findViewById(R.id.tv_mntext);
		mch.setText(getString(R.string.arp));
		mch.setTypeface(typeface);
		mch.setText(getString(R.string.timeup2));

		ImageView img = (ImageView)  destroyDialog.findViewById(R.id.rtivlog);
		img.setBackgroundResource(R.drawable.timeup);
		img.setVisibility(View.VISIBLE);

		Button yes = (Button)  destroyDialog.findViewById(R.id.bu_yes);
		yes.setTypeface(typeface);
		Button no = (Button)  destroyDialog.findViewById(R.id.bu_no);
	        no.setTypeface(typeface);
	        no.setText(getString(R.string.no));
	        yes.setText(getString(R.string.yes));
	        no.setBackgroundResource(R.drawable.twsta);
	         yes.setBackgroundResource(R.drawable.twsta);

	         yes.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	SoundHelper.play(1);

		        	// With a connection, a loaded rewarded ad is preferred and the interstitial is
		        	// the fallback. adRewardPending is set either way.
		        	if (GameSettings.hasInternet(WordGameActivity.this)) {
			        	  if (rewardedAd.isLoaded()) {
			        	rewardedAd.show();
			        	} else{
			        		interstitialAd.show();
			        	  }
			        	    adReady = true;
			        	    adShown2 = true;
			        	    hintImage.setImageResource(R.drawable.vpl2);

			        	  	adRewardPending = true;
		        	}else {
						Toast.makeText(WordGameActivity.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
						recreateActivity();
			        }

			        	 destroyDialog.dismiss();
			        }
			 });

			 no.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        SoundHelper.play(1);
			        	recreateActivity();

			            destroyDialog.dismiss();
			        }
			 });

			 // Showing a dialog on a finishing activity can throw BadTokenException.
			 if (!isFinishing()) {
				    destroyDialog.show();
				}
	 }
}
