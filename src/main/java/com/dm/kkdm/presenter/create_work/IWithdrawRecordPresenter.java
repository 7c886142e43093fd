/*
 * Declares paged record loading plus detail and confirm requests by string id.
 */
package com.dm.kkdm.presenter.create_work;

public interface IWithdrawRecordPresenter {
     void loadData(int page,int size);
     void loadDataDetails(String id);
     void loadDataConfirm(String id);
}
