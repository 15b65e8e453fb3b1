/*
 * Second step of the milestone text chain, run 500 ms after WinMedalStep. It shows the message
 * text that was set there, with a scale animation, and looks up a per-round string by a name built
 * at run time. The resolved text is handed to WinMedalTitleStep through its constructor, and that
 * step is posted 500 ms later.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

class WinMedalTextStep implements Runnable {
    final WinMedalStep medalStep;

    WinMedalTextStep(WinMedalStep medalStep) {
        this.medalStep = medalStep;
    }

    @Override
    public void run() {
        // For roundId = 3 the looked-up name is the gam string followed by 3.
        String stringName = medalStep.sequence.activity.getString(R.string.gam)
                + medalStep.sequence.activity.roundId;
        // getIdentifier returns 0 for an unknown name and getString(0) throws, so every roundId
        // reached needs a matching string resource.
        int resId = medalStep.sequence.activity.getResources().getIdentifier(
                stringName, "string", medalStep.sequence.activity.getPackageName());
        final String text = medalStep.sequence.activity.getResources().getString(resId);
        Animation scaleAnim = AnimationUtils.loadAnimation(
                medalStep.sequence.activity, R.anim.scale_text);
        medalStep.sequence.messageText.startAnimation(scaleAnim);
        medalStep.sequence.messageText.setVisibility(View.VISIBLE);
        // The string was resolved above, so a missing resource throws here before the title step
        // is ever posted.
        medalStep.sequence.activity.uiHandler.postDelayed(
                new WinMedalTitleStep(this, text), 500);
    }
}
