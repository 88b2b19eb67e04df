/*
 * Receives WeChat Pay results and forwards them as PayResultMsg events on the app's event bus. It
 * creates an IWXAPI with PayManager's app id, then passes both the launch intent and any later
 * intent to handleIntent, which calls back onResp. Pay responses with a success, error or cancel
 * code are posted and close the activity. onResume and onPause report page visits to
 * StatisticsManager.
 */
package com.veltetec.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before handleIntent runs, and onNewIntent reuses this same instance.
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest callback
        // instead of the launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests that WeChat sends to the app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = baseResp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + baseResp.transaction + ",," + baseResp.errCode);
        // Only pay responses are handled. Any other response type posts nothing and leaves the
        // activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // Codes map to PayResultMsg status 1 for success, 0 for an error carrying WeChat's
            // errStr, and -1 for a cancel. Any other error code posts nothing and does not finish.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusManager.getInstance().post(new PayResultMsg(0, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
            }
        }
    }

    /**
     * Reports page enter here and page leave in onPause, both under the fixed name
     * WXPayEntryActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }

}
