// Stand-in for com.flask.colorpicker.builder.ColorPickerClickListener (QuadFlask's colorpicker,
// served by no registry here): the positive button's listener, given the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
