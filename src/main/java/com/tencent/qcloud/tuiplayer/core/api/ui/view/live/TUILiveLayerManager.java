/*
 * Narrows a TUILayerManger to TUILiveLayer values. Each method forwards its layer unchanged to the
 * manager given at construction and returns whatever that manager returns. Adding, finding and
 * removing layers therefore follow that manager's rules, not rules of this class.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view.live;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUILayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILiveLayer;

public class TUILiveLayerManager implements ITUILayerManager<TUILiveLayer> {
    private final TUILayerManger mLayerManager;

    public TUILiveLayerManager(TUILayerManger layerManger) {
        // No null check is made here; the first method call on a null manager fails instead.
        this.mLayerManager = layerManger;
    }

    /**
     * 清除所有layer
     */
    @Override
    public void removeAllLayer() {
        mLayerManager.removeAllLayer();
    }

    /**
     * 添加TUILiveLayer
     */
    @Override
    public void addLayer(TUILiveLayer liveLayer) {
        mLayerManager.addLayer(liveLayer);
    }

    /**
     * 查找指定的TUILiveLayer所在的index
     */
    @Override
    public int indexOfLayer(TUILiveLayer liveLayer) {
        return mLayerManager.indexOfLayer(liveLayer);
    }

    /**
     * 移除指定TUILiveLayer
     */
    @Override
    public void removeLayer(TUILiveLayer liveLayer) {
        mLayerManager.removeLayer(liveLayer);
    }
}
