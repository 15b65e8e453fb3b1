package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Shows the tip layout 2500 ms after the help step and posts the final step 2500 ms later.
 */
class ga$e0$a$b$a implements Runnable {
    final ga$e0$a$b this$3;

    ga$e0$a$b$a(ga$e0$a$b showHelp) {
        this.this$3 = showHelp;
    }

    @Override
    public void run() {
        this$3.this$2.this$1.val$t.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(this$3.this$2.this$1.this$0, R.anim.scale_text);
        this$3.this$2.this$1.val$w.startAnimation(scaleAnim);
        this$3.this$2.this$1.val$w.setVisibility(View.VISIBLE);
        SoundPlayer.play(18);
        this$3.this$2.this$1.this$0.uiHandler.postDelayed(new ga$e0$a$b$a$a(this), 2500);
    }
}
