/*
 * Keeps one static flag that startExitDelay sets and that a delayed runnable clears again after
 * the given delay. canExit reads the flag, and shutDown cancels any clear still pending.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.os.Handler;

public class ExitStrategy {

    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, and
     * throws if that thread has none.
     */
    private static Handler handler = new Handler();
    private static boolean isAbletoExit;

    static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isAbletoExit = false;
        }
    };

    public static boolean canExit() {
        return isAbletoExit;
    }

    /**
     * Each call posts a new reset without removing earlier ones. With startExitDelay(2000) at t=0
     * and again at t=1500, the first post clears the flag at t=2000, not t=3500.
     */
    public static void startExitDelay(long delay) {
        isAbletoExit = true;
        handler.postDelayed(runnable, delay);

    }

    /**
     * Only removes pending resets, so the flag keeps whatever value it holds now.
     */
    public static void shutDown() {
        handler.removeCallbacks(runnable);
    }
}
