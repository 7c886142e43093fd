/*
 * Runs the app's launch sequence and then hosts four tabbed pages. On a normal launch, initView
 * makes sure a device identifier is stored, then start_data sends device details through the start
 * presenter. Its three replies (showData, showDataError, showDataUnNetwork) each build the tabs
 * and then load a splash ad, run a two-second countdown, or show the consent dialog, depending on
 * stored consent and a server flag. Every path ends in next(), which hides the splash container,
 * reveals the main layout and requests the latest version, whose reply may open a store page.
 */
package com.dm.kkdm;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.StartBean;
import com.dm.kkdm.bean.VersionBean;
import com.dm.kkdm.databinding.ActivityMainBinding;
import com.dm.kkdm.fragment.HomeFragment;
import com.dm.kkdm.fragment.LookFragment;
import com.dm.kkdm.fragment.MineFragment;
import com.dm.kkdm.fragment.RankFragment;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.HolidayUtils;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.BestPopwindowUtils;
import com.dm.kkdm.presenter.start.IStartPresenter;
import com.dm.kkdm.presenter.start.StartPresenter;
import com.dm.kkdm.presenter.sys.IVersionPresenter;
import com.dm.kkdm.presenter.sys.VersionPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.DeviceInfoUtils;
import com.dm.kkdm.utils.RandomCodeGenerator;
import com.dm.kkdm.utils.SDCardUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.TabEntity;
import com.dm.kkdm.utils.UIUtils;
import com.dm.kkdm.view.StartView;
import com.dm.kkdm.view.VersionView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * Acts as the view for both presenters: the start request replies through
 * showData/showDataError/showDataUnNetwork, the version request through
 * showDataVersion/showDataVersionError.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements VersionView, StartView {

    private ActivityMainBinding binding;
    private IVersionPresenter versionPresenter;
    private IStartPresenter startPresenter;
    /**
     * Tab labels in page order; index i labels mFragments.get(i), so both lists must keep the same
     * length and order.
     */
    private String[] mTitles = {"看看", "漫剧广场", "创作者", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private LookFragment lookFragment;
    private HomeFragment homeFragment;
    private RankFragment rankFragment;
    private MineFragment mineFragment;
    /**
     * Holds the single pending countdown; initializeCountdown cancels any earlier one before
     * replacing it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * With a 1000 ms interval the 2000 ms countdown ticks about twice, but onTick does nothing, so
     * only onFinish matters.
     */
    private static final long SPLASH_DURATION = 2000L;
    private static final long COUNTDOWN_INTERVAL = 1000L;
    /**
     * Guards only the close-with-value-1 branch of the ad listener, so that branch calls next() at
     * most once.
     */
    private boolean isDelayedStartExecuted = false;
    private boolean mIsTimerFinished = false;
    /**
     * Set in onDestroy so a countdown that finishes after destruction does not call next() on a
     * dead activity.
     */
    private boolean mIsActivityDestroyed = false;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    /**
     * Both ad listeners are built together in initListeners the first time an ad is loaded.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Kept so that a second showBottomDialog call can dismiss the consent dialog already on
     * screen.
     */
    private Dialog dialog;

    @Override
    protected void initPresenter() {
        // Caches the binding from the base class so the other methods can reach views directly.
        binding = getBinding();
        versionPresenter = new VersionPresenter(this);
        startPresenter = new StartPresenter(this);
    }

    @Override
    protected ActivityMainBinding setBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_main;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Appending "" turns a missing extra into the text "null", so contains() never sees null
        // and "null" does not match.
        String param = getIntent().getStringExtra("type") + "";
        // A launch carrying this extra skips everything below: no launch event, no identifier
        // check, no start request and no version check, only the tabs.
        if (param.contains("type")) {
            binding.flSplash.setVisibility(View.GONE);
            binding.mainLin.setVisibility(View.VISIBLE);
            fragment_load();
            return;
        }
        Eventreport.start(this, RetrofitUrl.app_launch, "", "", "", "");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // No stored device id yet: build one and derive the key from its MD5
        if ((PrefsUtil.getInstance().getOaid() + "").length() <= 10) {
            // The identifier joins phone name, model, the word android, the current millis and a
            // random code with dashes; it is stored as the oaid, and its MD5 cut to 16 characters
            // is stored as the key.
            String phoneName = SysUtils.phoneName();
            String phoneModel = SysUtils.phoneModel();
            String androidVersion = "android";
            long currentTimeMillis = System.currentTimeMillis();
            String randomCode = RandomCodeGenerator.generateRandomCode();
            String builderStr = phoneName + "-" + phoneModel + "-" + androidVersion + "-" + currentTimeMillis + "-" + randomCode;
            String md5 = AppUtils.getMd5(builderStr);
            String firstSixteenChars = getFirstSixteenCharacters(md5);
            PrefsUtil.getInstance().setKey(firstSixteenChars);
            PrefsUtil.getInstance().setOaid(builderStr);
        }
        // Runs after the identifier is stored, so start_data always reads a generated uuid.
        start_data();

    }

    /**
     * Returns null for null input, the whole string when it has 16 characters or fewer, and
     * otherwise the first 16; a 32-character digest gives characters 0 to 15.
     */
    public String getFirstSixteenCharacters(String input) {
        if (input == null) {
            return null;
        }
        if (input.length() <= 16) {
            return input;
        }
        return input.substring(0, 16);
    }

    private void start_data() {
        // Consent is read as a substring match, so the stored value only needs to contain "true";
        // it is sent below as the text "true" or "false".
        boolean userAction = PrefsUtil.getInstance().getAgree().contains("true");
        String deviceBrand = DeviceInfoUtils.getDeviceBrand() + "";
        String deviceModel = DeviceInfoUtils.getDeviceModel() + "";
        String ramInfo = SDCardUtils.getRAMInfo(this) + "";
        String uuid = PrefsUtil.getInstance().getOaid();
        // The arguments are positional, so their order is the contract with loadData; values built
        // with + "" are sent as the text "null" when the getter returns null.
        startPresenter.loadData(
                "yyb",
                "",
                "",
                "com.dm.kkdm",
                SysUtils.getVersionname(this),
                deviceBrand,
                uuid + "",
                deviceModel,
                userAction + "",
                "",
                "",
                AppUtils.timestampToDate(System.currentTimeMillis()),
                "cold",
                ramInfo,
                "",
                "",
                DeviceInfoUtils.getDeviceWidth(this) +
                        "*" + DeviceInfoUtils.getDeviceHeight(this),
                "",
                DeviceInfoUtils.getDeviceDefaultLanguage() + "",
                Build.VERSION.RELEASE + "",
                System.currentTimeMillis() + "",
                PrefsUtil.getInstance().getToken() + "", ""
        );
    }

    @Override
    public void showData(StartBean bean) {
        // Stores the session token, guest flag, icon and gray-mode values before anything else
        // reads them.
        PrefsUtil.getInstance().setToken(bean.getData().getToken() + "");
        PrefsUtil.getInstance().setUservisiable(bean.getData().getGuest());
        PrefsUtil.getInstance().setImge(bean.getData().getDataKey().getApp_icon_index() + "");
        PrefsUtil.getInstance().setGary(bean.getData().getDataKey().getApp_gray_mode() + "");
        startPresenter.loadDataRegisterId(PrefsUtil.getInstance().getRegisterId());
        // Tabs are built before the splash decision, so the main layout exists behind the splash
        // container whichever path runs next.
        fragment_load();
        if (PrefsUtil.getInstance().getAgree().contains("true")) {
            String platform360 = "1";

            // Each platform flag is a substring test for "1". Only the last flag changes what
            // happens: containing "1" leads to an ad load, anything else sets channel "0" and
            // falls back to the countdown.
            if (bean.getData().getDataKey().getApp_ad_platform_360().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_xiaomi().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_honor().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_huawei().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_lenovo().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_oppo().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_vivo().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_samung().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_baidu().contains(platform360)) {
            }
            if (bean.getData().getDataKey().getApp_ad_platform_yyb().contains(platform360)) {
                Eventreport.start(this, RetrofitUrl.splash_ad_config_request, "", "", "", "");
                loadAndShowSplashAd();
            } else {
                PrefsUtil.getInstance().setChannel("0");
                initializeCountdown();
            }
        } else {
            // Without consent no ad or countdown starts; the dialog's agree button calls next()
            // itself.
            showBottomDialog();
        }
    }

    /**
     * Cancelling first keeps at most one countdown pending, so successive failure callbacks
     * restart the two seconds instead of stacking calls to next().
     */
    private void initializeCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(SPLASH_DURATION, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mIsTimerFinished = true;
                // mIsActivityDestroyed is only set in onDestroy, which also cancels the timer;
                // this check covers an onFinish that still arrives.
                if (!mIsActivityDestroyed) {
                    next();
                }
            }
        }.start();
    }

    /**
     * Removing the splash children drops any ad view shown there. Each call sends a new version
     * request, so callers guard against repeats where they need to.
     */
    private void next() {
        Eventreport.start(this, RetrofitUrl.splash_to_home, "", "", "", "");
        binding.flSplash.setVisibility(View.GONE);
        binding.flSplash.removeAllViews();
        binding.mainLin.setVisibility(View.VISIBLE);
        versionPresenter.loadData(SysUtils.getVersionname(this));
    }

    /**
     * Idempotent: the non-empty check makes every call after the first return at once. That lets
     * initView, showData and both error callbacks all call it safely.
     */
    private void fragment_load() {
        if (!mFragments.isEmpty()) {
            return;
        }
        lookFragment = new LookFragment();
        homeFragment = new HomeFragment();
        rankFragment = new RankFragment();
        mineFragment = new MineFragment();
        mFragments.add(lookFragment);
        mFragments.add(homeFragment);
        mFragments.add(rankFragment);
        mFragments.add(mineFragment);
        binding.bottomBar.setIndicatorAnimEnable(false);
        // An offscreen limit equal to the page count (4) keeps every page alive instead of
        // recreating it on tab switches.
        binding.mMainViewpager.setOffscreenPageLimit(mFragments.size());
        for (int i = 0; i < mTitles.length; i++) {
            // Tab entities come from mTitles with 0 for both icons, so the bar shows text only.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // Swiping is disabled, so the pager changes page only through the tab listener below.
        binding.mMainViewpager.setSlideEnabled(false);
        binding.mMainViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.bottomBar.setTabData(mTabEntities);
        binding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.mMainViewpager.setCurrentItem(position, false);
                // Page 0 gets a dark bar and FLAG_SECURE, which stops screenshots and screen
                // recording of that page; every other page clears the flag and uses the light bar.
                if (position == 0) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    ImmersionBar.with(MainActivity.this)
                            .statusBarDarkFont(false)
                            .init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#000000"));
                    binding.bottomBar.setTextSelectColor(Color.parseColor("#ffffff"));
                    binding.bottomBar.setTextUnselectColor(Color.parseColor("#8B8B8B"));
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    ImmersionBar.with(MainActivity.this)
                            .statusBarDarkFont(true)
                            .init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.bottomBar.setTextSelectColor(Color.parseColor("#000000"));
                    binding.bottomBar.setTextUnselectColor(Color.parseColor("#8B8B8B"));
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The app opens on page 1 rather than page 0, with the light bar; the pager is moved too
        // so both agree.
        binding.bottomBar.setCurrentTab(1);
        binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.mMainViewpager.setCurrentItem(1, false);
    }

    private void loadAndShowSplashAd() {
        Log.e("csj==", "1");
        Eventreport.start(this, RetrofitUrl.splash_ad_material_load_start, "", "", "", "");
        // The ad loader and slot are created once and reused on later calls.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        }
        if (adSlot == null) {
            MediationSplashRequestInfo mediationAdSlot = new MediationSplashRequestInfo(
                    "mintegral",
                    "YOUR_MINTEGRAL_AD_UNIT_ID",
                    "YOUR_MINTEGRAL_APP_ID", "") {
            };
            // Image size is given in pixels but the express view size in dp, so the screen height
            // is converted from px to dp first.
            float height1 = UIUtils.px2dip(this, UIUtils.getScreenHeight(this));
            adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeight(this))
                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this), height1)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(mediationAdSlot)
                            .setSplashPreLoad(true)
                            .build())
                    .build();
        }
        if (mCSJSplashAdListener == null || mCSJSplashInteractionListener == null) {
            initListeners();
        }
        // 2500 is the load timeout in milliseconds; a timeout reaches onSplashLoadFail, which
        // falls back to the countdown.
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 2500);

    }

    /**
     * Every failure callback falls back to initializeCountdown, so next() still runs when no ad
     * can be shown.
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_material_load_success, "", "", "", "");
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e("csj1", "成功");
                Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_material_load_start, "", "", "", "");
                // A loaded ad is shown only when the mediation manager reports it ready; otherwise
                // the countdown takes over.
                if (csjSplashAd.getMediationManager().isReady()) {
                    csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                    // The ad is drawn into flSplash, which next() later clears and hides.
                    csjSplashAd.showSplashView(binding.flSplash);
                    Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_show, "", "", "", "");
                    Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_countdown_start, "", "", "", "");
                } else {
                    initializeCountdown();
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                initializeCountdown();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_material_load_fail, "true", csjAdError.getCode() + "", "", "");
                Log.e("csj3", "splash render fail, errCode: " + csjAdError.getCode() +
                        ", errMsg: " + csjAdError.getMsg());
                initializeCountdown();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.e("csj4", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.e("csj5", "splash click");
                Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_click, "", "", "", "");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // The countdown-end event is reported for every close, before the close reason is
                // checked.
                Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_countdown_end, "", "", "", "");

                // A close value of 1 is reported as a close and reaches next() only once through
                // the guard flag; any other value is reported as an auto close and calls next()
                // unguarded.
                if (i == 1) {
                    Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_close, "", "", "", "");
                    if (!isDelayedStartExecuted) {
                        isDelayedStartExecuted = true;
                        next();
                    }
                } else {
                    Eventreport.start(MainActivity.this, RetrofitUrl.splash_ad_auto_close, "", "", "", "");
                    next();
                }
            }
        };
    }

    private void showBottomDialog() {
        // Does nothing once the activity is finishing, since a dialog cannot be shown on it.
        if (isFinishing()) {
            return;
        }

        // Replaces rather than stacks: an open dialog is dismissed before a new one is built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.xieyi_layout_shangjia, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Neither outside touches nor back can close the dialog, so the user must tap agree or
        // decline.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView tips = view.findViewById(R.id.mShang_txt);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本个人信息保护指引将通过《用户协议》与《隐私政策》以及《第三方信息共享清单》帮助您了解我们如何收集、处理个人信息。\n" +
                "您在同意隐私政策后：\n" +
                "为了更好的使用app内服务，我们会申请系统设备权限、手机设备信息、日志信息等用于推送和广告解锁服务，并申请存储权限用于修改头像等。\n" +
                "不同意则会退出app");
        // A transparent highlight hides the background flash when a link span is pressed.
        tips.setHighlightColor(Color.parseColor("#00000000"));

        ClickableSpan clickableSpanA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#45B9AC"));
                ds.setUnderlineText(false);
            }
        };
        // Spans use fixed character offsets into the text above with an exclusive end, so 12 to 18
        // covers 6 characters. Changing the text means recomputing all three ranges.
        builder.setSpan(clickableSpanA, 12, 18, 0);

        ClickableSpan clickableSpanB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#45B9AC"));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpanB, 19, 25, 0);

        ClickableSpan clickableSpanC = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "第三方信息共享清单");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#45B9AC"));
                ds.setUnderlineText(false);
            }
        };
        // This third range, 27 to 38, covers 11 characters.
        builder.setSpan(clickableSpanC, 27, 38, 0);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        tips.setText(builder, TextView.BufferType.SPANNABLE);

        TextView sure = view.findViewById(R.id.mShang_sure);
        sure.setOnClickListener(view1 -> {
            // Stores consent, so later launches skip this dialog, then continues straight to the
            // main layout without an ad or countdown.
            PrefsUtil.getInstance().setAgree("true");
            next();
            dialog.dismiss();
        });
        TextView false1 = view.findViewById(R.id.mShang_false);
        false1.setOnClickListener(view1 -> {
            dialog.dismiss();
            // Declining closes the activity without storing anything, so the dialog returns on the
            // next launch.
            finish();
        });

    }

    @Override
    public void showDataVersion(VersionBean bean) {
        // The check is a substring match of the server's last version against the local version
        // name; a match means no update prompt.
        if (bean.getData().getLastVersion().contains(SysUtils.getVersionname(this))) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MainActivity.this);
            notificationManagerCompat.areNotificationsEnabled();
            return;
        } else {

            // The popup calls onIntComplete on confirmation, which picks a store from the phone
            // name reported by SysUtils.
            BestPopwindowUtils.showPopupWindow(this, new BestPopwindowUtils.OnIntCompleteListener() {
                @Override
                public void onIntComplete() {
                    String deviceManufacturer = SysUtils.phoneName();
                    // The brand is matched by substring against the listed spellings, which include
                    // those Xiaomi and Samsung phones report; any other device opens the web page.
                    if (deviceManufacturer.contains("XIAOMI") || deviceManufacturer.contains("Xiaomi") || deviceManufacturer.contains("Redmi") || deviceManufacturer.contains("xiaomi") || deviceManufacturer.contains("redmi")) {
                        launchAppDetail("com.dm.kkdm", "com.xiaomi.market");
                    } else if (deviceManufacturer.contains("VIVO") || deviceManufacturer.contains("vivo") || deviceManufacturer.contains("IQOO") || deviceManufacturer.contains("iqoo")) {
                        launchAppDetail("com.dm.kkdm", "com.bbk.appstore");
                    } else if (deviceManufacturer.contains("OPPO") || deviceManufacturer.contains("oppo")) {
                        launchAppDetail("com.dm.kkdm", "com.heytap.market");
                    } else if (deviceManufacturer.contains("SAMSUNG") || deviceManufacturer.contains("samsung")) {
                        launchAppDetail("com.dm.kkdm", "com.sec.android.app.samsungapps");
                    } else if (deviceManufacturer.contains("HUAWEI") || deviceManufacturer.contains("huawei")) {
                        launchAppDetail("com.dm.kkdm", "com.huawei.appmarket");
                    } else {
                        // Devices that match none of the listed brands open the app's web page in
                        // a browser instead.
                        String url = "https://sj.qq.com/appdetail/com.dm.kkdm";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }
            }, bean);
        }
    }

    /**
     * Opens the store's details page for appPkg, limited to the marketPkg app when one is given.
     * An empty appPkg does nothing, and any exception, such as no activity to handle the intent,
     * falls back to the web page.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK launches the store in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String url = "https://sj.qq.com/appdetail/com.dm.kkdm";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }


    @Override
    public void showDataVersionError(ErrorBean bean) {

    }

    /**
     * Time of the last first back press; starting at 0 means the first press always shows the
     * toast.
     */
    private long firstTime = 0;

    /**
     * Back pressed twice within 2000 ms ends the app: with a press at t, a second at t+1500 exits,
     * while one at t+2500 shows the toast again and restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((System.currentTimeMillis() - firstTime) > 2000) {
                        SysUtils.Toast(this, "再按一次退出程序");
                        firstTime = System.currentTimeMillis();
                    } else {
                        // Exiting moves the task to the back and then kills the process rather
                        // than finishing the activity.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                    return true;
                }
            // Back events that are not ACTION_DOWN fall through to this default and reach the base
            // handler.
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored push flag containing "1" is consumed here: it is reset to "0" so only the next
        // resume switches to page 2, not every resume.
        if (PrefsUtil.getInstance().getPush().contains("1")) {
            PrefsUtil.getInstance().setPush("0");
            if (binding.bottomBar != null && binding.mMainViewpager != null) {
                binding.bottomBar.setCurrentTab(2);
                binding.mMainViewpager.setCurrentItem(2, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy and switches the launcher icon for whatever holiday HolidayUtils
        // reports.
        HolidayUtils.switchAppIcon(this, HolidayUtils.getCurrentHoliday());
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mIsActivityDestroyed = true;
    }

    /**
     * Serves the pages straight from mFragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Both destroyItem overrides skip the super call, so FragmentPagerAdapter never detaches a
         * page that leaves the screen.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed like the fragments, so position must stay below mTitles.length
            // (4).
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the page-0 fragment, and only once fragment_load has
        // created it.
        if (lookFragment != null) {
            lookFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * When the start request fails the tabs are still built, but no ad is tried: consent leads to
     * the countdown and no consent to the dialog.
     */
    @Override
    public void showDataError(ErrorBean bean) {
        fragment_load();
        if (PrefsUtil.getInstance().getAgree().contains("true")) {
            initializeCountdown();
        } else {
            showBottomDialog();
        }
    }

    /**
     * With no network the tabs are built and the countdown runs without checking consent, so the
     * consent dialog is not shown on this path.
     */
    @Override
    public void showDataUnNetwork() {
        fragment_load();
        initializeCountdown();

    }
}
