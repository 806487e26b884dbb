/*
 * Holds two optional client values and turns them into a JSON object string that content fields
 * such as getPayInfo's extra can carry.
 */
package solrolix.proxy_detail;

import android.text.TextUtils;

import org.json.JSONObject;

public class PayExtraInfo {
    // key:wx app id
    public String wx_app_id;
    // key:sdk version
    public String sdk_version;

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty fields are skipped, so with neither set toJson returns {}.
            if (!TextUtils.isEmpty(wx_app_id))
                jsonObject.put("wx_app_id", wx_app_id);
            if (!TextUtils.isEmpty(sdk_version))
                jsonObject.put("sdk_version", sdk_version);
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }
}
