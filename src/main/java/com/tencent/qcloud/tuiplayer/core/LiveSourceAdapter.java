package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * Presents a TUILiveSource as a PlayerDataSource with fixed values: source type 0, play type 2,
 * cache time -1 and start time 0.
 */
public class LiveSourceAdapter implements PlayerDataSource {
    private final TUILiveSource source;

    public LiveSourceAdapter(TUILiveSource source) {
        this.source = source;
    }

    @Override
    public String getUrl() {
        return source.getUrl();
    }

    @Override
    public TUIPlaySource getModel() {
        return source;
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public int getPlayType() {
        return 2;
    }

    @Override
    public float getCacheTime() {
        return -1;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public String getRefererUrl() {
        // The referer is null while the token and subtitle are empty strings, so callers must
        // handle both forms.
        return null;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /**
     * Live sources ignore video info, preload, URL change and release events.
     */
    @Override
    public void onVideoInfo(long appId, TUIFileVideoInfo videoInfo) {
        //do nothing
    }

    @Override
    public void onPreload(long appId, String fileId) {
        //do nothing
    }

    @Override
    public void onUrlChanged(String url) {
        //do nothing
    }

    @Override
    public void release() {
        //do nothing
    }
}
