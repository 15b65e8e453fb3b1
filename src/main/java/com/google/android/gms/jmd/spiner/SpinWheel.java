/*
 * Custom view for a prize wheel. The items are drawn as equal slices turned by angle, and
 * startRotation animates angle with a ValueAnimator so that each frame redraws through onDraw. The
 * winning item is chosen before the spin starts, and the end angle is computed so that this item's
 * slice centre stops under the pointer. The listener then receives that same item. items, angle
 * and listener are read both by drawing and by the animator callbacks.
 */
package com.google.android.gms.jmd.spiner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

/**
 * A wheel of items drawn as slices, with a pointer at the top. startRotation turns it and stops
 * with a randomly chosen slice under the pointer.
 */
public class SpinWheel extends View {

    public interface RotationListener<T> {
        void onRotationStart();

        void onRotationStop(T item);
    }

    /**
     * Slice i uses COLORS[i % 6], so with 7 items slices 0 and 6 share a colour and sit side by
     * side.
     */
    static final int[] COLORS = {0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFFB8C00};

    /**
     * setItems keeps the caller's list itself. An empty list draws only the pointer and makes
     * startRotation return at once without calling the listener.
     */
    List<String> items = new ArrayList<String>();
    RotationListener<String> listener;
    /**
     * Degrees clockwise from the 3 o'clock direction, where slice 0 starts. It grows during a spin
     * and is reduced mod 360 when the spin ends.
     */
    float angle = 0;
    /**
     * Picks the winning slice with nextInt(items.size()), so replacing this object fixes the
     * outcome.
     */
    Random random = new Random();
    /**
     * The paints, oval and path are reused on every draw instead of being allocated in onDraw.
     */
    Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF oval = new RectF();
    Path pointer = new Path();

    public SpinWheel(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
    }

    public SpinWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * The slices' text uses the app font (asset path in fontar).
     */
    public void setCustomFont(Context context) {
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontar)));
        invalidate();
    }

    public void setItems(List<String> list) {
        items = list;
        invalidate();
    }

    public void setOnRotationListener(RotationListener<String> rotationListener) {
        listener = rotationListener;
    }

    /**
     * Turns for duration ms, slowing down, and stops with a random item's slice under the pointer.
     * speed is the mean turn in degrees per 100 ms; slowdown / 10 is the deceleration factor.
     * Example: (60, 5000, 10) turns about 3000 degrees with the plain decelerate curve.
     */
    public void startRotation(int speed, int duration, int slowdown) {
        if (items.isEmpty()) {
            return;
        }
        final int chosen = random.nextInt(items.size());
        float slice = 360f / items.size();
        // The pointer is at 270 degrees (the top); the chosen slice's centre must end there.
        float target = angle + speed * duration / 100f;
        float want = 270 - (chosen + 0.5f) * slice;
        // Adds between 0 and just under 360 degrees so that target becomes congruent to want mod
        // 360; the second modulo turns Java's negative remainders positive. Example: 4 items,
        // chosen 1, angle 0, speed 60, duration 5000 give target 3000 and want 135. Then (135 -
        // 3000) % 360 = -345, plus 360 is 15, so target is 3015, which is 135 mod 360. Slice 1's
        // centre then sits at 135 + 135 = 270, under the pointer.
        target += ((want - target) % 360 + 360) % 360;

        // Starts from the current angle, so a new spin carries on from where the last one stopped.
        ValueAnimator animator = ValueAnimator.ofFloat(angle, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator(slowdown / 10f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onRotationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only shrinks the number. The drawing is unchanged, since the two angles differ
                // by whole turns.
                angle = angle % 360;
                if (listener != null) {
                    // chosen was captured when the spin began, so the reported item is the one the
                    // end angle was computed for.
                    listener.onRotationStop(items.get(chosen));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 400 x 300 view gives cx 200, cy 150, radius 0.9 * 150 = 135 and a text size
        // of 16.875.
        float radius = Math.min(cx, cy) * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 8);

        int count = items.size();
        for (int i = 0; i < count; i++) {
            float slice = 360f / count;
            float start = angle + i * slice;
            slicePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, slice, true, slicePaint);

            // The text runs from near the centre outwards along the middle of its slice.
            canvas.save();
            canvas.rotate(start + slice / 2, cx, cy);
            // The text starts a quarter radius out from the centre; adding a third of the text
            // size to y roughly centres it on the slice's middle line.
            canvas.drawText(items.get(i), cx + radius * 0.25f, cy + textPaint.getTextSize() / 3, textPaint);
            canvas.restore();
        }

        pointer.reset();
        // A triangle pointing down: its base lies radius/10 above the wheel's top edge and its tip
        // radius/8 inside it.
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        // slicePaint is reused for the pointer; the next draw sets its colour again for each
        // slice.
        slicePaint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, slicePaint);
    }
}
