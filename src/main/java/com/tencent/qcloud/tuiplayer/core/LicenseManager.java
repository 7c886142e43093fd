/*
 * Thin static wrapper over AuthImpl: initLicense passes the context, license URL and key to it,
 * and isLicenseValid returns its validity check.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.impl.AuthImpl;

public class LicenseManager {

    public static void initLicense(Context applicationContext, String licenseUrl, String key) {
        AuthImpl.setLicense(applicationContext, licenseUrl, key);
    }

    public static boolean isLicenseValid() {
        return AuthImpl.isLicenseValid();
    }
}
