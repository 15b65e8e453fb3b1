package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Final step of the milestone path, about 12500 ms after ga$e0 ran; nothing further is posted.
 */
class ga$e0$a$b$a$a implements Runnable {
    final ga$e0$a$b$a this$4;

    ga$e0$a$b$a$a(ga$e0$a$b$a showHelpStep) {
        this.this$4 = showHelpStep;
    }

    @Override
    public void run() {
        SoundPlayer.play(19);
        Animation scaleAnim = AnimationUtils.loadAnimation(
                this$4.this$3.this$2.this$1.this$0, R.anim.scale_text);
        this$4.this$3.this$2.this$1.val$x.setVisibility(View.VISIBLE);
        this$4.this$3.this$2.this$1.val$x.startAnimation(scaleAnim);
    }
}
