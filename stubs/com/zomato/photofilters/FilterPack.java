/* Stand-in for the photo-filter library's FilterPack (served by no registry here): the list of
 * ready-made filters. */
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {

    /**
     * The stub ignores context and returns eight fixed colour-matrix and vignette filters, unlike
     * the library's own pack, whose filters are made differently and have other names.
     */
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Warm", new float[]{
                1.1f, 0, 0, 0, 10, 0, 1, 0, 0, 5, 0, 0, 0.85f, 0, 0, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Cool", new float[]{
                0.85f, 0, 0, 0, 0, 0, 1, 0, 0, 5, 0, 0, 1.1f, 0, 15, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Mono", new float[]{
                0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Sepia", new float[]{
                0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Vivid", new float[]{
                1.4f, -0.3f, -0.1f, 0, 0, -0.1f, 1.3f, -0.2f, 0, 0,
                -0.1f, -0.3f, 1.4f, 0, 0, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Fade", new float[]{
                0.8f, 0, 0, 0, 40, 0, 0.8f, 0, 0, 40, 0, 0, 0.8f, 0, 40, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Punch", new float[]{
                1.3f, 0, 0, 0, -38, 0, 1.3f, 0, 0, -38, 0, 0, 1.3f, 0, -38, 0, 0, 0, 1, 0}, 0));
        filters.add(new Filter("Vignette", null, 0.7f));
        return filters;
    }
}
