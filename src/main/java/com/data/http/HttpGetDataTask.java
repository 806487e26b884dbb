/*
 * Sends a GET, the Request.Builder default method, to the given URL and returns the parsed JSON
 * through the callback.
 */
package com.data.http;

import android.content.Context;

import okhttp3.Request;

public class HttpGetDataTask extends HttpDataTask {
    private final String mUrl;

    public HttpGetDataTask(Context context, String url, HttpDataLoadCallback callback) {
        super(callback);
        mUrl = url;
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(mUrl).build();
    }
}
