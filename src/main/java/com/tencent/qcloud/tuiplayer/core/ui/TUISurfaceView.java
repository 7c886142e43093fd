/*
 * Sizes a SurfaceView inside its parent to fit the video aspect ratio, and hands the
 * SurfaceHolder's Surface to registered SurfaceCallback listeners. The inner SurfaceHolderCallback
 * receives create, change and destroy events and routes them through updateSize and updateSurface.
 * A surface that arrives before the view has been laid out is parked in pendingSurface with ready
 * set, and onLayout delivers it later. setSurfaceSize and setRenderMode both funnel into
 * updateLayout, which rewrites the FrameLayout params from the parent's size and renderMode.
 */
package com.tencent.qcloud.tuiplayer.core.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.SurfaceCallback;
import com.tencent.qcloud.tuiplayer.core.VideoSurface;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUISurfaceView extends SurfaceView implements VideoSurface {

    private static final String TAG = "TUISurfaceView";

    /**
     * Copy-on-write, so the holder callbacks can iterate while listeners are added or cleared
     * without a ConcurrentModificationException.
     */
    private final List<SurfaceCallback>           listeners           = new CopyOnWriteArrayList<>();
    private       SurfaceHolderCallback           surfaceCallback;
    /**
     * Same values updateLayout branches on: 1 fits the whole video inside the container, 0 covers
     * the container, 2 stretches to the container.
     */
    private       int                             renderMode        = 1;
    private       int                             videoWidth        = 0;
    private       int                             videoHeight       = 0;
    private final Object                          surfaceLock       = new Object();
    /**
     * Set true by each onLayout and false on detach, not on attach, so a surface created between
     * attach and the first layout is held back as pending.
     */
    private       boolean attached = false;

    public TUISurfaceView(Context context) {
        super(context);
        init();
    }

    public TUISurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TUISurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 获取当前绑定的Surface对象
     * @return 当前视频渲染使用的Surface实例
     */
    @Override
    public Surface getSurface() {
        // Returns the last surface delivered to listeners; a pending surface is not returned until
        // a layout passes it on, so this can be null before then.
        return surfaceCallback.getCurrentSurface();
    }

    /**
     * 获取当前绑定Surface的高度
     * @return Surface高度（单位：像素）
     */
    public int getSurfaceHeight() {
        return surfaceCallback.surfaceHeight;
    }

    /**
     * 获取当前绑定Surface的宽度
     * @return Surface宽度（单位：像素）
     */
    public int getSurfaceWidth() {
        return surfaceCallback.surfaceWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUIPlayerLog.i(TAG, "onAttachedToWindow, view:" + hashCode());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        TUIPlayerLog.i(TAG, "onDetachedFromWindow, view:" + hashCode());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 布局完成后分发挂起的Surface
        attached = true;
        if (surfaceCallback.ready) {
            surfaceCallback.updateSurface(surfaceCallback.pendingSurface);
        }
    }

    /**
     * 设置视频渲染模式
     * @param mode 渲染模式
     */
    @Override
    public void setRenderMode(int mode) {
        this.renderMode = mode;
        updateLayout();
    }

    /**
     * 初始化视图并注册Surface回调
     */
    private void init() {
        surfaceCallback = new SurfaceHolderCallback();
        getHolder().addCallback(surfaceCallback);
        setZOrderOnTop(false);
        // The translucent format and staying below the window let views drawn over the video
        // composite correctly.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * 添加Surface状态回调监听
     * @param callback Surface回调实例
     */
    @Override
    public void setRenderConfig(SurfaceCallback callback) {
        synchronized (surfaceLock) {
            // Null and duplicate callbacks are ignored, so registering the same listener twice
            // yields one notification per event.
            if (callback != null && !listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    /**
     * 移除所有Surface监听
     */
    @Override
    public void release() {
        synchronized (surfaceLock) {
            listeners.clear();
        }
    }

    /**
     * 设置视频内容的宽高信息
     * @param width 视频源宽度
     * @param height 视频源高度
     */
    @Override
    public void setSurfaceSize(int width, int height) {
        // A negative dimension is not stored but still triggers a relayout if the pair differed;
        // zero is stored, and updateLayout then skips resizing.
        if (videoWidth != width || videoHeight != height) {
            if (width >= 0) {
                videoWidth = width;
            }
            if (height >= 0) {
                videoHeight = height;
            }
            updateLayout();
        }
    }

    /**
     * 根据渲染模式更新视图布局尺寸
     */
    private void updateLayout() {
        if (getParent() != null) {
            int containerWidth = ((ViewGroup) getParent()).getWidth();
            int containerHeight = ((ViewGroup) getParent()).getHeight();
            // Nothing is resized until both the parent and the video have positive sizes, which
            // also keeps the ratio division away from zero; the parent must supply FrameLayout
            // params or the cast throws.
            if (containerWidth > 0 && containerHeight > 0 && videoWidth > 0 && videoHeight > 0) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                float videoRatio = 1.0f * videoWidth / videoHeight;
                float containerRatio = 1.0f * containerWidth / containerHeight;

                // 根据不同渲染模式调整布局
                if (renderMode == 1) {
                    // Example: video 1920x1080 (ratio 1.78) in a 1080x1920 container (ratio 0.56):
                    // the video is wider, so mode 1 fits width and gives 1080x607.
                    applyLayoutParams(params, containerWidth, containerHeight, videoRatio,
                            videoRatio > containerRatio ? 1 : 2);
                } else if (renderMode == 0) {
                    // Same numbers here pick mode 2: width 1920*1.78 = 3413 and height 1920, so
                    // the view overflows the container on both sides and centers.
                    applyLayoutParams(params, containerWidth, containerHeight, videoRatio,
                            videoRatio <= containerRatio ? 1 : 2);
                } else if (renderMode == 2) {
                    applyLayoutParams(params, containerWidth, containerHeight, videoRatio, 3);
                }

                // Centering keeps any letterbox or overflow balanced on both sides.
                params.gravity = Gravity.CENTER;
                setLayoutParams(params);
            }
        }
    }

    /**
     * 应用具体的布局参数
     * @param params 待修改的布局参数
     * @param containerWidth 容器宽度
     * @param containerHeight 容器高度
     * @param videoRatio 视频宽高比
     * @param scaleMode 缩放模式：1-适应宽度，2-适应高度，3-填满容器
     */
    private void applyLayoutParams(FrameLayout.LayoutParams params, int containerWidth, int containerHeight, float videoRatio, int scaleMode) {
        if (scaleMode == 1) {
            params.width = containerWidth;
            // The int cast truncates, so the computed side can be up to one pixel short of the
            // exact ratio.
            params.height = (int) (containerWidth / videoRatio);
        } else if (scaleMode == 2) {
            params.width = (int) (containerHeight * videoRatio);
            params.height = containerHeight;
        } else {
            params.width = containerWidth;
            params.height = containerHeight;
        }
    }

    /**
     * 内部类：处理SurfaceHolder的生命周期回调
     */
    private class SurfaceHolderCallback implements SurfaceHolder.Callback {
        private Surface pendingSurface;
        private Surface surface;
        private int surfaceWidth = 0;
        private int surfaceHeight = 0;
        /**
         * True only while pendingSurface holds a surface waiting for the next onLayout.
         */
        private boolean ready = false;

        /**
         * Surface大小变化时的回调
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            TUIPlayerLog.v(TAG, "onSurfaceTextureSizeChanged");
            // Normally the same surface as before, so only the stored size changes and listeners
            // get just the size-changed event.
            updateSize(holder.getSurface(), width, height);
            for (SurfaceCallback listener : listeners) {
                listener.onSurfaceSizeChanged(holder.getSurface(), width, height);
            }
        }

        /**
         * Surface创建完成时的回调
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            TUIPlayerLog.v(TAG, "onSurfaceTextureAvailable");
            // -1 marks the size as unknown; if the view is attached, listeners see
            // onSurfaceAvailable with -1 until surfaceChanged supplies the real size.
            updateSize(holder.getSurface(), -1, -1);
        }

        /**
         * Surface销毁时的回调
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            TUIPlayerLog.v(TAG, "onSurfaceTextureDestroyed");
            for (SurfaceCallback listener : listeners) {
                // Listeners receive the surface they were last given, which stays null if it was
                // only ever pending.
                listener.onSurfaceDestroyed(surface);
            }
            // Clearing surface lets the next created surface pass the identity check in
            // updateSurface even if the holder reuses the same object.
            surface = null;
            pendingSurface = null;
            ready = false;
        }

        /**
         * 更新Surface尺寸
         */
        private void updateSize(Surface surfaceTexture, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            updateSurface(surfaceTexture);
        }

        /**
         * 更新Surface实例并通知监听者，未完成布局时先挂起
         */
        private void updateSurface(Surface surfaceTexture) {
            if (surface != surfaceTexture) {
                if (surfaceTexture != null) {
                    TUIPlayerLog.v(TAG, "surfaceTexture is updated:" + surfaceTexture);
                    // Delivering immediately only after a layout pass means the view size exists
                    // when listeners start rendering.
                    if (attached) {
                        surface = surfaceTexture;
                        for (SurfaceCallback listener : listeners) {
                            listener.onSurfaceAvailable(surfaceTexture, surfaceWidth, surfaceHeight);
                        }
                        // Direct delivery makes any parked surface obsolete.
                        ready = false;
                    } else {
                        ready = true;
                        pendingSurface = surfaceTexture;
                    }
                }
            }
        }

        /**
         * 获取当前Surface实例
         */
        public Surface getCurrentSurface() {
            return surface;
        }
    }
}
