/*
 * Verification-code screen of the phone login flow. It reads the number from the phone intent
 * extra, asks the presenter to send a code at once, and submits number and code for login once the
 * code view reports a complete entry. The presenter answers through the Loginview callbacks. A
 * successful send starts a 60-second countdown that disables the resend button, and a successful
 * login stores token, user id and guest flag in PrefsUtil and closes the screen.
 */
package com.dm.kkdm.activity.login.config;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.PhoneLoginActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.databinding.ActivityYzmBinding;
import com.dm.kkdm.presenter.login.ILoginpresenter;
import com.dm.kkdm.presenter.login.Loginpresnter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.VerificationCodeView;
import com.dm.kkdm.view.Loginview;

public class YzmActivity extends BaseActivity<ActivityYzmBinding> implements Loginview {
    private ILoginpresenter loginpresenter;
    private ActivityYzmBinding binding;

    @Override
    protected void initPresenter() {
        // initView uses both binding and loginpresenter, so both must be set here before it runs.
        binding = getBinding();
        loginpresenter = new Loginpresnter(this);
    }

    @Override
    protected ActivityYzmBinding setBinding() {
        return ActivityYzmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which the label shows as the text null; the same value is
        // passed to the presenter.
        String phone = getIntent().getStringExtra("phone");
        binding.mYzmPhone.setText("发送验证码至" + phone);

        this.loginpresenter.loadDataHyzm(phone);
        binding.mYzmHyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginpresenter.loadDataHyzm(phone);
            }
        });

        binding.codeView.setOnCodeCompleteListener(new VerificationCodeView.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                // Login is requested only from this callback, with the phone read once in
                // initView.
                loginpresenter.loadDataLogin(phone, code);
            }
        });

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {
        SysUtils.Toast(this, "验证码发送成功");
        // Counts 60000 ms down in 1000 ms ticks; each successful send creates and starts its own
        // timer.
        TimeCount timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {
        SysUtils.Toast(this, "发送失败");
    }

    @Override
    public void showDataLogin(Loginbean loginbean) {
        SysUtils.Toast(this, "登录成功");
        // The concatenation turns a null token into the text null instead of throwing.
        PrefsUtil.getInstance().setToken("" + loginbean.getData().getToken());
        PrefsUtil.getInstance().setUserId(loginbean.getData().getUserId());
        PrefsUtil.getInstance().setUservisiable(loginbean.getData().getGuest());
        finish();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataLoginErrorNetWork() {

    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            binding.mYzmHyzm.setClickable(false);
            binding.mYzmHyzm.setEnabled(false);
            binding.mYzmHyzm.setTextColor(Color.parseColor("#787878"));
            // Integer division shows whole seconds left: 59500 ms displays as 59s后重发. The button
            // stays disabled for the whole countdown, so no resend can start from it meanwhile.
            binding.mYzmHyzm.setText(l / 1000 + "s后重发");
        }

        @Override
        public void onFinish() {
            // Restores the clickable, enabled state and the red text once the countdown ends.
            binding.mYzmHyzm.setClickable(true);
            binding.mYzmHyzm.setEnabled(true);
            binding.mYzmHyzm.setTextColor(Color.parseColor("#D50808"));
            binding.mYzmHyzm.setText("重新获取");
        }
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_yzm;
    }

    @Override
    public void onBackPressed() {
        // Instead of the default back behavior, opens a new PhoneLoginActivity without a
        // transition animation and finishes this screen.
        Intent intent = new Intent(YzmActivity.this, PhoneLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
