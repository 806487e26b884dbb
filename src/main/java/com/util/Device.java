/*
 * Gathers device and build facts from Build, settings, Wi-Fi and the package manager. All reads go
 * through the context that ContextManager holds, so ContextManager.init must run first.
 */
package com.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

/**
 * This device and this app, read through ContextManager's context.
 */
public class Device {

    public static String getDeviceInfo() {
        // Example: manufacturer X, model Y and release 9 give "X Y Android 9".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceID() {
        return Settings.Secure.getString(ContextManager.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMacAddr() {
        WifiManager wifi = (WifiManager) ContextManager.getAppContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info == null ? "" : info.getMacAddress();
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static String getVersionCode() {
        PackageInfo info = getPackageInfo();
        // The int version code as text, such as "1"; "" when the package info cannot be read.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo() {
        Context context = ContextManager.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers turn this null into "".
            return null;
        }
    }
}
