/*
 * Static helpers for showing and hiding the soft keyboard, reading the app version code and
 * locating a video cache folder.
 */
package com.dm.kkdm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;

public class Utils {

    public static void showInput(EditText mEditText, Context context) {
        // A null context is ignored rather than failing.
        if (context == null)
            return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getWindow().peekDecorView();

        // peekDecorView returns null before the window has a decor view; then there is nothing to
        // hide.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns 0 if the package lookup fails; unlike SysUtils.getVersionID it caches nothing.
        return versionCode;
    }

    public static File getVideoCacheDir(Context context) {
        // Only builds the path of a video-cache folder under the external cache directory; the
        // folder is not created here.
        return new File(context.getExternalCacheDir(), "video-cache");
    }

}
