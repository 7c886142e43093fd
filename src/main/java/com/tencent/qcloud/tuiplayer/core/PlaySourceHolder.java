package com.tencent.qcloud.tuiplayer.core;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public class PlaySourceHolder {
    private final PlayItem playModel;

    public PlaySourceHolder(PlayItem playModel) {
        this.playModel = playModel;
    }

    /**
     * The pid is set before the url, so anything reacting to the url update sees the new pid.
     */
    public void updatePlaySource(long duration, String url, String pid) {
        playModel.setPid(pid);
        playModel.updateUrl(duration, url);
    }

    public TUIPlaySource getPlaySource() {
        return playModel.getPlaySource();
    }

    public long getDuration() {
        return playModel.getDuration();
    }

    /**
     * A null or empty url both count as none.
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(playModel.getUrl());
    }

    /**
     * Returns whether a url was present and cleared; an absent url leaves the model untouched.
     */
    public boolean clearIfHasUrl(){
        if (hasUrl()) {
            playModel.clearUrl();
            return true;
        }
        return false;
    }
}
