package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * Presents a TUILiveSource as a PlayerDataSource with fixed values: source type 0, app id 2,
 * pre-download size -1 and start time 0.
 */
public class LiveSourceAdapter implements PlayerDataSource {
    private final TUILiveSource source;

    public LiveSourceAdapter(TUILiveSource source) {
        this.source = source;
    }

    @Override
    public String getVideoUrl() {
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
    public int getAppId() {
        return 2;
    }

    @Override
    public float getPreDownloadSize() {
        return -1;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public String getFileId() {
        // The file id is null while the pSign and source id are empty strings, so callers must
        // handle both forms.
        return null;
    }

    @Override
    public String getPSign() {
        return "";
    }

    @Override
    public String getSourceId() {
        return "";
    }

    /**
     * Live sources ignore file info, URL, cover and URL-clearing events.
     */
    @Override
    public void onFileVideoInfo(long appId, TUIFileVideoInfo videoInfo) {
        //do nothing
    }

    @Override
    public void onUrlAvailable(long appId, String fileId) {
        //do nothing
    }

    @Override
    public void setCoverUrl(String url) {
        //do nothing
    }

    @Override
    public void clearVideoUrl() {
        //do nothing
    }
}
