/*
 * Adapts a TUIVideoSource to PlayerDataSource, reading and writing the source model in place. For
 * file-id sources it fills in the playback URL and records the start time that came with it, from
 * either fetched file info or onUrlAvailable. Sources without a file id keep the URL they were
 * given. It reports source type 1 and uses the file id, or the URL when there is none, as the
 * source id.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerVideoConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

public class TUIVideoSourceWrapper implements PlayerDataSource {
    private final TUIVideoSource videoSource;
    /**
     * Stays -1 until a URL is filled in for a file-id source.
     */
    private long startTime = -1;

    public TUIVideoSourceWrapper(TUIVideoSource videoSource) {
        this.videoSource = videoSource;
    }

    private boolean hasFileId() {
        return !TextUtils.isEmpty(videoSource.getFileId());
    }

    @Override
    public void onFileVideoInfo(long startTime, TUIFileVideoInfo fileVideoInfo) {
        if (fileVideoInfo != null) {
            if (hasFileId()) {
                this.startTime = startTime;
                videoSource.setVideoURL(fileVideoInfo.getUrl());
            }
            // File info only fills a cover that is unset; setCoverUrl, by contrast, overwrites
            // with any non-empty value.
            if (videoSource.getCoverPictureUrl() == null) {
                videoSource.setCoverPictureUrl(fileVideoInfo.getCoverUrl());
            }
        }
    }

    @Override
    public String getSourceId() {
        return TextUtils.isEmpty(videoSource.getFileId()) ? videoSource.getVideoURL() : videoSource.getFileId();
    }

    @Override
    public String getPSign() {
        return videoSource.getPSign();
    }

    @Override
    public String getVideoUrl() {
        return videoSource.getVideoURL();
    }

    @Override
    public float getPreDownloadSize() {
        TUIPlayerVideoConfig videoConfig = videoSource.getVideoConfig();
        // Zero or negative yields -1, which PlayItem.getPreDownloadSize replaces with its own
        // default.
        if (videoConfig.getPreDownloadSize() > 0) {
            return videoConfig.getPreDownloadSize();
        }
        return -1f;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public TUIPlaySource getModel() {
        return videoSource;
    }

    @Override
    public String getFileId() {
        return videoSource.getFileId();
    }

    @Override
    public void clearVideoUrl() {
        // Emptying the URL lets the next onUrlAvailable refill it, since that method writes only
        // into an empty URL.
        videoSource.setVideoURL("");
    }

    @Override
    public void setCoverUrl(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            videoSource.setCoverPictureUrl(coverUrl);
        }
    }

    @Override
    public void onUrlAvailable(long startTime, String url) {
        // A URL already present is kept, so repeated callbacks do not overwrite it until
        // clearVideoUrl.
        if (hasFileId() && TextUtils.isEmpty(videoSource.getVideoURL())) {
            this.startTime = startTime;
            videoSource.setVideoURL(url);
        }
    }

    @Override
    public int getAppId() {
        return videoSource.getAppId();
    }

    @Override
    public int getSourceType() {
        return 1;
    }
}
