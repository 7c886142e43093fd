/*
 * Adapts any TUIPlaySource to the PlayerDataSource interface by choosing one concrete
 * implementation at construction and forwarding every interface call to it unchanged. The wrapper
 * keeps no state beyond that delegate, so URL, ids, signature, pre-download size, start time and
 * callbacks such as onFileVideoInfo or onUrlAvailable behave exactly as the chosen implementation
 * defines.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

public class PlaySourceWrapper implements PlayerDataSource{
    /**
     * Fixed for the wrapper's lifetime, so the kind of source cannot change after construction.
     */
    private final PlayerDataSource impl;

    /**
     * The instanceof checks run in order: video sources first, then live sources. Anything else
     * falls through to DefaultSourcePlayer, including a null model, since instanceof is false for
     * null.
     */
    public PlaySourceWrapper(TUIPlaySource model) {
        if (model instanceof TUIVideoSource){
            impl = new TUIVideoSourceWrapper((TUIVideoSource) model);
        }else if (model instanceof TUILiveSource){
            impl = new LiveSourceAdapter((TUILiveSource) model);
        }else{
            impl = new DefaultSourcePlayer(model);
        }
    }

    @Override
    public void onFileVideoInfo(long videoIndex, TUIFileVideoInfo playInfo) {
        impl.onFileVideoInfo(videoIndex, playInfo);
    }

    @Override
    public String getVideoUrl() {
        return impl.getVideoUrl();
    }

    @Override
    public String getSourceId() {
        return impl.getSourceId();
    }

    @Override
    public String getPSign() {
        return impl.getPSign();
    }

    @Override
    public float getPreDownloadSize() {
        return impl.getPreDownloadSize();
    }

    @TUISourceDataType
    @Override
    public int getSourceType() {
        return impl.getSourceType();
    }

    @Override
    public long getStartTime() {
        return impl.getStartTime();
    }

    @Override
    public TUIPlaySource getModel() {
        return impl.getModel();
    }

    @Override
    public String getFileId() {
        return impl.getFileId();
    }

    @Override
    public void clearVideoUrl() {
        impl.clearVideoUrl();
    }

    @Override
    public void setCoverUrl(String mPlayUrl) {
        impl.setCoverUrl(mPlayUrl);
    }

    @Override
    public void onUrlAvailable(long appId, String fileId) {
        impl.onUrlAvailable(appId, fileId);
    }

    @Override
    public int getAppId() {
        return impl.getAppId();
    }
}
