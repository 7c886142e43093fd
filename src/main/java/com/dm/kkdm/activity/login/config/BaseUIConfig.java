/*
 * Base for the auth page styles of phone-number login. The static init factory picks a concrete
 * style by type, and the constructor stores the activity, its application context, the
 * PhoneNumberAuthHelper and the WeChat API for subclasses to use. A subclass implements
 * configAuthPage, using initImage for its custom view and updateScreenSize to fill the two dp size
 * fields before it lays out the page.
 */
package com.dm.kkdm.activity.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.AppUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class BaseUIConfig {
    public Context mContext;
    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;
    public IWXAPI iwxapi ;
    /**
     * Screen size in dp, written only by updateScreenSize; both stay 0 until a subclass calls it.
     */
    public int mScreenHeightDp, mScreenWidthDp;


    /**
     * Only type 0 is mapped, to the full-screen portrait style; any other type returns null, so
     * callers must check the result before calling configAuthPage.
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper mAuthHelper, IWXAPI iwxapi) {
        BaseUIConfig uiConfig = null;
        switch (type) {
            case 0://全屏竖屏
                uiConfig = new FullPortConfig(activity, mAuthHelper, iwxapi);
                break;
            default:
                break;
        }
        return uiConfig;
    }

    public void onResume() {

    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper helper, IWXAPI api) {
        this.mActivity = activity;
        // Only the application context is kept here; views are still built with mActivity.
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = helper;
        this.iwxapi=api;
    }

    /**
     * Builds the WeChat-login icon view: full width, 50 dp tall, with a 120 dp bottom margin. It
     * is created with the activity rather than the application context.
     */
    protected ImageView initImage() {
        ImageView imageView = new ImageView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dp2px(mActivity,50));
        layoutParams.setMargins(0,0,0,AppUtils.dp2px(mActivity,120));
        layoutParams.addRule(12, 13);
        imageView.setImageResource(R.mipmap.we_login);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
    public abstract void configAuthPage();

    /**
     * Takes a requested-orientation constant and decides whether the measured width and height
     * must be swapped to match it.
     */
    protected void updateScreenSize(int mCurrentOrientation) {
        int h = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        int w = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        int orientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND carries no direction of its own, so the activity's requested orientation is used
        // instead.
        if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            mCurrentOrientation = mActivity.getRequestedOrientation();
        }
        if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            // 2 equals Surface.ROTATION_180, so the switch keeps w and h as measured; the
            // landscape branch sets 1, ROTATION_90, which swaps them. Any other request keeps the
            // display's actual rotation. Example: w 393 and h 851 with SENSOR_PORTRAIT give width
            // 393 and height 851, while LANDSCAPE gives width 851 and height 393.
            orientation = 2;
        } else if (mCurrentOrientation ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || mCurrentOrientation ==
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            orientation = 1;
        }

        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = w;
                mScreenHeightDp = h;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = h;
                mScreenHeightDp = w;
                break;
            default:
                break;
        }
    }

}
