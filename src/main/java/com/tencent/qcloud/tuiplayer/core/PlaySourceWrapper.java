package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

/**
 * Chooses one implementation from the source's runtime type at construction. Every method forwards
 * to it unchanged, and the wrapper keeps no state of its own.
 */
public class PlaySourceWrapper implements PlayerDataSource{
    private final PlayerDataSource impl;

    public PlaySourceWrapper(TUIPlaySource model) {
        // Subclasses of TUIVideoSource take this branch. Any other type, and null, falls through
        // to DefaultSourcePlayer.
        if (model instanceof TUIVideoSource){
            impl = new TUIVideoSourceWrapper((TUIVideoSource) model);
        }else if (model instanceof TUILiveSource){
            impl = new LiveSourceAdapter((TUILiveSource) model);
        }else{
            impl = new DefaultSourcePlayer(model);
        }
    }

    @Override
    public void setVideoInfo(long videoIndex, TUIFileVideoInfo playInfo) {
        impl.setVideoInfo(videoIndex, playInfo);
    }

    @Override
    public String getUrl() {
        return impl.getUrl();
    }

    @Override
    public String getCoverUrl() {
        return impl.getCoverUrl();
    }

    @Override
    public String getTitle() {
        return impl.getTitle();
    }

    @Override
    public float getPlaybackRate() {
        return impl.getPlaybackRate();
    }

    /**
     * The annotation carries the allowed-value constraint onto the delegated result.
     */
    @TUISourceDataType
    @Override
    public int getSourceDataType() {
        return impl.getSourceDataType();
    }

    @Override
    public long getDuration() {
        return impl.getDuration();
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
    public void release() {
        impl.release();
    }

    @Override
    public void setPlayPath(String mPlayUrl) {
        impl.setPlayPath(mPlayUrl);
    }

    @Override
    public void setUrlWithId(long appId, String fileId) {
        impl.setUrlWithId(appId, fileId);
    }

    @Override
    public int getPlayerState() {
        return impl.getPlayerState();
    }
}
