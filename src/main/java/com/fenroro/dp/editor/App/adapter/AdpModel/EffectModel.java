/*
 * Plain holder pairing a path string with whether it is currently selected.
 */
package com.fenroro.dp.editor.App.adapter.AdpModel;

public class EffectModel {
    public boolean isSelected;
    public String path;

    public EffectModel(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }
}
