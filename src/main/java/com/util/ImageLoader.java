/*
 * Wraps Glide so callers can load, circle-crop, cache-bypass or synchronously fetch images by URL,
 * always through the application context from ContextManager rather than the view's own context.
 * Each view-loading method ignores a null target and substitutes a default URL or drawable when
 * the URL is empty, and cancel clears whatever request Glide holds for a view.
 */
package com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description: for image load
 */
public class ImageLoader {

    /**
     * Fallback used when a caller passes a null or empty URL to the plain, options, no-cache and
     * bitmap loaders.
     */
    private static final String default_goods_icon_url = "";//default goods image url
    private static final String default_avatar_icon_url = "";// default avatar image url

    public static void loadImage(ImageView targetView, String url) {
        if (targetView != null) {
            if (TextUtils.isEmpty(url)){
                url = default_goods_icon_url;
            }
            Glide.with(ContextManager.getAppContext()).load(url).into(targetView);
        }
    }

    public static void loadImage(ImageView targetView, String url, int defaultImageId) {
        if (targetView != null) {
            Context context = ContextManager.getAppContext();
            if (TextUtils.isEmpty(url)) {
                // With no URL Glide is bypassed and the resource is set straight on the view, so
                // defaultImageId must name a real drawable or getDrawable throws.
                targetView.setImageDrawable(context.getResources().getDrawable(defaultImageId));
            } else {
                // The same resource shows while loading and again if the load fails.
                Glide.with(context).load(url).apply(new RequestOptions().error(defaultImageId).placeholder(defaultImageId)).into(targetView);
            }
        }
    }

    public static void loadCircleAvatar(ImageView targetView, String url, @DrawableRes int resId) {
        if (targetView != null) {
            if (TextUtils.isEmpty(url)){
                url = default_avatar_icon_url;
            }
            // Crops to a circle; resId covers both the loading and the failure state.
            Glide.with(ContextManager.getAppContext()).load(url).apply(RequestOptions.circleCropTransform().error(resId).placeholder(resId)).into(targetView);
        }
    }

    public static void loadImageWithoutCache(ImageView targetView, String url) {
        if (targetView != null) {
            if (TextUtils.isEmpty(url)){
                url = default_goods_icon_url;
            }
            // Skips both the memory and the disk cache, so each call fetches the URL again and
            // nothing is stored.
            Glide.with(ContextManager.getAppContext()).load(url).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(targetView);
        }
    }

    public static void loadImage(ImageView targetView, String url, @NonNull RequestOptions options) {
        if (targetView != null) {
            if (TextUtils.isEmpty(url)){
                url = default_goods_icon_url;
            }
            Glide.with(ContextManager.getAppContext()).load(url).apply(options).into(targetView);
        }
    }

    /**
     * Blocks until Glide finishes, so call it off the main thread; any exception, including an
     * interrupt, makes it return null; an interrupt stays set on the calling thread.
     */
    public static Bitmap loadImageAsBitmap(String url) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(url)){
            url = default_goods_icon_url;
        }
        try {
            // submit().get() waits for the decoded bitmap; on any failure bitmap stays null.
            bitmap = Glide.with(ContextManager.getAppContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return bitmap;
    }

    public static void cancel(ImageView targetView){
        if (targetView != null) {
            // Cancels a pending load for this view and releases what Glide holds for it.
            Glide.with(ContextManager.getAppContext()).clear(targetView);
        }
    }
}
