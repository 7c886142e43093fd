/*
 * Contract for loading paged like and collect lists by page and size.
 */
package com.dm.kkdm.presenter.record;

public interface ILikePresenter {
    void loadDataLike(int page,int pageSize);
    void loadDataCollect(int page,int pageSize);
}
