/*
 * Each constant keeps an ordered array of colours; BrewerColorGenerator reads it through getColors
 * and blends from the first entry at the top left to the last at the bottom right.
 */
package com.fenroro.dp.editor.Basic.Tragnify;

/**
 * Colour palettes (ColorBrewer schemes, five classes each) the trianglify overlay is painted from.
 */
public enum ColorBrewer {
    YlGn(0xffffffcc, 0xffc2e699, 0xff78c679, 0xff31a354, 0xff006837),
    Blues(0xffeff3ff, 0xffbdd7e7, 0xff6baed6, 0xff3182bd, 0xff08519c),
    Reds(0xfffee5d9, 0xfffcae91, 0xfffb6a4a, 0xffde2d26, 0xffa50f15),
    Purples(0xfff2f0f7, 0xffcbc9e2, 0xff9e9ac8, 0xff756bb1, 0xff54278f),
    Spectral(0xffd7191c, 0xfffdae61, 0xffffffbf, 0xffabdda4, 0xff2b83ba),
    RdYlBu(0xffd7191c, 0xfffdae61, 0xffffffbf, 0xffabd9e9, 0xff2c7bb6);

    private final int[] colors;

    ColorBrewer(int... colors) {
        this.colors = colors;
    }

    /**
     * Hands out the enum's own array, not a copy.
     */
    public int[] getColors() {
        return colors;
    }
}
