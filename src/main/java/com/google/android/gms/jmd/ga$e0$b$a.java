package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Same tip panel as ga$e0$a$b$a, but shown 1500 ms after the previous step, with 1500 ms to the
 * final one.
 */
class ga$e0$b$a implements Runnable {
    final ga$e0$b this$2;

    ga$e0$b$a(ga$e0$b showTip) {
        this.this$2 = showTip;
    }

    @Override
    public void run() {
        this$2.this$1.val$t.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(
                this$2.this$1.this$0, R.anim.scale_text);
        this$2.this$1.val$w.startAnimation(scaleAnim);
        this$2.this$1.val$w.setVisibility(View.VISIBLE);
        SoundPlayer.play(18);
        this$2.this$1.this$0.uiHandler.postDelayed(new ga$e0$b$a$a(this), 1500);
    }
}
