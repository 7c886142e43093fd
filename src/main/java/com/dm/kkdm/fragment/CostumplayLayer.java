/*
 * A custom layer for the short-video player that inflates pause_item and fills its frame with a
 * draw-feed ad. Each bind to a play source sends a request for one ad sized to the screen. The
 * load callback keeps the first ad returned and, if the ad SDK is ready, calls showFeedAd. For
 * template (express) ads, showFeedAd sets the render and video listeners and renders the ad. When
 * rendering succeeds, the ad's view replaces whatever mRemFrame held. The listener objects are
 * rebuilt before every request; the other overrides call the base class, some of them also
 * logging.
 */
package com.dm.kkdm.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dm.kkdm.R;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.UIUtils;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;

import java.util.List;

public class CostumplayLayer extends TUICustomLayer {
    private Context context;
    /**
     * Latest loaded ad, kept across binds; replaced only when a load returns a non-empty list.
     */
    private TTFeedAd mTTFeedAd;

    /**
     * Set from the inflated layout; the render-success callback puts the ad view into it.
     */
    private FrameLayout mRemFrame;
    private Activity activity;
    /**
     * The application context is used for screen sizes and ad requests, the activity only for the
     * not-initialised toast.
     */
    public CostumplayLayer(Context applicationContext,Activity activity) {
        this.context=applicationContext;
        this.activity=activity;

    }
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTAdNative.DrawFeedAdListener mDrawFeedAdListener;
    @Override
    public View createView(ViewGroup parent) {
        // With attachToRoot false the inflated view is returned without being added to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pause_item, parent,
                false);
        initView(view);
        return view;
    }
    private void initView(View view) {
        mRemFrame = view.findViewById(R.id.mRem_frame);

    }
    @Override
    public void onBindData(TUIPlaySource playSource) {
        super.onBindData(playSource);
        // Every bind starts a new ad request, so each play source bound to this layer triggers one
        // load.
        loadFeedAd();
    }
    @Override
    public boolean isShowing() {
        Log.e("sjhjsdgfhsgj", "22");
        return super.isShowing();
    }
    @Override
    public void show() {
        super.show();
        Log.e("sjhjsdgfhsgj", "11");
    }

    @Override
    public void onControllerBind() {
        super.onControllerBind();
        Log.e("sjhjsdgfhsgj", "2");
    }
    @Override
    public void onControllerUnBind() {
        super.onControllerUnBind();
        Log.e("sjhjsdgfhsgj", "3");
    }

    @Override
    public void onShortVideoDestroyed() {
        super.onShortVideoDestroyed();
    }
    private TTFeedAd.VideoAdListener videoAdListener;
    private void loadFeedAd() {
        int expressViewWidth = UIUtils.getScreenWidthInPx(context);
        // Real screen height minus 182 px, e.g. 2400 - 182 = 2218.
        int expressViewHeight = UIUtils.getRealHeight(context)-182;

        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1)
                .build();

        //调用广告位请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Builds the listeners before the request so mDrawFeedAdListener is not null when passed;
        // each call replaces the previous listener objects.
        initListeners();
        mTTAdNative.loadDrawFeedAd(adSlot, mDrawFeedAdListener);
    }

    private void showFeedAd() {
        // With no ad yet this starts a load instead, and that load's callback calls showFeedAd
        // again.
        if (mTTFeedAd == null) {
            //建议:开发者需要提前加载好广告或者等待广告加载完毕后再调用show方法
            Log.e("csj","请先加载广告或等待广告加载完毕后再调用show方法");
            //如果没有预先加载广告，这里可以主动加载一次广告
            loadFeedAd();
            return;
        }

        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.hasDislike();
        }
        // Only template ads are rendered here; for any other ad this method does nothing.
        if (mediationManager != null && mediationManager.isExpress()) {
            //模板广告
            //模板广告需要设置交互回调、视频回调、dislike弹窗等
            Log.e("csj","模版广告");
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.setVideoAdListener(videoAdListener);
            // The result of render() arrives in mExpressAdInteractionListener, which places the
            // view.
            mTTFeedAd.render();
            return;
        }
    }

    private void initListeners() {
        mDrawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("csj", "draw load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // Only the first ad is used, matching the request for one ad.
                if (list != null && list.size() > 0) {
                    Log.e("csj","draw load success");
                    mTTFeedAd = list.get(0);
                } else {
                    Log.e("csj","draw load success, but list is null");
                }

                // Runs after every successful load, even an empty one, so it may show the ad kept
                // from an earlier load.
                if (TTAdSdk.isSdkReady()) {
                    showFeedAd();
                } else {

                    SysUtils.Toast(activity,"未初始化");
                }

            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("csj", "draw express render fail, errCode: " + code + ", errMsg: " + msg);
            }


            @Override
            public void onAdClick() {
                Log.e("csj", "draw express click");
            }

            @Override
            public void onAdShow() {
                Log.d("csj", "draw express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                Log.e("csj", "draw express render success");
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    //先移除老的view再添加
                    UIUtils.removeFromParent(adView);
                    // Clears the previous ad so the frame holds only the current one.
                    mRemFrame.removeAllViews();
                    mRemFrame.addView(adView);
                }
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                Log.e("csj", "draw click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                Log.e("csj", "draw creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                Log.e("csj", "draw show");
            }
        };
    }

    @Override
    public String tag() {
        // Returns the fixed class-name string used as this layer's tag.
        return TAG;
    }

    private static final String TAG = "CostumplayLayer";
}
