/*
 * Supplies HttpDataTask with a POST request whose URL and body are both fixed when the task is
 * constructed.
 */
package com.data.http;

import android.content.Context;

import okhttp3.Request;
import okhttp3.RequestBody;
import solrolix.proxy_detail.PayAPIClient;

/**
 * Posts the body as JSON.
 */
public class HttpPostDataTask extends HttpDataTask {
    private final String mUrl;
    private final String mBody;

    public HttpPostDataTask(Context context, String url, String body, HttpDataLoadCallback callback) {
        super(callback);
        mUrl = url;
        mBody = body;
    }

    @Override
    protected Request buildRequest() {
        // The body's content type comes from PayAPIClient.JSON, and the string is sent as it was
        // given.
        return new Request.Builder().url(mUrl).post(RequestBody.create(PayAPIClient.JSON, mBody)).build();
    }
}
