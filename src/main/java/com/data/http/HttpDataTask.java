/*
 * Has a subclass build the request and runs it on the AsyncTask worker thread. The outcome is kept
 * in fields, which onPostExecute passes to the callback on the main thread after onPreExecute has
 * sent the start callback.
 */
package com.data.http;

import android.os.AsyncTask;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a request off the main thread through OkHttp and hands the callback a JSON object. errCode
 * is the HTTP status when it is not 2xx, and -1 when the request fails or the body is not a JSON
 * object.
 */
abstract class HttpDataTask extends AsyncTask<Void, Void, Void> {
    /**
     * One client for every task, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final HttpDataLoadCallback mCallback;
    /**
     * Stays 0 on success, which is how the callback tells success from failure.
     */
    private int mErrCode;
    private String mErrMsg = "";
    private JSONObject mObj;

    HttpDataTask(HttpDataLoadCallback callback) {
        mCallback = callback;
    }

    protected abstract Request buildRequest();

    @Override
    protected void onPreExecute() {
        if (mCallback != null) {
            mCallback.onDataLoadStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // buildRequest runs inside the try, so an exception there, such as a malformed URL, also
        // ends as errCode -1; the resource form closes the response.
        try (Response response = CLIENT.newCall(buildRequest()).execute()) {
            if (response.isSuccessful()) {
                mObj = new JSONObject(response.body().string());
            } else {
                mErrCode = response.code();
                mErrMsg = response.message();
            }
        } catch (Exception e) {
            mErrCode = -1;
            // String.valueOf turns a missing message into the text "null".
            mErrMsg = String.valueOf(e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (mCallback != null) {
            mCallback.onDataLoadComplete(mErrCode, mErrMsg, mObj);
        }
    }
}
