/*
 * Exercises the JavaUtil bridge's static calls inside the game activity that GameHost starts,
 * which has already run JavaUtil.init. Robolectric shadows supply installed packages, the Android
 * ID, the Wi-Fi MAC, network state, the clipboard and toasts. The tests check what each call
 * returns or starts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.util.DebugConfig;
import com.util.JavaUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The script bridge's calls, from the start. */
public class BridgeTest extends GameHost {

    /**
     * Registers a package with a launcher activity, so both the installed checks and the launch
     * intents find it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    private String clipboard() {
        // Reads back what the last copy put on the clipboard.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void startReadiesTheBridgeAndFindsInstalledApps() {
        assertEquals("com.game", JavaUtil.getPackageName());
        // The app's own package counts as installed under Robolectric.
        assertTrue(JavaUtil.hasApp("com.game"));
        assertFalse(JavaUtil.hasWechat());
        assertFalse(JavaUtil.hasAliPay());
        install("com.tencent.mm");
        // Installing com.tencent.mm makes hasWechat true but leaves hasAliPay false.
        assertTrue(JavaUtil.hasWechat());
        assertFalse(JavaUtil.hasAliPay());
    }

    @Test
    public void deviceAndAppInfo() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        shadowOf(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()).setMacAddress("11:22:33:44:55:66");
        // The device text is URL-encoded, so its spaces become + and none remain.
        assertEquals(URLEncoder.encode(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE, "utf-8"), JavaUtil.getDeviceInfo());
        assertFalse(JavaUtil.getDeviceInfo().contains(" "));
        assertEquals("a1b2c3", JavaUtil.getDeviceID());
        assertEquals("11:22:33:44:55:66", JavaUtil.getMacID());
        assertEquals("1.0", JavaUtil.getVersionName());
        assertEquals("1", JavaUtil.getVersionCode());
        assertEquals("official", JavaUtil.getChannel());
        // With nothing saved, the unique info is just the "&v" joiner; after abc and 3 are saved
        // under the two keys it becomes abc&v3.
        assertEquals("&v", JavaUtil.getUniqueDeviceInfo());
        JavaUtil.saveStringToPreference("idevice_v_info_01_", "abc");
        JavaUtil.saveStringToPreference("idevice_v_ersion_01_", "3");
        assertEquals("abc&v3", JavaUtil.getUniqueDeviceInfo());
    }

    @Test
    public void preferencesKeychainAndLogin() {
        assertEquals("", JavaUtil.getStringFromPreference("never_saved"));
        JavaUtil.saveStringToPreference("k", "v");
        assertEquals("v", JavaUtil.getStringFromPreference("k"));

        assertEquals("", JavaUtil.getStringFromKeyChain("absent"));
        JavaUtil.saveStringToKeyChain("id", "first");
        // Saving "" leaves the earlier value, so the key chain still reads first.
        JavaUtil.saveStringToKeyChain("id", "");
        assertEquals("first", JavaUtil.getStringFromKeyChain("id"));
        // A non-ASCII value round-trips unchanged.
        JavaUtil.saveStringToKeyChain("id", "二");
        assertEquals("二", JavaUtil.getStringFromKeyChain("id"));

        JavaUtil.onLoginSuccess("u1", "t1");
        // onLoginSuccess stores the pair under LoginUtil's preference keys.
        assertEquals("u1", JavaUtil.getStringFromPreference("login_uid"));
        assertEquals("t1", JavaUtil.getStringFromPreference("login_token"));
        JavaUtil.cleanToken();
        // cleanToken leaves "" under both keys.
        assertEquals("", JavaUtil.getStringFromPreference("login_uid"));
        assertEquals("", JavaUtil.getStringFromPreference("login_token"));
    }

    @Test
    public void networkAvailability() {
        assertTrue(JavaUtil.isNetworkAvailable());
        // Removing the active network info is enough to make the bridge report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(JavaUtil.isNetworkAvailable());
    }

    @Test
    public void copyAndStartApps() {
        JavaUtil.copyText("hello");
        assertEquals("hello", clipboard());
        // The toast texts are compared exactly as the bridge shows them.
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        // "1:<number>" with QQ absent only copies the number and shows a toast; no activity
        // starts.
        JavaUtil.startApp("1:12345");
        assertEquals("12345", clipboard());
        assertEquals("已复制QQ号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        install("com.tencent.mobileqq");
        install("com.tencent.mm");
        // Once QQ is installed, the "1:" prefix launches com.tencent.mobileqq.
        JavaUtil.startApp("1:678");
        assertEquals("com.tencent.mobileqq", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // "2:" copies the id, shows a toast and launches com.tencent.mm.
        JavaUtil.startApp("2:wx_id");
        assertEquals("wx_id", clipboard());
        assertEquals("已复制微信号码", ShadowToast.getTextOfLatestToast());
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        int toasts = ShadowToast.shownToastCount();
        // Any other prefix does nothing: no toast and no activity.
        JavaUtil.startApp("3:other");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void defaultBrowserGetsAViewIntent() {
        JavaUtil.openUrlByDefaultBrowser("https://example.org/x?y=1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URL is passed through unencoded, query included.
        assertEquals("https://example.org/x?y=1", intent.getDataString());
    }

    @Test
    public void debugConfigIsOffUntilInit() {
        // Off by default; init sets the flag either way.
        assertFalse(DebugConfig.DEBUG());
        DebugConfig.init(true);
        assertTrue(DebugConfig.DEBUG());
        DebugConfig.init(false);
        assertFalse(DebugConfig.DEBUG());
    }
}
