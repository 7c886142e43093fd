/*
 * Gives callers a TUICustomLayer-typed front to a TUILayerManger. Each of its four methods passes
 * its argument straight to the manager handed to the constructor, and indexOfLayer returns that
 * manager's answer unchanged. It keeps no state of its own.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view.custom;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUILayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;

public class TUICustomLayerManager implements ITUILayerManager<TUICustomLayer> {
    private final TUILayerManger mLayerManager;

    public TUICustomLayerManager(TUILayerManger layerManger) {
        // Stored without a null check, so a null manager only shows up when a method is first
        // called.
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
     * 添加TUICustomLayer
     */
    @Override
    public void addLayer(TUICustomLayer customLayer) {
        mLayerManager.addLayer(customLayer);
    }

    /**
     * 查找指定的TUICustomLayer所在的index
     */
    @Override
    public int indexOfLayer(TUICustomLayer customLayer) {
        return mLayerManager.indexOfLayer(customLayer);
    }

    /**
     * 移除指定TUICustomLayer
     */
    @Override
    public void removeLayer(TUICustomLayer customLayer) {
        mLayerManager.removeLayer(customLayer);
    }
}
