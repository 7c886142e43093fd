/*
 * Static helpers shared across the app: reading the installed version, converting dp to pixels,
 * showing centered toasts with custom layouts, checking JSON response bodies, formatting times and
 * large counts, and describing the current network. The version methods also write their results
 * into the public static appVersionCode and appVersionName. Each toast method keeps its last toast
 * in its own static field, so a new call cancels the one still showing.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SysUtils {
    private static Toast mToast1;
    private static Toast mToast;
    /**
     * Filled by getVersionID and zero until then; appVersionName is filled by both version
     * methods.
     */
    public static int appVersionCode;
    public static String appVersionName="";

    //版本id
    public static int getVersionID(Context context)
    {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try
        {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            appVersionCode = pi.versionCode;
            appVersionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // If the package lookup fails, the value cached by an earlier call, 0 at first, is
        // returned.
        return appVersionCode;
    }

    /**
     ** dp转换成像素
     * */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values; e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }
    //版本name
    public static String getVersionname(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            appVersionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    public static void Toast(Context context, String msg) {
        // Cancelling the previous toast keeps repeated calls from queueing up, so only the latest
        // message shows.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.toast_layout_item, null, false);
        TextView mToast_txt = v.findViewById(R.id.mToast_txt);
        // A null msg is shown as the text null.
        mToast_txt.setText("" + msg);
        mToast.setView(v);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show();
    }

    public static void Toast1(Context context, String msg) {
        if (mToast1 != null) {
            mToast1.cancel();
        }
        mToast1 = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // msg is not written into this inflated view, which replaces the default toast view; the
        // separate field means it never cancels a toast from Toast.
        View v = inflater.inflate(R.layout.toast_layout, null, false);
        mToast1.setView(v);
        mToast1.setGravity(Gravity.CENTER,0,0);
        mToast1.show();
    }

    public static void Error(Context context,String msg){
        // Messages containing 401 are skipped, so only other errors show the generic
        // server-problem toast.
        if (!msg.contains("401")) {
            Toast(context, "服务器似乎出问题了");
        }
    }

    public static boolean token(String body) {
        try {
            // An empty body gives false; otherwise only a code field equal to 1 gives true, and a
            // malformed body or missing code throws a RuntimeException wrapping the JSONException.
            if (body.length() > 0){
                JSONObject object = new JSONObject(body);
                int code = object.getInt("code");
                return code == 1;
            }else {
                return false;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    public static boolean data(String body) {
        try {
            JSONObject object = new JSONObject(body);
            // A substring match: any data value whose text contains null counts as no data, and a
            // missing data key throws a RuntimeException.
            return !(object.getString("data") +"").contains("null");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isToken(){
        // A stored token longer than 10 characters counts as logged in.
        return PrefsUtil.getInstance().getToken().length() > 10;
    }

    public static String Hourmin(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Long.valueOf(time).longValue();
        // time is seconds since the epoch, scaled to milliseconds, and must fit an int or parsing
        // throws. The formatter uses the default time zone, so 3661 reads 01:01:01 only under UTC.
        int times = Integer.parseInt(time);
        return formatter.format(new Date(times*1000L));
    }

    //手机品牌
    public static String phoneName() {
        return android.os.Build.BRAND;
    }

    //手机型号
    public static String phoneModel() {
        return android.os.Build.MODEL;
    }

    public static  String formatBigNum(String numStr) {
        if (StringUtils.isEmpty(numStr)) {
            return "0";
        }
        try {
            // isNumeric accepts digits only, so a sign or decimal point also yields 0.
            if (!StringUtils.isNumeric(numStr)) {
                return "0";
            }

            StringBuffer result = new StringBuffer();
            String str = "";
            String unit = "";
            BigDecimal tenThousand = new BigDecimal("10000");//万
            BigDecimal oneHundredMillion = new BigDecimal("100000000");//亿
            BigDecimal num = new BigDecimal(numStr);

            if (num.compareTo(tenThousand) == -1) {//少于10,000 直接拼接上来这个数字
                result.append(num.toString());
            } else if ((num.compareTo(tenThousand) == 0 || num.compareTo(tenThousand) == 1) && num.compareTo(oneHundredMillion) == -1) {
                // Dividing by a power of ten always terminates, so divide without a scale cannot
                // throw; e.g. 12345 becomes 1.2345.
                str = num.divide(tenThousand).toString();
                unit = "w";
            }
            //大于等于1亿
            else {
                str = num.divide(oneHundredMillion).toString();
                unit = "亿";
            }
            if (!str.equals("")) {
                // Rounded half up to one decimal: 1.2345 gives 1.2w, and 150000000 gives 1.5
                // followed by the 亿 unit.
                str = new BigDecimal(str).setScale(1, RoundingMode.HALF_UP).toString();//保留一位小数
                result.append(str);
                result.append(unit);
            }
            if (result.length() == 0) {
                return "0";
            }
            return result.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only after an exception; the input is returned unchanged.
        return numStr;
    }

    public static String getNetworkStateName(Context context)
    {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
        // No active network, or one that is not available, is reported as no network.
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "当前网络是WIFI";

            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "当前为移动网络，请注意流量消耗";
            } else {
                return "其它方式";
            }
        }else {
            return "当前无网络";
        }
    }
}
