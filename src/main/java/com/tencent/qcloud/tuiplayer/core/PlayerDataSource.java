/*
 * Read and write view of one playable item: URL or file id, source id and type, start time, app
 * id, signature, cover and pre-download size.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

public interface PlayerDataSource {

    void setCoverUrl(String coverUrl);

    /**
     * Both callbacks pass a preferred resolution alongside the resolved URL or file info.
     */
    void onUrlAvailable(long preferredResolution, String url);
    void onFileVideoInfo(long preferredResolution, TUIFileVideoInfo info);

    String getVideoUrl();
    String getFileId();

    String getSourceId();

    /**
     * Pre-download size, given as a float; -1 when unset.
     */
    float getPreDownloadSize();

    @TUISourceDataType int getSourceType();

    long getStartTime();

    TUIPlaySource getModel();

    int getAppId();

    String getPSign();

    void clearVideoUrl();

}
