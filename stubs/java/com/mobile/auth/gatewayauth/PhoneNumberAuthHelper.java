/*
 * Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no
 * registry serves (its vendor ships it by hand): a plain stand-in that finds no cellular
 * environment, so it never hands out a token. Each check, pre-fetch or token request reports
 * failure with code 600008 (cellular network unavailable) on the main thread; the auth page is
 * never shown, so its page and UI settings are accepted and change nothing.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static final String TAG = "PhoneNumberAuthHelper";
    /** The SDK's code for "cellular network not enabled": one-tap sign-in cannot run. */
    static final String CODE_NO_CELLULAR = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context,
                                                                 TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void checkEnvAvailable() {
        reportFailure(authListener);
    }

    public void checkEnvAvailable(int type) {
        reportFailure(authListener);
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure(authListener);
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        final String ret = failureJson();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("", ret);
            }
        });
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthPageUseDayLight(boolean use) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    /** Reports the failure to the listener set at the time of the call, as the SDK would. */
    private void reportFailure(final TokenResultListener listener) {
        if (listener == null) {
            return;
        }
        final String ret = failureJson();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(ret);
            }
        });
    }

    private String failureJson() {
        String json;
        try {
            json = new JSONObject()
                    .put("code", CODE_NO_CELLULAR)
                    .put("msg", "cellular network unavailable")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (reporter.isLoggerEnable()) {
            Log.i(TAG, json);
        }
        return json;
    }
}
