/*
 * Runs the launch screen. It reports a launch event, makes sure a device id and a 16-character key
 * are stored, then sends device details to the server through the start presenter. The server
 * reply decides the next step: without stored consent a privacy dialog appears, and with consent
 * either a splash ad loads or a 2-second countdown runs. Every path that continues ends in next(),
 * which opens MainActivity and finishes this screen, while declining in the dialog just finishes
 * it. The timer, the dialog and mIsActivityDestroyed are shared state that onDestroy tears down.
 */
package com.dm.kkdm.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.StartBean;
import com.dm.kkdm.databinding.ActivityStartBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.presenter.start.IStartPresenter;
import com.dm.kkdm.presenter.start.StartPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.DeviceInfoUtils;
import com.dm.kkdm.utils.RandomCodeGenerator;
import com.dm.kkdm.utils.SDCardUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.UIUtils;
import com.dm.kkdm.view.SelfView;
import com.dm.kkdm.view.StartView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Acts as the view for two presenters: the StartView callbacks drive navigation, and the SelfView
 * callbacks only store profile fields.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding> implements StartView, SelfView {
    /**
     * Total countdown length in milliseconds. With the 1000 ms interval onTick fires about twice,
     * but only onFinish does anything.
     */
    private static final long SPLASH_DURATION = 2000;
    private static final long COUNTDOWN_INTERVAL =1000;

    private Dialog dialog;

    private StartBean startBean;

    private CountDownTimer mCountDownTimer;
    private boolean mIsTimerFinished = false;
    /**
     * Checked in onFinish so that a timer firing after onDestroy does not start MainActivity from
     * a destroyed activity.
     */
    private boolean mIsActivityDestroyed = false;
    private IStartPresenter startPresenter;
    private ISelfPresenter selfPresenter;
    private TTAdNative adNativeLoader;
    /**
     * Per-ad listener for show, click and close. It is built in initListeners along with the load
     * listener and must exist before showSplashView attaches it.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private AdSlot adSlot;
    private ActivityStartBinding binding;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {
        binding = getBinding();
        startPresenter = new StartPresenter(this);
        selfPresenter = new SelfPresenter(this);
    }

    @Override
    protected ActivityStartBinding setBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Eventreport.start(this, RetrofitUrl.app_launch, "","","","");

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        // Appending "" turns a null id into the text "null". Its length of 4 fails the check
        // below, so a missing id is regenerated rather than throwing a NullPointerException.
        String oaid = PrefsUtil.getInstance().getOaid() + "";

        // An id longer than 10 characters is kept as it is. A shorter or empty one is replaced.
        if (oaid.length()>10){
           Log.e("ajshfjdghfd",oaid);
        }else {
            // The timestamp and random code make each generated id differ, so it stays stable only
            // once stored. The MD5 of it, cut to 16 characters, is stored as the key next to the
            // raw id.
            String s = SysUtils.phoneName() + "-" + SysUtils.phoneModel() + "-" + "android" + "-" + System.currentTimeMillis() + "-" + RandomCodeGenerator.generateRandomCode();
            String md5 = AppUtils.getMd5(s);
            String firstSixteenCharacters = getFirstSixteenCharacters(md5);
            PrefsUtil.getInstance().setKey(firstSixteenCharacters);
            PrefsUtil.getInstance().setOaid(s);
        }
        start_data();
    }

    /**
     * Returns null for null, the first 16 characters of longer input (a 32-character hash becomes
     * its first 16), and shorter input unchanged.
     */
    public  String getFirstSixteenCharacters(String input) {
        if (input == null) {
            return null;
        }
        if (input.length() > 16) {
            return input.substring(0, 16);
        }
        return input;
    }

    /**
     * Gathers brand, model, RAM, screen size as width*height, language, OS release, timestamps and
     * the stored id and token, and passes them positionally to the start presenter. The argument
     * order must match the presenter's parameter order.
     */
    private void start_data() {
        String s = DeviceInfoUtils.getDeviceBrand() + "";
        String s1 = DeviceInfoUtils.getDeviceModel() + "";
        String ramInfo = SDCardUtils.getRAMInfo(this) + "";


        // firstLaunch here means consent has been stored, and it is sent as the text "true" or
        // "false".
        if (PrefsUtil.getInstance().getAgree().contains("true")){
            firstLaunch=true;
        }else {
            firstLaunch=false;
        }

        // The server call has no timeout path of its own here. showData, showDataError and
        // showDataUnNetwork each lead on to the ad, the dialog or the countdown.
        startPresenter.loadData("yyb", "", "",
                "com.dm.kkdm", SysUtils.getVersionname(this), s, PrefsUtil.getInstance().getOaid() + "",
                s1, firstLaunch+"", "", "", AppUtils.timestampToDate(System.currentTimeMillis()),
                "cold", ramInfo, "", "",
                DeviceInfoUtils.getDeviceWidth(this) + "*" + DeviceInfoUtils.getDeviceHeight(this),
                "",DeviceInfoUtils.getDeviceDefaultLanguage()+"",
                Build.VERSION.RELEASE+"", System.currentTimeMillis()+"", PrefsUtil.getInstance().getToken()+"","");
    }

    /**
     * Written only by start_data, just before the request.
     */
    boolean firstLaunch = false;
    /**
     * Fallback route to MainActivity, used whenever no ad is shown. Each call starts a new 2000 ms
     * timer and keeps it in mCountDownTimer so onDestroy can cancel it.
     */
    private void initializeCountdown() {
        mCountDownTimer = new CountDownTimer(SPLASH_DURATION, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mIsTimerFinished = true;
                if (!mIsActivityDestroyed) {
                    next();
                }
            }
        }.start();
    }

    /**
     * The single exit to the home screen. It reports the transition, starts MainActivity with a
     * fade and finishes, so Back cannot return to the splash.
     */
    private void next() {
        Eventreport.start(this, RetrofitUrl.splash_to_home, "","","","");
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Left empty so Back cannot leave the launch screen. The user leaves it only through next() or
     * by declining in the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Token and guest flag are saved before the consent check, so they are stored even when the
     * dialog is shown instead. Appending "" stores "null" for a missing token.
     */
    @Override
    public void showData(StartBean bean) {
        startBean = bean;
        PrefsUtil.getInstance().setToken(bean.getData().getToken()+"");
        PrefsUtil.getInstance().setUservisiable(bean.getData().getGuest());
        if (PrefsUtil.getInstance().getAgree().contains("true")){

            // The platform flags are strings that count as on when they contain "1". Only csj,
            // read from the yyb flag, chooses the branch below: "1" loads an ad, while "0" sets
            // the channel to "0" and runs the countdown.
            boolean a360 = bean.getData().getDataKey().getApp_ad_platform_360().contains("1");
            boolean xiaomi = bean.getData().getDataKey().getApp_ad_platform_xiaomi().contains("1");
            boolean honor = bean.getData().getDataKey().getApp_ad_platform_honor().contains("1");
            boolean huawei = bean.getData().getDataKey().getApp_ad_platform_huawei().contains("1");
            boolean lenovo = bean.getData().getDataKey().getApp_ad_platform_lenovo().contains("1");
            boolean oppo = bean.getData().getDataKey().getApp_ad_platform_oppo().contains("1");
            boolean vivo = bean.getData().getDataKey().getApp_ad_platform_vivo().contains("1");
            boolean samung = bean.getData().getDataKey().getApp_ad_platform_samung().contains("1");
            boolean baidu = bean.getData().getDataKey().getApp_ad_platform_baidu().contains("1");
            boolean csj = bean.getData().getDataKey().getApp_ad_platform_yyb().contains("1");
            if (csj){
                Eventreport.start(this, RetrofitUrl.splash_ad_config_request, "","","","");
                loadAndShowSplashAd();
            }else {
                PrefsUtil.getInstance().setChannel("0");
                initializeCountdown();
            }
        }else {
            showBottomDialog();
        }
    }

    /**
     * On a server error the ad is skipped. With consent the countdown runs; without it the dialog
     * still appears, so consent is asked even when the request fails.
     */
    @Override
    public void showDataError(ErrorBean error) {
        if (PrefsUtil.getInstance().getAgree().contains("true")){
            initializeCountdown();
        }else {
            showBottomDialog();
        }
    }

    /**
     * Without network the countdown runs whatever the consent state, so no dialog is shown on this
     * path.
     */
    @Override
    public void showDataUnNetwork() {
        initializeCountdown();
    }
    /**
     * Nulling the field after cancel makes repeated calls harmless.
     */
    private void safelyCancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set together with cancelling the timer so onFinish cannot open MainActivity after
        // destruction. The dialog is dismissed so its window does not outlive the activity.
        mIsActivityDestroyed = true;
        safelyCancelTimer();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Does nothing when the activity is already finishing, and replaces any consent dialog still
     * showing.
     */
    private void showBottomDialog() {
        if (isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(this, R.style.DialogTheme);
        View shopClassify = View.inflate(this, R.layout.xieyi_layout_shangjia, null);
        dialog.setContentView(shopClassify);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Neither outside touches nor Back close the dialog, so one of its two buttons must be
        // pressed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView mShang_txt = shopClassify.findViewById(R.id.mShang_txt);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本个人信息保护指引将通过《用户协议》与《隐私政策》以及《第三方信息共享清单》帮助您了解我们如何收集、处理个人信息。\n" +
                "您在同意隐私政策后：\n" +
                "为了更好的使用app内服务，我们会申请系统设备权限、手机设备信息、日志信息等用于推送和广告解锁服务，并申请存储权限用于修改头像等。\n" +
                "不同意则会退出app");
        // A transparent highlight stops the link text from flashing a background color when
        // tapped.
        mShang_txt.setHighlightColor(Color.parseColor("#00000000"));
        // Each span covers a fixed character range of the text above (12–18, 19–25, 27–38) and
        // opens WebActivity with a matching name. Changing the text means moving these offsets, or
        // the links land on other characters.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E84588"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        }, 12, 18, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E84588"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        }, 19, 25, 0);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E84588"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("name", "第三方信息共享清单");
                startActivity(intent);
            }
        }, 27, 38, 0);

        // Without LinkMovementMethod the ClickableSpans would be drawn colored but would not react
        // to taps.
        mShang_txt.setMovementMethod(LinkMovementMethod.getInstance());
        mShang_txt.setText(builder, TextView.BufferType.SPANNABLE);
        TextView cashNow = shopClassify.findViewById(R.id.mShang_sure);
        // Agreeing stores "true", which later launches treat as consent, and goes straight to
        // next() with neither ad nor countdown.
        cashNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsUtil.getInstance().setAgree("true");
                next();
            }
        });
        TextView cashCoupon = shopClassify.findViewById(R.id.mShang_false);
        // Declining stores nothing, so the dialog appears again on the next launch.
        cashCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Builds a full-screen ad slot, with image size in pixels and express view size in dp. The
     * express height is converted from the pixel screen height.
     */
    private void loadAndShowSplashAd() {
        Log.e("csj==","1");
        Eventreport.start(this, RetrofitUrl.splash_ad_material_load_start,"","","","");
        MediationSplashRequestInfo request = new MediationSplashRequestInfo("mintegral","MINTEGRAL_SLOT_ID","MINTEGRAL_APP_ID", "") {
        };
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        float expressViewHeight = UIUtils.px2dip(this, UIUtils.getScreenHeight(this));
        adSlot = new AdSlot.Builder()
                .setCodeId("SPLASH_CODE_ID")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeight(this))
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this), expressViewHeight)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(request).setSplashPreLoad(true).build())
                .build();
        // Must come before loadSplashAd, since the current value of the listener field is passed
        // and would otherwise be null.
        initListeners();
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);

    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_material_load_success,"","","","");
            }
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.e("csj1","成功");
                Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_material_load_start,"","","","");
                // Even after a successful load, the ad is shown only when the mediation manager
                // reports ready. Otherwise the countdown takes over so the screen still moves on.
                if (ad.getMediationManager().isReady()) {
                    ad.setSplashAdListener(mCSJSplashInteractionListener);
                    // The ad draws into flSplash from the binding stored in initPresenter.
                    ad.showSplashView(binding.flSplash);
                    Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_show,"","","","");
                    Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_countdown_start,"","","","");
                } else {
                    initializeCountdown();
                }
            }

            // Load and render failures both fall back to the countdown. Only the render failure
            // reports its error code.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                initializeCountdown();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_material_load_fail,"true",error.getCode()+"","","");
                Log.e("csj3","splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                initializeCountdown();
            }

        };

        // Logs show and click events; on close it reports the end of the countdown and then leads
        // on to next().
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.e("csj4","splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.e("csj5", "splash click");
                Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_click,"","","","");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closetype) {
                Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_countdown_end,"","","","");
                // A closetype of 1 reports a close and reaches next() at most once through
                // isDelayedStartExecuted. Any other value reports an auto close and calls next()
                // directly.
                if (closetype==1){
                    Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_close,"","","","");
                    if (!isDelayedStartExecuted) {
                        isDelayedStartExecuted = true;
                        next();
                    }
                }else {
                    Eventreport.start(StartActivity.this, RetrofitUrl.splash_ad_auto_close,"","","","");
                    next();
                }

            }
        };
    }

    /**
     * Guards the closetype 1 branch so that path opens MainActivity only once.
     */
    private boolean isDelayedStartExecuted = false;

    /**
     * Copies head image and nickname into preferences. Appending "" stores the text "null" for a
     * missing value.
     */
    @Override
    public void showDataSelf(SelfBean bean) {

        PrefsUtil.getInstance().setImg(bean.getData().getHeadImg()+"");
        PrefsUtil.getInstance().setNickname(bean.getData().getNickName()+"");
    }

    @Override
    public void showDataSelfError(ErrorBean error) {

    }

    @Override
    public void showDataSelfUnNetwork() {

    }
}
