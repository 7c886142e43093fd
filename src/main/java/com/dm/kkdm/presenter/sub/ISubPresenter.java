/*
 * Contract for five paged sub list loads, adding one series id and removing a list of series ids.
 */
package com.dm.kkdm.presenter.sub;

import java.util.ArrayList;

public interface ISubPresenter {
    public void loadDataSub(int pageIndex, int pageSize);//在追列表

    public void loadDataYsx(int pageIndex, int pageSize);

    public void loadDataWsx(int pageIndex, int pageSize);

    public void addSub(long seriesId);//添加收藏

    public void deleteSub(ArrayList<Long> seriesIds);//取消收藏

    public void deletesx(ArrayList<Long> seriesIds);//收藏中的取消收藏

    public void loadDataYsxCouns(int pageIndex, int pageSize);

    public void loadDataWsxCunts(int pageIndex, int pageSize);
}
