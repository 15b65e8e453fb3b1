/*
 * Grants the milestone hint. It plays sound 7 and the confetti, blinks freeHintLayout in, swaps
 * the help image for the ghlp text, adds one hint and saves the new count. It then posts
 * WinMedalScoreStep 2500 ms later, passing itself so later steps can reach the sequence.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import dolabalm3rifa.breakgames.com.R;

/**
 * Help step of the milestone path, run 4500 ms after WinMedalStep.
 */
class WinMedalHintStep implements Runnable {
    final WinMedalStep medalStep;

    WinMedalHintStep(WinMedalStep medalStep) {
        this.medalStep = medalStep;
    }

    @Override
    public void run() {
        SoundPlayer.play(7);
        Animation blinkAnim = AnimationUtils.loadAnimation(medalStep.sequence.activity, R.anim.nbln);
        medalStep.sequence.confettiAnimation.playAnimation();
        medalStep.sequence.freeHintLayout.setVisibility(View.VISIBLE);
        medalStep.sequence.freeHintLayout.startAnimation(blinkAnim);
        // Looked up on the activity at each run rather than held by WinSequence.
        ImageView helpImage = medalStep.sequence.activity.findViewById(R.id.ivghp);
        // GONE takes the image out of the layout, so the text appears in its place.
        helpImage.setVisibility(View.GONE);
        TextView helpText = medalStep.sequence.activity.findViewById(R.id.tv_ghp);
        // The activity's typeface is applied here, since the text view is looked up fresh on each
        // run.
        helpText.setTypeface(medalStep.sequence.activity.typeface);
        helpText.setText(medalStep.sequence.activity.getString(R.string.ghlp));
        helpText.setVisibility(View.VISIBLE);
        // hintCount is raised before saveInt gets it, so the new count is saved under the help key.
        medalStep.sequence.activity.hintCount++;
        medalStep.sequence.activity.saveInt(
                medalStep.sequence.activity.getString(R.string.help),
                medalStep.sequence.activity.hintCount);
        // Each run of this step adds one hint, so the count rises by one every time the step is
        // posted.
        medalStep.sequence.activity.uiHandler.postDelayed(new WinMedalScoreStep(this), 2500);
    }
}
