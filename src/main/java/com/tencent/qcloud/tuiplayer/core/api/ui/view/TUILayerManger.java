/*
 * Keeps an ordered list of layers and one FrameLayout container for their views, which
 * bindVideoView inserts at full size into a video view. The list order decides where each layer
 * view goes in the container, through addLayerView and findNeedAddIndex. Layers are registered as
 * listeners of the bound video view whether they are added before or after bindVideoView. Removing
 * a layer unbinds it, which hides it, takes its view out of the container and drops its listener
 * registration.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.LinkedList;
import java.util.List;

public class TUILayerManger implements ITUILayerManager<ITUILayer> {
    private static final String TAG = "TUILayerManger";
    private final FrameLayout mLayerContainer;
    private final List<ITUILayer> mLayers = new LinkedList<>();

    private final TUIPlayerVodStrategy mStrategy;
    private TUIBaseVideoView mVideoView;

    private int mStartLayerInViewPos = -1;

    public TUILayerManger(Context context, TUIPlayerVodStrategy strategy) {
        mLayerContainer = new FrameLayout(context);
        mStrategy = strategy;
    }

    /**
     * 添加 Layer，如果已经绑定了VideoView，则同时注册为其监听。
     */
    public void addLayer(ITUILayer layer) {
        // Duplicate layers, compared with equals, are ignored.
        if (mLayers.contains(layer)) {
            return;
        }
        TUIPlayerLog.v(TAG, "add Layer:" + layer.tag());
        // The layer is added to the list before it is bound, so the show call inside
        // bindLayerManager finds its real position through indexOf. With an index of -1 the view
        // would simply be appended.
        mLayers.add(layer);
        layer.bindLayerManager(this);
        // When bindLayerManager already showed the layer, its view has a parent and this call
        // returns early. For a hidden layer, this is where its GONE view gets placed into the
        // container.
        addLayerView(layer);
        if (mVideoView != null) {
            mVideoView.addVideoItemViewListener(layer);
        }
    }

    void addLayerView(ITUILayer layer) {
        FrameLayout container = mLayerContainer;
        View view = layer.getView();
        if (view == null) {
            TUIPlayerLog.w(TAG, "addLayer with a null view, view tag:" + layer.tag());
            return;
        }
        if (view.getParent() != null) {
            TUIPlayerLog.w(TAG, "addLayer's view already had a parent,tag:" + layer.tag());
            return;
        }
        // The layer's list position decides the insertion point. A layer missing from the list has
        // index -1, so its view goes to the end.
        int preViewIndex = findNeedAddIndex(mLayers.indexOf(layer), container);
        TUIPlayerLog.i(TAG, "addLayerView, preViewIndex:" + preViewIndex + ",tag:" + layer.tag());
        container.addView(view, preViewIndex);
    }

    /**
     * Add Layer 时，查找其前面最近一个已加入容器的Layer View的位置；没有则返回容器末尾位置。
     */
    private int findNeedAddIndex(int compareIndex, FrameLayout containerView) {
        // The search starts at the end of the container. For example, with layers [A, B] and A's
        // view at child 0, adding B finds A at index 0 and inserts B at 0, which pushes A to index
        // 1. If no earlier layer view is in the container, the view is appended last.
        int preViewIndex = containerView.getChildCount();
        int preLayerIndex = compareIndex - 1;
        if (preLayerIndex >= 0) {
            for (int i = preLayerIndex; i >= 0; i--) {
                View partView = mLayers.get(i).getView();
                if (partView != null) {
                    int index = containerView.indexOfChild(partView);
                    if (index >= 0) {
                        preViewIndex = index;
                        break;
                    }
                }
            }
        }
        return preViewIndex;
    }

    /**
     * 绑定VideoView，并将Layer容器添加到其中
     */
    public void bindVideoView(TUIBaseVideoView videoView) {
        TUIPlayerLog.v(TAG, "bindVideoView");
        mVideoView = videoView;
        FrameLayout.LayoutParams
                containerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // An index of -1 appends the container after the video view's existing children, so it is
        // drawn above them.
        videoView.addView(mLayerContainer, -1, containerLp);
        // Runs after the container is in place, so the video view can already reach the layer
        // views when it receives the manager.
        videoView.bindLayerManager(this);
        mStartLayerInViewPos = mLayerContainer.getChildCount();
        TUIPlayerLog.v(TAG, "bindVideoView, record start layer in view pos:" + mStartLayerInViewPos);

        // Registers layers added before this binding; layers added later register themselves in
        // addLayer.
        for (ITUILayer layer : mLayers) {
            videoView.addVideoItemViewListener(layer);
        }
    }

    FrameLayout getContainer() {
        return mLayerContainer;
    }

    public TUIPlayerVodStrategy getStrategy() {
        return mStrategy;
    }

    protected TUIBaseVideoView getVideoView() {
        return mVideoView;
    }

    public void hideAllLayer() {
        TUIPlayerLog.v(TAG, "hideAllLayer");
        for (ITUILayer layer : mLayers) {
            layer.hidden();
        }
    }

    public int indexOfLayer(ITUILayer layer) {
        return mLayers.indexOf(layer);
    }

    /**
     * Layers are only unbound and unregistered when a video view is bound. Unbinding hides their
     * views but leaves them in the container.
     */
    public void removeAllLayer() {
        TUIPlayerLog.v(TAG, "removeAllLayer");
        if (mVideoView != null) {
            for (ITUILayer layer : mLayers) {
                layer.unBindLayerManager();
                mVideoView.removeVideoItemViewListener(layer);
            }
        }
        mStartLayerInViewPos = -1;
        mLayers.clear();
    }

    public void removeLayer(ITUILayer layer) {
        if (!mLayers.contains(layer)) {
            return;
        }
        TUIPlayerLog.v(TAG, "remove Layer:" + layer.tag());
        // Unbinding first runs hidden while the layer still has its manager, so its view is set to
        // GONE before it is removed.
        layer.unBindLayerManager();
        removeLayerView(layer);
        mLayers.remove(layer);
        if (mVideoView != null) {
            mVideoView.removeVideoItemViewListener(layer);
        }
    }

    void removeLayerView(ITUILayer layer) {
        View view = layer.getView();
        if (view != null) {
            mLayerContainer.removeView(view);
        }
    }
}
