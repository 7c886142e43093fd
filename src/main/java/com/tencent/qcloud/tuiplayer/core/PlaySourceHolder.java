/*
 * Wraps one play item and exposes its source, whether it has a video URL, and its start time,
 * which getDuration returns; updatePlaySource writes pid as the cover URL before setting the video
 * URL and duration.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public class PlaySourceHolder {
    private final PlayItem playModel;

    public PlaySourceHolder(PlayItem playModel) {
        this.playModel = playModel;
    }

    public void updatePlaySource(long duration, String url, String pid) {
        playModel.setCoverUrl(pid);
        playModel.updateVideoUrl(duration, url);
    }

    public TUIPlaySource getPlaySource() {
        return playModel.getSource();
    }

    public long getDuration() {
        return playModel.getStartTime();
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(playModel.getVideoUrl());
    }

    /**
     * Returns true only when a non-empty URL was present and has been reset; a null or empty URL
     * leaves the item untouched.
     */
    public boolean clearIfHasUrl(){
        if (hasUrl()) {
            playModel.resetVideoUrl();
            return true;
        }
        return false;
    }
}
