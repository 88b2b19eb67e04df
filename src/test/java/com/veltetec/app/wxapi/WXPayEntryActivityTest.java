/*
 * Drives WXPayEntryActivity with intents built by the WeChat SDK's own send path. It collects the
 * PayResultMsg events the page posts on the default EventBus and checks which pay responses make
 * the page post and finish. This instance is registered as a subscriber before each test and
 * unregistered afterwards.
 */
package com.veltetec.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays WeChat's part through the SDK's own channel, then checks what the page posts.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onPayResult; assertPosted removes what it checks, so each check sees only the
     * events posted since the previous one.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets only errCode and errStr; all other PayResp fields keep their defaults.
     */
    private static BaseResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    /**
     * Writes the response into a bundle and sends it through MMessageActV2 toward
     * WXPayEntryActivity, then takes the started intent that Robolectric recorded instead of
     * launching anything.
     */
    private static Intent fromWeChat(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        args.token = "token";
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The token extra is added to the captured intent before the activity receives it.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return intent;
    }

    /**
     * setup runs create, start and resume, so the intent is handled during creation.
     */
    private static ActivityController<WXPayEntryActivity> open(BaseResp resp) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
    }

    private void assertPosted(int payResult, String msg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(msg, posted.remove(0).getMsg());
    }

    @Test
    public void postsPayResultAndFinishes() {
        // Error codes 0, -1 and -2 map to results 1, 0 and -1. Success and cancel use fixed text,
        // while -1 passes errStr through.
        assertTrue(open(pay(0, null)).get().isFinishing());
        assertPosted(1, "支付成功");
        assertTrue(open(pay(-1, "签名错误")).get().isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(open(pay(-2, null)).get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void ignoresOtherResponsesAndHandlesNextResult() {
        // A non-pay response and the unmapped pay code -3 post nothing and leave the page open.
        assertFalse(open(new SendAuth.Resp()).get().isFinishing());
        ActivityController<WXPayEntryActivity> controller = open(pay(-3, "x"));
        assertFalse(controller.get().isFinishing());
        assertTrue(posted.isEmpty());

        // The page that is still open must handle a fresh pay response delivered through
        // newIntent.
        controller.newIntent(fromWeChat(pay(-2, null)));
        assertTrue(controller.get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void logsPageShownTime() {
        // No WeChat extras are needed here, because only the resume and pause pair is exercised;
        // the log must name the page by its simple class name.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().pause();
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream()
                .anyMatch(item -> item.msg.startsWith("页面统计：WXPayEntryActivity，显示")));
    }
}
