// Stand-in for com.flask.colorpicker.OnColorSelectedListener (QuadFlask's colorpicker, served by
// no registry here): told of the colour picked when the finger leaves the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
