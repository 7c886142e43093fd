/*
 * Ties a phone number to the current account in two steps, each answered by a callback on this
 * activity. A phone entry of exactly 11 characters first goes to the login presenter's code
 * request. Number and code then go to the WeChat presenter's bind call. A sent code starts a
 * TimeCount that blocks the send button, and a successful bind writes the new credentials and
 * phone to PrefsUtil and closes the screen. The activity serves as the view of both presenters,
 * but only the code and bind callbacks have bodies; the login and WeChat ones are empty.
 */
package com.dm.kkdm.activity.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.bean.WeChatBindbean;
import com.dm.kkdm.bean.WeChatbean;
import com.dm.kkdm.databinding.ActivityBindPhoneBinding;
import com.dm.kkdm.presenter.login.ILoginpresenter;
import com.dm.kkdm.presenter.login.IWechatpresenter;
import com.dm.kkdm.presenter.login.Loginpresnter;
import com.dm.kkdm.presenter.login.Wechatpresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Loginview;
import com.dm.kkdm.view.Wechatview;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Binds a phone number to the account of a WeChat login that has none (LoginActivity opens it when
 * bindState is not 1): an SMS code is sent to the number, and number plus code are bound. The
 * reply's credentials are stored as LoginActivity stores a login's.
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements Wechatview, Loginview {

    private ActivityBindPhoneBinding binding;
    private IWechatpresenter wechatpresenter;
    private ILoginpresenter loginpresenter;
    /**
     * Holds at most one countdown: it is replaced on each successful send and cancelled in
     * onDestroy, so no tick writes to the button after the screen is gone.
     */
    private TimeCount timeCount;

    @Override
    protected void initPresenter() {
        // Cached here because every listener and callback below reads its views through this
        // field.
        binding = getBinding();
        wechatpresenter = new Wechatpresenter(this);
        loginpresenter = new Loginpresnter(this);
    }

    @Override
    protected ActivityBindPhoneBinding setBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.mBindClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取验证码
        binding.mBindHyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.mBindPhone.getText().toString().trim();
                // Only the length of the trimmed text is checked, so any 11 characters pass; a
                // 10-character entry stops here with a toast and no request.
                if (phone.length() != 11) {
                    SysUtils.Toast(BindPhoneActivity.this, "请输入正确的手机号");
                    return;
                }
                loginpresenter.loadDataHyzm(phone);
            }
        });

        //绑定
        binding.mBindSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.mBindPhone.getText().toString().trim();
                String code = binding.mBindYzm.getText().toString().trim();
                if (phone.length() != 11) {
                    SysUtils.Toast(BindPhoneActivity.this, "请输入正确的手机号");
                    return;
                }
                // The code is only checked for being non-empty; whether it matches is left to the
                // server's bind answer.
                if (code.length() == 0) {
                    SysUtils.Toast(BindPhoneActivity.this, "请输入验证码");
                    return;
                }
                // Loading is shown only for the bind, and both bind callbacks hide it; the code
                // request runs without it.
                showLoading();
                wechatpresenter.loadDatabind(phone, code);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showDataBind(WeChatBindbean bean) {
        hiddLoading();
        SysUtils.Toast(this, "绑定成功");
        // The "" + prefix turns a missing token into the text "null" rather than null before it is
        // stored.
        PrefsUtil.getInstance().setToken("" + bean.getData().getToken());
        PrefsUtil.getInstance().setUserId(bean.getData().getUserId());
        PrefsUtil.getInstance().setUservisiable(bean.getData().getGuest());
        // The bound number is the one the creator SMS popup sends its codes to.
        PrefsUtil.getInstance().setUserphone(binding.mBindPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void showDateBindError(ErrorBean errorBean) {
        hiddLoading();
        // On a failed bind the entered number and code stay in place, so the user can correct and
        // retry.
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataHyzm(Hyzmbean bean) {
        SysUtils.Toast(this, "验证码发送成功");
        // A second successful send within the minute cancels the running countdown first, so two
        // timers never write to the same button.
        if (timeCount != null) {
            timeCount.cancel();
        }
        // 60000 ms with a 1000 ms interval, so the button counts down about one second per tick.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    public void showDataHyzmError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataWeChat(WeChatbean bean) {

    }

    @Override
    public void showDataWeChatError(ErrorBean errorBean) {

    }

    @Override
    public void showDataLogin(Loginbean bean) {

    }

    @Override
    public void showDataLoginError(ErrorBean errorBean) {

    }

    @Override
    public void showDataLoginErrorNetWork() {

    }

    /**
     * 60 s before the code can be asked for again.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Disabling on every tick keeps the button off for the whole minute; l / 1000 drops
            // the fraction, so 59800 ms left shows as 59.
            binding.mBindHyzm.setEnabled(false);
            binding.mBindHyzm.setTextColor(Color.parseColor("#787878"));
            binding.mBindHyzm.setText(l / 1000 + "s后重发");
        }

        @Override
        public void onFinish() {
            // Re-enabling here is what allows the next code request once the minute is over.
            binding.mBindHyzm.setEnabled(true);
            binding.mBindHyzm.setTextColor(Color.parseColor("#D50808"));
            binding.mBindHyzm.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
