/*
 * Adapter for a Gallery of fonts: it keeps its own copy of the FontItem list and shows each item
 * as a square TextView that writes a sample in that font. The selection is read from each item's
 * selected flag when the view is built, so callers change the flag and then call
 * notifyDataSetChanged or setItems to repaint.
 */
package com.fenroro.dp.editor.App.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenroro.dp.editor.App.adapter.AdpModel.FontItem;
import com.fenroro.dp.editor.Basic.Tills.Debug;

import java.util.ArrayList;

/**
 * Font gallery: each cell writes "Abc" in its font from assets; the selected cell is on a light
 * ground.
 */
public final class FontAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<FontItem> data = new ArrayList<>();

    public FontAdapter(Activity ctx) {
        this.mContext = ctx;
    }

    /** Replaces the contents and refreshes the gallery. */
    public void setItems(ArrayList<FontItem> all) {
        // Copies into its own list, so later changes to the passed list are not seen until
        // setItems is called again.
        data.clear();
        data.addAll(all);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FontItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused, but its size, font and colours are all set again because
        // it may have shown another item.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int size = Math.round(56 * mContext.getResources().getDisplayMetrics().density);
        textView.setLayoutParams(new android.widget.Gallery.LayoutParams(size, size));
        textView.setGravity(Gravity.CENTER);
        textView.setText("Abc");
        // A font that fails to load is only logged, and the cell keeps whatever typeface it
        // already had.
        try {
            textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), data.get(position).path));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        textView.setTextColor(data.get(position).selected ? Color.BLACK : Color.WHITE);
        textView.setBackgroundColor(data.get(position).selected ? Color.rgb(255, 156, 0) : Color.DKGRAY);
        return textView;
    }
}
