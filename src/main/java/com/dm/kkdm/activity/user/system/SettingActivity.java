/*
 * Settings screen that wires each row of the bound layout to a click handler: most rows log an
 * analytics event through Eventreport and open another activity, with WebActivity told which
 * document to show through a "name" extra. Logging out clears the stored token and user id, then
 * asks StartPresenter for a fresh session with a set of device details. showData, showDataError
 * and showDataUnNetwork are the presenter's callbacks that end that request. Which account rows,
 * teen-mode icon and notification prompt are visible is decided from PrefsUtil values and the
 * system notification setting, first in initView and again on each onResume.
 */
package com.dm.kkdm.activity.user.system;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.young.YoungCloseActivity;
import com.dm.kkdm.activity.user.young.YoungOpenActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.StartBean;
import com.dm.kkdm.databinding.ActivitySettingBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.start.IStartPresenter;
import com.dm.kkdm.presenter.start.StartPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.DeviceInfoUtils;
import com.dm.kkdm.utils.SDCardUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.StartView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements StartView {

    /**
     * Cached from getBinding() in initPresenter; initView, onResume and every click handler
     * dereference it, so it must be set before they run.
     */
    private ActivitySettingBinding binding;
    private IStartPresenter startPresenter;
    /**
     * WeChat API handle created and registered in initView, then used by the customer-service row
     * to send its request.
     */
    private IWXAPI api;
    /**
     * Holds whether the stored agreement flag contains "true" at logout time; it is sent to the
     * presenter as the text "true" or "false".
     */
    boolean firstLaunch = false;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        // The activity itself is passed as the StartView, so the presenter's results come back
        // through showData and the error callbacks below.
        startPresenter = new StartPresenter(this);
    }

    @Override
    protected ActivitySettingBinding setBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {

        // Page-show event; the matching page-exit event is sent from onDestroy.
        Eventreport.set(this, RetrofitUrl.settings_page_show, "");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        //关闭
        binding.mSetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //客服
        binding.mSetKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.set(SettingActivity.this, RetrofitUrl.settings_customer_service_click, "");
                // Builds a WeChat open-customer-service-chat request from the corporate id and the
                // customer-service page address, and sends it through the api registered above.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID"; // 企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                api.sendReq(req);
            }
        });

        //服务协议
        binding.mSetFwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Eventreport.set(SettingActivity.this, RetrofitUrl.settings_user_agreement_click, "");
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                // The "name" extra is both WebActivity's title and the key it matches to pick a
                // page, so this text must equal the title WebActivity checks for.
                intent.putExtra("name", "用户协议");
                startActivity(intent);

            }
        });

        //隐私协议
        binding.mSetYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.set(SettingActivity.this, RetrofitUrl.settings_privacy_policy_click, "");
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });

        //第三方清单
        binding.mSetSfqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.set(SettingActivity.this, RetrofitUrl.settings_thirdparty_list_click, "");
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("name", "第三方信息共享清单");
                startActivity(intent);
            }
        });

        //个人信息清单
        binding.mSetYsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other document rows, this one sends no analytics event before
                // opening.
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("name", "已收集个人信息清单");
                startActivity(intent);
            }
        });

        //关于我们
        binding.mSetGy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Eventreport.set(SettingActivity.this, RetrofitUrl.settings_about_us_click, "");
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);

            }
        });


        //注销账号
        binding.mSetZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, DeleteActivity.class);
                startActivity(intent);
            }
        });

        //退出登录
        binding.mSetExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator is hidden again by whichever presenter callback ends the
                // request.
                showLoading();
                // The token and user id (-1) are cleared before the request, so a failed request
                // still leaves the user logged out locally; the token argument passed below is
                // read after this clear.
                PrefsUtil.getInstance().setToken("");
                PrefsUtil.getInstance().setUserId(-1);

                String brand = "" + DeviceInfoUtils.getDeviceBrand();
                String deviceModel = "" + DeviceInfoUtils.getDeviceModel();
                String ram = "" + SDCardUtils.getRAMInfo(SettingActivity.this);
                // Any agreement value containing the substring "true" counts, not only an exact
                // match.
                if(PrefsUtil.getInstance().getAgree().contains("true")) {
                    firstLaunch = true;
                }else {
                    firstLaunch = false;
                }
                // Positional session arguments include fixed channel and package names, app
                // version, brand, OAID, model, firstLaunch, a formatted date, a fixed "cold" start
                // type, RAM, screen size as width*height (for example 1080*2340), language, OS
                // release and the raw millisecond time; their order must match
                // StartPresenter.loadData.
                startPresenter.loadData("yyb", "", "",
                        "com.dm.kkdm", SysUtils.getVersionname(SettingActivity.this), brand, "" + PrefsUtil.getInstance().getOaid(), deviceModel, "" + firstLaunch, "", "",
                        AppUtils.timestampToDate(System.currentTimeMillis()), "cold", ram, "", "", DeviceInfoUtils.getDeviceWidth(SettingActivity.this) + "*" + DeviceInfoUtils.getDeviceHeight(SettingActivity.this), "", "" + DeviceInfoUtils.getDeviceDefaultLanguage(), "" + Build.VERSION.RELEASE, System.currentTimeMillis() + "", PrefsUtil.getInstance().getToken() + "", "");

            }
        });

        // Account rows appear only when a token is stored and the guest flag is 0; for example an
        // empty token, or a token with guest flag 1, hides logout, account deletion and its
        // separator view.
        if (PrefsUtil.getInstance().getToken().length() > 0 && PrefsUtil.getInstance().getUservisiable() == 0) {
            binding.mSetExit.setVisibility(View.VISIBLE);
            binding.mSetZx.setVisibility(View.VISIBLE);
            binding.mSetZxView.setVisibility(View.VISIBLE);
        } else {
            binding.mSetExit.setVisibility(View.GONE);
            binding.mSetZx.setVisibility(View.GONE);
            binding.mSetZxView.setVisibility(View.GONE);
        }

        binding.mSetYoung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teen mode counts as on for any open value other than 0 or 1; for example 2 opens
                // the management page, while 0 or 1 opens the page that turns it on. onResume uses
                // the same test for the icon.
                if (PrefsUtil.getInstance().getOpen() != 0 && PrefsUtil.getInstance().getOpen() != 1) {
                    Eventreport.set(SettingActivity.this, RetrofitUrl.settings_teen_mode_manage_click, "");
                    Intent intent = new Intent(SettingActivity.this, YoungCloseActivity.class);
                    startActivity(intent);
                } else {
                    Eventreport.set(SettingActivity.this, RetrofitUrl.settings_teen_mode_entry_click, "");
                    Intent intent = new Intent(SettingActivity.this, YoungOpenActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.mSetPushImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the shared BaseActivity helper; the prompt's visibility is
                // refreshed by onResume when the user comes back.
                BaseActivity.startAppNotifySetting(SettingActivity.this);
            }
        });

    }

    /**
     * Empty: all setup for this screen happens in initView and onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume so that changes made on the teen-mode pages show up when the
        // user returns here.
        if (PrefsUtil.getInstance().getOpen() != 0 && PrefsUtil.getInstance().getOpen() != 1) {
            binding.mSetYoungImg.setImageResource(R.mipmap.on);
        } else {
            binding.mSetYoungImg.setImageResource(R.mipmap.off);
        }

        // Repeats the account-row rule from initView for the two buttons only; the separator view
        // stays as initView set it.
        if (PrefsUtil.getInstance().getToken().length() > 0 && PrefsUtil.getInstance().getUservisiable() == 0) {
            binding.mSetExit.setVisibility(View.VISIBLE);
            binding.mSetZx.setVisibility(View.VISIBLE);
        } else {
            binding.mSetExit.setVisibility(View.GONE);
            binding.mSetZx.setVisibility(View.GONE);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The push prompt and its separator are shown only while notifications for the app are
        // disabled, so returning from system settings after enabling them hides the prompt.
        boolean isOpened = manager.areNotificationsEnabled();

        // 判断是否已经打开通知
        if (isOpened) {
            binding.mSetPush.setVisibility(View.GONE);
            binding.mSetPushView.setVisibility(View.GONE);
        } else {
            binding.mSetPush.setVisibility(View.VISIBLE);
            binding.mSetPushView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showData(StartBean bean) {

        hiddLoading();

        // Stores the session token and guest flag from the response, then closes settings; a null
        // token would be stored as the text "null" because of the string concatenation.
        PrefsUtil.getInstance().setToken("" + bean.getData().getToken());
        PrefsUtil.getInstance().setUservisiable(bean.getData().getGuest());
        finish();
    }

    @Override
    public void showDataError(ErrorBean bean) {
        // Shows the server message and hides the loading indicator; the locally cleared token and
        // user id are not restored, and the screen stays open.
        SysUtils.Toast(this, "" + bean.getMsg());
        hiddLoading();
    }

    @Override
    public void showDataUnNetwork() {
        // Only hides the loading indicator, with no message shown.
        hiddLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing event paired with the page-show event sent in initView.
        Eventreport.set(this, RetrofitUrl.settings_page_exit, "");
    }
}
