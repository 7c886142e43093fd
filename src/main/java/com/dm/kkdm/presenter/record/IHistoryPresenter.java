/*
 * Contract for requesting one page of history by index and size.
 */
package com.dm.kkdm.presenter.record;

public interface IHistoryPresenter {
    void loadData(int page,int pageSize);
}
