/*
 * Contract for editing the short-video list's sources in place by page index: single or ranged
 * insertion, removal and replacement, plus reads of the count, current index and current source.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.api.data;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.List;

/**
 * 短视频列表数据管理，通过 TUIShortVideoView.getDataManager() 获得
 */
public interface TUIShortVideoDataManager {

    void addData(TUIPlaySource source, int index);

    <T extends TUIPlaySource> void addRangeData(List<T> sources, int startIndex);

    int getCurrentDataCount();

    int getCurrentIndex();

    TUIPlaySource getCurrentModel();

    TUIPlaySource getDataByPageIndex(int index);

    void removeData(int index);

    /**
     * Takes a list of separate page indexes rather than a start and count.
     */
    void removeDataByIndex(List<Integer> indexList);

    void removeRangeData(int startIndex, int count);

    void replaceData(TUIPlaySource source, int index);

    <T extends TUIPlaySource> void replaceRangeData(List<T> sources, int startIndex);
}
