// Stand-in for a particle-effect library's particle system: oneShot throws that many images of
// the drawable out of the view's centre (random direction, speed, scale and spin within the set
// ranges), fades them out near the end and removes them after the time to live.
package com.google.android.gms.jmd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleBurst {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableId;
    private final long ttl;
    private final Random random = new Random();
    private float minScale = 1f, maxScale = 1f;
    private float minSpeed, maxSpeed;
    private float minRotationSpeed, maxRotationSpeed;
    private long fadeOut;
    private Interpolator fadeInterpolator = new LinearInterpolator();

    public ParticleBurst(Activity activity, int maxParticles, int drawableId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableId = drawableId;
        this.ttl = timeToLive;
    }

    public void setScaleRange(float min, float max) {
        minScale = min;
        maxScale = max;
    }

    /** speeds in dp per millisecond */
    public void setSpeedRange(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
    }

    /** degrees per second */
    public void setRotationSpeedRange(float min, float max) {
        minRotationSpeed = min;
        maxRotationSpeed = max;
    }

    /** fade to transparent over the last millisBeforeEnd of each particle's life */
    public void setFadeOut(long millisBeforeEnd, Interpolator interpolator) {
        fadeOut = millisBeforeEnd;
        fadeInterpolator = interpolator;
    }

    public void oneShot(View emitter, int count) {
        final ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] at = new int[2];
        int[] parentAt = new int[2];
        emitter.getLocationInWindow(at);
        parent.getLocationInWindow(parentAt);
        float cx = at[0] - parentAt[0] + emitter.getWidth() / 2f;
        float cy = at[1] - parentAt[1] + emitter.getHeight() / 2f;
        float density = activity.getResources().getDisplayMetrics().density;
        Drawable drawable = activity.getResources().getDrawable(drawableId, activity.getTheme());
        float halfW = Math.max(drawable.getIntrinsicWidth(), 0) / 2f;
        float halfH = Math.max(drawable.getIntrinsicHeight(), 0) / 2f;

        int n = Math.min(count, maxParticles);
        final List<ImageView> views = new ArrayList<>();
        final float[] vx = new float[n], vy = new float[n], spin = new float[n], turn = new float[n];
        for (int i = 0; i < n; i++) {
            ImageView view = new ImageView(activity);
            view.setImageResource(drawableId);
            float scale = minScale + random.nextFloat() * (maxScale - minScale);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(cx - halfW);
            view.setTranslationY(cy - halfH);
            double angle = random.nextDouble() * 2 * Math.PI;
            float speed = (minSpeed + random.nextFloat() * (maxSpeed - minSpeed)) * density;
            vx[i] = (float) Math.cos(angle) * speed;
            vy[i] = (float) Math.sin(angle) * speed;
            spin[i] = minRotationSpeed + random.nextFloat() * (maxRotationSpeed - minRotationSpeed);
            turn[i] = random.nextFloat() * 360f;
            view.setRotation(turn[i]);
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            views.add(view);
        }

        final float startX = cx - halfW, startY = cy - halfH;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, ttl);
        animator.setDuration(ttl);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float alpha = 1f;
            long fadeStart = ttl - fadeOut;
            if (fadeOut > 0 && t > fadeStart) {
                alpha = 1f - fadeInterpolator.getInterpolation(Math.min(1f, (t - fadeStart) / fadeOut));
            }
            for (int i = 0; i < views.size(); i++) {
                ImageView view = views.get(i);
                view.setTranslationX(startX + vx[i] * t);
                view.setTranslationY(startY + vy[i] * t);
                view.setRotation(turn[i] + spin[i] * t / 1000f);
                view.setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (ImageView view : views) {
                    parent.removeView(view);
                }
            }
        });
        animator.start();
    }
}
