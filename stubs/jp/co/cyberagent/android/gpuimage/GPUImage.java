// Stand-in for jp.co.cyberagent.android.gpuimage.GPUImage (GPUImage 1.x, an OpenGL ES image
// filter library: that version is served by no registry here, and it needs a GL context the host
// has not). Holds the image and the filter; the filter is applied in Java.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    private Bitmap image;
    private GPUImageLookupFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageLookupFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap: the image as the filter renders it (the image itself when there is no filter). */
    public Bitmap getBitmapWithFilterApplied() {
        return filter == null ? image : filter.apply(image);
    }
}
