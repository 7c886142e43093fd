/*
 * Provides an abstract FrameLayout that holds a TUIPlayerController and a list of
 * TUIVideoViewListener instances. attachBinder stores the controller and notifies each listener in
 * list order. VOD listeners and live listeners are sent to their own attach callbacks, and only
 * when the controller already has a player. Subclasses supply the display view, layer-manager
 * binding, data binding and recycling.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveViewListener;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象 Video View，封装了一些列事件方案，子类按照自己的需求自定义实现。<br/>
 * 需要子类创建Player [小窗]{@link TUIVideoRenderView}，并添加数据源。<br/>
 */
public abstract class TUIBaseVideoView extends FrameLayout implements ITUIVideoView {

    private static final String TAG = "TUIBaseVideoView";

    protected TUIPlayerController
            mController;

    public TUIBaseVideoView(Context context) {
        super(context);
    }

    public TUIBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TUIBaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachBinder(TUIPlayerController binder) {
        TUIPlayerLog.v(TAG, "pre bind controller");
        // Stored even when null; a null binder clears the controller and notifies no one.
        mController = binder;
        if (binder != null) {
            for (TUIVideoViewListener listener : mTUIVideoViewListeners) {
                // The VOD check runs first, so a listener implementing both interfaces only gets
                // the VOD callback. A listener implementing neither gets nothing.
                if (listener instanceof TUIVodViewListener) {
                    if (binder.getPlayer() != null) {
                        ((TUIVodViewListener) listener).onControllerPlayerAttached(binder);
                    }
                } else if (listener instanceof TUILiveViewListener) {
                    if (binder.getPlayer() != null) {
                        ((TUILiveViewListener) listener).onPlayerAttached(binder);
                    }
                }
            }
        }
    }

    /**
     * 创建展示画面的小窗
     */
    public abstract void createDisplayView();

    /**
     * 使用给定的渲染View作为展示画面的小窗
     */
    public abstract void createDisplayView(TUIVideoRenderView displayView);

    /**
     * 绑定 Layer 管理器
     */
    public abstract void bindLayerManager(TUILayerManger manger);

    /**
     * 为当前播放小窗绑定播放数据
     */
    public abstract void bindVideoModel(TUIPlaySource model);

    /**
     * 小窗被回收时回调
     */
    public abstract void onViewRecycled();

    public void addVideoItemViewListener(TUIVideoViewListener listener) {
        // contains compares with equals, so registering the same layer twice has no effect. This
        // matters because both TUILayerManger.addLayer and bindVideoView register layers.
        if (!mTUIVideoViewListeners.contains(listener)) {
            mTUIVideoViewListeners.add(listener);
        }
    }

    public void removeVideoItemViewListener(TUIVideoViewListener listener) {
        mTUIVideoViewListeners.remove(listener);
    }

    /**
     * Insertion order is the order in which attachBinder notifies listeners.
     */
    protected final List<TUIVideoViewListener> mTUIVideoViewListeners = new ArrayList<>();
}
