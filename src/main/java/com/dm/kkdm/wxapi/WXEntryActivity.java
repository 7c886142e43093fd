package com.dm.kkdm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a request the app sent (login or binding auth). A
 * granted SendAuth hands its code to the callback set before the request; any other result ends
 * the task through onTask. The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by the screen that sends the request, just before api.sendReq.
     */
    private static WeChatAuthCallback callback;
    private IWXAPI api;

    public static void setCallback(WeChatAuthCallback weChatAuthCallback) {
        // The callback is static, so it outlives the screen that set it. Only the screen that set
        // it last gets the result.
        callback = weChatAuthCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id the login and binding screens register with.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // An intent that does not come from WeChat carries no result; the screen just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that getIntent returns the result being handled now, not the
        // one that first opened the screen.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts itself are not handled here; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (callback != null) {
            // Only a SendAuth response with ERR_OK counts as granted. A cancel, a denial or any
            // other response type goes to onTask.
            if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.onAuthSuccess(((SendAuth.Resp) baseResp).code);
            } else {
                callback.onTask();
            }
        }
        // The screen closes even when no callback is set, in which case the result is dropped.
        finish();
    }
}
