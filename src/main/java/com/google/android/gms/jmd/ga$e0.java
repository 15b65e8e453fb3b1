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
 * First step of the level-end sequence. Each later step is a Runnable posted on B with postDelayed
 * and reaches the views held here.
 */
class ga$e0 implements Runnable {
    final ga this$0;
    final ImageView val$m;
    final ImageView val$n;
    final Animation val$o;
    final TextView val$p;
    final ImageView val$q;
    final Button val$r;
    final LottieAnimationView val$s;
    final LottieAnimationView val$t;
    final TextView val$u;
    final LinearLayout val$v;
    final LinearLayout val$w;
    final LinearLayout val$x;

    ga$e0(
            ga activity,
            ImageView flashView,
            ImageView rayView,
            Animation rayAnimation,
            TextView achievementText,
            ImageView achievementIcon,
            Button continueButton,
            LottieAnimationView burstView,
            LottieAnimationView lottieView,
            TextView tipText,
            LinearLayout helpLayout,
            LinearLayout tipLayout,
            LinearLayout tipEndLayout) {
        this.this$0 = activity;
        this.val$m = flashView;
        this.val$n = rayView;
        this.val$o = rayAnimation;
        this.val$p = achievementText;
        this.val$q = achievementIcon;
        this.val$r = continueButton;
        this.val$s = burstView;
        this.val$t = lottieView;
        this.val$u = tipText;
        this.val$v = helpLayout;
        this.val$w = tipLayout;
        this.val$x = tipEndLayout;
    }

    @Override
    public void run() {
        this$0.explode(val$m);
        val$m.setVisibility(View.VISIBLE);
        val$m.setBackgroundResource(R.drawable.exp);
        AnimationUtils.loadAnimation(this$0, R.anim.btrans);
        val$n.setBackgroundResource(R.drawable.ray1);
        val$n.startAnimation(val$o);
        val$n.setVisibility(View.VISIBLE);
        // Milestone levels show an achievement, all others go straight to the tip
        if (this$0.currentLevel == 10 || this$0.currentLevel == 25
                || this$0.currentLevel == 50 || this$0.currentLevel == 75
                || this$0.currentLevel == 100) {
            // Milestone path: ga$e0$a runs after 3000 ms and its last panel appears about 3000 +
            // 4500 + 2500 + 2500 = 12500 ms from now. The tip path ends after about 5000 ms.
            this$0.uiHandler.postDelayed(new ga$e0$a(this), 3000);
        } else {
            this$0.uiHandler.postDelayed(new ga$e0$b(this), 2000);
        }
    }
}
