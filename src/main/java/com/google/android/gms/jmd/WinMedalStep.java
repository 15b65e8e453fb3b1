/*
 * Runs on the uiHandler when WinSequence sees a milestone level, and fills that sequence's shared
 * views with the medal for the level. It then starts two timed chains: WinMedalTextStep then
 * WinMedalTitleStep for the text, and WinMedalHintStep then WinMedalScoreStep then
 * WinMedalButtonsStep for the panels. Every later step keeps a reference back to this one and
 * reaches the views through it, so both chains work on one screen.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Milestone step: swaps the achievement icon and text, then schedules the string reveal and the
 * help panels.
 */
class WinMedalStep implements Runnable {
    /**
     * Shared by both chains: the steps read their views and the activity from it.
     */
    final WinSequence sequence;

    WinMedalStep(WinSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void run() {
        // Hidden before its text changes; WinMedalTextStep shows it again with an animation 500 ms
        // later.
        sequence.messageText.setVisibility(View.INVISIBLE);
        // The cases match the five values WinSequence checks before posting this step; any other
        // value leaves icon and text unchanged.
        switch (sequence.activity.currentLevel) {
            case 10:
                sequence.medalIcon.setImageResource(R.drawable.ac1);
                sequence.messageText.setText(
                        sequence.activity.getString(R.string.achive1));
                break;
            case 25:
                sequence.medalIcon.setImageResource(R.drawable.ac2);
                sequence.messageText.setText(
                        sequence.activity.getString(R.string.achive2));
                break;
            case 50:
                sequence.medalIcon.setImageResource(R.drawable.ac3);
                sequence.messageText.setText(
                        sequence.activity.getString(R.string.achive3));
                break;
            case 75:
                sequence.medalIcon.setImageResource(R.drawable.ac4);
                sequence.messageText.setText(
                        sequence.activity.getString(R.string.achive4));
                break;
            case 100:
                sequence.medalIcon.setImageResource(R.drawable.ac5);
                sequence.messageText.setText(
                        sequence.activity.getString(R.string.achive5));
                break;
        }
        // The share button is made visible at the start of the medal display, before any of the
        // posted steps run.
        sequence.shareButton.setVisibility(View.VISIBLE);
        SoundPlayer.play(17);
        // The win animation and explosion are hidden, so of the earlier effects only the rays stay
        // under the medal icon and the confetti.
        sequence.winAnimation.setVisibility(View.INVISIBLE);
        sequence.explosionView.setVisibility(View.INVISIBLE);
        sequence.confettiAnimation.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(sequence.activity, R.anim.scale_text);
        sequence.medalIcon.startAnimation(scaleAnim);
        sequence.medalIcon.setVisibility(View.VISIBLE);
        // Both delays count from this call, so the help step at 4500 ms comes 4000 ms after the
        // text step.
        sequence.activity.uiHandler.postDelayed(new WinMedalTextStep(this), 500);
        sequence.activity.uiHandler.postDelayed(new WinMedalHintStep(this), 4500);
    }
}
