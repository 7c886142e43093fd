/*
 * Runs the login screen and offers three routes: carrier one-key login through
 * PhoneNumberAuthHelper, WeChat OAuth through IWXAPI, and a switch to the SMS phone screen.
 * loadData first sets up the auth helper with sdkInit, which checks the network environment and
 * prefetches the number when that check succeeds. It then registers WeChat and builds mUIConfig
 * from both objects, so every click handler depends on loadData having run. One-key tokens come
 * back through mTokenResultListener and go to loginpresenter. WeChat codes come back through
 * onAuthSuccess and go to wechatpresenter. The presenters reply through the view callbacks below,
 * which save token, user id and guest flag in PrefsUtil, close the auth page and finish.
 */
package com.dm.kkdm.activity.login;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.config.BaseUIConfig;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.WeChatBindbean;
import com.dm.kkdm.bean.WeChatbean;
import com.dm.kkdm.databinding.ActivityLoginBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.login.ILoginpresenter;
import com.dm.kkdm.presenter.login.IWechatpresenter;
import com.dm.kkdm.presenter.login.Loginpresnter;
import com.dm.kkdm.presenter.login.Wechatpresenter;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.RandomCodeGenerator;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Loginview;
import com.dm.kkdm.view.SelfView;
import com.dm.kkdm.view.Wechatview;
import com.dm.kkdm.wxapi.WXEntryActivity;
import com.dm.kkdm.wxapi.WeChatAuthCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements Wechatview, WeChatAuthCallback, SelfView, Loginview {

    private IWechatpresenter wechatpresenter;
    private ISelfPresenter selfPresenter;
    private ILoginpresenter loginpresenter;
    /**
     * Agreement state: 0 means unchecked and 1 means checked. The mLoginXieyi handler toggles it,
     * and only the WeChat button reads it; a value other than 0 or 1 would match neither switch
     * case.
     */
    private int checkBox_type = 0;
    /**
     * Set in initView and dereferenced by the listeners registered in loadData, so those listeners
     * need initView to have run first.
     */
    private ActivityLoginBinding binding;

    private IWXAPI api;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Receives the checkEnvAvailable results from sdkInit. It is handed to getInstance, so it is
     * bound when the helper is created.
     */
    private TokenResultListener mCheckListener;
    /**
     * getLoginToken creates a new instance on every call and installs it as the helper's auth
     * listener in place of the previous one.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Only the failure callback of the environment check changes this, setting it to false.
     */
    private boolean sdkAvailable = true;
    /**
     * Holds the last one-key token. It stays empty until a 600000 result arrives, and
     * showDataLoginErrorNetWork uses its length to decide whether to show a failure toast.
     */
    private String token = "";

    // 用于管理授权页UI配置的容器
    private BaseUIConfig mUIConfig;
    private int mUIType;


    @Override
    protected void initPresenter() {
        // Each presenter takes this activity as its view, so its results return through the show*
        // callbacks further down.
        loginpresenter = new Loginpresnter(this);
        wechatpresenter = new Wechatpresenter(this);
        selfPresenter = new SelfPresenter(this);
    }

    @Override
    protected ActivityLoginBinding setBinding() {
       return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Eventreport.auto_login(LoginActivity.this, RetrofitUrl.login_page_show,"","","","","","","","");
        binding = getBinding();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void loadData() {

        // 基于一键登录的初始化
        sdkInit("YOUR_AUTH_SDK_INFO");

        // 初始化微信第三方登录
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Must come after sdkInit and createWXAPI because it receives mPhoneNumberAuthHelper and
        // api; calling it earlier would pass null for both.
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper, api);


        binding.mLoginAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This loading indicator is hidden later by the token listener's success or
                // failure branch.
                showLoading();

                configLoginTokenPort();

                oneKeyLogin();



            }
        });


        binding.mLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(LoginActivity.this, PhoneLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        });


        binding.mLoginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Eventreport.wx_login(LoginActivity.this, RetrofitUrl.login_thirdparty_wx_click,"","","");

                // Case 0 blocks WeChat login until the agreement is checked, by shaking the
                // agreement row and showing a toast. Case 1 sends the OAuth request.
                switch (checkBox_type){
                    case 0:

                        Animation animation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.translate_checkbox_shake);
                        binding.mLoginXy.startAnimation(animation);

                        SysUtils.Toast(LoginActivity.this,"请仔细阅读并勾选上方协议");

                        break;
                    case 1:


                        // Registers this activity as the WeChatAuthCallback, so the authorization
                        // result can reach onAuthSuccess.
                        WXEntryActivity.setCallback(LoginActivity.this);

                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        // The random suffix makes each request's state value different; WeChat
                        // returns the state with the authorization result.
                        req.state = "wechat_sdk_demo_test_" + RandomCodeGenerator.generateRandomCode();
                        api.sendReq(req);

                        break;
                }


            }
        });


        // A view keeps only one click listener, so this replaces the one set on mLoginAuth above.
        // A click therefore runs only configLoginTokenPort and then getLoginToken(5000), and does
        // not call showLoading or oneKeyLogin.
        binding.mLoginAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                configLoginTokenPort();

                getLoginToken(5000);
            }
        });







        binding.mLoginXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each transition reports its own event and swaps the checkbox icon, keeping
                // checkBox_type and the image in step.
                if (checkBox_type == 0){
                    // 未选中
                    Eventreport.sms_login(LoginActivity.this, RetrofitUrl.login_sms_agreement_check,"","","","");
                    checkBox_type = 1;
                    binding.mLoginXieyi.setImageResource(R.mipmap.check);

                }else {
                    // 选中
                    Eventreport.sms_login(LoginActivity.this, RetrofitUrl.login_sms_agreement_uncheck,"","","","");
                    checkBox_type = 0;
                    binding.mLoginXieyi.setImageResource(R.mipmap.uncheck);
                }

            }
        });


        binding.mLoginYong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,WebActivity.class);
                // WebActivity picks the page to show from the "name" extra; the privacy button
                // below sends a different value.
                intent.putExtra("name","用户协议");
                startActivity(intent);
            }
        });


        binding.mLoginYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,WebActivity.class);
                intent.putExtra("name","隐私政策");
                startActivity(intent);
            }
        });

        binding.mLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * 初始化SDK
     */
    public void sdkInit(String strInfo) {

        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only the 600024 result starts a prefetch with a 5000 timeout; other success
                    // codes are just logged, and a parse failure is caught and printed.
                    if ("600024".equals(ret.getCode())) {
                        // 当前终端支持号码认证
                        // 在此处触发预取号逻辑
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                sdkAvailable = false;
                Log.e(TAG, "checkEnvAvailable：" + s);
            }
        };


        // Binds mCheckListener at creation. Every later call in this class goes through this
        // helper, so sdkInit has to run before any of them.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);


        // 全屏授权页横屏开关
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);


        // 授权页返回时关闭授权页
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(true);


        // 设置日志开关
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // 设置 SDK 的以上信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(strInfo);

        // 检查终端网络环境是否支持一键登录，2 为一键登录类型
        mPhoneNumberAuthHelper.checkEnvAvailable(2);


    }


    /**
     * 加速拉起授权页，预取号
     */
    public void accelerateLoginPage(int timeOut) {
        // Both prefetch outcomes are only logged; neither changes any state in this activity.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "预取号失败：" + ", " + ret);
            }
        });
    }

    /**
     * configAuthPage runs here and again inside getLoginToken, so the page settings are applied
     * twice on this path.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper.checkEnvAvailable();

        // 设置授权界面的布局，控件，文案，样式等
        mUIConfig.configAuthPage();


        // 如果不调用，返回按钮直接销毁页面，调用后，只有主动调用方法才销毁
        mPhoneNumberAuthHelper.userControlAuthPageCancel();

        // 强制使用授权页白天模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);

        // 全屏授权页横屏开关
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);



        // 展开授权页的同时拉起协议二次弹窗
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

        // The token request comes last so that the UI and scope settings above are in place before
        // the auth page opens.
        getLoginToken(5000);
    }



    /**
     * The helper receives timeOut as given; every caller here passes 5000. The listener is
     * installed before the request so the result reaches it.
     */
    public void getLoginToken(int timeOut) {

        mUIConfig.configAuthPage();

        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);

                    // 600001 only hides the loading indicator and logs that the page opened. The
                    // listener stays attached, so the later 600000 result still arrives here.
                    if ("600001".equals(tokenRet.getCode())) {
                        // 去除loading
                        Eventreport.auto_login(LoginActivity.this, RetrofitUrl.login_detect_auto_login,"","","","","","","","");

                        hiddLoading();
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        // 去除loading
                        hiddLoading();

                        Log.i(TAG, "获取token成功：" + s);

                        Eventreport.auto_login(LoginActivity.this, RetrofitUrl.login_auto_page_show,"","","","","","","","");

                        token = tokenRet.getToken();

                        getResultWithToken(token);
                        // Detaches the listener after a token is delivered, so further SDK
                        // callbacks do not reach it.
                        mPhoneNumberAuthHelper.setAuthListener(null);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);

                hiddLoading();

                // Hides the SDK's own loading indicator in addition to the activity's indicator.
                mPhoneNumberAuthHelper.hideLoginLoading();

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    // If getCode returned null this line would throw; the catch below swallows
                    // that, and the page is still closed because the quit and detach calls sit
                    // after the try.
                    if (code.equals("600008")) {
                        SysUtils.Toast(getApplicationContext(),"一键登录暂不可用，请检查蜂窝网络连接");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



                // Runs on every failure, whatever the code, closing the page and dropping the
                // listener.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };


        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);

        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * 获取到loginToken后交给登录接口处理
     *
     * @param loginToken
     */
    public void getResultWithToken(String loginToken) {
        Eventreport.auto_login(LoginActivity.this, RetrofitUrl.login_auto_confirm_click,"","","","","","","","");
        // The server's reply arrives in showDataLogin, showDataLoginError or
        // showDataLoginErrorNetWork.
        loginpresenter.loadDataAuth(loginToken);
    }



    /** ------------------------------------ 自定义授权页元素的示例区域开始 ------------------------------------------------ */

    private View initDynamicView() {
        TextView textView = new TextView(this);
        // A wrap-content by 50dp view, centred horizontally with a 450dp top margin in the auth
        // page's root layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(this, 50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, AppUtils.dp2px(this, 450), 0, 0);
        textView.setText("-----  自定义view  -----");
        textView.setTextColor(0xff999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * 配置授权页
     */
    private void configLoginTokenPort() {
        // 删除自定义控件，避免重复添加
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // 自定义控件，点击后退出授权页
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(initDynamicView())
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                })
                .build());
    }

    /** ------------------------------------ 自定义授权页元素的示例区域结束 ------------------------------------------------ */


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onTask() {

    }

    @Override
    public void showDataSelf(SelfBean bean) {

        // Concatenating with "" stores the text "null" when the field is null.
        PrefsUtil.getInstance().setImg(bean.getData().getHeadImg()+"");
        PrefsUtil.getInstance().setNickname(bean.getData().getNickName()+"");
        PrefsUtil.getInstance().setUserId(bean.getData().getUserId());

    }

    @Override
    public void showDataSelfUnNetwork() {
    }

    @Override
    public void showDataSelfError(ErrorBean bean) {
    }

    @Override
    public void showDataWeChat(WeChatbean chatbean) {
           SysUtils.Toast(this,"微信登录成功");

        // Both branches save the same token, user id and guest flag. Bind state 1 then loads the
        // profile and closes the screen, while any other value opens BindPhoneActivity so the user
        // can bind a phone.
        if (chatbean.getData().getBindState() == 1){

            PrefsUtil.getInstance().setToken(""+chatbean.getData().getToken());
            PrefsUtil.getInstance().setUserId(chatbean.getData().getUserId());
            PrefsUtil.getInstance().setUservisiable(chatbean.getData().getGuest());


             // The profile reply goes to showDataSelf, which saves the head image, nickname and
             // user id.
             selfPresenter.loadData();

            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
                // 一键登录授权页销毁
            }

            finish();

        }else {

            PrefsUtil.getInstance().setToken(""+chatbean.getData().getToken());
            PrefsUtil.getInstance().setUserId(chatbean.getData().getUserId());
            PrefsUtil.getInstance().setUservisiable(chatbean.getData().getGuest());

            startActivity(new Intent(this, BindPhoneActivity.class));


            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
                // 一键登录授权页销毁
            }
            finish();
        }
    }

    @Override
    public void showDataWeChatError(ErrorBean bean) {
           SysUtils.Toast(this,bean.getMsg());
    }

    @Override
    public void showDataBind(WeChatBindbean bindbean) {

    }

    @Override
    public void showDateBindError(ErrorBean bean) {

    }

    @Override
    public void onAuthSuccess(String s) {
         // The string WeChat returns goes to the server; the reply comes back through
         // showDataWeChat or showDataWeChatError.
         wechatpresenter.loadData(s);
    }

    @Override
    public void showDataLogin(Loginbean loginbean) {
          SysUtils.Toast(this,"登录成功");

        // Saves the same three session values as the WeChat path, before the auth page is closed
        // and the activity finishes.
        PrefsUtil.getInstance().setToken(""+loginbean.getData().getToken());
        PrefsUtil.getInstance().setUserId(loginbean.getData().getUserId());
        PrefsUtil.getInstance().setUservisiable(loginbean.getData().getGuest());

        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            // 一键登录授权页销毁
        }
        finish();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {
           SysUtils.Toast(this,""+bean.getMsg());

           // Reports the server's error code and message in the last two fields of the cancel
           // event.
           Eventreport.auto_login(LoginActivity.this,RetrofitUrl.login_flow_cancel,"","","","","","",""+bean.getCode(),""+bean.getMsg());

        if (mPhoneNumberAuthHelper != null) {
            // Only the SDK's loading indicator is hidden; the authorization page stays open, while
            // the network-error path below closes it.
            mPhoneNumberAuthHelper.hideLoginLoading();
        }
    }

    @Override
    public void showDataLoginErrorNetWork() {

        if (mPhoneNumberAuthHelper != null) {

            // The token is empty unless a 600000 result arrived, so this toast shows only after a
            // real token. For example, "" has length 0 and shows nothing, while any token longer
            // than 10 characters shows the toast.
            if (token.length() > 10){
                // 登录失败
                SysUtils.Toast(this,"一键登录失败，请选用其他方式登录");
            }
            mPhoneNumberAuthHelper.quitLoginPage();
            // 一键登录授权页销毁
        }

    }

    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {

    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {

    }
}
