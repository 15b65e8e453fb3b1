/*
 * Builds the note line from the gametitle string and the round text that WinMedalTextStep
 * resolved, then shows it with a scale animation. It ends the text chain: nothing is posted from
 * here.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Last part of the string reveal, run 1000 ms after the milestone step.
 */
class WinMedalTitleStep implements Runnable {
    final WinMedalTextStep textStep;
    /**
     * Already resolved, so this step does no resource lookup of its own.
     */
    final String roundName;

    WinMedalTitleStep(WinMedalTextStep textStep, String roundName) {
        this.textStep = textStep;
        this.roundName = roundName;
    }

    @Override
    public void run() {
        Animation scaleAnim = AnimationUtils.loadAnimation(
                textStep.medalStep.sequence.activity, R.anim.scale_text);
        // The view is made visible before its text is set, and the animation starts only after the
        // final text is in place.
        textStep.medalStep.sequence.noteText.setVisibility(View.VISIBLE);
        // The text from WinMedalTextStep is appended to gametitle with no separator added here.
        textStep.medalStep.sequence.noteText.setText(
                textStep.medalStep.sequence.activity.getString(R.string.gametitle)
                        + roundName);
        textStep.medalStep.sequence.noteText.startAnimation(scaleAnim);
    }
}
