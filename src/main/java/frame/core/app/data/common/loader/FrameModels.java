package frame.core.app.data.common.loader;

import android.content.Context;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;

import frame.core.app.data.common.model.FrameItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Loads the works that EditActivity saved (PHOTO_ files in ChangeConstants.getDir_My) and gives
 * Glide the model for one of them.
 */
public class FrameModels {

    /** Newest first: the names carry the save time in seconds. */
    public static ArrayList<FrameItem> getFrameItems(Context context) {
        ArrayList<FrameItem> items = new ArrayList<>();
        String[] names = new File(ChangeConstants.getDir_My(context)).list();
        if (names != null) {
            Arrays.sort(names, Collections.reverseOrder());
            for (String name : names) {
                if (name.startsWith("PHOTO_")) {
                    items.add(new FrameItem(ChangeConstants.getDir_My(context) + name));
                }
            }
        }
        return items;
    }

    public static Object modelFor(Context context, FrameItem item) {
        return new File(item.path);
    }
}
