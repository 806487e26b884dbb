/*
 * Holds a process-wide debug flag that reads as false until init sets it.
 */
package com.util;

public class DebugConfig {
    private static Boolean sDebug = null;

    public static void init(boolean debug) {
        sDebug = debug;
    }

    public static boolean DEBUG() {
        return sDebug == null ? false : sDebug.booleanValue();
    }
}
