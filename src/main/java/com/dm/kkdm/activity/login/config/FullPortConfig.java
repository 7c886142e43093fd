/*
 * Full-screen portrait style for the one-tap login page. configAuthPage first registers a click
 * listener that routes the SDK's event codes to page exits, event reports and agreement pages. It
 * then clears earlier custom registrations, adds a WeChat-login icon, measures the screen and
 * hands the finished AuthUIConfig to mAuthHelper. The listener and the icon share the isCheck
 * flag: checkbox events write it, and the icon reads it before starting WeChat sign-in.
 */
package com.dm.kkdm.activity.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.PhoneLoginActivity;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.utils.RandomCodeGenerator;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.wxapi.WXEntryActivity;
import com.dm.kkdm.wxapi.WeChatAuthCallback;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    private Activity activity;
    /**
     * Mirrors the agreement checkbox. It starts false and changes only on code 700003 events, so
     * WeChat login stays blocked until the user ticks the box.
     */
    private boolean isCheck = false;
    private boolean wei = false;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper helper, IWXAPI api) {
        super(activity, helper, api);
        this.activity = activity;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // Empty input leaves jsonObj null, and malformed JSON yields an empty object, so
                // the opt reads below return false or an empty string for missing keys.
                JSONObject jsonObj = null;
                try {
                    jsonObj = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString) : null;
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                switch (code) {
                    case "700000":
                        mAuthHelper.quitLoginPage();
                        Eventreport.sms_login(context, RetrofitUrl.login_sms_page_show, "", "", "", "");
                        break;
                    case "700001": {
                        /*
                         * 切换其他登录方式，关闭授权页后跳转到手机号登录页
                         * */
                        Eventreport.auto_login(context, RetrofitUrl.login_auto_switch_click, "", "", "", "", "", "", "", "");
                        // The auth page is closed before the phone-login screen starts, and this
                        // activity finishes so that back does not return to it.
                        mAuthHelper.quitLoginPage();
                        Intent intent = new Intent(mActivity, PhoneLoginActivity.class);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    }
                    case "700002":
                        jsonObj.optBoolean("isChecked");
                        break;
                    case "700003":
                         // The only place isCheck is written; the WeChat icon handler reads it.
                         isCheck = jsonObj.optBoolean("isChecked");
                        if (isCheck) {
                            Eventreport.auto_login(context, RetrofitUrl.login_auto_agreement_check, "", "", "", "", "", "", "", "");
                        }else {
                            Eventreport.auto_login(context, RetrofitUrl.login_auto_agreement_uncheck, "", "", "", "", "", "", "", "");
                        }
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        /*
                         * 协议点击，jsonObject中的"name"字段为协议名称，"url"字段为协议url值
                         * */
                        String name = jsonObj.optString("name");

                        // Tests run in order on substrings of the clicked name. For example,
                        // 《用户协议》 fails the first test and opens the user agreement, and a name
                        // matching none of the tests opens nothing but is still logged.
                        // WebActivity receives a fixed title in the name extra, not the URL from
                        // the event.
                        if (name.contains("隐私")) {
                            Eventreport.auto_login(context, RetrofitUrl.login_auto_user_agreement_click, "", "", "", "", "隐私", "", "", "");
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("name", "隐私政策");
                            activity.startActivity(intent);
                        } else if (name.contains("用户协议")) {
                            Eventreport.auto_login(context, RetrofitUrl.login_auto_user_agreement_click, "", "", "", "", "用户", "", "", "");
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("name", "用户协议");
                            activity.startActivity(intent);
                        } else if (name.contains("中国")) {
                            Eventreport.auto_login(context, RetrofitUrl.login_auto_carrier_agreement_click, "", "", "", "", "认证条款", "", "", "");
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("name", "中国移动认证服务条款");
                            activity.startActivity(intent);
                        }

                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700010":
                        /*
                         * 点击左上角返回按钮，通过mAuthHelper.quitLoginPage();退出授权页
                         * */
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        // The top-left back button only closes the auth page and leaves the
                        // activity running, while the hardware back key under 700011 also finishes
                        // it.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                        /*
                         * 点击物理返回键，通过mAuthHelper.quitLoginPage();退出授权页
                         * */
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Drops every custom view and XML layout registered earlier, so the page starts from none
        // before the WeChat icon is added below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        mAuthHelper.setAuthPageUseDayLight(false);
        mAuthHelper.keepAuthPageLandscapeFullSreen(true);

        // dra is used for both the login button and the privacy-alert button backgrounds; drawable
        // is the page background and drawable1 the logo.
        Drawable dra = mActivity.getDrawable(R.drawable.login_btn_back);
        Drawable drawable = mActivity.getDrawable(R.drawable.login_bg);
        Drawable drawable1 = mActivity.getDrawable(R.drawable.auth_logo);
        /*
         * 自定义微信登录图标
         * */
        ImageView img = initImage();

        // Registers the initImage view as a custom view on the auth page, with its own click
        // handling.
        mAuthHelper.addAuthRegistViewConfig("", new AuthRegisterViewConfig.Builder()
                .setView(img)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Without the agreement ticked, only a toast is shown and no request is
                        // sent.
                        if (!isCheck) {
                            SysUtils.Toast(mContext, "同意条款才可以登录");
                        } else {
                            // The callback is set before sendReq so that it is in place when a
                            // response arrives. The cast throws ClassCastException if mActivity
                            // does not implement WeChatAuthCallback.
                            WXEntryActivity.setCallback((WeChatAuthCallback) mActivity);

                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            // Each tap gets a fresh random suffix, so repeated requests carry
                            // distinct state values.
                            req.state = "wechat_sdk_demo_test_" + RandomCodeGenerator.generateRandomCode();
                            iwxapi.sendReq(req);
                        }
                    }
                })
                .build());


        /*
         * 更新屏幕宽高
         * */
        int mLastOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 exactly, BEHIND defers to the activity's requested orientation; every other
        // version uses sensor portrait. The same value goes to setScreenOrientation below, so the
        // measurement and the page orientation agree.
        updateScreenSize(mLastOrientation);

        int height = mScreenHeightDp;
        int width = mScreenWidthDp;
        // Elements are placed by fixed vertical offsets: logo 64, number 200, slogan 240, login
        // button 300 and switch link 370, with setPrivacyOffsetY_B given 40. The checkbox uses the
        // images named check and uncheck at 16 by 16.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("")
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《用户协议》", "https://files.example/file/copywriting/userAgreement/1036.html")
                .setAppPrivacyThree("《隐私政策》", "https://files.example/file/copywriting/privacyPolicy/1036.html")
                .setPrivacyMargin(12)
                .setAppPrivacyColor(Color.parseColor("#717171"), Color.parseColor("#000000"))
                .protocolNameUseUnderLine(false)
                .setPrivacyTextSize(10)
                .setProtocolAction("com.dm.kkdm.protocoLWeb")
                .setPackageName("com.dm.kkdm")
                .setCheckBoxHeight(16)
                .setCheckBoxWidth(16)
                .setPrivacyMargin(32)
                .setUncheckedImgPath("uncheck")
                .setCheckedImgPath("check")
                .setPrivacyOffsetY_B(40)
                .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机登录")
                .setSwitchAccTextColor(Color.parseColor("#717171"))
                .setSwitchOffsetY(370)
                .setStatusBarHidden(true)
                .setNavHidden(true)
                .setNumFieldOffsetY(200)
                .setNumberSizeDp(28)
                .setNumberColor(Color.parseColor("#000000"))
                .setPageBackgroundDrawable(drawable)
                .setSloganOffsetY(240)
                .setSloganTextSizeDp(13)
                .setSloganTextColor(Color.parseColor("#000000"))
                .setLogBtnOffsetY(300)
                .setLogBtnTextSizeDp(16)
                .setLogBtnMarginLeftAndRight(50)
                .setScreenOrientation(mLastOrientation)
                .setLogBtnBackgroundDrawable(dra)
                .setLogBtnTextColor(Color.parseColor("#94F0CA"))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTypeface(Typeface.DEFAULT_BOLD)
                .setPrivacyAlertBtnBackgroundImgDrawable(dra)
                .setLogoImgDrawable(drawable1)
                .setLogoHeight(91)
                .setLogoWidth(240)
                .setLogoOffsetY(64)
                .create());
    }

    /**
     * Converts dp to pixels with the display density and rounds half up. At density 2.75, 50 dp
     * gives 137.5 + 0.5 = 138.0, which is cast to 138. The cast truncates toward zero, so this
     * rounding holds only for non-negative results.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
