package com.fenroro.dp.editor.Basic.Tragnify;

/**
 * Gives the fill colour of a triangle from the position of its centre, as fractions 0..1 of the
 * drawable's width and height.
 */
public interface ColorGenerator {
    int getColor(float fx, float fy);
}
