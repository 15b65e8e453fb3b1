package com.google.android.gms.jmd;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

import dolabalm3rifa.breakgames.com.R;

public class ga extends Activity implements yv1 {
    LinearLayout C2;
    LinearLayout D2;
    Typeface E;
    TextView G;
    int H2;
    int J;
    TextView J2;
    LinearLayout K2;
    int[] N2;
    String T0;
    int T1;
    int U0;
    private LinearLayout f0;
    LinearLayout f1;
    private LinearLayout g0;
    LinearLayout h0;
    LinearLayout i0;
    TextView o1;
    GridView q0;
    Button q1;
    Dialog r0;
    int s;
    LinearLayout s1;
    ImageView s2;
    ImageView v0;
    LinearLayout w;
    ImageView w0;
    TextView x;
    ImageView x0;
    String[] y;
    LinearLayout y0;
    int z;
    LinearLayout z0;
    int m = 35;
    int n = 9;
    int o = 10;
    TextView[] q = new TextView[35];
    Handler B = new Handler();
    boolean K = true;
    boolean L = false;
    Random N = new Random();
    String[] O;
    boolean R;
    int T;
    int k0;
    boolean I0;
    boolean O0;
    String[] V0;
    String[] W0;
    TextView[] X0;
    int Y0;
    int a1;
    int k1;
    TextView[] l1;
    TextView[] m1;
    boolean[] w1;
    int y1;
    boolean i2;
    ArrayList<String> l2;
    boolean m2;
    int z2;
    TextView[] B2;
    int E2;
    String[] F2;
    TextView[] G2;
    int I2;
    boolean Q2;

    // Methods for loading content, resetting game state, and setting up special rounds

    void v0() {
        if (!Q2) {
            y = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g1);
        } else {
            y = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g1_en);
        }

        int idx = 0;
        // Finds the "lv" + T1 marker. If no entry matches, z keeps its previous value.
        while (idx < y.length) {
            if (y[idx].equals("lv" + T1)) {
                z = idx;
                break;
            }
            idx++;
        }

        f1.setVisibility(View.VISIBLE);
        f0(y[z]);

        // load answer list for this level
        int col = 0;
        int limit = n;
        // Answers follow the marker until an empty entry, with at most n read. k0 grows from its
        // current value.
        while (col < limit && !y[z + col + 1].equals("")) {
            k0++;
            V0[col] = y[z + 1 + col];
            O[col] = V0[col].toUpperCase();
            r0(O[col], col);
            X0[col].setText(V0[col]);
            X0[col].setVisibility(View.VISIBLE);
            col++;
        }

        // create blank placeholder for each answer
        int i = 0;
        while (i < k0) {
            // Each placeholder has one T0 per character and keeps spaces. It is built from the
            // last character to the first.
            int charPos = V0[i].length() - 1;
            String blank = "";
            while (charPos >= 0) {
                blank = blank + (Character.toString(V0[i].charAt(charPos)).equals(" ") ? " " : T0);
                charPos--;
            }
            W0[i] = blank;
            X0[i].setText(W0[i]);
            i++;
        }

        // shuffle and show tiles
        Collections.shuffle(l2);
        Collections.shuffle(l2);

        int t = 0;
        // This assumes l2 holds at most 35 entries, the size of q.
        while (t < l2.size()) {
            q[t].setText(l2.get(t));
            t++;
        }
        Collections.shuffle(l2);

        // The grid size follows the letter count: 18 letters use 20 tiles. More than 25 letters
        // gives 0, and the fill is skipped.
        int limit2 = l2.size() <= 15 ? 15 :
                l2.size() <= 20 ? 20 :
                        l2.size() <= 25 ? 25 : 0;

        int tileIndex = 0;
        int fillIndex = 0;
        // Only tiles where K is false are filled. tileIndex never wraps, so such tiles must not
        // outnumber l2.
        while (fillIndex < limit2) {
            if (!K(q[fillIndex])) {
                q[fillIndex].setText(l2.get(tileIndex));
                tileIndex++;
            }
            fillIndex++;
        }

        // With gn2.o set, full answers replace the placeholders.
        if (gn2.o) {
            int k = 0;
            while (k < k0) {
                X0[k].setText(O[k]);
                k++;
            }
        }
    }

    void w(View view) {
        dn2.c(10);
        dn2.c(1);
        view.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.bln));
        // Unless gn2.p is set, each call spends one of J. If J is 5 and T is 2, the hint label
        // then shows 2.
        if (!gn2.p) {
            J--;
            O0(getString(dolabalm3rifa.breakgames.com.R.string.help), J);
            G.setText(getString(dolabalm3rifa.breakgames.com.R.string.hint) + String.valueOf(J - T));
        }
    }

    void w0() {
        w1[10] = true;
        i2 = false;
        h0.setVisibility(View.GONE);
        D2.setVisibility(View.VISIBLE);
        C2.setVisibility(View.VISIBLE);
        C2.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.g10bc);

        o = 10;
        Y0 = 12;
        a1 = 3;

        if (!Q2) {
            y = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g10);
        } else {
            y = getResources().getStringArray(dolabalm3rifa.breakgames.com.R.array.g10_en);
        }

        int idx2 = 0;
        while (idx2 < y.length) {
            if (y[idx2].equals("lv" + T1)) {
                z = idx2;
                break;
            }
            idx2++;
        }

        int v = 0;
        // Every tvm id from 0 to E2 - 1 must exist in the layout, or the lookup yields null before
        // setVisibility.
        while (v < E2) {
            int resId = getResources().getIdentifier("tvm" + v, "id", getPackageName());
            G2[v] = findViewById(resId);
            G2[v].setVisibility(View.GONE);
            G2[v].setTypeface(E);
            G2[v].setText("");
            v++;
        }

        // The entry after the level marker is the header, so the words start at z + 2.
        String header = getText(dolabalm3rifa.breakgames.com.R.string.gaminf0) + y[z + 1].toUpperCase();
        o1.setText(header);

        int word = 0;
        while (word < E2 && !y[z + word + 1].equals("")) {
            k0++;
            V0[word] = y[z + 2 + word].toUpperCase();
            O[word] = V0[word];
            word++;
        }

        // position of the extra letter revealed in words of five letters or more
        int revealIndex = T1 <= 20 ? 1 : 2;

        int m = 0;
        while (m < k0) {
            String r = "";
            int ch = 0;
            int max = V0[m].length();
            while (ch < max) {
                l2.add(Character.toString(V0[m].charAt(ch)));
                if (V0[m].length() < 5) {
                    r = ch == V0[m].length() - 1 ? r + V0[m].charAt(ch) : r + T0;
                } else {
                    r = (ch == revealIndex || ch == V0[m].length() - 1) ? r + V0[m].charAt(ch) : r + T0;
                }
                W0[m] = r;
                G2[m].setText((m + 1) + "- " + r + getString(dolabalm3rifa.breakgames.com.R.string.dottsline) + O[m].length() + getString(dolabalm3rifa.breakgames.com.R.string.letters));
                G2[m].setVisibility(View.VISIBLE);
                // English content is laid out left-aligned and left-to-right.
                if (Q2) {
                    G2[m].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    G2[m].setTextDirection(View.TEXT_DIRECTION_LTR);
                    C2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
                ch++;
                max = V0[m].length();
            }
            F2[m] = r;
            m++;
        }

        // Duplicates are removed through a HashSet, so each distinct letter is offered once. The
        // shuffle then sets the order.
        HashSet<String> uniqueLetters = new HashSet<>(l2);
        l2.clear();
        l2.addAll(uniqueLetters);
        Collections.shuffle(l2);

        // Grids come in 12, 18, 23 or 25 tiles. More than 25 distinct letters gives 0.
        int limit = l2.size() <= 12 ? 12 :
                l2.size() <= 18 ? 18 :
                        l2.size() <= 23 ? 23 :
                                l2.size() <= 25 ? 25 : 0;

        int f = 0;
        int u = 0;
        while (u < limit) {
            if (!K(q[u])) {
                q[u].setText(l2.get(f));
                f++;
                // When the distinct letters run out, the list is reshuffled and reused. With 10
                // letters and 12 open tiles, two letters appear twice.
                if (f == l2.size()) {
                    Collections.shuffle(l2);
                    f = 0;
                }
            }
            u++;
        }

        if (gn2.o) {
            int n = 0;
            while (n < k0) {
                B2[n].setText(O[n]);
                n++;
            }
        }
    }


    void x0() {
        L();
        w1[11] = true;
        k0 = 1;
        // These are defaults for the level bands below. T1 of 5 or less, zero included, gets 15
        // tiles and 2 answer emojis.
        m = 15;
        I2 = 30;
        H2 = 2;

        if (T1 <= 5) {
            m = 15;
            I2 = 35;
            H2 = 2;
        }

        // Each band sets m tiles, I2 and H2 answer emojis. T1 = 45 gives 30 tiles, 90 and 4.
        if (T1 > 5 && T1 <= 10) {
            m = 20;
            I2 = 40;
            H2 = 2;
        } else if (T1 > 10 && T1 <= 20) {
            m = 25;
            I2 = 45;
            H2 = 2;
        } else if (T1 > 20 && T1 <= 30) {
            m = 25;
            I2 = 50;
            H2 = 3;
        } else if (T1 > 30 && T1 <= 40) {
            m = 30;
            I2 = 60;
            H2 = 3;
        } else if (T1 > 40 && T1 <= 50) {
            m = 30;
            I2 = 90;
            H2 = 4;
        } else if (T1 > 50 && T1 <= 70) {
            m = 30;
            I2 = 100;
            H2 = 4;
        } else if (T1 > 70 && T1 <= 80) {
            m = 35;
            I2 = 120;
            H2 = 5;
        } else if (T1 > 80) {
            m = 35;
            I2 = 150;
            H2 = 6;
        }

        I0();
        // These are set after I0() from the band's H2.
        Y0 = H2 + 1;
        a1 = H2;

        int[] emojiPositions = new int[m];

        String[] emojiPool = new String[]{
                "👌", "🎉", "🍟", "😄", "😂", "😍", "😅",
                "🍿", "🥞", "🙌", "💌", "🤣", "🎀", "🎁",
                "🙄", "🤒", "😕", "🌷", "🌳", "🍰", "🍓",
                "🤩", "😚", "🥨", "😘", "😋", "😛", "😜",
                "🏀", "🥪", "🤗", "👍", "🧀", "🍕", "🍔"
        };

        int[] emojiIndexes = new int[35];
        int e = 0;
        while (e < 35) {
            emojiIndexes[e] = e;
            e++;
        }
        q0(emojiIndexes);

        int t = 0;
        while (t < m) {
            emojiPositions[t] = t;
            t++;
        }
        q0(emojiPositions);
        q0(emojiPositions);

        int index = 0;
        String answerText = "";
        // The first H2 shuffled emojis form the answer in O[0], on the tiles emojiPositions[0]
        // onward.
        while (index < H2) {
            answerText = answerText + emojiPool[emojiIndexes[index]];
            q[emojiPositions[index]].setText(emojiPool[emojiIndexes[index]]);
            q[emojiPositions[index]].setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            Log.e("answer", "ans=" + answerText);
            index++;
        }
        O[0] = answerText;

        int j = 0;
        String blanks = "";
        while (j < H2) {
            blanks = blanks + T0;
            j++;
        }
        X0[0].setText(blanks.toUpperCase());
        X0[0].setVisibility(View.VISIBLE);

        // fill the other tiles, mostly with emojis in pairs
        int imgIndex = 0;
        // Every other tile advances emojiIdx, so each decoy emoji fills two tiles, starting at
        // emojiIndexes[H2 + 1]. For H2 = 2 and m = 15, tiles 2 to 13 get pairs of entries 3 to 8.
        int emojiIdx = H2;
        int p = H2;
        while (p < m) {
            if (imgIndex % 2 == 0) {
                imgIndex++;
                emojiIdx++;
            } else {
                imgIndex = 0;
            }
            // On the last tile, a pair that would open with a lone emoji reuses the previous emoji
            // instead. In the example above, tile 14 gets entry 8 a third time.
            if (p == m - 1 && imgIndex % 2 != 0) {
                emojiIdx--;
            }
            if (!K(q[emojiPositions[p]])) {
                q[emojiPositions[p]].setText(emojiPool[emojiIndexes[emojiIdx]]);
            }
            // The text size is set even on tiles whose text was left alone.
            q[emojiPositions[p]].setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            p++;
        }

        X0[0].setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._18ssp));
        x.setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._18ssp));
        x.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2);

        if (gn2.o) {
            int y = 0;
            while (y < k0) {
                X0[y].setText(O[y]);
                y++;
            }
        }

        // After 1.5 s, on the thread that owns B, K2 is shown and J2 plays the scle animation.
        B.postDelayed(new Runnable() {
            @Override
            public void run() {
                K2.setVisibility(View.VISIBLE);
                J2.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvabc);
                Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.scle);
                J2.setVisibility(View.VISIBLE);
                J2.startAnimation(scaleAnim);
            }
        }, 1500L);
    }


    boolean y() {
        return N.nextInt(2) == 0;
    }

    void y0() {
        L();
        w1[12] = true;
        k0 = 2;
        s = dolabalm3rifa.breakgames.com.R.drawable.tvg12;
        g0.setVisibility(View.GONE);
        m = 35;
        I2 = 150;
        // Ten slots cover the largest k0 of 6.
        N2 = new int[10];
        Y0 = 2;
        a1 = 2;

        // Each band sets m tiles, I2 and k0 pairs. Levels 21 to 30 use fewer tiles than levels 11
        // to 20.
        if (T1 <= 5) {
            m = 15;
            I2 = 35;
            k0 = 2;
        }
        if (T1 > 5 && T1 <= 10) {
            m = 20;
            I2 = 40;
            k0 = 2;
        } else if (T1 > 10 && T1 <= 20) {
            m = 25;
            I2 = 45;
            k0 = 3;
        } else if (T1 > 20 && T1 <= 30) {
            m = 20;
            I2 = 60;
            k0 = 3;
        } else if (T1 > 30 && T1 <= 40) {
            m = 25;
            I2 = 75;
            k0 = 3;
        } else if (T1 > 40 && T1 <= 50) {
            m = 30;
            I2 = 90;
            k0 = 4;
        } else if (T1 > 50 && T1 <= 70) {
            m = 30;
            I2 = 120;
            k0 = 4;
        } else if (T1 > 70 && T1 <= 80) {
            m = 35;
            I2 = 140;
            k0 = 5;
        } else if (T1 > 80) {
            m = 35;
            I2 = 160;
            k0 = 6;
        }

        I0();

        String[] emojiPool = new String[]{
                "👌", "🎉", "🍟", "😄", "😂", "😍", "😅",
                "🍿", "🥞", "🙌", "💌", "🤣", "🎀", "🎁",
                "🙄", "🤒", "😕", "🌷", "🌳", "🍰", "🍓",
                "🤩", "😚", "🥨", "😘", "😋", "😛", "😜",
                "🏀", "🥪", "🤗", "👍", "🧀", "🍕", "🍔"
        };

        int[] emojiIndexes = new int[35];
        int idx = 0;
        while (idx < 35) {
            emojiIndexes[idx] = idx;
            idx++;
        }

        q0(emojiIndexes);

        int t = 0;
        while (t < m) {
            // Tiles 0 to m - 1 start with distinct emojis from the first m indexes.
            q[t].setText(emojiPool[emojiIndexes[t]]);
            q[t].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvg12);
            q[t].setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._20ssp));
            t++;
        }

        int spotCount1 = m / 2;
        int spotCount2 = m / 2;
        int[] spots1 = new int[spotCount1];
        int[] spots2 = new int[spotCount2];

        // spots1 holds indices below half and spots2 those above it, so the two sets never share a
        // tile. For m = 15, spots1 is 0 to 6 and spots2 is 8 to 14.
        int half = m / 2;
        int c = 0;
        int i2 = 0;
        while (i2 < m) {
            if (i2 < half && i2 < spots1.length) {
                spots1[i2] = i2;
            }
            if (i2 > half && c < spots2.length) {
                c++;
                spots2[c - 1] = i2;
            }
            i2++;
        }

        q0(spots1);
        q0(spots2);

        String blanks = T0 + T0;

        int r = 0;
        while (r < k0) {
            // Copying the emoji from spots1[r] to spots2[r] makes a matching pair, and the answer
            // is that emoji written twice. This needs k0 no larger than half: at most 6 against at
            // least 7.
            q[spots2[r]].setText(q[spots1[r]].getText());
            O[r] = q[spots1[r]].getText().toString() + q[spots1[r]].getText().toString();
            N2[r] = spots1[r];
            X0[r].setTextSize(0, getResources().getDimension(dolabalm3rifa.breakgames.com.R.dimen._16ssp));
            X0[r].setText(blanks);
            X0[r].setVisibility(View.VISIBLE);
            r++;
        }

        if (gn2.o) {
            int i4 = 0;
            while (i4 < k0) {
                X0[i4].setText(O[i4]);
                i4++;
            }
        }

        B.postDelayed(new Runnable() {
            @Override
            public void run() {
                K2.setVisibility(View.VISIBLE);
                J2.setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvabc);
                Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), dolabalm3rifa.breakgames.com.R.anim.scle);
                J2.setVisibility(View.VISIBLE);
                J2.startAnimation(scaleAnim);
            }
        }, 1500L);
    }


    void z() {
        U0 = 0;
        int i = 0;
        // Only the first z2 tiles where K is true are re-enabled.
        while (i < z2) {
            if (K(B2[i])) {
                B2[i].setEnabled(true);
                B2[i].setBackgroundResource(dolabalm3rifa.breakgames.com.R.drawable.tvn2cic);
            }
            i++;
        }
        x.setText("");
        // INVISIBLE keeps g0's layout space.
        g0.setVisibility(View.INVISIBLE);
    }

    void z0() {
        int i = 0;
        while (i < k1) {
            int inputId = getResources().getIdentifier("tvin" + i, "id", getPackageName());
            l1[i] = findViewById(inputId);
            l1[i].setTypeface(E);
            l1[i].setText("");
            int slotId = getResources().getIdentifier("tvs" + i, "id", getPackageName());
            m1[i] = findViewById(slotId);
            m1[i].setText("");
            i++;
        }

        int v = 0;
        // Tiles 0 to 9 get the digits 0 to 9 before i0() runs.
        while (v < 10) {
            q[v].setText(String.valueOf(v));
            v++;
        }

        i0();

        int k = 0;
        while (k < m) {
            if (!K(q[k])) {
                q[k].setVisibility(View.GONE);
            }
            k++;
        }
    }
}
