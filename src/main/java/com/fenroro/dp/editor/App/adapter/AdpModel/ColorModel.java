/*
 * Plain holder pairing a color string with whether it is currently selected.
 */
package com.fenroro.dp.editor.App.adapter.AdpModel;

public class ColorModel {
    public boolean isSelected;
    public String color;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
