/*
 * Helper that makes a runnable run on the main thread whatever thread calls it.
 */
package com.util.observable;

import android.os.Handler;
import android.os.Looper;

public class UiUtil {
    /**
     * Runs the runnable on the main thread: at once when called there, else posted to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // A posted runnable runs later, after the caller has returned.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
