package com.dm.kkdm.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.qcloud.tuiplayer.core.TUIPlayerConfig;
import com.tencent.qcloud.tuiplayer.core.TUIPlayerCore;

/**
 * The application: keeps the application context for the code that runs before any activity
 * (PrefsUtil, the request header interceptors) and starts the player kit and the ad SDK.
 */
public class AppStatus extends Application {

    /**
     * Set in onCreate, so it is null for anything that runs before Application.onCreate.
     */
    public static Context application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        TUIPlayerCore.init(this, new TUIPlayerConfig.Builder()
                .licenseUrl("YOUR_PLAYER_LICENSE_URL")
                .licenseKey("YOUR_PLAYER_LICENSE_KEY")
                .build());
    }

    /**
     * Starts the ad SDK; once it is ready the ad flag in PrefsUtil reads "true", which lets the
     * feed keep its ad slots.
     */
    public static void initAd() {
        // Needs application, so this only works after onCreate. init has to come before start.
        TTAdSdk.init(application, buildConfig(application));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                PrefsUtil.getInstance().setAd("true");
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start only logs. The ad flag in PrefsUtil keeps whatever it held
                // before.
                Log.e("csj", "init fail " + code + " " + msg);
            }
        });
    }

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .build();
    }
}
