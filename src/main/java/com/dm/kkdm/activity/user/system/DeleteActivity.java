/*
 * Shows the account-cancellation screen: a web view with the cancellation agreement, an agree
 * checkbox, a cancel button, and a customer-service button that opens a customer chat through the
 * WeChat open SDK. The cancel button acts only after the checkbox is ticked. It clears the stored
 * token and user id, then sends device details to the start presenter. The presenter's reply in
 * showData stores the new token and guest flag.
 */
package com.dm.kkdm.activity.user.system;

import android.os.Build;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.StartBean;
import com.dm.kkdm.databinding.ActivityDeleteBinding;
import com.dm.kkdm.presenter.start.IStartPresenter;
import com.dm.kkdm.presenter.start.StartPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.DeviceInfoUtils;
import com.dm.kkdm.utils.SDCardUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.WebUtils;
import com.dm.kkdm.view.StartView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class DeleteActivity extends BaseActivity<ActivityDeleteBinding> implements StartView {

    private IStartPresenter startPresenter;
    private ActivityDeleteBinding binding;
    private IWXAPI api;
    /**
     * 1 when the agreement checkbox is ticked, 0 otherwise; toggled by the checkbox and read by
     * the cancel button.
     */
    private int checkType = 0;
    /**
     * Set from the stored agree value just before each cancel request, true only if that value
     * contains "true", and sent as text.
     */
    boolean firstLaunch = false;

    @Override
    protected void initPresenter() {
        startPresenter = new StartPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_delete;
    }

    @Override
    protected ActivityDeleteBinding setBinding() {
        return ActivityDeleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // The API object is created and registered here, before any click, because the
        // customer-service button sends its request through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.mExpendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mExitCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkType == 0) {
                    checkType = 1;
                    binding.mExitCheck.setImageResource(R.mipmap.check);
                } else {
                    checkType = 0;
                    binding.mExitCheck.setImageResource(R.mipmap.uncheck);
                }
            }
        });
        binding.mExitExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkType == 1) {
                    // The token is emptied and the user id set to -1 before the request, so the
                    // app is logged out locally even if the request fails.
                    PrefsUtil.getInstance().setToken("");
                    PrefsUtil.getInstance().setUserId(-1);
                    String deviceBrand = DeviceInfoUtils.getDeviceBrand();
                    String buffer = "" + deviceBrand;
                    String deviceModel = DeviceInfoUtils.getDeviceModel();
                    String buffer1 = "" + deviceModel;
                    String ram = SDCardUtils.getRAMInfo(DeleteActivity.this);
                    String buffer2 = "" + ram;
                    if (PrefsUtil.getInstance().getAgree().contains("true")) {
                        firstLaunch = true;
                    } else {
                        firstLaunch = false;
                    }
                    String buffer3 = "" + firstLaunch;
                    // The token argument is read after it was emptied above, so it carries the
                    // empty value. The screen size is sent as width*height, for example 1080*2400.
                    startPresenter.loadData("yyb", "", "", "com.dm.kkdm",
                            SysUtils.getVersionname(DeleteActivity.this),
                            "" + buffer, "" + PrefsUtil.getInstance().getOaid(), "" + buffer1, "" + buffer3,
                            "", "", AppUtils.timestampToDate(System.currentTimeMillis()), "cold", "" + buffer2,
                            "", "", "" + DeviceInfoUtils.getDeviceWidth(DeleteActivity.this) + "*" + DeviceInfoUtils.getDeviceHeight(DeleteActivity.this),
                            "", "" + DeviceInfoUtils.getDeviceDefaultLanguage(), "" + Build.VERSION.RELEASE,
                            "" + System.currentTimeMillis(), "" + PrefsUtil.getInstance().getToken(), "");
                    // finish() runs right away and does not wait for the reply.
                    PrefsUtil.getInstance().setToken("");
                    finish();
                } else {
                    SysUtils.Toast(DeleteActivity.this, "请先勾选并同意上方注销协议");
                }
            }
        });
        binding.mExitKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        });
        WebUtils.show(binding.mExitContent, "https://oss.example/file/copywriting/cancellationAgreement/1036.html");
    }

    @Override
    public void showData(StartBean bean) {
        hiddLoading();
        // Stores the token returned for the fresh session; the string concatenation turns a null
        // token into the text "null".
        PrefsUtil.getInstance().setToken("" + bean.getData().getToken());
        PrefsUtil.getInstance().setUservisiable(bean.getData().getGuest());
        finish();
    }

    @Override
    public void showDataError(ErrorBean bean) {
        // Shows the server message; the concatenation turns a null message into "null".
        SysUtils.Toast(DeleteActivity.this, bean.getMsg() + "");
        hiddLoading();
    }

    @Override
    public void showDataUnNetwork() {
        // Without a network, only the loading indicator is hidden and no message is shown.
        hiddLoading();
    }
}
