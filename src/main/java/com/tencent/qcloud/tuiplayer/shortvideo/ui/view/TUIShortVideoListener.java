/*
 * Base class of callbacks for the short-video list, in which every method has an empty default so
 * a subclass overrides only what it needs. The only default with behaviour is the three-argument
 * onPageChanged, which drops the change reason and calls the two-argument form. A subclass that
 * overrides the three-argument form without calling super stops the two-argument one from being
 * reached.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.common.TUIVideoConst;

/**
 * 短视频列表的事件回调，按需重写
 */
public abstract class TUIShortVideoListener {

    /**
     * 创建点播页面的 Layer
     */
    public void onCreateVodLayer(TUIVodLayerManager manager, int viewType) {
    }

    /**
     * 创建直播页面的 Layer
     */
    public void onCreateLiveLayer(TUILiveLayerManager manager, int viewType) {
    }

    /**
     * 创建自定义页面的 Layer
     */
    public void onCreateCustomLayer(TUICustomLayerManager manager, int viewType) {
    }

    /**
     * 点播页面在 onCreateVodLayer 之后另外收到的通用 Layer 管理器
     */
    public void onCreateItemLayer(TUILayerManger layerManger, int viewType) {
    }

    /**
     * 页面切换，带切换原因；默认转给 {@link #onPageChanged(int, TUIPlaySource)}
     */
    public void onPageChanged(int index, TUIPlaySource source, TUIVideoConst.PageChangeType changeType) {
        // This way a subclass that overrides only the two-argument form still hears every page
        // change, whatever its reason.
        onPageChanged(index, source);
    }

    /**
     * 页面切换
     */
    public void onPageChanged(int index, TUIPlaySource source) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 当前播放的网络状态
     */
    public void onNetStatus(TUIPlaySource source, Bundle bundle) {
    }

    /**
     * 点播播放器已创建并完成配置
     */
    public void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource source) {
    }
}
