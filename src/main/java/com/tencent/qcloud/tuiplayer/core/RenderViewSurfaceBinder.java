package com.tencent.qcloud.tuiplayer.core;

import android.view.Surface;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

/**
 * 作为 {@link TUIVideoRenderView} 的监听器，
 * 每当 surface 发生变化时，回调 {@link SurfaceListener#onSurfaceAvailable(Surface)}；
 * 构造时若 renderView 已有 surface，则立即回调一次。
 */
public class RenderViewSurfaceBinder implements TUIVideoRenderView.TUIRenderViewListener {

    private final SurfaceListener surfaceListener;
    private final TUIVideoRenderView renderView;

    /**
     * Surface 可用回调接口。
     */
    public interface SurfaceListener {
        /**
         * Surface 变化时回调，可在此处向需要 Surface 的组件重新绑定。
         *
         * @param surface 当前的 Surface
         */
        void onSurfaceAvailable(Surface surface);
    }

    /**
     * @param surfaceListener surface 可用时的回调
     */
    public RenderViewSurfaceBinder(SurfaceListener surfaceListener, TUIVideoRenderView view) {
        // If the view already has a surface, it is delivered at once instead of waiting for the
        // next change.
        this.renderView = view;
        this.surfaceListener = surfaceListener;
        if (view.getSurface() != null){
            surfaceListener.onSurfaceAvailable(view.getSurface());
        }
    }

    /**
     * 主动解绑，取消对 renderView 的监听。
     */
    public void detach() {
        if (renderView != null){
            renderView.removeListener(this);
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface, int with, int height) {
        // Every change is forwarded as a new surface. Width and height are not passed on.
        surfaceListener.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureUpdated() {

    }
}
