package com.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.util.observable.CommandObservable;
import com.util.observable.JoinQQgroupObservable;
import com.util.observable.ObservableManager;
import com.util.observable.PayProduct;
import com.util.observable.PaymentObservable;
import com.util.observable.UiUtil;
import com.util.observable.UploadAvatarObservable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class JavaUtil {

    private static final String TAG = "JavaUtil";
    /**
     * Set only by init and shared by every method that needs a Context; null until init runs.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static final void test() {

    }

    public static boolean hasAliPay() {
        return hasApp("com.eg.android.AlipayGphone");
    }

    public static boolean hasWechat() {
        return hasApp("com.tencent.mm");
    }

    /**
     * Uses the stored context, so init must have run first.
     */
    public static boolean hasApp(String pkg) {
        return ApplicationUtil.checkApkExist(mContext, pkg);
    }

    public static void quitGame() {
        // Posts the quit_game command; with no CommandObservable registered nothing happens.
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            observable.setCommand("gamecity://command?cmd=quit_game");
            observable.notifyChanged();
        }
    }

    public static void changeUserAvatar(int avatarType) {
        UploadAvatarObservable observable = ObservableManager.getInstance().getObservable(UploadAvatarObservable.class);
        if (observable != null) {
            // The type is stored on the observable before notifyUploadAvatar, which takes no
            // argument, so listeners read it from there.
            observable.setAvatarType(avatarType);
            observable.notifyUploadAvatar();
        }
    }

    public static void joinQQGroup() {
        nativeLog("joinQQGroup", "joinQQGroup");
        JoinQQgroupObservable observable = ObservableManager.getInstance().getObservable(JoinQQgroupObservable.class);
        if (observable != null) {
            observable.notifyJoinQQGroup();
        }
    }

    public static void openUrlByDefaultBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does no validation; the system chooses the handler from the URL's scheme.
        intent.setData(Uri.parse(url));
        mContext.startActivity(intent);
    }

    public static void openUrlByGameCity(String gameCityUrl) {
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            observable.setCommand(String.format("gamecity://url?url=%s", gameCityUrl));
            observable.notifyChanged();
        }
    }

    /**
     * @Description: 打开微信小程序
     * @param info 小程序路径参数
     */
    public static void openUrlByWxMiniProgram(String info) {
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            observable.setCommand(String.format("gamecity://sdk?url=%s", info));
            observable.notifyChanged();
        }
    }

    /**
     * @Description: 打开H5支付
     * @param payUrl h5支付链接
     */
    public static void openUrlByH5Browser(String payUrl) {
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            // Same pattern as the other commands, under the h5 host.
            observable.setCommand(String.format("gamecity://h5?url=%s", payUrl));
            observable.notifyChanged();
        }
    }

    public static String getDeviceInfo() {
        String info = Device.getDeviceInfo();
        try {
            // Percent-encodes the info so it fits in a URL, e.g. a space becomes "+"; UTF-8 is
            // always supported, so the catch would leave info unencoded.
            info = URLEncoder.encode(info, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        nativeLog("getDeviceInfo", info);

        return info;
    }

    public static String getDeviceID() {
        // Like the getters below, returns the helper's value unchanged; the nativeLog call has no
        // effect.
        String ID = Device.getDeviceID();
        nativeLog("getDeviceID", ID);
        return ID;
    }

    public static String getMacID() {
        String ID = Device.getMacAddr();
        nativeLog("getMacID", ID);
        return ID;
    }

    public static String getPackageName() {
        String packageName = ApplicationUtil.getPackageName(mContext);
        nativeLog("getPackageName", packageName);
        return packageName;
    }

    public static String getVersionName() {
        String versionName = Device.getVersionName();
        nativeLog("getVersionName", versionName);
        return versionName;
    }

    public static String getVersionCode() {
        String versionCode = Device.getVersionCode();
        nativeLog("getVersionCode", versionCode);
        return versionCode;
    }

    public static String getChannel() {
        String ch = ApplicationUtil.getChannel(mContext);
        nativeLog("getChannel", ch);
        return ch;
    }

    public static void startBay(String platformUserId, String token, int prodId, int prodAmount, int payMode) {
        PaymentObservable observable = ObservableManager.getInstance().getObservable(PaymentObservable.class);
        if (observable != null) {
            // A fresh PayProduct is filled and attached before notifyToPay, so the listener reads
            // this purchase when notified.
            PayProduct payProduct = new PayProduct();
            payProduct.uid = platformUserId;
            payProduct.token = token;
            payProduct.payID = prodId;
            payProduct.payAmount = prodAmount;
            payProduct.payMode = payMode;

            observable.setPayProduct(payProduct);

            observable.notifyToPay();
        }
    }

    public static void startQQ(String groupKey) {
        // The copy and toast are handed to UiUtil.runOnUiThread; the QQ launch after it does not
        // wait for them.
        UiUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label; groupKey is captured by the anonymous class, which
                // Java allows only for an effectively final parameter.
                ClipData myClip = ClipData.newPlainText(null, groupKey);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(mContext, "已复制QQ号码", Toast.LENGTH_SHORT).show();
            }
        });
        ApplicationUtil.startAppByPackageName(mContext, "com.tencent.mobileqq");
    }

    public static void startWechat(String wechatString) {
        // Same flow as startQQ, but copies the WeChat string and launches WeChat.
        UiUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText(null, wechatString);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(mContext, "已复制微信号码", Toast.LENGTH_SHORT).show();
            }
        });
        ApplicationUtil.startAppByPackageName(mContext, "com.tencent.mm");
    }

    public static void copyText(String strText) {
        // Same clipboard and toast path as startQQ, with no app launch.
        UiUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText(null, strText);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void startApp(String appString) {
        // Expects "type:value", e.g. "1:12345" copies 12345 and opens QQ, "2:abc" copies abc and
        // opens WeChat, and any other type does nothing. With type 1 or 2 but no colon the array
        // has one element, so strSplit[1] throws ArrayIndexOutOfBoundsException; text after a
        // second colon is ignored.
        String[] strSplit = appString.split(":");
        switch (strSplit[0]) {
            case "1": ///启动QQ
                startQQ(strSplit[1]);
                break;
            case "2": ///启动微信
                startWechat(strSplit[1]);
                break;
            default:
                break;
        }
    }

    /**
     * Empty body, so every call discards its arguments.
     */
    public static void nativeLog(String tag, String str) {
    }

    public static final void onLoginSuccess(String uid, String token) {
        // Builds a log string that nativeLog discards, then hands uid and token to the LoginUtil
        // singleton.
        nativeLog("onLoginSuccess", "uid: " + uid + " token: " + token);
        LoginUtil util = LoginUtil.getInstance();
        util.login(uid, token);
    }

    public static final void cleanToken() {
        LoginUtil util = LoginUtil.getInstance();
        util.logOut();
    }

    public static final void saveStringToPreference(String key, String value) {
        // Both preference helpers pass the stored context to AppConfigUtils.
        AppConfigUtils.saveStringToPreference(mContext, key, value);
    }

    public static final String getStringFromPreference(String key) {
        return AppConfigUtils.getStringFromPreference(mContext, key);
    }

    public static final void saveStringToKeyChain(String key, String value) {
        try {
            // The file path is the shared directory for "com.shareqq.id" with key appended
            // directly.
            String dbfile_key = ShareBufDir.GetShareDBPath(mContext, "com.shareqq.id") + key;
            // Null or empty values are not written, so an earlier stored value stays in place; any
            // exception is printed and swallowed.
            if( !TextUtils.isEmpty(value) )
            {
                ShareBufDir.writeFile(dbfile_key, value);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    public static final String getStringFromKeyChain(String key) {
        // Stays "" when the file is missing or reading throws; otherwise holds what readFile
        // returns.
        String value = "";
        try {
            String dbfile_key = ShareBufDir.GetShareDBPath(mContext, "com.shareqq.id") + key;
            File dbf = new File(dbfile_key);
            if( dbf.exists() )
            {
                value = ShareBufDir.readFile(dbfile_key);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        nativeLog( "----->getStringFromKeyChain \uff1a", value);
        return value;
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(mContext);
    }

    public static final void startWatchNetWorkState() {
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            // Asks the CommandObservable listener to start watching network state.
            observable.setCommand("gamecity://command?cmd=start_watch_network");
            observable.notifyChanged();
        }
    }

    private static final boolean isAndroidEmulator() {
        String model = Build.MODEL;
        nativeLog(TAG, "model=" + model);
        String product = Build.PRODUCT;
        nativeLog(TAG, "product=" + product);
        boolean isEmulator = false;
        // An emulator is assumed only when Build.PRODUCT equals "sdk" or contains "_sdk" or
        // "sdk_", e.g. "sdk_gphone_x86" matches; a null product yields false, and Build.MODEL is
        // read only for logging.
        if (product != null) {
            isEmulator = product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_");
        }
        nativeLog(TAG, "isEmulator=" + isEmulator);
        return isEmulator;
    }

    public static String getUniqueDeviceInfo() {
        // Reads the stored keys directly rather than through getStringFromPreference.
        String dVersion = AppConfigUtils.getStringFromPreference(mContext, "idevice_v_ersion_01_");
        String dInfo = AppConfigUtils.getStringFromPreference(mContext, "idevice_v_info_01_");
        // Joins as info&vversion, e.g. info "abc" and version "2" give "abc&v2".
        return dInfo + "&v" + dVersion;
    }

    public static void openNativeAliBay(String signString) {
        CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
        if (observable != null) {
            observable.setCommand(String.format("gamecity://native?url=%s", signString));
            observable.notifyChanged();
        }
    }

}
