package com.fenroro.dp.editor.Basic.dragSnapView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A snap caption: one line of white text on a dark band across the view. The band is dragged up
 * and down with a finger; a tap reports the text, a long press asks for its deletion.
 */
public class DragSnapView extends FrameLayout {

    public interface SnapListener {
        void onDeleteRequest();

        void onTextClick(TextView view);
    }

    private TextView snapText;
    private SnapListener snapListener;
    private float downRawY, downTranslationY;

    public DragSnapView(Context context) {
        this(context, null);
    }

    public DragSnapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSnapListener(SnapListener snapListener) {
        this.snapListener = snapListener;
    }

    /** The caption's text, or "" once the caption has been removed. */
    public String getSnapText() {
        return snapText != null && getChildCount() > 0 ? snapText.getText().toString() : "";
    }

    /** Replaces the caption with a new band holding text, in the middle of the view. */
    public void settextandaddview(String text) {
        removeAllViews();
        snapText = new TextView(getContext());
        snapText.setText(text);
        snapText.setTextColor(Color.WHITE);
        snapText.setTextSize(18);
        snapText.setGravity(Gravity.CENTER);
        snapText.setBackgroundColor(0x99000000);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        snapText.setPadding(pad, pad, pad, pad);
        addView(snapText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        snapText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downRawY = event.getRawY();
                    downTranslationY = v.getTranslationY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    float limit = (getHeight() - v.getHeight()) / 2f;
                    float y = downTranslationY + event.getRawY() - downRawY;
                    v.setTranslationY(Math.max(-limit, Math.min(limit, y)));
                }
                // The text view still gets the event, for its tap and long press.
                return false;
            }
        });
        snapText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (snapListener != null) snapListener.onTextClick(snapText);
            }
        });
        snapText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (snapListener != null) snapListener.onDeleteRequest();
                return true;
            }
        });
    }
}
