/*
 * Contract for loading paged expend and win records by page and size.
 */
package com.dm.kkdm.presenter.record;

public interface IListPresenter {
    void loadDataExpend(int page,int pageSize);
    void loadDataWin(int page,int pageSize);
}
