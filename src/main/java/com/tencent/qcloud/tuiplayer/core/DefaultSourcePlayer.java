/*
 * Implements the data source contract as a placeholder around a play source. It keeps the given
 * model and answers every other query with fixed values. The update callbacks, the cover setter
 * and clearVideoUrl have empty bodies.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * Empty data source player,it do nothing
 */
public class DefaultSourcePlayer implements PlayerDataSource {

    private final TUIPlaySource model;

    public DefaultSourcePlayer(TUIPlaySource m) {
        model = m;
    }

    @Override
    public String getVideoUrl() {
        // String.valueOf returns the model's toString text, or the text "null" when the model is
        // null, so this never returns a null reference.
        return String.valueOf(model);
    }

    @Override
    public TUIPlaySource getModel() {
        return model;
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public void onFileVideoInfo(long appId, TUIFileVideoInfo fileInfo) {

    }

    @Override
    public void onUrlAvailable(long value, String url) {

    }

    @Override
    public void setCoverUrl(String url) {

    }

    @Override
    public String getFileId() {
        return "";
    }

    @Override
    public String getSourceId() {
        return "";
    }

    @Override
    public float getPreDownloadSize() {
        // Constant, because the update methods do nothing and no size is ever set here.
        return -1.0F;
    }

    @Override
    public int getAppId() {
        return 3;
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public String getPSign() {
        return "";
    }

    @Override
    public void clearVideoUrl() {

    }
}
