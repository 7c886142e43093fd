package com.dm.kkdm.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for the screens: MD5, date and duration texts, dp/px conversion, screen size and
 * money in cents as yuan. Timestamps are milliseconds since the epoch.
 */
public class AppUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text (32 characters).
     */
    public static String getMd5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking gives 0 to 255, so each byte is exactly two hex digits; for example, -1
                // becomes "ff".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For example 1700000000000 gives "2023-11-15 06:13:20" in UTC+8.
     */
    public static String timestampToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Month and day only, e.g. "11月15日".
     */
    public static String timestampToDateyueRi(long time) {
        return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Date and minute, e.g. "2023-11-15 06:13".
     */
    public static String make_time(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Date only, e.g. "2023-11-15".
     */
    public static String make_time1(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * How long ago time was: "刚刚" under a minute, then minutes, hours and days (up to 7), else the
     * date.
     */
    public static String getFriendlyTime(long time) {
        // A time in the future gives a negative diff and reads "刚刚".
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 8 * day) {
            return diff / day + "天前";
        }
        return make_time1(time);
    }

    /**
     * Milliseconds as mm:ss, e.g. 83000 gives "01:23"; an hour or more keeps counting minutes.
     */
    public static String convertToMinutesAndSeconds(long millis) {
        long seconds = millis / 1000;
        // For example, 3725000 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel; for example, 10dp at density
        // 2.75 gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 28px at density 2.75 gives 10 (10.18 plus 0.5, truncated).
        return (int) (px / density + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * An amount in cents as yuan with two decimals, e.g. 990 gives "9.90".
     */
    public static String scoreToYuan(long score) {
        return IntegerDivisionUtils.divideBy100ToTwoDecimalString(score);
    }
}
