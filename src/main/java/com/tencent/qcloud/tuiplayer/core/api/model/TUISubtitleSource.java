/*
 * A read-only subtitle description with three string getters. Nothing in this class assigns the
 * fields, so a new instance returns null from each getter.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * 外挂字幕：地址、名称与 MIME 类型，开播时交给播放器的 addSubtitleSource
 */
public class TUISubtitleSource {

    private String url;
    private String name;
    private String mimeType;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }
}
