/*
 * Static entry point for the player: init stores the application context, applies the license,
 * sets the log switch and loads the native library. Other code reads the context back with
 * getContext and calls ensureLibLoaded before native use.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class TUIPlayerCore {

    public static final String TAG = "TUIPlayerCore";
    private static Context appContext;

    private static volatile boolean libLoaded = false;

    private TUIPlayerCore() {}

    /**
     * Ensures that the native library is loaded
     */
    public static synchronized void ensureLibLoaded() {
        // Synchronized check-then-set, so concurrent callers load the library at most once.
        if (!libLoaded) {
            System.loadLibrary("tctuiplcore");
            libLoaded = true;
        }
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Initializes the player environment
     */
    public static void init(Context context, TUIPlayerConfig config) {
        // The application context is kept rather than the one passed in, so an Activity is not
        // held in a static field.
        appContext = context.getApplicationContext();
        LicenseManager.initLicense(appContext, config.licenseUrl, config.licenseKey);
        TUIPlayerLog.sEnableLog = config.enableLog;
        LiteavLog.i(TAG, "config init, enableLog:" + config.enableLog);
        TUIPlayerCore.ensureLibLoaded();
    }

    /**
     * Sets super resolution resource path
     *
     * @param rsPath Super resolution resource path
     */
    public static void setSuperResolutionResource(Context ctx, String rsPath) {
        SuperResolutionResource.applyResourcePath(ctx, rsPath);
    }

    public static String getSDKVersionStr() {
        return "2.1.9";
    }
}
