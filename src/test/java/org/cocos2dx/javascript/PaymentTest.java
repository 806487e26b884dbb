package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.data.http.HttpDataLoadCallback;
import com.data.http.HttpGetDataTask;
import com.data.manager.charge.PayType;
import com.util.JavaUtil;
import com.util.observable.CommandObservable;
import com.util.observable.ObservableManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import payserver.PayServer;
import solrolix.proxy_detail.PayAPIClient;
import solrolix.proxy_detail.PayExtraInfo;

/** The payment flow, pay types and PayExtraInfo, against the pay server stand-in. */
public class PaymentTest extends GameHost {
    private PayServer server;
    private final List<Object> commands = new ArrayList<>();
    private final Observer recorder = (o, arg) -> commands.add(arg);

    @Before
    public void startServer() throws Exception {
        server = new PayServer(0);
        JavaUtil.saveStringToPreference("_common_host_server", server.baseUrl());
        ObservableManager.getInstance().getObservable(CommandObservable.class).addObserver(recorder);
    }

    @After
    public void stopServer() {
        ObservableManager.getInstance().getObservable(CommandObservable.class).deleteObserver(recorder);
        server.stop();
    }

    /** Pays with the given pay mode and returns the charge page that opened, if any. */
    private Intent pay(int payMode) throws Exception {
        JavaUtil.startBay("u1", "t1", 7, 600, payMode);
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void back() throws Exception {
        controller.pause().resume();
        settle();
    }

    @Test
    public void payOpensTheChargePageAndReportsTheStatusOnReturn() throws Exception {
        Intent charge = pay(1);
        assertEquals(Intent.ACTION_VIEW, charge.getAction());
        assertEquals(server.baseUrl() + "/charge/1001", charge.getDataString());
        assertEquals("600", server.amountOf("1001"));
        back();
        assertEquals("支付失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("[gamecity://command?cmd=paycallback&status=1]", commands.toString());
        back();
        assertEquals(1, commands.size());
    }

    @Test
    public void statusBranches() throws Exception {
        assertEquals(server.baseUrl() + "/charge/1001", pay(2).getDataString());
        server.setStatus("1001", PayServer.STATUS_PAID);
        back();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());

        pay(3);
        server.setStatus("1002", 1);
        back();
        assertEquals("等待支付结果确认中...", ShadowToast.getTextOfLatestToast());

        pay(4);
        server.stop();
        back();
        assertEquals("等待支付结果确认中...", ShadowToast.getTextOfLatestToast());
        assertEquals("[gamecity://command?cmd=paycallback&status=0, gamecity://command?cmd=paycallback&status=2,"
                + " gamecity://command?cmd=paycallback&status=2]", commands.toString());
    }

    @Test
    public void unsupportedOrUnknownPayTypes() throws Exception {
        assertNull(pay(5));
        assertEquals("暂不支持此类支付方式", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        assertNull(pay(99));
        back();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(0, commands.size());
    }

    @Test
    public void loadPayTypesListsTheServersTypes() throws Exception {
        final List<PayType> loaded = new ArrayList<>();
        PayAPIClient.loadPayTypes(app, payList -> loaded.addAll(payList));
        settle();
        assertEquals(5, loaded.size());
        assertEquals(1, loaded.get(0).type);
        assertEquals("WeChat", loaded.get(0).name);
        assertEquals("pay in the browser", loaded.get(0).des);
    }

    @Test
    public void failedRequestsGiveAnErrorCodeAndNoObject() throws Exception {
        final List<Object> results = new ArrayList<>();
        HttpDataLoadCallback callback = new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {
                results.add("start");
            }

            @Override
            public void onDataLoadComplete(int errCode, String errMsg, JSONObject obj) {
                results.add(errCode + " " + obj);
            }
        };
        new HttpGetDataTask(app, server.baseUrl() + "/api/pay/42/status/", callback).execute();
        settle();
        server.stop();
        new HttpGetDataTask(app, server.baseUrl() + "/api/pay/types/", callback).execute();
        settle();
        assertEquals("[start, 404 null, start, -1 null]", results.toString());
    }

    @Test
    public void payExtraInfoLeavesOutEmptyFields() throws Exception {
        PayExtraInfo info = new PayExtraInfo();
        assertEquals("{}", info.toJson());
        info.wx_app_id = "wx1";
        info.sdk_version = "";
        assertEquals("{\"wx_app_id\":\"wx1\"}", info.toJson());
    }
}
