/*
 * Stateless static helpers that read display metrics from the given Context's resources or its
 * window manager, plus one helper that detaches a view from its parent. Widths and heights are in
 * pixels, and the dp values are pixels divided by the density factor.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversion for the ad requests, and detaching an ad view before reuse.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 px wide at density 3.0 gives 360.0 dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * Same division as getScreenWidthDp, e.g. 90 px at density 2.0 gives 45.0.
     */
    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * The full display height in pixels, system bars included.
     */
    public static int getRealHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Unlike getScreenHeight, which reads the resource metrics, this fills a fresh
        // DisplayMetrics from the display's real metrics.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void removeFromParent(View view) {
        // A null view is ignored, and a view with no parent or a non-ViewGroup parent is left as
        // it is, so calling this on a detached view does nothing.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
