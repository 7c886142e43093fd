/*
 * Home, next-page and search-text loads, implemented by Homepresenter.
 */
package com.dm.kkdm.presenter.home;

public interface IHomepresenter {
    void loadData();

    void loadDataNext(String id,String str,int pageIndex,int pageSize);

    void loadDataSeach();
}
