/*
 * Fourth timed step of the milestone path: it replays the confetti, scales the score panel in with
 * its sound, and hands off to WinMedalButtonsStep. It reaches every view through the chain
 * hintStep.medalStep.sequence, so it always acts on the views of the WinSequence that started the
 * chain.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Shows the score panel 2500 ms after the hint step and posts the final step 2500 ms later.
 */
class WinMedalScoreStep implements Runnable {
    final WinMedalHintStep hintStep;

    WinMedalScoreStep(WinMedalHintStep hintStep) {
        this.hintStep = hintStep;
    }

    @Override
    public void run() {
        hintStep.medalStep.sequence.confettiAnimation.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(hintStep.medalStep.sequence.activity, R.anim.scale_text);
        hintStep.medalStep.sequence.scoreLayout.startAnimation(scaleAnim);
        hintStep.medalStep.sequence.scoreLayout.setVisibility(View.VISIBLE);
        SoundPlayer.play(18);
        hintStep.medalStep.sequence.activity.uiHandler.postDelayed(new WinMedalButtonsStep(this), 2500);
    }
}
