package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

/**
 * Milestone step: swaps the achievement icon and text, then schedules the string reveal and the
 * help panels.
 */
class ga$e0$a implements Runnable {
    final ga$e0 this$1;

    ga$e0$a(ga$e0 explodeRunnable) {
        this.this$1 = explodeRunnable;
    }

    @Override
    public void run() {
        // Hidden before its text changes; ga$e0$a$a shows it again with an animation 500 ms later.
        this$1.val$p.setVisibility(View.INVISIBLE);
        // The cases match the five values ga$e0 checks before posting this step; any other value
        // leaves icon and text unchanged.
        switch (this$1.this$0.currentLevel) {
            case 10:
                this$1.val$q.setImageResource(R.drawable.ac1);
                this$1.val$p.setText(
                        this$1.this$0.getString(R.string.achive1));
                break;
            case 25:
                this$1.val$q.setImageResource(R.drawable.ac2);
                this$1.val$p.setText(
                        this$1.this$0.getString(R.string.achive2));
                break;
            case 50:
                this$1.val$q.setImageResource(R.drawable.ac3);
                this$1.val$p.setText(
                        this$1.this$0.getString(R.string.achive3));
                break;
            case 75:
                this$1.val$q.setImageResource(R.drawable.ac4);
                this$1.val$p.setText(
                        this$1.this$0.getString(R.string.achive4));
                break;
            case 100:
                this$1.val$q.setImageResource(R.drawable.ac5);
                this$1.val$p.setText(
                        this$1.this$0.getString(R.string.achive5));
                break;
        }
        this$1.val$r.setVisibility(View.VISIBLE);
        SoundPlayer.play(17);
        this$1.val$s.setVisibility(View.INVISIBLE);
        this$1.val$m.setVisibility(View.INVISIBLE);
        this$1.val$t.playAnimation();
        Animation scaleAnim = AnimationUtils.loadAnimation(this$1.this$0, R.anim.scale_text);
        this$1.val$q.startAnimation(scaleAnim);
        this$1.val$q.setVisibility(View.VISIBLE);
        // Both delays count from this call, so the help step at 4500 ms comes 4000 ms after the
        // text step.
        this$1.this$0.uiHandler.postDelayed(new ga$e0$a$a(this), 500);
        this$1.this$0.uiHandler.postDelayed(new ga$e0$a$b(this), 4500);
    }
}
