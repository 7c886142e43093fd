/*
 * Gives a layer a single View and a remembered visibility flag, and lets a TUILayerManger place
 * both inside its container. bindLayerManager creates the view once through createView, then
 * applies the flag through show or hidden. Both show and hidden update mIsShow first and touch the
 * view only while a manager is bound, so a call made before binding takes effect at the next bind.
 * Unbinding calls hidden, so a layer that is bound again starts hidden unless show is called. The
 * video-view callbacks are empty by default.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public abstract class ITUILayer implements TUIVideoViewListener {
    private static final String TAG = "ITUILayer";

    /**
     * Created once and kept; later bindings reuse the same view instead of creating a new one.
     */
    View mLayerView;
    TUILayerManger mLayerManger;
    /**
     * Defaults to true, so a newly added layer is shown unless hidden was called first.
     */
    boolean mIsShow = true;

    /**
     * Layer 绑定到 {@link TUIBaseVideoView} 之前会先绑定 {@link TUILayerManger}。<br/>
     * <p>
     * 当layer绑定到LayerManger后，会调用{@link #createView(ViewGroup)}创建显示的view。<br/>
     * 此后Layer接口会受Layer管理器管理，接受绑定的VideoView的事件回调。
     */
    void bindLayerManager(TUILayerManger manger) {
        mLayerManger = manger;
        TUIPlayerLog.v(TAG, "layer bind LayerManager current showStatus:" + mIsShow + ",tag:" + tag());
        // The manager's container is passed as the parent argument, but the view is only created
        // when none exists yet.
        if (mLayerView == null) {
            mLayerView = createView(mLayerManger.getContainer());
        }
        // Replays whichever of show or hidden ran last, even if it ran while the layer had no
        // manager.
        if (mIsShow) {
            show();
        } else {
            hidden();
        }
    }

    /**
     * 获取Layer的页面View，为泛型方法。
     * <br/>
     * {@link #createView(ViewGroup)}创建出View保存在本地，子类可通过该方法获取View后执行后续操作
     */
    public <T extends View> T getView() {
        // The cast is unchecked: if T does not match the real view class, a ClassCastException is
        // thrown where the caller assigns the result.
        return (T) mLayerView;
    }

    /**
     * 隐藏Layer
     */
    public void hidden() {
        // The flag is set before the manager check, so hiding an unbound layer still keeps it
        // hidden when it is later bound.
        mIsShow = false;
        if (mLayerManger == null) {
            return;
        }
        View layerView = getView();
        if (layerView != null) {
            // GONE keeps the view in the container, so it keeps its slot in the layer order and
            // show only needs to make it visible again.
            layerView.setVisibility(View.GONE);
            TUIPlayerLog.v(TAG, "layer hidden success,tag:" + tag());
        }
    }

    /**
     * 当前Layer是否在显示
     */
    public boolean isShowing() {
        // An unbound layer reports false whatever its flag says.
        return mLayerManger != null && mIsShow;
    }

    /**
     * 显示Layer
     */
    public void show() {
        mIsShow = true;
        if (mLayerManger == null) {
            return;
        }
        if (mLayerView != null) {
            mLayerView.setVisibility(View.VISIBLE);
        }
        // 曝光顺序与加载顺序有关
        mLayerManger.addLayerView(this);
        TUIPlayerLog.v(TAG, "layer show success,tag:" + tag());
    }

    /**
     * 创建 {@link #mLayerView}
     */
    public abstract View createView(ViewGroup parent);

    @Override
    public String toString() {
        return "viewTag:" + tag() + "," + super.toString();
    }

    /**
     * Layer的唯一标识，不可重复，不可为空。
     */
    public abstract String tag();

    /**
     * UnBind LayerManager的时候会回调该接口
     */
    protected void unBindLayerManager() {
        TUIPlayerLog.v(TAG, "layer target unbind,tag:" + tag());
        // hidden sets mIsShow to false, so this layer stays hidden if it is later bound to another
        // manager.
        hidden();
    }

    @Override
    public void onShortVideoDestroyed() {

    }

    @Override
    public void onViewRecycled(TUIBaseVideoView view) {

    }
}
