/*
 * Starts the level-end display: it shows an explosion and turning rays, then picks one of two
 * timed chains by the activity's currentLevel. The views and animation given to the constructor
 * are kept in final fields. Every later step reads them through its back reference, so all the
 * steps of one win act on the same views and the same uiHandler.
 */
package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import dolabalm3rifa.breakgames.com.R;

/**
 * First step of the level-end sequence. Each later step is a Runnable posted on the activity's
 * uiHandler with postDelayed and reaches the views held here.
 */
class WinSequence implements Runnable {
    /**
     * Gives the uiHandler that every step posts to, plus currentLevel and roundId, which choose
     * the path and the texts.
     */
    final ga activity;
    final ImageView explosionView;
    final ImageView raysView;
    /**
     * Passed in already loaded and started on raysView in run.
     */
    final Animation raysAnimation;
    /**
     * Each view below is changed by a later step: shareButton and medalIcon in WinMedalStep,
     * noteText in WinMedalTitleStep, scoreLayout in both score steps.
     */
    final TextView messageText;
    final ImageView medalIcon;
    final Button shareButton;
    final LottieAnimationView winAnimation;
    final LottieAnimationView confettiAnimation;
    final TextView noteText;
    final LinearLayout freeHintLayout;
    final LinearLayout scoreLayout;
    final LinearLayout buttonsLayout;

    WinSequence(
            ga activity,
            ImageView explosionView,
            ImageView raysView,
            Animation raysAnimation,
            TextView messageText,
            ImageView medalIcon,
            Button shareButton,
            LottieAnimationView winAnimation,
            LottieAnimationView confettiAnimation,
            TextView noteText,
            LinearLayout freeHintLayout,
            LinearLayout scoreLayout,
            LinearLayout buttonsLayout) {
        this.activity = activity;
        this.explosionView = explosionView;
        this.raysView = raysView;
        this.raysAnimation = raysAnimation;
        this.messageText = messageText;
        this.medalIcon = medalIcon;
        this.shareButton = shareButton;
        this.winAnimation = winAnimation;
        this.confettiAnimation = confettiAnimation;
        this.noteText = noteText;
        this.freeHintLayout = freeHintLayout;
        this.scoreLayout = scoreLayout;
        this.buttonsLayout = buttonsLayout;
    }

    @Override
    public void run() {
        activity.explode(explosionView);
        explosionView.setVisibility(View.VISIBLE);
        explosionView.setBackgroundResource(R.drawable.exp);
        AnimationUtils.loadAnimation(activity, R.anim.btrans);
        raysView.setBackgroundResource(R.drawable.ray1);
        // The animation starts before the view turns visible, so it is already running on the
        // first frame that draws the rays.
        raysView.startAnimation(raysAnimation);
        raysView.setVisibility(View.VISIBLE);
        // Milestone levels show an achievement, all others go straight to the tip
        if (activity.currentLevel == 10 || activity.currentLevel == 25
                || activity.currentLevel == 50 || activity.currentLevel == 75
                || activity.currentLevel == 100) {
            // Milestone path: WinMedalStep runs after 3000 ms and its last panel appears about
            // 3000 + 4500 + 2500 + 2500 = 12500 ms from now. The tip path ends after about 5000 ms.
            activity.uiHandler.postDelayed(new WinMedalStep(this), 3000);
        } else {
            // Every other level, including 0 or a negative value, takes this path.
            activity.uiHandler.postDelayed(new WinBonusHintStep(this), 2000);
        }
    }
}
