/*
 * An immutable pair of a float time and its description, both fixed at construction, with no
 * accessors.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * 关键帧打点信息：时间与描述
 */
public class TUIKeyFrameInfo {

    private final float time;
    private final String content;

    public TUIKeyFrameInfo(float time, String content) {
        this.time = time;
        this.content = content;
    }
}
