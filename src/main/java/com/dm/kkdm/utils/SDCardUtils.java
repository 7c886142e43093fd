package com.dm.kkdm.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

/**
 * Memory figures sent with the init request.
 */
public class SDCardUtils {

    /**
     * Available and total RAM as "available/total", e.g. "2.10 GB/7.70 GB".
     */
    public static String getRAMInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // formatFileSize uses the context's locale and unit style, so the result is for display
        // and is not meant to be parsed back into bytes.
        return Formatter.formatFileSize(context, memoryInfo.availMem) + "/"
                + Formatter.formatFileSize(context, memoryInfo.totalMem);
    }
}
