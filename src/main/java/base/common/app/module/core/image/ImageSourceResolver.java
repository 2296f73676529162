package base.common.app.module.core.image;

import android.content.Context;

import base.common.app.module.core.model.WorkItem;
import frame.core.app.data.common.loader.FrameModels;
import frame.core.app.data.common.model.FrameItem;

import java.io.File;
import java.util.ArrayList;

/** The saved works as WorkItems, in the My works order, and the Glide model of one of them. */
public class ImageSourceResolver {

    public static ArrayList<WorkItem> getSavedImages(Context context) {
        ArrayList<WorkItem> items = new ArrayList<>();
        for (FrameItem frame : FrameModels.getFrameItems(context)) {
            WorkItem item = new WorkItem();
            item.path = frame.path;
            items.add(item);
        }
        return items;
    }

    public static Object resolve(Context context, WorkItem item) {
        return new File(item.path);
    }
}
