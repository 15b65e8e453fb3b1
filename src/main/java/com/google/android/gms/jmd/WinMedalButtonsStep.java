/*
 * Plays sound 19 and scales the win buttons into view. The shared views are reached through the
 * chain scoreStep, hintStep, medalStep and sequence, in which each step holds the step that posted
 * it.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Final step of the milestone path, about 12500 ms after WinSequence ran; nothing further is
 * posted.
 */
class WinMedalButtonsStep implements Runnable {
    final WinMedalScoreStep scoreStep;

    WinMedalButtonsStep(WinMedalScoreStep scoreStep) {
        this.scoreStep = scoreStep;
    }

    @Override
    public void run() {
        SoundPlayer.play(19);
        Animation scaleAnim = AnimationUtils.loadAnimation(
                scoreStep.hintStep.medalStep.sequence.activity, R.anim.scale_text);
        // Uses the same buttonsLayout as the non-milestone path, only with a different sound.
        scoreStep.hintStep.medalStep.sequence.buttonsLayout.setVisibility(View.VISIBLE);
        scoreStep.hintStep.medalStep.sequence.buttonsLayout.startAnimation(scaleAnim);
    }
}
