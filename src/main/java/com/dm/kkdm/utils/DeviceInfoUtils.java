package com.dm.kkdm.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Device details sent with the init request.
 */
public class DeviceInfoUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getDeviceWidth(Context context) {
        // The value follows the current orientation, so width and height swap when the screen
        // turns.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Language code of the default locale, e.g. "zh".
     */
    public static String getDeviceDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
