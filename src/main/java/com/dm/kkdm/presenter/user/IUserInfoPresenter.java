/*
 * Declares user profile, paged series list and message-status loading operations.
 */
package com.dm.kkdm.presenter.user;

public interface IUserInfoPresenter {
    void loadData(String userId);

    void loadDataList(String userId,int pageIndex,int pageSize);

    void loadDataOther(String userId,int pageIndex,int pageSize);
    void loadDataMessage();
}
