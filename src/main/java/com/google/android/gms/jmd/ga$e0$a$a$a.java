package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Last part of the string reveal, run 1000 ms after the milestone step.
 */
class ga$e0$a$a$a implements Runnable {
    final ga$e0$a$a this$3;
    final String val$m;

    ga$e0$a$a$a(ga$e0$a$a animateString, String message) {
        this.this$3 = animateString;
        this.val$m = message;
    }

    @Override
    public void run() {
        Animation scaleAnim = AnimationUtils.loadAnimation(
                this$3.this$2.this$1.this$0, R.anim.scale_text);
        this$3.this$2.this$1.val$u.setVisibility(View.VISIBLE);
        // The text from ga$e0$a$a is appended to gametitle with no separator added here.
        this$3.this$2.this$1.val$u.setText(
                this$3.this$2.this$1.this$0.getString(R.string.gametitle)
                        + val$m);
        this$3.this$2.this$1.val$u.startAnimation(scaleAnim);
    }
}
