package com.fenroro.dp.editor.Basic.Tragnify.trianglify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a TrianglifyDrawable as its background, sized to the view; a change to the drawable's
 * settings redraws the view.
 */
public class TrianglifyView extends View {
    private final TrianglifyDrawable drawable = new TrianglifyDrawable();

    public TrianglifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(drawable);
    }

    public TrianglifyDrawable getDrawable() {
        return drawable;
    }
}
