/*
 * Wraps the payment endpoints of the server whose host is read from the "_common_host_server"
 * preference, each as a static method that builds an "/api/pay/..." URL, runs an HTTP GET or POST
 * task and hands a parsed result to a caller-supplied callback. A payment follows the path of
 * listing types, getting a pay_id for a chosen type, submitting amount and content under that
 * pay_id, then polling its status by the same pay_id. The methods share no state beyond that
 * preference and the SDK version constant.
 */
package solrolix.proxy_detail;

import android.content.Context;
import android.net.Uri;

import com.data.http.HttpDataLoadCallback;
import com.data.http.HttpGetDataTask;
import com.data.http.HttpPostDataTask;
import com.data.manager.charge.PayType;
import com.util.AppConfigUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay Client
 */

public class PayAPIClient {

    public static final MediaType JSON = MediaType
            .parse("application/json; charset=utf-8");
    /**
     * Sent as "sdk_version" in the body that getPayInfo submits.
     */
    private static final String PAY_SDK_VERSION = "android_v_1_1";

    /**
     * Keeps nothing from the context; every method is static and takes its own context.
     */
    public PayAPIClient(Context context) {
    }

    public static void loadPayTypes(final Context context,
                                    final OnLoadPayTypeCallback callback) {

        // The URL is the stored host plus "/api/"; whatever string the preference returns is used
        // as is.
        String baseURL = AppConfigUtils.getStringFromPreference(context,
                "_common_host_server") + "/api/";

        String query_str = Uri.parse(baseURL + "pay/types/").buildUpon()
                .toString();

        new HttpGetDataTask(context, query_str, new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int errCode, String errMsg,
                                           JSONObject obj) {
                // Stays null when obj is null or has no "list" array, because getJSONArray then
                // throws and the catch swallows it, so callers must handle a null list.
                ArrayList<PayType> pay_list = null;

                try {
                    JSONArray array = obj.getJSONArray("list");
                    if (array != null) {
                        int count = array.length();
                        pay_list = new ArrayList<PayType>();
                        // An item missing "name" throws from getString and stops the loop, leaving
                        // pay_list holding only the items parsed before it.
                        for (int i = 0; i < count; i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            PayType payType = new PayType();
                            payType.type = jsonObject.optInt("pay_type");
                            payType.name = jsonObject.getString("name");
                            payType.des = jsonObject.optString("comment");
                            payType.icon = jsonObject.optString("icon");
                            pay_list.add(payType);
                        }
                    }
                } catch (Exception e) {

                }
                if (callback != null) {
                    callback.onPayTypesLoaded(pay_list);
                }
            }
        }).execute();
    }

    public static void loadPayID(final Context context, final int pay_type,
                                 final OnPayIDLoadCallback callback) {
        String baseURL = AppConfigUtils.getStringFromPreference(context,
                "_common_host_server") + "/api/";
        String query_str = Uri.parse(baseURL + "pay/ready/").buildUpon()
                .toString();
        // The int is formatted bare, so pay_type 3 gives the body {"type":3}.
        new HttpPostDataTask(context, query_str, String.format(
                "{\"type\":%s}", pay_type), new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int err_code, String err_msg,
                                           JSONObject obj) {
                // Callers get "" instead of null when the response is null, and optString also
                // yields "" when "pay_id" is absent.
                String pay_id = "";
                if (obj != null) {
                    // Extract pay id from the object
                    pay_id = obj.optString("pay_id");
                }
                if (callback != null) {
                    // Returns the pay id
                    callback.onPayIDLoaded(pay_id);
                }
            }
        }).execute();
    }

    /**
     * pay_id becomes a path segment, as in "pay/<pay_id>/submit/".
     */
    public static void getPayInfo(final Context context, final String pay_id,
                                  final String payAmount, String extra,
                                  final OnGetPayInfoCallback callback) {
        String baseURL = AppConfigUtils.getStringFromPreference(context,
                "_common_host_server") + "/api/";

        // payAmount and extra are inserted unquoted, so each must already be valid JSON; with
        // payAmount "9.9" and extra "{}" the body is
        // {"pay_amount":9.9,"sdk_version":"android_v_1_1","content":{}}.
        String postDataStr = String.format(
                "{\"pay_amount\":%s,\"sdk_version\":\"%s\",\"content\":%s}",
                payAmount, PAY_SDK_VERSION, extra);
        String query_str = Uri.parse(baseURL + "pay/" + pay_id + "/submit/")
                .buildUpon().build().toString();
        new HttpPostDataTask(context, query_str, postDataStr,
                new HttpDataLoadCallback() {
                    @Override
                    public void onDataLoadStart() {

                    }

                    @Override
                    public void onDataLoadComplete(int errCode, String errMsg,
                                                   JSONObject obj) {
                        // The raw response object is passed through unchecked and may be null.
                        if (callback != null)
                            callback.onPayInfoLoaded(obj);
                    }
                }).execute();
    }

    public static void loadPayStatus(final Context context,
                                     final String pay_id,
                                     final OnPayStatusLoaded callback) {
        String baseURL = AppConfigUtils.getStringFromPreference(context,
                "_common_host_server") + "/api/";
        String referURL = baseURL + "pay/" + pay_id + "/status/";
        Uri uri = Uri.parse(referURL);
        String query_str = uri.buildUpon().build().toString();
        new HttpGetDataTask(context, query_str, new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int errCode, String errMsg,
                                           JSONObject obj) {
                // A null response and a missing "status" key both give 0, which is
                // indistinguishable from a reported status of 0.
                int pay_status = 0;
                if (obj != null) {
                    pay_status = obj.optInt("status");
                }
                if (callback != null) {
                    callback.onPayStatusLoaded(pay_status);
                }
            }
        }).execute();

    }

    /**
     * Receives null when the list could not be read.
     */
    public interface OnLoadPayTypeCallback {
        void onPayTypesLoaded(ArrayList<PayType> pay_list);
    }

    public interface OnPayIDLoadCallback {
        void onPayIDLoaded(String pay_id);

    }

    public interface OnGetPayInfoCallback {
        void onPayInfoLoaded(JSONObject payInfo);
    }

    public interface OnPayStatusLoaded {
        void onPayStatusLoaded(int pay_status);
    }

}
