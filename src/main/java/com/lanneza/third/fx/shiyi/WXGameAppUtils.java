package com.lanneza.third.fx.shiyi;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs plug-in work on the main thread, where the SDK's dialogs and callbacks belong.
 */
public class WXGameAppUtils {

    /**
     * Runs the runnable at once when called on the main thread, else posts it to the main looper.
     */
    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
