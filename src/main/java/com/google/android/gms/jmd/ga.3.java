package com.google.android.gms.jmd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ga extends Activity implements yv1 {

    int a1, Y0, k0;
    /**
     * q is sized from m when the fields are set up, so m must be declared and set before q;
     * raising m later does not grow q.
     */
    int n1,m = 35;
    private LinearLayout g0;
    int z, m0;
    private LinearLayout f0;
    LinearLayout h0, i0, s1;
    String[] y;
    TextView I;

    TextView[] q = new TextView[m];
    /**
     * ui msg handler
     */
    Handler B = new Handler();
    /**
     * The Handler is created on the thread that builds the activity, so posted tasks run on that
     * thread.
     */
    boolean K = true, O0;
    Random N = new Random();
    String[] O;
    boolean R,  j0;
    String[] p1;
    int[] e1;
    TextView[] l1;
    GridView q0;
    boolean Q2;
    TextView[] X0;
    TextView[] m1;
    ImageView h1, s2;
    long P0;

    /**
     * The answer O[0] is the first three entries of e1, for example "012" if e1 stayed in order.
     * Each clue row below reuses only e1[0..7], and the last row uses e1[4..6], none of which are
     * in the answer.
     */
    void i0() {
        n1 = 3;
        e1 = new int[10];
        a1 = 3;
        Y0 = 4;
        k0 = 1;
        X0[0].setVisibility(View.VISIBLE);

        for (int x = 0; x < e1.length; x++) {
            e1[x] = x;
        }
        q0(e1);
        // Three dots are appended to whatever X0[0] already shows, so each call adds three more.
        for (int x = 0; x < n1; x++) {
            String i = X0[0].getText().toString();
            X0[0].setText(i + getString(dolabalm3rifa.breakgames.com.R.string.dott));
        }


        O[0] = "" + e1[0] + e1[1] + e1[2];
        // There are six clue rows, so m1 and l1 need at least six entries.
        int[] y2 = {0, 1, 2, 3, 4, 5};
        q0(y2);
        String o;

        if (y())
            o = "" + e1[1] + e1[4] + e1[5];
        else
            o = "" + e1[5] + e1[4] + e1[1];

        m1[y2[0]].setText(o);
        l1[y2[0]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumfalse));

        if (y())
            o = "" + e1[2] + e1[5] + e1[7];
        else
            o = "" + e1[5] + e1[2] + e1[4];
        m1[y2[1]].setText(o);
        l1[y2[1]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumfalse));

        if (y())
            o = "" + e1[0] + e1[5] + e1[7];
        else
            o = "" + e1[0] + e1[4] + e1[7];
        m1[y2[2]].setText(o);
        l1[y2[2]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumtrue));


        if (y())
            o = "" + e1[6] + e1[2] + e1[1];
        else
            o = "" + e1[1] + e1[2] + e1[6];
        m1[y2[3]].setText(o);
        l1[y2[3]].setText(getString(dolabalm3rifa.breakgames.com.R.string.twonumfalse));

        if (y())
            o = "" + e1[6] + e1[4] + e1[2];
        else
            o = "" + e1[6] + e1[1] + e1[4];

        m1[y2[4]].setText(o);
        l1[y2[4]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onenumtrue));

        o = "" + e1[5] + e1[4] + e1[6];

        m1[y2[5]].setText(o);
        l1[y2[5]].setText(getString(dolabalm3rifa.breakgames.com.R.string.nonumtrue));
    }



    void j0() {
        n1 = 3;
        e1 = new int[10];
        a1 = 3;
        Y0 = 4;
        O[0] = y[z+1];
        k0 = 1;
        X0[0].setVisibility(View.VISIBLE);

        // Before q0 runs, e1 holds 0..9, so each entry is a valid index into q, which has 35
        // slots.
        for (int x = 0; x < e1.length; x++) {
            e1[x] = x;
        }
        q0(e1);
        for (int x = 0; x < n1; x++) {
            String i = X0[0].getText().toString();
            X0[0].setText(i + getString(dolabalm3rifa.breakgames.com.R.string.dott));
        }

        String st;
        if (Q2) {
            st = getString(dolabalm3rifa.breakgames.com.R.string.extra_gam4_en);

        } else {
            st = getString(dolabalm3rifa.breakgames.com.R.string.extra_gam4_ar);

        }


        // letters already in the answer are not offered as extra letters
        for (int x = 0; x < O[0].length(); x++) {
            st = st.replace(Character.toString(O[0].charAt(x)), "");
        }
        Log.e("testt",st);
        // The extra letters are a suffix of st starting at offset 0..5. word must reach 10
        // characters, or charAt below throws.
        String extra = st.substring(N.nextInt(6));
        String word = y[z+1] + extra;
        String o;

        q0(e1);
        // Only the first ten slots of q get a letter here. Slots the K check rejects are hidden
        // afterwards.
        for (int x = 0; x < 10; x++) {
            p1[x] = Character.toString(word.charAt(x)).toUpperCase();
            q[e1[x]].setText(p1[x].toUpperCase());
        }

        int[] y2 = {0, 1, 2, 3, 4, 5};
        q0(y2);

        if (y())
            o = "" + p1[1] + "-" + p1[5] + "-" + p1[4] + "";
        else
            o = "" + p1[6] + "-" + p1[5] + "-" + p1[1];
        m1[y2[0]].setText(o);
        l1[y2[0]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onefalse));

        if (y())
            o = "" + p1[4] + "-" + p1[2] + "-" + p1[5];
        else
            o = "" + p1[2] + "-" + p1[6] + "-" + p1[5];
        m1[y2[1]].setText(o);
        l1[y2[1]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onefalse));

        if (y())
            o = "" + p1[0] + "-" + p1[4] + "-" + p1[6];
        else
            o = "" + p1[0] + "-" + p1[4] + "-" + p1[7];
        m1[y2[2]].setText(o);
        l1[y2[2]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onetrue));


        if (y())
            o = "" + p1[2] + "-" + p1[6] + "-" + p1[1];
        else
            o = "" + p1[1] + "-" + p1[2] + "-" + p1[7];
        m1[y2[3]].setText(o);
        l1[y2[3]].setText(getString(dolabalm3rifa.breakgames.com.R.string.twofalse));

        if (y())
            o = "" + p1[6] + "-" + p1[7] + "-" + p1[2];
        else
            o = "" + p1[4] + "-" + p1[6] + "-" + p1[2];

        m1[y2[4]].setText(o);
        l1[y2[4]].setText(getString(dolabalm3rifa.breakgames.com.R.string.onetrue));

        if (y())
            o = "" + p1[4] + "-" + p1[5] + "-" + p1[6];
        else
            o = "" + p1[6] + "-" + p1[5] + "-" + p1[7];

        m1[y2[5]].setText(o);
        l1[y2[5]].setText(getString(dolabalm3rifa.breakgames.com.R.string.nonetrue));

        for (int x = 0; x < m; x++) {
            if (!K(q[x])) {
                q[x].setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void k0() {

    }

    /**
     * show a message, and 2.5 s later set {@link #O0} and store the time in seconds in {@link #P0}.
     *
     * @param message text to display
     */
    void m0(String message) {

        gn2.l(this, (gn2.e(getWindow().getDecorView().findViewById(android.R.id.content))), message);
        // This runs 2.5 s later on the handler's thread. P0 is in whole seconds, for example
        // 1700000123456 ms becomes 1700000123.
        B.postDelayed(new Runnable() {
            @Override
            public void run() {
                O0 = true;
                P0 = System.currentTimeMillis() / 1000;
            }
        }, 2500);


    }

    @Override
    public void onBackPressed() {
        // While j0 is set, back presses are ignored.
        if (!j0) {

            I();
        }
    }

    public void explode(View view) {

        AnimationSet animationSet = new AnimationSet(true);
        // The view scales from 0 to 1.2 around the parent's centre, with a bounce.
        Animation animation = new ScaleAnimation(0, 1.2f, 0, 1.2f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        animation.setInterpolator(new BounceInterpolator());

        Animation fadeOut = new AlphaAnimation(1, 0);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(fadeOut);

        fadeOut.setStartOffset(1000);
        // The set's duration applies to both children. The fade starts 1 s later, and fillAfter
        // leaves the view scaled and transparent once it ends.
        animationSet.setDuration(2500);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);

    }

    void f0(String name) {
        String f = "im/gb1/" + name + ".png";
        try {
            // The view is made visible before loading. If the asset is missing, it stays visible
            // with its previous image.
            h1.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            h1.setImageDrawable(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    void g0(ImageView iv,String name) {
        String f = "im/grb1/" + name + ".png";
        try {
            iv.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            iv.setImageDrawable(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    void h0(ImageView iv,String name) {
        // The name gets an "f" prefix and is set as the background, not as the image.
        String f = "im/grb2/f"+name + ".png";
        try {
            iv.setVisibility(View.VISIBLE);
            InputStream ims = getAssets().open(f);
            Drawable d = Drawable.createFromStream(ims, null);
            iv.setBackground(d);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }


}
