package com.google.android.gms.jmd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import dolabalm3rifa.breakgames.com.R;

/**
 * Help step of the milestone path, run 4500 ms after ga$e0$a.
 */
class ga$e0$a$b implements Runnable {
    final ga$e0$a this$2;

    ga$e0$a$b(ga$e0$a showAchievement) {
        this.this$2 = showAchievement;
    }

    @Override
    public void run() {
        SoundPlayer.play(7);
        Animation blinkAnim = AnimationUtils.loadAnimation(this$2.this$1.this$0, R.anim.nbln);
        this$2.this$1.val$t.playAnimation();
        this$2.this$1.val$v.setVisibility(View.VISIBLE);
        this$2.this$1.val$v.startAnimation(blinkAnim);
        // Looked up on the activity at each run rather than held by ga$e0.
        ImageView helpImage = this$2.this$1.this$0.findViewById(R.id.ivghp);
        helpImage.setVisibility(View.GONE);
        TextView helpText = this$2.this$1.this$0.findViewById(R.id.tv_ghp);
        helpText.setTypeface(this$2.this$1.this$0.typeface);
        helpText.setText(this$2.this$1.this$0.getString(R.string.ghlp));
        helpText.setVisibility(View.VISIBLE);
        // J is raised before O0 gets it, so O0 always sees the new count under the help key.
        this$2.this$1.this$0.hintCount++;
        this$2.this$1.this$0.saveInt(
                this$2.this$1.this$0.getString(R.string.help),
                this$2.this$1.this$0.hintCount);
        this$2.this$1.this$0.uiHandler.postDelayed(new ga$e0$a$b$a(this), 2500);
    }
}
