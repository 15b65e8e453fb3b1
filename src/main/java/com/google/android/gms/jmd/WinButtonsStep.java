/*
 * Shows the win buttons: plays sound 20 and scales buttonsLayout into view. It reaches the shared
 * views through scoreStep and its bonusStep, and posts no further step.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Final step of the non-milestone path, 2000 + 1500 + 1500 = 5000 ms after WinSequence ran.
 */
class WinButtonsStep implements Runnable {
    final WinScoreStep scoreStep;

    WinButtonsStep(WinScoreStep scoreStep) {
        this.scoreStep = scoreStep;
    }

    @Override
    public void run() {
        SoundPlayer.play(20);
        Animation scaleAnim = AnimationUtils.loadAnimation(scoreStep.bonusStep.sequence.activity, R.anim.scale_text);
        // The layout is made visible before the animation starts, so the scale-in is seen.
        scoreStep.bonusStep.sequence.buttonsLayout.setVisibility(View.VISIBLE);
        scoreStep.bonusStep.sequence.buttonsLayout.startAnimation(scaleAnim);
    }
}
