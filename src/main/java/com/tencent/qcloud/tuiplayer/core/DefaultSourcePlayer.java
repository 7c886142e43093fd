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
    public String describe() {
        // A null model yields the text "null" rather than an exception.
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
    public void updateFileVideoInfo(long appId, TUIFileVideoInfo fileInfo) {

    }

    @Override
    public void updateVideoUrl(long value, String url) {

    }

    @Override
    public void updateCoverUrl(String url) {

    }

    @Override
    public String getSourceName() {
        return "";
    }

    @Override
    public String getSourceId() {
        return "";
    }

    @Override
    public float getPreloadProgress() {
        // Constant, because the update methods do nothing and no progress is ever tracked here.
        return -1.0F;
    }

    @Override
    public int getMediaType() {
        return 3;
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public void reset() {

    }
}
