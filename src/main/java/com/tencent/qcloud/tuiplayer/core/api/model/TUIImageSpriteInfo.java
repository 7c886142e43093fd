/*
 * An immutable pair of a WebVTT address and a list of image addresses, fixed at construction; the
 * list reference is kept as passed.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

import java.util.List;

/**
 * 雪碧图信息：WebVTT 描述地址与图片地址列表
 */
public class TUIImageSpriteInfo {

    private final String webVttUrl;
    private final List<String> imageUrls;

    public TUIImageSpriteInfo(String webVttUrl, List<String> imageUrls) {
        this.webVttUrl = webVttUrl;
        this.imageUrls = imageUrls;
    }
}
