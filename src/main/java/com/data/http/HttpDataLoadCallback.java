/*
 * Receives the progress of one request made by the HttpDataTask subclasses.
 */
package com.data.http;

import org.json.JSONObject;

/**
 * Called on the main thread: onDataLoadStart, then onDataLoadComplete with errCode 0 and the
 * response, or a non-zero errCode, a message and a null obj.
 */
public interface HttpDataLoadCallback {
    void onDataLoadStart();

    /**
     * obj is the whole response body parsed as one JSON object.
     */
    void onDataLoadComplete(int errCode, String errMsg, JSONObject obj);
}
