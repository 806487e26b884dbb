/*
 * Checks that bridge calls reach the running game activity through the shared observables,
 * covering quitting, opening a banner page or the system browser, and forwarding other requests.
 * It also drives the banner activity's web view callbacks and buttons, and the game's message
 * dialog. The calls run on the test's main thread, so the activity handles them at once and their
 * effects can be asserted without settling.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.game.R;
import com.util.JavaUtil;
import com.util.observable.CommandObservable;
import com.util.observable.JoinQQgroupObservable;
import com.util.observable.ObservableManager;
import com.util.observable.UploadAvatarObservable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/** Commands from the game reach the game activity. */
public class CommandTest extends GameHost {

    @Test
    public void quitGameFinishesTheGame() {
        JavaUtil.quitGame();
        // The call runs through CommandObservable and AppActivity.onCommand, which calls finish().
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameCityUrlOpensTheBannerPage() {
        JavaUtil.openUrlByGameCity("https://example.org/a?b=1&c=2");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BannerWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The query, & included, survives because everything after "url=" is taken.
        assertEquals("https://example.org/a?b=1&c=2", intent.getStringExtra("url"));
        // Portrait by default gives "1".
        assertEquals("1", intent.getStringExtra("direction"));

        // Switching to landscape makes the next command send "0".
        RuntimeEnvironment.setQualifiers("+land");
        JavaUtil.openUrlByGameCity("https://example.org/b");
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals("0", intent.getStringExtra("direction"));

        // The banner activity is built from the intent just started, so it loads that URL.
        ActivityController<BannerWebViewActivity> banner = Robolectric.buildActivity(BannerWebViewActivity.class, intent).setup();
        WebView webView = banner.get().findViewById(R.id.web_view);
        View progress = banner.get().findViewById(R.id.progress_view);
        assertEquals("https://example.org/b", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://example.org/b", null);
        // The progress view shows while a page loads and hides once it finishes.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/b");
        assertEquals(View.GONE, progress.getVisibility());

        banner.get().findViewById(R.id.btn_close_tips).performClick();
        // Closing the tips hides them; the close button then finishes the banner page.
        assertEquals(View.GONE, banner.get().findViewById(R.id.tips_view).getVisibility());
        banner.get().findViewById(R.id.btn_close).performClick();
        assertTrue(banner.get().isFinishing());
    }

    @Test
    public void h5UrlOpensInTheSystemBrowser() {
        JavaUtil.openUrlByH5Browser("https://pay.example.org/h5?order=9&sign=x");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://pay.example.org/h5?order=9&sign=x", intent.getDataString());
    }

    @Test
    public void otherRequestsReachTheirObservers() {
        final List<Object> seen = new ArrayList<>();
        for (Class<? extends Observable> type : new Class[]{CommandObservable.class, UploadAvatarObservable.class, JoinQQgroupObservable.class}) {
            ObservableManager.getInstance().getObservable(type).addObserver((o, arg) -> seen.add(o.getClass().getSimpleName() + " " + arg));
        }
        // These commands use forms that onCommand does not match, so only the test's observer acts
        // on them.
        JavaUtil.openUrlByWxMiniProgram("pages/index");
        JavaUtil.startWatchNetWorkState();
        JavaUtil.changeUserAvatar(3);
        JavaUtil.joinQQGroup();
        // The order follows the calls; the avatar type arrives as 3 and the group request with a
        // null argument.
        assertEquals("[CommandObservable gamecity://sdk?url=pages/index, CommandObservable gamecity://command?cmd=start_watch_network,"
                + " UploadAvatarObservable 3, JoinQQgroupObservable null]", seen.toString());
        for (Class<? extends Observable> type : new Class[]{CommandObservable.class, UploadAvatarObservable.class, JoinQQgroupObservable.class}) {
            // deleteObservers removes every observer of these shared instances, the game
            // activity's included, so none lingers after the test.
            ObservableManager.getInstance().getObservable(type).deleteObservers();
        }
    }

    @Test
    public void showMsgJoinsTheNonEmptyLines() {
        game.showMsg("Title", "", "second");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The empty middle line is dropped: "Title", "" and "second" give "Title\nsecond".
        assertEquals("Title\nsecond", shadowOf(dialog).getMessage().toString());
    }
}
