/*
 * A static holder for the application context; getAppContext returns null until init has run.
 */
package com.util;

import android.content.Context;

/**
 * Holds the application's context for code that is handed none; the start sets it.
 */
public class ContextManager {
    private static Context sAppContext;

    public static void init(Context context) {
        // Keeps the application context, so passing an activity does not keep that activity alive.
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
