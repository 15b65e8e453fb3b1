package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

class ga$e0$b implements Runnable {
    final ga$e0 this$1;

    ga$e0$b(ga$e0 explodeRunnable) {
        this.this$1 = explodeRunnable;
    }

    @Override
    public void run() {
        // True for every multiple of ten, including 0. For example, V1 = 20 shows gain_help
        // followed by 20.
        if (this$1.this$0.mainLevel % 10 == 0) {
            SoundPlayer.play(21);
            Animation scaleAnim = AnimationUtils.loadAnimation(this$1.this$0, R.anim.scale_text);
            this$1.val$u.setText(
                    this$1.this$0.getString(R.string.gain_help)
                            + this$1.this$0.mainLevel);
            this$1.val$u.setVisibility(View.VISIBLE);
            this$1.val$u.startAnimation(scaleAnim);
            this$1.val$t.playAnimation();
        }
        // Posted whether or not the message above was shown.
        this$1.this$0.uiHandler.postDelayed(new ga$e0$b$a(this), 1500);
    }
}
