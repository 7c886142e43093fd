package com.tencent.qcloud.tuiplayer.core.api.ui.view;

/**
 * Layer 管理器，T 为所管理的 Layer 类型
 */
public interface ITUILayerManager<T> {

    void addLayer(T layer);

    /**
     * This returns where the layer sits among the layers the manager holds.
     */
    int indexOfLayer(T layer);

    void removeAllLayer();

    void removeLayer(T layer);
}
