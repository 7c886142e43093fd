/*
 * Declares one paged load, which Shortpresenter turns into a shorts request.
 */
package com.dm.kkdm.presenter.video;

public interface IShortpresenter {
    void loadData(int pageIndex,int pageSize);
}
