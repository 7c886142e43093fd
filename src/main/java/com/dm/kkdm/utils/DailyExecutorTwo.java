package com.dm.kkdm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lets a prompt run at most once a calendar day: canExecute is true the first time it is asked on a
 * day and false for the rest of that day.
 */
public class DailyExecutorTwo {
    private static final String FILE_NAME = "daily_executor_two";
    private static final String KEY_LAST_DAY = "last_day";
    private final SharedPreferences preferences;

    public DailyExecutorTwo(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean canExecute() {
        // The day is compared as text in the default time zone, so a change of zone can repeat a
        // day or skip one.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (today.equals(preferences.getString(KEY_LAST_DAY, ""))) {
            return false;
        }
        // commit writes at once, so a second call on the same day already sees today and returns
        // false.
        preferences.edit().putString(KEY_LAST_DAY, today).commit();
        return true;
    }
}
