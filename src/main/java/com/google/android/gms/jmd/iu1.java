/*
 * Base CursorAdapter that creates row views and drop-down views by inflating a layout id given at
 * construction. Subclasses supply bindView to fill the views from the cursor.
 */
package com.google.android.gms.jmd;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class iu1 extends CursorAdapter {

    private LayoutInflater inflater;
    private int dropDownLayout;
    private int layout;

    /**
     * Marked deprecated because it passes autoRequery to the deprecated CursorAdapter constructor.
     * The inflater is fetched once here and reused for every new view.
     */
    @Deprecated
    public iu1(Context context, int layoutId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layout = layoutId;
        // Both fields hold the same layout id, so newView() and newDropDownView() inflate alike.
        this.dropDownLayout = layoutId;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        // attachToRoot is false so that the adapter view, not the inflater, adds the row. The
        // parent still supplies the layout params.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor c, ViewGroup parent) {
        return inflater.inflate(dropDownLayout, parent, false);
    }
}
