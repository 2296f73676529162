/* Stand-in for the photo-filter library's ThumbnailsManager (served by no registry here): turns
 * the added items into small squares with their filters applied. */
package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailsManager {

    private static final List<ThumbnailItem> filterThumbs = new ArrayList<>();
    private static final List<ThumbnailItem> processedThumbs = new ArrayList<>();

    private ThumbnailsManager() {
    }

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    /** Each added item's image becomes an 80dp square copy with its filter applied. */
    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = Math.round(80 * context.getResources().getDisplayMetrics().density);
        for (ThumbnailItem thumb : filterThumbs) {
            Bitmap square = ThumbnailUtils.extractThumbnail(thumb.image, size, size);
            thumb.image = thumb.filter.processFilter(square.copy(Bitmap.Config.ARGB_8888, true));
            processedThumbs.add(thumb);
        }
        filterThumbs.clear();
        return processedThumbs;
    }

    public static void clearThumbs() {
        filterThumbs.clear();
        processedThumbs.clear();
    }
}
