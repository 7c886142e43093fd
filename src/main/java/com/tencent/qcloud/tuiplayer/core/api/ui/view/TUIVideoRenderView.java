/*
 * A FrameLayout that holds one child render surface, either a TUISurfaceView or a TUITextureView
 * depending on mRenderViewType, and passes that child's SurfaceCallback events on to registered
 * TUIRenderViewListener instances. Mirror, rotation and render mode are kept in fields so that
 * initRenderView can reapply them whenever the child is rebuilt. A rebuild happens on a render
 * type switch, on an explicit handleRenderRecycle, or when getSurface finds an invalid surface.
 * mIsRecycled becomes true on a recycle or on surface destruction and stays true until
 * resetRecycled is called.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.SurfaceCallback;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.VideoSurface;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.core.ui.TUISurfaceView;
import com.tencent.qcloud.tuiplayer.core.ui.TUITextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIVideoRenderView extends FrameLayout implements SurfaceCallback {
    /**
     * Listeners get a surface and its size when one becomes available, get null with 0x0 when it
     * is destroyed, and get update ticks only once a surface has been available.
     */
    public interface TUIRenderViewListener {
        void onSurfaceChanged(Surface surface, int width, int height);

        void onSurfaceTextureUpdated();
    }

    private static final String TAG = "TUIVideoRenderView";
    /**
     * Hex identity hash, used only to tag log lines so that entries from different instances can
     * be told apart.
     */
    private String mObjHashCode = "";
    private VideoSurface mRenderView;
    private ITUIPlayerReuseHandler mReuseHandler;
    /**
     * Copy-on-write, so the event loops can run while listeners are added or removed, even from
     * inside a callback, without ConcurrentModificationException.
     */
    private final List<TUIRenderViewListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Set by the first onSurfaceAvailable; onSurfaceUpdated forwards nothing until then.
     */
    private boolean isTargetAvailable = false;
    private boolean mIsMirror = false;
    private int mRenderMode;
    private int mRenderRotation;

    private boolean mIsRecycled = false;

    /**
     * The field initializer runs before the constructor calls initRenderView, so the first child
     * is always a texture view; only setRenderViewType can change that afterwards.
     */
    protected TUIConstants.RenderViewType mRenderViewType = TUIConstants.RenderViewType.TEXTURE_VIEW;

    public TUIVideoRenderView(Context context) {
        this(context, null);
    }

    public TUIVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Computed before initRenderView so that the first creation log line already carries the
        // tag.
        mObjHashCode = Integer.toHexString(System.identityHashCode(this));
        initRenderView();
    }

    /**
     * Builds a fresh child, makes this view its callback, centers it to fill the parent and
     * reapplies the stored mirror, rotation and render mode. It does not remove an existing child,
     * so callers remove and release the old one first.
     */
    private void initRenderView() {
        TUIPlayerLog.v(TAG, "start create render view, obj:" + mObjHashCode);
        VideoSurface renderView = null;
        View renderViewWrapper;
        if (mRenderViewType == TUIConstants.RenderViewType.SURFACE_VIEW) {
            TUISurfaceView surfaceView = new TUISurfaceView(getContext());
            renderView = surfaceView;
            renderViewWrapper = surfaceView;
        } else {
            TUITextureView textureView = new TUITextureView(getContext());
            renderView = textureView;
            renderViewWrapper = textureView;
        }
        renderView.setRenderConfig(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        renderViewWrapper.setLayoutParams(params);
        // A scaleX of -1 flips the child horizontally; 1 leaves it unflipped.
        renderViewWrapper.setScaleX(mIsMirror ? -1 : 1);
        renderViewWrapper.setRotation(mRenderRotation);
        addView(renderViewWrapper);
        renderView.setRenderMode(mRenderMode);
        mRenderView = renderView;
    }

    public void addListener(TUIRenderViewListener listener) {
        // The contains check skips duplicates, so each listener receives each event once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void attachReuseHandler(ITUIPlayerReuseHandler reuseHandler) {
        mReuseHandler = reuseHandler;
    }

    public void clearListener() {
        mListeners.clear();
    }

    /**
     * Drops every listener and releases the child, then sets this view as the child's callback
     * again so surface events still reach this class.
     */
    public void clearRenderViewListener() {
        clearListener();
        if (mRenderView != null) {
            mRenderView.release();
            mRenderView.setRenderConfig(this);
        }
    }

    public VideoSurface getRenderView() {
        return mRenderView;
    }

    public ITUIPlayerReuseHandler getReuseHandler() {
        return mReuseHandler;
    }

    /**
     * Returns a surface only if it is valid. An invalid surface triggers a child rebuild and null
     * is returned, so callers wait for the next onSurfaceAvailable. A null surface from the child
     * returns null without a rebuild.
     */
    public Surface getSurface() {
        if (mRenderView != null) {
            Surface surface = mRenderView.getSurface();
            if (surface != null) {
                if (surface.isValid()) {
                    return surface;
                } else {
                    TUIPlayerLog.w(TAG, "getSurface met a null surface, called handleRenderRecycle , obj:" + mObjHashCode);
                    handleRenderRecycle();
                }
            }
        }
        return null;
    }

    /**
     * 重建Surface对应的View
     */
    public void handleRenderRecycle() {
        TUIPlayerLog.w(TAG, "handleRenderRecycle had been called , obj:" + mObjHashCode);
        // Both child types that initRenderView creates are Views, which makes the cast in
        // removeView hold; the old child leaves the hierarchy before it is released.
        if (mRenderView != null) {
            removeView((View)mRenderView);
            mRenderView.release();
        }
        initRenderView();
        // Set after the rebuild so that callers can detect through isRecycled that the surface
        // they held is gone.
        mIsRecycled = true;
    }

    public boolean isRecycled() {
        return mIsRecycled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUIPlayerLog.i(TAG, "onAttachedToWindow, view" + mObjHashCode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TUIPlayerLog.i(TAG, "onDetachedFromWindow, view" + mObjHashCode);
    }

    private int mLeft;
    private int mRight;
    private int mTop;
    private int mBottom;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reacts only when bounds change. For example, a first layout at (0,0,1080,1920) differs
        // from the zero-initialized fields and resets the size, while a repeat layout with the
        // same bounds does nothing.
        if(mLeft != left || mRight != right || mTop != top || mBottom != bottom){
            mLeft = left;
            mRight = right;
            mTop = top;
            mBottom =bottom;
            if (mRenderView != null) {
                mRenderView.setSurfaceSize(-1, -1);
            }
        }

    }

    @Override
    public void onSurfaceAvailable(Surface surface, int width, int height) {
        // Every listener receives the new surface and its size through onSurfaceChanged before
        // update ticks are enabled.
        for (TUIRenderViewListener listener : mListeners) {
            listener.onSurfaceChanged(surface, width, height);
        }
        TUIPlayerLog.i(TAG, "onSurfaceTextureAvailable, w:" + width + ",h" + height + ", obj:" + mObjHashCode);
        isTargetAvailable = true;
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        TUIPlayerLog.i(TAG, "onSurfaceTextureSizeChanged, w:" + width + ",h" + height + ", obj:" + mObjHashCode);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        TUIPlayerLog.i(TAG, "onSurfaceTextureDestroyed , obj:" + mObjHashCode);
        // Marks the view recycled and sends null, 0, 0 so that listeners drop the old surface.
        mIsRecycled = true;
        for (TUIRenderViewListener listener : mListeners) {
            listener.onSurfaceChanged(null, 0, 0);
        }
        return false;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // Frame-update ticks are suppressed until a surface has first become available.
        if (isTargetAvailable) {
            for (TUIRenderViewListener listener : mListeners) {
                listener.onSurfaceTextureUpdated();
            }
        }
    }

    public void removeListener(TUIRenderViewListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The only place that clears the recycled flag; rebuilds and surface destruction set it.
     */
    public void resetRecycled() {
        mIsRecycled = false;
    }

    /**
     * The value is stored so that initRenderView reapplies it to any later child.
     */
    public void setMirror(boolean isMirror) {
        mIsMirror = isMirror;
        if (mRenderView != null && mRenderView instanceof View) {
            ((View) mRenderView).setScaleX(isMirror ? -1 : 1);
        }
    }

    /**
     * Stored for later rebuilds as well as applied to the current child.
     */
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        if (mRenderView != null) {
            mRenderView.setRenderMode(renderMode);
        }
    }

    /**
     * Rotation is applied to the child View, and the stored value is reused on a rebuild.
     */
    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
        if (mRenderView != null && mRenderView instanceof View) {
            ((View) mRenderView).setRotation(rotation);
        }
    }

    public void setRenderViewType(TUIConstants.RenderViewType renderViewType) {
        // Passing the current type does nothing, so repeated calls do not rebuild. Unlike
        // handleRenderRecycle, a switch leaves mIsRecycled unchanged.
        if (mRenderViewType != renderViewType) {
            mRenderViewType = renderViewType;
            // Builds a new render view of the requested type after removing and releasing the
            // current child.
            if (mRenderView != null) {
                removeView((View) mRenderView);
                mRenderView.release();
            }
            initRenderView();
        }
    }
}
