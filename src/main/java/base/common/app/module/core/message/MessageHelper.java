/*
 * Shows the given text to the user as a short toast over the given activity.
 */
package base.common.app.module.core.message;

import android.app.Activity;
import android.widget.Toast;

/** Short messages to the user. */
public class MessageHelper {

    public void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
