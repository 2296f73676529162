/*
 * Launches the app the way a launcher would, follows the activities it starts until HomeTFC is on
 * screen, then prints the visible view tree and saves a PNG of it. The launcher activity is
 * resolved from the package manager and built with full setup. The main looper is then idled in
 * 100 ms steps, and the current screen is replaced by whichever activity it started. A local
 * server is started only when no content.server property is given, and only that server is stopped
 * in the finally block.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroro.dp.editor.App.HomeTFC;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (README: `mvn test -Dtest=LaunchApp`): runs the manifest's launcher activity, follows
 * the activities it starts while the main looper runs, until the home screen is on; prints that screen
 * and writes target/screenshot-home.png. The content server is the stand-in on this machine, or the
 * address given with -Dcontent.server=http://127.0.0.1:PORT/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // An empty property means no address was supplied.
        String address = System.getProperty("content.server", "");
        // Without an address a local server is started. With one, the server stays null and
        // TestServer.point is given the address instead.
        HttpServer server = address.isEmpty() ? TestServer.start() : null;
        if (server == null) {
            TestServer.point(address);
        }
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Restricting the MAIN/LAUNCHER intent to this package resolves the manifest's
            // launcher entry, whose class name is then loaded by reflection.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(cls, main).setup().get();
            System.out.println("started " + cls.getName());
            // At most 300 steps of 100 ms, about 30 simulated seconds. A screen that never leads
            // to HomeTFC fails the assertion below instead of looping forever.
            for (int step = 0; step < 300 && !(screen instanceof HomeTFC); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(screen).getNextStartedActivity();
                // Intents with no component are skipped, and the loop keeps idling the current
                // screen.
                if (next != null && next.getComponent() != null) {
                    cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(cls, next).setup().get();
                    System.out.println("started " + cls.getName());
                }
            }
            assertEquals(HomeTFC.class, screen.getClass());
            // One more simulated second lets delayed posts on the home screen run before the dump
            // and screenshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View root = screen.getWindow().getDecorView();
            System.out.println("on screen: " + screen.getClass().getName());
            print(root, "  ");
            // The bitmap has the decor view's current width and height, so the whole window is
            // drawn into it at full quality.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File("target/screenshot-home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    /**
     * Walks the tree depth first and skips invisible views together with their children. Only
     * views with an id or text are printed, and each level adds two spaces of indent.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of zero or below, such as View.NO_ID, have no resource entry name to look up.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + id + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
