package com.dm.kkdm.wxapi;

/**
 * What the WeChat callback screens hand back to the screen that sent the request: the auth code of
 * a granted SendAuth request, or the end of any other WeChat task (a refused or cancelled auth, a
 * payment, a merchant transfer), after which the screen checks the outcome with its server.
 */
public interface WeChatAuthCallback {
    void onAuthSuccess(String code);

    /**
     * This carries no result, so the receiver has to ask its server what happened.
     */
    void onTask();
}
