/*
 * Maps a stored icon setting to a holiday and switches the launcher icon to match.
 * getCurrentHoliday reads PrefsUtil's image string and picks a HolidayType. switchAppIcon turns
 * all six listed launcher components off and then turns on the one for the given type, using the
 * private enable and disable helpers, which differ only in the state they set.
 */
package com.dm.kkdm.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dm.kkdm.base.PrefsUtil;

public class HolidayUtils {

    // 节日类型枚举
    public enum HolidayType {
        DEFAULT,
        SPRING_FESTIVAL,     // 春节
        DRAGON_BOAT_FESTIVAL,// 端午节
        MID_AUTUMN_FESTIVAL, // 中秋节
        NATIONAL_DAY,        // 国庆节
        VALENTINE_DAY        // 情人节
    }

    /**
     * 根据保存的图标配置判断节日
     */
    public static HolidayType getCurrentHoliday() {
        // Checks run in the order 1, 2, 4, 3, 5 and the first digit found wins: 34 gives
        // MID_AUTUMN_FESTIVAL because 4 is tested before 3, and 21 gives SPRING_FESTIVAL because 1
        // is tested first.
        if(PrefsUtil.getInstance().getImage().contains("1")){
            return HolidayType.SPRING_FESTIVAL;
        } else if (PrefsUtil.getInstance().getImage().contains("2")) {
            return HolidayType.DRAGON_BOAT_FESTIVAL;
        } else if (PrefsUtil.getInstance().getImage().contains("4")) {
            return HolidayType.MID_AUTUMN_FESTIVAL;
        } else if (PrefsUtil.getInstance().getImage().contains("3")) {
            return HolidayType.VALENTINE_DAY;
        } else if (PrefsUtil.getInstance().getImage().contains("5")) {
            return HolidayType.NATIONAL_DAY;
        }


        // Reached when the string holds none of the five digits, for example 0 or 9.
        return HolidayType.DEFAULT;
    }

    /**
     * 动态切换应用图标
     */
    public static void switchAppIcon(Context context, HolidayType holidayType) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();

        Log.e("yyyyyyyyyyyyy",""+holidayType.name());
        // 先禁用所有别名
        disableComponent(pm, packageName, packageName + ".SpringFestivalAlias");
        disableComponent(pm, packageName, packageName + ".ValentineAlias");
        disableComponent(pm, packageName, packageName + ".NationalDayAlias");
        disableComponent(pm, packageName, packageName + ".DuanwuDayAlias");
        disableComponent(pm, packageName, packageName + ".ZhongqiuDayAlias");
        disableComponent(pm, packageName, packageName + ".MainActivity");

        // 根据节日启用对应图标
        switch (holidayType) {
            case SPRING_FESTIVAL:
                enableComponent(pm, packageName, packageName + ".SpringFestivalAlias");
                break;

            case VALENTINE_DAY:
                enableComponent(pm, packageName, packageName + ".ValentineAlias");
                break;

            case NATIONAL_DAY:
                enableComponent(pm, packageName, packageName + ".NationalDayAlias");
                break;

            case DRAGON_BOAT_FESTIVAL:
                enableComponent(pm, packageName, packageName + ".DuanwuDayAlias");
                break;

            case MID_AUTUMN_FESTIVAL:
                enableComponent(pm, packageName, packageName + ".ZhongqiuDayAlias");
                break;

            // DEFAULT lands here and re-enables the MainActivity component, restoring the standard
            // icon.
            default:  // 默认图标
                enableComponent(pm, packageName, packageName + ".MainActivity");
                break;
        }
    }

    private static void enableComponent(PackageManager pm, String packageName, String componentName) {
        ComponentName component = new ComponentName(packageName, componentName);
        // DONT_KILL_APP asks the system not to stop the running process when the component state
        // changes.
        pm.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    private static void disableComponent(PackageManager pm, String packageName, String componentName) {
        ComponentName component = new ComponentName(packageName, componentName);
        pm.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
