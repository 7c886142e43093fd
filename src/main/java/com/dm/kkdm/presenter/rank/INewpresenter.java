/*
 * Declares a single paged load of the news list.
 */
package com.dm.kkdm.presenter.rank;

public interface INewpresenter {
    void loadData(int page_index, int page_size);
}
