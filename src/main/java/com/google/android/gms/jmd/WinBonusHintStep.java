/*
 * Second step of the non-milestone win path. On a level that is a multiple of ten, it plays sound
 * 21, scales in noteText with gain_help and the level number, and plays the confetti. It then
 * always posts WinScoreStep 1500 ms later, passing itself so later steps reach the sequence
 * through bonusStep.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

class WinBonusHintStep implements Runnable {
    final WinSequence sequence;

    WinBonusHintStep(WinSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        // True for every multiple of ten, including 0. For example, mainLevel = 20 shows gain_help
        // followed by 20.
        if (sequence.activity.mainLevel % 10 == 0) {
            SoundPlayer.play(21);
            Animation scaleAnim = AnimationUtils.loadAnimation(sequence.activity, R.anim.scale_text);
            // The level number is appended straight after the string, with no separator added
            // here.
            sequence.noteText.setText(
                    sequence.activity.getString(R.string.gain_help)
                            + sequence.activity.mainLevel);
            sequence.noteText.setVisibility(View.VISIBLE);
            sequence.noteText.startAnimation(scaleAnim);
            sequence.confettiAnimation.playAnimation();
        }
        // Posted whether or not the message above was shown.
        sequence.activity.uiHandler.postDelayed(new WinScoreStep(this), 1500);
    }
}
