/*
 * One page of the short-video list: it owns the render view, the bound source and the player
 * controller, and forwards each lifecycle step to the listeners registered on the base view.
 * Binding a source registers the page as that source's observer, so later ext-info changes arrive
 * through onExtInfoChanged. Each dispatch chooses the callback by listener type and, for data, by
 * source type as well. Every dispatch walks a snapshot of the listener list.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoViewListener;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveViewListener;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;
import com.tencent.qcloud.tuiplayer.core.model.ITUISourceObserver;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频列表的一页：底部为画面窗口 {@link TUIVideoRenderView}，其上为 Layer 容器。
 * 把数据绑定、播放器绑定与解绑、回收和销毁通知给已注册的 Layer。
 */
public class TUIShortVideoItemView extends TUIBaseVideoView implements ITUISourceObserver {

    private static final String TAG = "TUIShortVideoItemView";

    /**
     * Fixed at construction; the no-argument createDisplayView gives this type to the render view
     * it builds, while a view passed to the overload keeps its own type.
     */
    private final TUIConstants.RenderViewType mRenderViewType;
    private TUIVideoRenderView mDisplayView;
    private TUIPlaySource mVideoModel;
    private TUILayerManger mLayerManger;

    public TUIShortVideoItemView(Context context, TUIConstants.RenderViewType renderViewType) {
        super(context);
        mRenderViewType = renderViewType;
        // ViewPager2 requires every page to fill it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void createDisplayView() {
        // Builds a render view of the page's fixed type and hands it to the overload, which
        // installs it.
        TUIVideoRenderView displayView = new TUIVideoRenderView(getContext());
        displayView.setRenderViewType(mRenderViewType);
        createDisplayView(displayView);
    }

    /**
     * The display view goes below the layer container, which may already be added.
     */
    @Override
    public void createDisplayView(TUIVideoRenderView displayView) {
        // Removing the previous render view first keeps a single render view in the page when the
        // display is recreated.
        if (mDisplayView != null) {
            removeView(mDisplayView);
        }
        mDisplayView = displayView;
        addView(displayView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindLayerManager(TUILayerManger manger) {
        mLayerManger = manger;
    }

    @Override
    public void bindVideoModel(TUIPlaySource model) {
        TUIPlayerLog.v(TAG, "bindVideoModel:" + model);
        mVideoModel = model;
        // A null model still clears the stored one, but no observer is attached and no listener is
        // told.
        if (model == null) {
            return;
        }
        // Registering this page as the observer routes the source's later ext-info changes to
        // onExtInfoChanged below.
        model.attachView(this);
        for (TUIVideoViewListener listener : listenersCopy()) {
            // The listener and source types together choose the callback. A vod listener hears
            // only about a TUIVideoSource, and a live listener only about a TUILiveSource. A
            // listener that fails both pairings gets the generic onBindData only if it is a
            // TUICustomLayer. For example, a vod listener that is also a custom layer, on a page
            // bound to a TUILiveSource, gets the generic call.
            if (listener instanceof TUIVodViewListener && model instanceof TUIVideoSource) {
                ((TUIVodViewListener) listener).onBindData((TUIVideoSource) model);
            } else if (listener instanceof TUILiveViewListener && model instanceof TUILiveSource) {
                ((TUILiveViewListener) listener).onBindData((TUILiveSource) model);
            } else if (listener instanceof TUICustomLayer) {
                ((TUICustomLayer) listener).onBindData(model);
            }
        }
    }

    @Override
    public void onExtInfoChanged(TUIPlaySource source) {
        // Only the vod and live pairings apply here: custom layers and all other listeners are not
        // told about ext-info changes.
        for (TUIVideoViewListener listener : listenersCopy()) {
            if (listener instanceof TUIVodViewListener && source instanceof TUIVideoSource) {
                ((TUIVodViewListener) listener).onExtInfoChanged((TUIVideoSource) source);
            } else if (listener instanceof TUILiveViewListener && source instanceof TUILiveSource) {
                ((TUILiveViewListener) listener).onExtInfoChanged((TUILiveSource) source);
            }
        }
    }

    /**
     * A null controller (a page without a player) reaches only custom layers.
     */
    @Override
    public void bindController(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "bindController:" + controller);
        // The field is set before listeners run, so a callback that calls getController already
        // sees the new controller.
        mController = controller;
        for (TUIVideoViewListener listener : listenersCopy()) {
            if (listener instanceof TUIVodViewListener) {
                if (controller != null) {
                    ((TUIVodViewListener) listener).onPlayerControllerBind(controller);
                }
            } else if (listener instanceof TUILiveViewListener) {
                if (controller != null) {
                    ((TUILiveViewListener) listener).onPlayerControllerBind(controller);
                }
            } else if (listener instanceof TUICustomLayer) {
                ((TUICustomLayer) listener).onControllerBind();
            }
        }
    }

    @Override
    public void unBindController() {
        TUIPlayerLog.v(TAG, "unBindController:" + mController);
        // The old controller is saved and the field cleared before dispatch, so listeners receive
        // the controller being released while getController already returns null.
        TUIPlayerController controller = mController;
        mController = null;
        for (TUIVideoViewListener listener : listenersCopy()) {
            if (listener instanceof TUIVodViewListener) {
                // When nothing was bound, vod and live listeners are skipped, but custom layers
                // still get onControllerUnBind.
                if (controller != null) {
                    ((TUIVodViewListener) listener).onPlayerControllerUnBind(controller);
                }
            } else if (listener instanceof TUILiveViewListener) {
                if (controller != null) {
                    ((TUILiveViewListener) listener).onPlayerControllerUnBind(controller);
                }
            } else if (listener instanceof TUICustomLayer) {
                ((TUICustomLayer) listener).onControllerUnBind();
            }
        }
    }

    @Override
    public TUIPlayerController getController() {
        return mController;
    }

    @Override
    public TUIPlaySource getVideoModel() {
        return mVideoModel;
    }

    @Override
    public TUIVideoRenderView getDisplayView() {
        return mDisplayView;
    }

    @Override
    public void onViewRecycled() {
        // Every listener gets the recycle notice whatever its type, with this page passed in.
        for (TUIVideoViewListener listener : listenersCopy()) {
            listener.onViewRecycled(this);
        }
    }

    @Override
    public void onViewDestroyed() {
        // Like recycling, destruction reaches every listener regardless of type.
        for (TUIVideoViewListener listener : listenersCopy()) {
            listener.onShortVideoDestroyed();
        }
    }

    /**
     * Callbacks may add or remove listeners, so each round walks a copy.
     */
    private List<TUIVideoViewListener> listenersCopy() {
        // A fresh list is built for each dispatch, so a change a callback makes to the registered
        // list takes effect only from the next dispatch.
        return new ArrayList<>(mTUIVideoViewListeners);
    }
}
