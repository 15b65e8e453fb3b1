package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

/**
 * Level-selection screen for one group of n levels. The group comes from the launching intent, and
 * each tile's locked, playable or completed state comes from preferences.
 */
public class la extends Activity {
    LinearLayout J;
    LinearLayout K;
    LinearLayout M;
    LinearLayout L;
    TextView N;
    TextView y;
    TextView z;
    FrameLayout S;
    ProgressBar Q;
    ImageView v;
    int B;
    int E;
    int n = 6;
    String I;
    SharedPreferences m;
    String H;
    String F;
    String G;
    String[] D;
    Typeface x;
    /**
     * The arrays hold n + 1 slots so tiles can be indexed 1..n directly. Slot 0 is never used.
     */
    int[] p = new int[n + 1];
    LinearLayout[] q = new LinearLayout[n + 1];
    TextView[] r = new TextView[n + 1];
    ImageView[] s = new ImageView[n + 1];
    TextView[] t = new TextView[n + 1];
    InterstitialAd A;
    Random u = new Random();
    boolean w = false;
    boolean C = false;
    /**
     * This copies GameSettings.showAnswers once, when the object is built. onCreate reads GameSettings.showAnswers directly each time
     * instead.
     */
    boolean o = GameSettings.showAnswers;
    Handler O = new Handler();
    /**
     * Milliseconds between starting the exit animations and finishing, used by both c and d.
     */
    int P = 700;
    /**
     * Counts the tiles in this group with state 2. It sets how far the progress bar fills.
     */
    int R = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen without a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This must follow requestWindowFeature, because window features can't be requested once
        // content is set.
        setContentView(dolabalm3rifa.breakgames.com.R.layout.lvlagmita);

        String prefsName = getString(dolabalm3rifa.breakgames.com.R.string.file);
        int mode = Activity.MODE_PRIVATE;
        m = getApplicationContext().getSharedPreferences(prefsName, mode);

       String fontPath = getString(dolabalm3rifa.breakgames.com.R.string.fontar);
        x = Typeface.createFromAsset(getAssets(), fontPath);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        J = (LinearLayout)findViewById(dolabalm3rifa.breakgames.com.R.id.mliner);
        J.setVisibility(View.VISIBLE);
        J.setBackgroundColor(getResources().getColor(dolabalm3rifa.breakgames.com.R.color.body));

        K = (LinearLayout)findViewById(dolabalm3rifa.breakgames.com.R.id.linertitle);
        K.setVisibility(View.INVISIBLE);
        K.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.mrib);

        M = (LinearLayout)findViewById(dolabalm3rifa.breakgames.com.R.id.lnlev);
        M.setVisibility(View.VISIBLE);
        M.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.sgcon);

        L = (LinearLayout)findViewById(dolabalm3rifa.breakgames.com.R.id.mlni);
        L.setVisibility(View.INVISIBLE);

        Q = (ProgressBar)findViewById(dolabalm3rifa.breakgames.com.R.id.prge);
        Q.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.srt);
        Q.setVisibility(View.VISIBLE);
        Q.setProgress(0);

        S = (FrameLayout)findViewById(dolabalm3rifa.breakgames.com.R.id.frm);
        S.setVisibility(View.INVISIBLE);

        N = (TextView)findViewById(dolabalm3rifa.breakgames.com.R.id.txttit);
        N.setTypeface(x);

        F = getString(dolabalm3rifa.breakgames.com.R.string.volume);

        G = getString(dolabalm3rifa.breakgames.com.R.string.tgo);
        H = getString(dolabalm3rifa.breakgames.com.R.string.Grbopen_);

        D = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.conf);

        AdView adView = (AdView) findViewById(dolabalm3rifa.breakgames.com.R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        y = (TextView)findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        y.setTypeface(x);

        z = (TextView) findViewById(dolabalm3rifa.breakgames.com.R.id.tvlvn);
        z.setTypeface(x);

        // A must exist before j(), which loads an ad request into it.
        A = new InterstitialAd(this);
        A.setAdUnitId(getString(dolabalm3rifa.breakgames.com.R.string.Interstitia));
        j();
        AppHelper.setup(this);

        // GameSettings.handOffToHost runs only when the stored int is exactly 1. A missing key reads as 0.
        boolean isArabic = m.getInt(G, 0) == 1;
        if (isArabic) {
            GameSettings.handOffToHost(this);
        }

        I = getString(dolabalm3rifa.breakgames.com.R.string.level_val);
        Intent intent = getIntent();
        // B is the group number and defaults to 1. E is the level just before the group, e.g. B =
        // 3 gives E = 12, so the tiles are levels 13..18.
        B = intent.getIntExtra(I, 1);
        E = (B - 1) * n;

        v = (ImageView)findViewById(dolabalm3rifa.breakgames.com.R.id.ivmin);
        v.setVisibility(View.VISIBLE);
        String drawableName = "gr" + B;
        // getIdentifier returns 0 when no drawable named gr<B> exists.
        int resId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        v.setImageResource(resId);

        int stringId = getResources().getIdentifier("gr" + B, "string", getPackageName());
        // This needs a string resource named gr<B>. With id 0, getString throws.
        String levelNameString = getResources().getString(stringId);

        z.setText(levelNameString);
        z.setVisibility(View.INVISIBLE);

        String titleText = getString(dolabalm3rifa.breakgames.com.R.string.thelev);
        y.setText(titleText);

        String packageName = getPackageName();
        // The layout must define ln1..lnN, tvN, iv_enN and tvnN. Otherwise findViewById yields
        // null and the next call on it throws.
        for (int i = 1; i <= n; i++) {
            int layoutId = getResources().getIdentifier("ln" + i, "id", packageName);
            q[i] = (LinearLayout)findViewById(layoutId);
            q[i].setVisibility(View.VISIBLE);
            q[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.sgbt);

            int labelId = getResources().getIdentifier("tv" + i, "id", packageName);
            r[i] = (TextView)findViewById(labelId);
            r[i].setTypeface(x);
            r[i].setVisibility(View.VISIBLE);

            int lockId = getResources().getIdentifier("iv_en" + i, "id", packageName);
            s[i] = (ImageView)findViewById(lockId);
            s[i].setVisibility(View.VISIBLE);
            s[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.lock);

            int numberId = getResources().getIdentifier("tvn" + i, "id", packageName);
            t[i] = (TextView)findViewById(numberId);
            t[i].setTypeface(x);
            t[i].setVisibility(View.VISIBLE);
        }

        // Stored state per absolute level: 0 locked, 1 playable, 2 completed; level 1 is playable
        // until one is stored. Any other value keeps the lock image and attaches no click listener.
        for (int i = 1; i <= n; i++) {
            int absoluteLevel = E + i;
            String levelText = getString(dolabalm3rifa.breakgames.com.R.string.leveltext) + String.valueOf(i);
            r[i].setText(levelText);
            p[i] = m.getInt(H + absoluteLevel, absoluteLevel == 1 ? 1 : 0);

            if (p[i] == 0) {
                s[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.lock);
                h(q[i], absoluteLevel, false);
            }

            if (p[i] == 1) {
                s[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.ply);
                h(q[i], absoluteLevel, true);

                // The reward prompt in f is checked only when GameSettings.showAnswers is off.
                if (!GameSettings.showAnswers) {
                    f(absoluteLevel);
                }
            }

            if (p[i] == 2) {
                R++;
                h(q[i], absoluteLevel, true);
            }
        }

        // When GameSettings.showAnswers is on, a tile whose sav<level> flag is 1 shows the sav text in place of its
        // label.
        if (GameSettings.showAnswers) {
            for (int i = 1; i <= n; i++) {
                int absoluteLevel = E + i;
                String savedPrefix = getString(dolabalm3rifa.breakgames.com.R.string.sav);
                int saved = m.getInt(savedPrefix + String.valueOf(absoluteLevel), 0);
                if (saved == 1) {
                    r[i].setText(getString(dolabalm3rifa.breakgames.com.R.string.sav));
                }
            }
        }

        // After 600 ms the ribbon, frame and bottom panel animate in. The progress fill starts 500
        // ms after that.
        O.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation ribanDown = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.riban);
                K.startAnimation(ribanDown);
                K.setVisibility(View.VISIBLE);

                Animation povIn = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.poiv);
                S.setVisibility(View.VISIBLE);
                S.startAnimation(povIn);
                z.setVisibility(View.VISIBLE);
                z.startAnimation(povIn);
                L.setVisibility(View.VISIBLE);

                Animation n124Up = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n124);
                L.startAnimation(n124Up);

                O.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 4 completed tiles with n = 6 gives 24 steps. They are posted 40
                        // ms apart, so the fill runs about 960 ms.
                        int target = R * n;
                        for (int j = 1; j <= target; j++) {
                            e(j);
                        }
                    }
                }, 500);
            }
        }, 600);
    }

    /**
     * Fires HintDialog.showRatePrompt at most once per level. This only happens while the rtdone flag is 0, and only
     * for levels above 12 that end a group (18, 24, ...).
     */
    private void f(int level) {
        String adsKey = getString(dolabalm3rifa.breakgames.com.R.string.rtlv);
        int doneFlag = m.getInt(getString(dolabalm3rifa.breakgames.com.R.string.rtdone), 0);

        if (doneFlag == 0 && level > 12 && level % n == 0) {
            int shown = m.getInt(adsKey + String.valueOf(level), 0);
            if (shown == 0) {
                HintDialog.showRatePrompt(this, false);
                // Marking the level here stops the prompt from firing again on later visits.
                l(adsKey + String.valueOf(level), 1);
            }
        }
    }

    /**
     * w is set once c or d starts, so taps during the exit animation are ignored.
     */
    private void g(int level, Class target) {
        if (!w) {
            c(level, target);
        }
    }

    /**
     * Unlocked levels 1..12 open ng. Unlocked levels 13..252 and above 342 only run SoundPlayer.play. Locked
     * levels show dialog i.
     */
    private void h(LinearLayout layout, final int absoluteLevel, final boolean unlocked) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs on every tap, locked or not.
                SoundPlayer.play(1);
                if (unlocked) {
                    if (absoluteLevel <= 12) {
                        g(absoluteLevel, ng.class);
                        return;
                    }
                    // Only levels 253 to 342 open the second game screen.
                    if (absoluteLevel > 12 && absoluteLevel <= 102) {
                        return;
                    }
                    if (absoluteLevel > 102 && absoluteLevel <= 252) {
                        return;
                    }
                    if (absoluteLevel <= 252) {
                        return;
                    }
                    if (absoluteLevel > 342) {
                        return;
                    }
                    g(absoluteLevel, ga.class);
                } else {
                    i();
                }
            }
        });
    }

    /**
     * The dialog can't be cancelled, so only bu_yes closes it.
     */
    private void i() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(dolabalm3rifa.breakgames.com.R.layout.lang);

        TextView titleTv = (TextView) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        TextView messageTv = (TextView) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_text);
        messageTv.setTypeface(x);
        messageTv.setText(getString(dolabalm3rifa.breakgames.com.R.string.setlang));

        Button okButton = (Button) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.bu_yes);
        okButton.setTypeface(x);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds 5 to the stored help count each time it runs, before the dialog appears. Each resume
     * while C is true adds another 5.
     */
    private void k() {
        SoundPlayer.play(3);
        int current = m.getInt(getString(dolabalm3rifa.breakgames.com.R.string.help), 0);
        l(getString(dolabalm3rifa.breakgames.com.R.string.help), current + 5);

        final Dialog dialog = new Dialog(this, dolabalm3rifa.breakgames.com.R.style.popupdilaog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setContentView(dolabalm3rifa.breakgames.com.R.layout.ghp);

        LinearLayout layout = (LinearLayout) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.liner);
        layout.setVisibility(View.VISIBLE);

        TextView extraText = (TextView) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_newtxt);
        extraText.setTypeface(x);
        extraText.setVisibility(View.VISIBLE);
        extraText.setText(getString(dolabalm3rifa.breakgames.com.R.string.prize));

        TextView titleText = (TextView) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.tv_title);
        titleText.setTypeface(x);
        titleText.setVisibility(View.VISIBLE);

        ImageView magnifier = (ImageView) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.ivmag);
        magnifier.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.git);
        magnifier.setVisibility(View.VISIBLE);

        Button okButton = (Button) dialog.findViewById(dolabalm3rifa.breakgames.com.R.id.bu_yes);
        okButton.setTypeface(x);
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * apply() writes to disk in the background. getInt sees the new value at once. Failures are
     * printed and dropped.
     */
    private void l(String key, int value) {
        try {
            SharedPreferences.Editor editor = m.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting w first blocks further taps and back presses while the exit animations run.
     */
    void c(final int level, final Class target) {
        w = true;
        Animation povOut = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.povut);
        S.startAnimation(povOut);
        z.startAnimation(povOut);
        Animation ribanUp = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.ribout);
        K.startAnimation(ribanUp);
        Animation n213Down = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n213);
        L.startAnimation(n213Down);

        O.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), target);
                intent.putExtra(getString(dolabalm3rifa.breakgames.com.R.string.main_level), level);
                intent.putExtra(I, B);
                startActivity(intent);
                // Finishing here means back from the target screen does not return to this one.
                finish();
            }
        }, P);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored once an exit is already under way.
        if (!w) {
            d();
        }
    }

    void d() {
        w = true;
        Animation ribanUp = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.ribout);
        K.startAnimation(ribanUp);
        Animation povOut = AnimationUtils.loadAnimation(la.this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.povut);
        S.startAnimation(povOut);
        z.startAnimation(povOut);
        Animation n213Down = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.n213);
        L.startAnimation(n213Down);

        O.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, P);
    }

    /**
     * Sets the progress to value after value * 40 ms, e.g. value 10 at 400 ms. All steps are
     * posted at once and land in order.
     */
    void e(final int value) {
        O.postDelayed(new Runnable() {
            @Override
            public void run() {
                Q.setProgress(value);
            }
        }, value * 40);
    }

    void j() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        A.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        // k runs before super.onResume, so the dialog is built first.
        if (C) {
            k();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
