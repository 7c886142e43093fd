/*
 * Provides a TextureView that sizes itself inside its parent by video aspect ratio, and exposes
 * its SurfaceTexture as a Surface to SurfaceCallback listeners. Only the inner
 * SurfaceTextureCallback is registered as the real TextureView listener; it wraps each new
 * SurfaceTexture in a Surface and fans the Android callbacks out to the listener list. Any other
 * SurfaceTextureListener passed in is adapted into one SurfaceCallback in that list. Most state
 * changes and listener fan-outs run under surfaceLock, and setSurfaceSize and setRenderMode share
 * updateLayout with the texture callbacks.
 */
package com.tencent.qcloud.tuiplayer.core.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.SurfaceCallback;
import com.tencent.qcloud.tuiplayer.core.VideoSurface;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUITextureView extends TextureView implements VideoSurface {

    private static final String                   TAG               = "TUITextureView";
    /**
     * Internal bridge holding the current SurfaceTexture, its Surface and size; created in init
     * before anything else can read it.
     */
    private              SurfaceTextureCallback   surface;
    private final        List<SurfaceCallback>    listeners = new CopyOnWriteArrayList<>();
    /**
     * The adapter for an outside SurfaceTextureListener, kept so it can be replaced and so release
     * can re-add it.
     */
    private              SurfaceCallback          listener;
    private              int                      renderMode = 1;
    private              int                      videoWidth = 0;
    private              int                      videoHeight = 0;
    private final        Object                   surfaceLock       = new Object();

    public TUITextureView(Context context) {
        super(context);
        init();
    }

    public TUITextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TUITextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 获取当前渲染使用的 Surface
     * @return Surface 对象
     */
    @Override
    public Surface getSurface() {
        // Lazily wraps the current texture; null when no texture is attached.
        return surface.getOrCreateSurface();
    }

    /**
     * 获取当前 Surface 的高度
     * @return Surface 高度（像素）
     */
    public int getSurfaceHeight() {
        return surface.surfaceHeight;
    }

    /**
     * 获取当前 Surface 的宽度
     * @return Surface 宽度（像素）
     */
    public int getSurfaceWidth() {
        return surface.surfaceWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUIPlayerLog.i(TAG,"onAttachedToWindow, view:"+hashCode());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TUIPlayerLog.i(TAG,"onDetachedFromWindow, view:"+hashCode());
    }

    /**
     * 设置渲染模式
     * @param renderMode 渲染模式：0、1、2
     */
    @Override
    public void setRenderMode(int renderMode) {
        synchronized (surfaceLock) {
            this.renderMode = renderMode;
            updateLayout();
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Setting a released texture is refused on API 26+, where isReleased exists, and the
            // view keeps its old texture.
            if (!surfaceTexture.isReleased()) {
                super.setSurfaceTexture(surfaceTexture);
                TUIPlayerLog.v(TAG,"called setSurfaceTexture:"+surfaceTexture);
                // notify is true because TextureView does not fire onSurfaceTextureAvailable for a
                // texture set this way, so listeners would otherwise never get the new Surface.
                surface.updateSurfaceTexture(surfaceTexture, true);
            } else {
                TUIPlayerLog.e(TAG,"setSurfaceTexture failed, surfaceTexture is already released");
            }
        } else {
            // Below API 26 there is no release check, so any failure from the framework is caught
            // and logged and listeners are left unchanged.
            try {
                super.setSurfaceTexture(surfaceTexture);
                TUIPlayerLog.v(TAG,"called setSurfaceTexture:"+surfaceTexture);
                surface.updateSurfaceTexture(surfaceTexture, true);
            } catch (Exception e) {
                TUIPlayerLog.e(TAG,"setSurfaceTexture failed",e);
            }
        }
    }

    /**
     * 设置 SurfaceTextureListener
     * @param surfaceTextureListener 监听器
     */
    @Override
    @Deprecated
    public void setSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener) {
        // Only the internal bridge becomes the framework listener; replacing it would cut off
        // every SurfaceCallback.
        if (surfaceTextureListener instanceof TUITextureView.SurfaceTextureCallback){
            super.setSurfaceTextureListener(surfaceTextureListener);
        } else {
            // At most one outside listener is forwarded at a time: a new one replaces the previous
            // adapter.
            if (listener != null){
                removeListener(listener);
            }
            listener = new SurfaceCallback() {
                @Override
                public void onSurfaceAvailable(Surface s, int width, int height) {
                    if (surfaceTextureListener != null){
                        // Forwards the bridge's current SurfaceTexture rather than the Surface, so
                        // the outside listener sees TextureView-style arguments.
                        surfaceTextureListener.onSurfaceTextureAvailable(surface.surfaceTexture, width, height);
                    }
                }

                @Override
                public boolean onSurfaceDestroyed(Surface s) {
                    if (surfaceTextureListener != null){
                        surfaceTextureListener.onSurfaceTextureDestroyed(surface.surfaceTexture);
                    }
                    // Returning false keeps this adapter from affecting texture release; the
                    // bridge's own return value is what TextureView uses.
                    return false;
                }

                @Override
                public void onSurfaceSizeChanged(Surface s, int width, int height) {
                    if (surfaceTextureListener != null){
                        surfaceTextureListener.onSurfaceTextureSizeChanged(surface.surfaceTexture, width, height);
                    }
                }

                @Override
                public void onSurfaceUpdated(Surface s) {
                    if (surfaceTextureListener != null){
                        surfaceTextureListener.onSurfaceTextureUpdated(surface.surfaceTexture);
                    }
                }
            };
            // Adds the adapter to the shared list, so it is notified in registration order with
            // the other callbacks.
            setRenderConfig(listener);
        }
    }

    private void init() {
        surface = new SurfaceTextureCallback();
        // Runs from every constructor, so the bridge is installed before the view can receive a
        // texture.
        setSurfaceTextureListener(surface);
    }

    /**
     * 更新布局尺寸，依据 renderMode 和视频宽高比进行布局调整
     */
    private void updateLayout() {
        if (getParent() != null) {
            int parentWidth = ((ViewGroup) getParent()).getWidth();
            int parentHeight = ((ViewGroup) getParent()).getHeight();

            // Layout changes wait until both the parent and the video have positive sizes; the
            // parent must supply FrameLayout params or the cast throws.
            if (parentWidth > 0 && parentHeight > 0 && videoWidth > 0 && videoHeight > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

                float videoAspectRatio = (float) videoWidth / videoHeight;
                float parentAspectRatio = (float) parentWidth / parentHeight;

                // Example: video 1280x720 (1.78) in a 1080x1080 parent (1.0): mode 1 fits width,
                // giving 1080x607; mode 0 fits height, giving 1920x1080 centered and overflowing;
                // mode 2 gives 1080x1080.
                if (renderMode == 1) {
                    applyLayoutParams(layoutParams, parentWidth, parentHeight, videoAspectRatio,
                            videoAspectRatio > parentAspectRatio ? 1 : 2);
                } else if (renderMode == 0) {
                    applyLayoutParams(layoutParams, parentWidth, parentHeight, videoAspectRatio,
                            videoAspectRatio <= parentAspectRatio ? 1 : 2);
                } else if (renderMode == 2) {
                    applyLayoutParams(layoutParams, parentWidth, parentHeight, videoAspectRatio, 3);
                }

                layoutParams.gravity = Gravity.CENTER;
                setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 根据模式设置布局参数宽高
     * @param layoutParams 布局参数
     * @param parentWidth 父容器宽度
     * @param parentHeight 父容器高度
     * @param videoAspectRatio 视频宽高比
     * @param mode 设置模式：1 - 填满宽度，2 - 填满高度，3 - 保持父容器尺寸
     */
    private void applyLayoutParams(FrameLayout.LayoutParams layoutParams, int parentWidth, int parentHeight, float videoAspectRatio, int mode) {
        if (mode == 1) {
            layoutParams.width = parentWidth;
            // Truncation by the int cast can leave the derived side one pixel short.
            layoutParams.height = (int) (parentWidth / videoAspectRatio);
        } else if (mode == 2) {
            layoutParams.width = (int) (parentHeight * videoAspectRatio);
            layoutParams.height = parentHeight;
        } else {
            layoutParams.width = parentWidth;
            layoutParams.height = parentHeight;
        }
    }

    /**
     * 设置渲染监听器
     * @param callback 渲染回调
     */
    @Override
    public void setRenderConfig(SurfaceCallback callback) {
        synchronized (surfaceLock) {
            // Null and duplicates are skipped; surfaceLock is re-entrant, so release can call this
            // while holding it.
            if (callback != null && !listeners.contains(callback)){
                listeners.add(callback);
            }
        }
    }

    /**
     * 移除指定的渲染监听器
     * @param callback 渲染回调
     */
    public void removeListener(SurfaceCallback callback) {
        synchronized (surfaceLock) {
            if (callback != null){
                listeners.remove(callback);
            }
        }
    }

    /**
     * 清除所有监听器，保留外部 SurfaceTextureListener 的转发监听
     */
    @Override
    public void release() {
        synchronized (surfaceLock) {
            listeners.clear();
            // Re-adding the adapter keeps an outside SurfaceTextureListener working after release;
            // if none was set, the null is ignored.
            setRenderConfig(listener);
        }
    }

    /**
     * 设置 Surface 大小，更新布局尺寸
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     */
    @Override
    public void setSurfaceSize(int videoWidth, int videoHeight) {
        synchronized (surfaceLock) {
            // Negative values are dropped but still cause a relayout when the pair differed; zeros
            // are kept and make updateLayout skip.
            if (this.videoWidth != videoWidth || this.videoHeight != videoHeight){
                if (videoWidth >= 0){
                    this.videoWidth = videoWidth;
                }
                if (videoHeight >= 0){
                    this.videoHeight = videoHeight;
                }
                updateLayout();
            }
        }
    }

    private class SurfaceTextureCallback implements SurfaceTextureListener{

        private Surface surface;
        private SurfaceTexture surfaceTexture;
        private int surfaceWidth = 0;
        private int surfaceHeight = 0;

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            synchronized (surfaceLock) {
                TUIPlayerLog.v(TAG,"onSurfaceTextureAvailable");
                // notify is false because the loop below notifies, so listeners hear about this
                // texture once, even when it is the same one as before.
                updateSize(surfaceTexture, false, width, height);
                for (SurfaceCallback listener : listeners) {
                    listener.onSurfaceAvailable(surface, width, height);
                }
                // A fresh texture means the parent is usually measured, so the video size set
                // earlier can now be applied.
                updateLayout();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            synchronized (surfaceLock) {
                TUIPlayerLog.v(TAG,"onSurfaceTextureDestroyed");
                for (SurfaceCallback listener : listeners) {
                    // Listeners get the old Surface before it is cleared, so they can stop
                    // rendering to it.
                    listener.onSurfaceDestroyed(surface);
                }
                this.surfaceTexture = null;
                surface = null;
                // Returning false tells TextureView not to release the SurfaceTexture, which is
                // what lets setSurfaceTexture reattach it later.
                return false;
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            synchronized (surfaceLock) {
                TUIPlayerLog.v(TAG,"onSurfaceTextureSizeChanged");
                // If the texture differs from the stored one, listeners get onSurfaceAvailable
                // first, then the size change.
                updateSize(surfaceTexture, true, width, height);
                for (SurfaceCallback listener : listeners) {
                    listener.onSurfaceSizeChanged(surface, width, height);
                }
                updateLayout();
            }
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            synchronized (surfaceLock) {
                // Fires for every frame drawn into the texture, so listeners here run on each
                // frame while the lock is held.
                for (SurfaceCallback listener : listeners) {
                    listener.onSurfaceUpdated(surface);
                }
            }
        }

        /**
         * 更新 SurfaceTexture 尺寸及实例
         * @param surfaceTexture Surface 纹理
         * @param notify 是否通知监听器 Surface 可用
         * @param width 新宽度
         * @param height 新高度
         */
        private void updateSize(SurfaceTexture surfaceTexture, boolean notify, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            updateSurfaceTexture(surfaceTexture, notify);
        }

        /**
         * 更新 SurfaceTexture 实例
         * @param surfaceTexture 新的 SurfaceTexture
         * @param notify 是否通知监听器 Surface 可用
         */
        private void updateSurfaceTexture(SurfaceTexture surfaceTexture, boolean notify) {
            // The identity check means the same texture delivered again neither creates a new
            // Surface nor re-notifies.
            if (this.surfaceTexture != surfaceTexture) {
                if (surfaceTexture != null){
                    TUIPlayerLog.v(TAG,"surfaceTexture is updated:"+surfaceTexture);
                    this.surfaceTexture = surfaceTexture;
                    // A new Surface is wrapped for each new texture; the previous Surface object
                    // is simply dropped.
                    surface = new Surface(surfaceTexture);
                    if (notify) {
                        for (SurfaceCallback listener : listeners) {
                            // Uses the size stored by updateSize, or the last known size when
                            // called directly from setSurfaceTexture.
                            listener.onSurfaceAvailable(surface, surfaceWidth, surfaceHeight);
                        }
                    }
                }
            }
        }

        public Surface getOrCreateSurface() {
            if (surfaceTexture == null) {
                return null;
            }
            // Recreates the wrapper if the texture is still present but the Surface reference was
            // cleared.
            if (surface == null) {
                surface = new Surface(surfaceTexture);
            }
            return surface;
        }
    }
}
