/* Stand-in for the DroidDialog library (served by no registry here): a real dialog built from the builder's values. */
package com.droidbyme.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class DroidDialog {

    public interface onPositiveListener {
        void onPositive(Dialog droidDialog);
    }

    public interface onNegativeListener {
        void onNegative(Dialog droidDialog);
    }

    public static class Builder {
        private final Context context;
        private int icon, primaryColor = Color.DKGRAY, accentColor = Color.DKGRAY, darkColor = Color.BLACK;
        private String title, content, positiveText, negativeText;
        private boolean cancelable = true, cancelableOutside = true;
        private onPositiveListener positiveListener;
        private onNegativeListener negativeListener;

        public Builder(Context context) { this.context = context; }

        public Builder icon(int drawableRes) { icon = drawableRes; return this; }

        /** Colour resource ids: the title band, the buttons' text, the content text. */
        public Builder color(int primaryRes, int accentRes, int darkRes) {
            primaryColor = ContextCompat.getColor(context, primaryRes);
            accentColor = ContextCompat.getColor(context, accentRes);
            darkColor = ContextCompat.getColor(context, darkRes);
            return this;
        }

        public Builder title(String title) { this.title = title; return this; }
        public Builder content(String content) { this.content = content; return this; }
        public Builder cancelable(boolean cancelable, boolean outside) { this.cancelable = cancelable; cancelableOutside = outside; return this; }
        public Builder positiveButton(String text, onPositiveListener l) { positiveText = text; positiveListener = l; return this; }
        public Builder negativeButton(String text, onNegativeListener l) { negativeText = text; negativeListener = l; return this; }

        public Dialog show() {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout head = new LinearLayout(context);
            head.setGravity(Gravity.CENTER_VERTICAL);
            head.setBackgroundColor(primaryColor);
            head.setPadding(24, 24, 24, 24);
            if (icon != 0) {
                ImageView iconView = new ImageView(context);
                iconView.setImageResource(icon);
                head.addView(iconView, new LinearLayout.LayoutParams(96, 96));
            }
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(20);
            titleView.setPadding(24, 0, 0, 0);
            head.addView(titleView);
            root.addView(head);
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextColor(darkColor);
            contentView.setPadding(48, 48, 48, 48);
            root.addView(contentView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            if (negativeText != null) {
                Button negative = new Button(context);
                negative.setText(negativeText);
                negative.setTextColor(accentColor);
                negative.setOnClickListener(v -> negativeListener.onNegative(dialog));
                buttons.addView(negative);
            }
            if (positiveText != null) {
                Button positive = new Button(context);
                positive.setText(positiveText);
                positive.setTextColor(accentColor);
                positive.setOnClickListener(v -> positiveListener.onPositive(dialog));
                buttons.addView(positive);
            }
            root.addView(buttons);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            dialog.show();
            return dialog;
        }
    }
}
