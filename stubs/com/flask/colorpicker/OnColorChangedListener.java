// Stand-in for com.flask.colorpicker.OnColorChangedListener (QuadFlask's colorpicker, served by
// no registry here): told of each colour the picker moves to.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
