/*
 * Tip-path counterpart of WinMedalScoreStep. It replays the confetti, scales in the score panel
 * with its sound, and posts WinButtonsStep. It reaches the views through bonusStep.sequence, one
 * link shorter than the chain on the medal path.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Same score panel as WinMedalScoreStep, but shown 1500 ms after the previous step, with 1500 ms
 * to the final one.
 */
class WinScoreStep implements Runnable {
    final WinBonusHintStep bonusStep;

    WinScoreStep(WinBonusHintStep bonusStep) {
        this.bonusStep = bonusStep;
    }

    @Override
    public void run() {
        bonusStep.sequence.confettiAnimation.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(
                bonusStep.sequence.activity, R.anim.scale_text);
        bonusStep.sequence.scoreLayout.startAnimation(scaleAnim);
        bonusStep.sequence.scoreLayout.setVisibility(View.VISIBLE);
        SoundPlayer.play(18);
        bonusStep.sequence.activity.uiHandler.postDelayed(new WinButtonsStep(this), 1500);
    }
}
