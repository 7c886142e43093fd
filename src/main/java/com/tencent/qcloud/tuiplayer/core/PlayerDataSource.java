package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

public interface PlayerDataSource {

    void setPath(String path);

    /**
     * The preferred resolution is given together with the source so the two are set as one step.
     */
    void setUrl(long preferredResolution, String url);
    void setFileInfo(long preferredResolution,TUIFileVideoInfo info);

    String getUrl();
    String getFileId();

    String getPath();

    /**
     * Start position for playback, given as a float.
     */
    float getStartTime();

    @TUISourceDataType int getDataType();

    long getDuration();

    TUIPlaySource getModel();

    int getPlayIndex();

    String getCacheKey();

    void reset();

}
