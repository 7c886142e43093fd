/*
 * Restricts a TUILayerManger to TUIVodLayer values. All four methods hand their argument to the
 * manager from the constructor, and the index lookup passes its result back untouched. Layer
 * ordering and lookups behave as that manager defines them.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view.vod;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUILayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

public class TUIVodLayerManager implements ITUILayerManager<TUIVodLayer>{
    private final TUILayerManger mLayerManager;

    public TUIVodLayerManager(TUILayerManger layerManger){
        // Kept as given; a null argument is not rejected here and fails at the first forwarded
        // call.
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
     * 添加TUIVodLayer
     */
    @Override
    public void addLayer(TUIVodLayer vodLayer) {
        mLayerManager.addLayer(vodLayer);
    }

    /**
     * 查找指定的TUIVodLayer所在的index
     */
    @Override
    public int indexOfLayer(TUIVodLayer vodLayer) {
        return mLayerManager.indexOfLayer(vodLayer);
    }

    /**
     * 移除指定TUIVodLayer
     */
    @Override
    public void removeLayer(TUIVodLayer vodLayer) {
        mLayerManager.removeLayer(vodLayer);
    }
}
