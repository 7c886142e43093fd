package com.dm.kkdm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen when a payment or a merchant transfer it was handed has ended, paid or
 * not. The callback set before the request gets onTask and asks its server for the real outcome;
 * the screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by the screen that hands the payment or transfer to WeChat, just before api.sendReq.
     */
    private static WeChatAuthCallback callback;
    private IWXAPI api;

    public static void setCallback(WeChatAuthCallback weChatAuthCallback) {
        // The callback is static and shared by every instance. Setting it again replaces the
        // callback an earlier screen set.
        callback = weChatAuthCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id the pay and transfer screens register with.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // An intent the SDK cannot handle carries no result, so the screen just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that getIntent returns the result being handled now.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts itself are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The client's errCode is not proof of payment, so every result only triggers the check.
        if (callback != null) {
            callback.onTask();
        }
        // The screen finishes even when no callback is set, so it never stays open with nothing to
        // show.
        finish();
    }
}
