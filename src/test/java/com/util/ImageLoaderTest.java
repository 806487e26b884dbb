/*
 * Checks ImageLoader against a local HTTP server that answers every path under /pic with the same
 * 20 by 10 PNG and counts the requests. Each test loads into fresh views and polls until the
 * picture or the default appears. Meanwhile it runs the main looper so that results posted there
 * are delivered. The cases cover plain, circle and resized loads, cancel, the default image for an
 * empty or failing URL, the cache and blocking bitmap loads.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.javascript.GameHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/** ImageLoader puts pictures served from 127.0.0.1 into views. */
public class ImageLoaderTest extends GameHost {
    private static final int DEFAULT_IMAGE = android.R.drawable.ic_delete;
    /**
     * Counts /pic requests, so a test can tell a cache hit from a fetch.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void servePictures() throws Exception {
        BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 takes a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Fixed 40 by 40 layout params give the load a target size even though the view is never laid
     * out.
     */
    private ImageView view() {
        ImageView view = new ImageView(game);
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return view;
    }

    /**
     * Polls for up to 10 seconds, idling the main looper between tries, then asserts, so a timeout
     * fails with the condition still false.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    private static boolean showsPicture(ImageView view) {
        // A BitmapDrawable with a real bitmap tells a loaded picture apart from a placeholder.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() > 0;
    }

    @Test
    public void loadsIntoViewsAndCancels() throws Exception {
        ImageView plain = view();
        ImageLoader.loadImage(plain, base + "/pic/a.png");
        await(() -> showsPicture(plain));
        ImageView circle = view();
        ImageLoader.loadCircleAvatar(circle, base + "/pic/b.png", DEFAULT_IMAGE);
        await(() -> showsPicture(circle));
        ImageView small = view();
        ImageLoader.loadImage(small, base + "/pic/c.png", new RequestOptions().override(5, 5).fitCenter());
        // override(5, 5) with fitCenter scales the 20 by 10 picture down to width 5.
        await(() -> showsPicture(small) && ((BitmapDrawable) small.getDrawable()).getBitmap().getWidth() == 5);

        ImageLoader.cancel(plain);
        // Cancel clears the view's drawable at once, with no waiting.
        assertNull(plain.getDrawable());
    }

    @Test
    public void defaultImageForAnEmptyOrFailingUrl() throws Exception {
        ImageView empty = view();
        ImageLoader.loadImage(empty, "", DEFAULT_IMAGE);
        // An empty URL sets the default synchronously, so no wait is needed.
        assertEquals(shadowOf(empty.getDrawable()).getCreatedFromResId(), DEFAULT_IMAGE);
        ImageView failing = view();
        // No context matches /missing.png, so the server answers 404 and the load falls back to
        // the default.
        ImageLoader.loadImage(failing, base + "/missing.png", DEFAULT_IMAGE);
        await(() -> failing.getDrawable() != null && shadowOf(failing.getDrawable()).getCreatedFromResId() == DEFAULT_IMAGE);
        ImageView good = view();
        ImageLoader.loadImage(good, base + "/pic/d.png", DEFAULT_IMAGE);
        await(() -> showsPicture(good));
    }

    @Test
    public void withoutCacheFetchesEveryTime() throws Exception {
        for (int i = 1; i <= 2; i++) {
            ImageView cached = view();
            ImageLoader.loadImage(cached, base + "/pic/cached.png");
            await(() -> showsPicture(cached));
        }
        // The second load of the same URL is served from cache, which makes one request in total.
        assertEquals(1, requests.get());
        for (int i = 1; i <= 2; i++) {
            ImageView uncached = view();
            ImageLoader.loadImageWithoutCache(uncached, base + "/pic/uncached.png");
            await(() -> showsPicture(uncached));
        }
        // Both uncached loads reach the server: 1 + 2 = 3 requests.
        assertEquals(3, requests.get());
    }

    @Test
    public void loadImageAsBitmapOffTheMainThread() throws Exception {
        final Bitmap[] bitmaps = new Bitmap[2];
        Thread worker = new Thread(() -> {
            // These calls run on a worker thread, and the results are read only after that thread
            // has ended.
            bitmaps[0] = ImageLoader.loadImageAsBitmap(base + "/pic/e.png");
            bitmaps[1] = ImageLoader.loadImageAsBitmap(base + "/missing.png");
        });
        worker.start();
        await(() -> !worker.isAlive());
        assertNotNull(bitmaps[0]);
        assertEquals(20, bitmaps[0].getWidth());
        assertEquals(10, bitmaps[0].getHeight());
        // A failing URL gives null rather than an exception.
        assertNull(bitmaps[1]);
    }
}
