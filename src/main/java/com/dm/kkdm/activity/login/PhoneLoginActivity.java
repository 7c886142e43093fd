/*
 * Collects a phone number, requires the agreement checkbox, and then hands the number to
 * YzmActivity and finishes. Closing the screen or pressing back starts LoginActivity again without
 * animation. The login callbacks save token, user id and guest flag to PrefsUtil and finish, as
 * LoginActivity's do.
 */
package com.dm.kkdm.activity.login;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.config.YzmActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.databinding.ActivityPhoneLoginBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.login.ILoginpresenter;
import com.dm.kkdm.presenter.login.Loginpresnter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Loginview;

public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements Loginview {

    private ActivityPhoneLoginBinding binding;
    /**
     * Agreement state: 0 is unchecked and 1 is checked. The checkbox listener registered in
     * loadData toggles it, and the send-code button reads it.
     */
    private int checkBox_type = 0;
    private ILoginpresenter loginpresenter;

    @Override
    protected void initPresenter() {
        // Here the binding is cached in initPresenter, so it must be set before initView and
        // loadData register listeners that read it.
        binding = getBinding();
        loginpresenter = new Loginpresnter(this);
    }

    @Override
    protected ActivityPhoneLoginBinding setBinding() {
     return    ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.mPhoneHyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only length is checked. "138" is rejected, while any text of 11 or more
                // characters, digits or not, continues to the agreement check.
                if (binding.mPhonePhone.getText().toString().length() < 11){
                    SysUtils.Toast(PhoneLoginActivity.this,"请输入手机号");
                    return;
                }

                // Case 0 shakes the agreement row and shows a toast without leaving the screen.
                // Case 1 moves on to code entry.
                switch (checkBox_type){
                    case 0:

                        Animation animation = AnimationUtils.loadAnimation(PhoneLoginActivity.this, R.anim.translate_checkbox_shake);
                        binding.mLoginXy.startAnimation(animation);
                        SysUtils.Toast(PhoneLoginActivity.this,"请仔细阅读并勾选下方协议");

                        break;
                    case 1:

                        Intent intent = new Intent(PhoneLoginActivity.this, YzmActivity.class);
                        // YzmActivity receives the entered text unchanged under the key "phone".
                        intent.putExtra("phone",binding.mPhonePhone.getText().toString());
                        startActivity(intent);
                        finish();

                        break;
                }




            }
        });


        binding.mLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts LoginActivity again instead of just finishing, because LoginActivity
                // finished itself when it opened this screen.
                Intent intent = new Intent(PhoneLoginActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void loadData() {

        // This screen registers the agreement toggle in loadData, whereas LoginActivity registers
        // its toggle with its other listeners in loadData as well, after setting binding in
        // initView.
        binding.mLoginXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox_type == 0){
                    // 未选中
                    Eventreport.sms_login(PhoneLoginActivity.this, RetrofitUrl.login_sms_agreement_check,"","","","");
                    checkBox_type = 1;
                    binding.mLoginXieyi.setImageResource(R.mipmap.check);

                }else {
                    // 选中
                    Eventreport.sms_login(PhoneLoginActivity.this, RetrofitUrl.login_sms_agreement_uncheck,"","","","");
                    checkBox_type = 0;
                    binding.mLoginXieyi.setImageResource(R.mipmap.uncheck);
                }

            }
        });

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_phone_login;
    }


    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {

    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {

    }

    @Override
    public void showDataLogin(Loginbean loginbean) {
     SysUtils.Toast(this,"登录成功");

     // Hides the loading indicator before saving the session and finishing; both error callbacks
     // below hide it as well.
     hiddLoading();

        PrefsUtil.getInstance().setToken(""+loginbean.getData().getToken());
        PrefsUtil.getInstance().setUserId(loginbean.getData().getUserId());
        PrefsUtil.getInstance().setUservisiable(loginbean.getData().getGuest());

     finish();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {
        hiddLoading();
        SysUtils.Toast(this,""+bean.getMsg());
    }

    @Override
    public void showDataLoginErrorNetWork() {
         hiddLoading();
    }


    @Override
    public void onBackPressed() {
        // Overrides the default back action for the same reason as the close button: LoginActivity
        // is no longer on the stack, so it is started again.
        Intent intent=new Intent(PhoneLoginActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
