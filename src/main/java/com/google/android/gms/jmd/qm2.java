package com.google.android.gms.jmd;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import dolabalm3rifa.breakgames.com.R;

/**
 * The guide's pages: page i shows images[i] above texts[i].
 */
public class qm2 extends PagerAdapter {
    Context a;
    String[] b;
    int[] c;

    public qm2(Context context, String[] texts, int[] images) {
        a = context;
        b = texts;
        c = images;
    }

    @Override
    public int getCount() {
        return b.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(a);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        ImageView image = new ImageView(a);
        image.setImageResource(c[position]);
        image.setAdjustViewBounds(true);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));

        TextView text = new TextView(a);
        text.setTypeface(Typeface.createFromAsset(a.getAssets(), a.getString(R.string.fontar)));
        text.setGravity(Gravity.CENTER);
        text.setText(b[position]);
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
