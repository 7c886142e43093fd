/*
 * Contract for series-filtered recommend pages and paged comment loads.
 */
package com.dm.kkdm.presenter.seach;

public interface IRecommendpresenter {
    void loadData(int pageIndex,int pageSize,int seriesId);
    void loadDataComment(int pageIndex,int pageSize);
}
