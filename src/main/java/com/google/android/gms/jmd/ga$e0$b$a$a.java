package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Final step of the non-milestone path, 2000 + 1500 + 1500 = 5000 ms after ga$e0 ran.
 */
class ga$e0$b$a$a implements Runnable {
    final ga$e0$b$a this$3;

    ga$e0$b$a$a(ga$e0$b$a showTipStep) {
        this.this$3 = showTipStep;
    }

    @Override
    public void run() {
        SoundPlayer.play(20);
        Animation scaleAnim = AnimationUtils.loadAnimation(this$3.this$2.this$1.this$0, R.anim.scale_text);
        this$3.this$2.this$1.val$x.setVisibility(View.VISIBLE);
        this$3.this$2.this$1.val$x.startAnimation(scaleAnim);
    }
}
