// Stand-in for com.flask.colorpicker.builder.ColorPickerDialogBuilder (QuadFlask's colorpicker,
// served by no registry here): builds an AlertDialog holding the colour wheel, an optional
// lightness bar, alpha bar and hex field, and hands the picked colour to the positive button.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private ColorPickerView.WHEEL_TYPE wheelType = ColorPickerView.WHEEL_TYPE.FLOWER;
    private int density = 8;
    private boolean border = true, colorEdit, alphaSlider, lightnessSlider = true;
    private int colorEditTextColor = Color.BLACK;
    private int alpha = 255;
    private OnColorChangedListener changedListener;
    private OnColorSelectedListener selectedListener;
    private ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The view's colour is always opaque, so the alpha kept by this builder replaces
                // its top byte. That alpha is 255 unless the alpha slider or a typed hex changed
                // it; for example, alpha 128 on pure red gives 0x80FF0000. allColors holds only
                // this one colour.
                int color = (alpha << 24) | (pickerView.getSelectedColor() & 0xFFFFFF);
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showBorder(boolean show) {
        border = show;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        colorEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        alphaSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        lightnessSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        pickerView = new ColorPickerView(context, wheelType, density, border);
        layout.addView(pickerView);
        final EditText edit = new EditText(context);
        pickerView.setListeners(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                String hex = String.format("#%08X", (alpha << 24) | (selectedColor & 0xFFFFFF));
                if (!hex.equalsIgnoreCase(edit.getText().toString())) edit.setText(hex);
                if (changedListener != null) changedListener.onColorChanged(selectedColor);
            }
        }, selectedListener);
        if (lightnessSlider) layout.addView(slider(100, new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pickerView.setLightness(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        }));
        if (alphaSlider) layout.addView(slider(255, new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alpha = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        }));
        if (colorEdit) {
            edit.setTextColor(colorEditTextColor);
            edit.setSingleLine(true);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int color = Color.parseColor(s.toString());
                        if ((color & 0xFFFFFF) != (pickerView.getSelectedColor() & 0xFFFFFF)) {
                            alpha = Color.alpha(color);
                            pickerView.setSelectedColor(color);
                        }
                    } catch (IllegalArgumentException e) {
                        // Not a colour yet: the picker keeps its colour while typing.
                    }
                }
            });
            layout.addView(edit);
        }
        builder.setView(layout);
        return builder.create();
    }

    /**
     * Each slider here is a plain SeekBar that starts at its maximum (full lightness, alpha 255),
     * whatever colour the wheel shows. The library draws its own lightness and alpha bars, which
     * follow the picked colour.
     */
    private SeekBar slider(int max, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(max);
        seekBar.setOnSeekBarChangeListener(listener);
        return seekBar;
    }
}
