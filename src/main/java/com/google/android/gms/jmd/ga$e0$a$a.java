package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dolabalm3rifa.breakgames.com.R;

class ga$e0$a$a implements Runnable {
    final ga$e0$a this$2;

    ga$e0$a$a(ga$e0$a showAchievement) {
        this.this$2 = showAchievement;
    }

    @Override
    public void run() {
        // For U1 = 3 the looked-up name is the gam string followed by 3.
        String stringName = this$2.this$1.this$0.getString(R.string.gam)
                + this$2.this$1.this$0.currentLevel2;
        // getIdentifier returns 0 for an unknown name and getString(0) throws, so every U1 reached
        // needs a matching string resource.
        int resId = this$2.this$1.this$0.getResources().getIdentifier(
                stringName, "string", this$2.this$1.this$0.getPackageName());
        final String text = this$2.this$1.this$0.getResources().getString(resId);
        Animation scaleAnim = AnimationUtils.loadAnimation(
                this$2.this$1.this$0, R.anim.scale_text);
        this$2.this$1.val$p.startAnimation(scaleAnim);
        this$2.this$1.val$p.setVisibility(View.VISIBLE);
        this$2.this$1.this$0.uiHandler.postDelayed(
                new ga$e0$a$a$a(this, text), 500);
    }
}
