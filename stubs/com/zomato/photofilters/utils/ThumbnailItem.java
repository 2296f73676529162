/* Stand-in for the photo-filter library's ThumbnailItem (served by no registry here): one
 * thumbnail, its filter and the filter's name. */
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public String filterName;
    public Bitmap image;
    // Without a filter of its own the item leaves the image as it is.
    public Filter filter = new Filter();
}
