package com.fenroro.dp.editor.App.adapter.AdpModel;

/**
 * One bundled font (its path in assets) plus its selection flag. Both fields are public so a list
 * can toggle them in place.
 */
public class FontItem {
    public boolean selected;
    public String path;

    public FontItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
