/*
 * A mutable holder for parsed file details, filled through setters. Only url and coverUrl can be
 * read back through this class; the other fields are only written here.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

import java.util.List;

/**
 * 点播文件信息：播放器回调或预下载开始时从事件数据中解析得到
 */
public class TUIFileVideoInfo {

    private String url;
    private String coverUrl;
    private String playName;
    private String playDescription;
    private int duration;
    /**
     * The sprite info and key-frame list are stored by reference, not copied, so later changes to
     * the passed list show through here.
     */
    private TUIImageSpriteInfo spriteInfo;
    private List<TUIKeyFrameInfo> tuiKeyFrameInfoList;
    private String drmType;

    public String getUrl() {
        return url;
    }

    /**
     * No validation is done: a null or empty address is stored unchanged, and so is any value
     * passed to the other setters.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setPlayDescription(String playDescription) {
        this.playDescription = playDescription;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSpriteInfo(TUIImageSpriteInfo spriteInfo) {
        this.spriteInfo = spriteInfo;
    }

    public void setTuiKeyFrameInfoList(List<TUIKeyFrameInfo> tuiKeyFrameInfoList) {
        this.tuiKeyFrameInfoList = tuiKeyFrameInfoList;
    }

    public void setDrmType(String drmType) {
        this.drmType = drmType;
    }
}
