/*
 * Paged loading of fan and follow lists, implemented by FansPresenter.
 */
package com.dm.kkdm.presenter.follow;

public interface IFansPresenter {
    void loadFansData(int page, int count);
    void loadFollowData(int page, int count);
}
