/*
 * Package manager helpers: whether a package is installed, this app's package name and channel,
 * and opening another app.
 */
package com.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ApplicationUtil {

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package exists; the lookup throws
            // NameNotFoundException when it does not.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The channel is the manifest's meta-data "CHANNEL"; "" when it is missing.
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed, or metaData comes back null and the channel would always be
            // "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getString("CHANNEL", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    /**
     * Starts the app's launcher activity; nothing happens when the app is not installed.
     */
    public static void startAppByPackageName(Context context, String packageName) {
        // A null intent means the package is absent or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
