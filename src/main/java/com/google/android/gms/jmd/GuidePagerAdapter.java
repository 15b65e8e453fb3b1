/*
 * Builds the guide's pages on demand for a ViewPager. Each page is a vertical layout with the
 * image filling the space above a centred text in the fontar font. The page view itself serves as
 * the pager's key object, so destroyItem simply removes it.
 */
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
public class GuidePagerAdapter extends PagerAdapter {
    Context context;
    String[] texts;
    int[] images;

    public GuidePagerAdapter(Context context, String[] texts, int[] images) {
        this.context = context;
        this.texts = texts;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count follows texts, so images needs at least as many entries or
        // instantiateItem throws.
        return texts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        ImageView image = new ImageView(context);
        image.setImageResource(images[position]);
        image.setAdjustViewBounds(true);
        // Height 0 with weight 1 gives the image whatever height the text leaves.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));

        TextView text = new TextView(context);
        // The font is loaded from assets again for every page created.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontar)));
        text.setGravity(Gravity.CENTER);
        text.setText(texts[position]);
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
