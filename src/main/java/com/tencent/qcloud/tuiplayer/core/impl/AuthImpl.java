/*
 * Keeps the license settings in static fields shared by two static synchronized methods, so both
 * run under the class lock. The validity check reads back only the URL, and only to log it.
 */
package com.tencent.qcloud.tuiplayer.core.impl;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

/**
 * 播放器 License 校验。
 * setLicense 只保存 License 地址与 Key。License 须经 License 服务器验证后才有效，此处无法连接该服务器，
 * 所以从不产生有效的 License：isLicenseValid 始终返回 false，开播与恢复播放以 100100 结束。
 */
public class AuthImpl {

    private static final String TAG = "TUIAuthImpl";

    private static Context sContext;
    private static String sLicenseUrl;
    private static String sLicenseKey;

    public static synchronized void setLicense(Context context, String licenseUrl, String licenseKey) {
        sContext = context;
        sLicenseUrl = licenseUrl;
        sLicenseKey = licenseKey;
        TUIPlayerLog.i(TAG, "license set, url:" + licenseUrl);
    }

    /**
     * Returns false whether or not setLicense ran first; before any call, the logged URL is null.
     */
    public static synchronized boolean isLicenseValid() {
        TUIPlayerLog.w(TAG, "license not verified by the license server, url:" + sLicenseUrl);
        return false;
    }
}
