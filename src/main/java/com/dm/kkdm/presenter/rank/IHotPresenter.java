/*
 * Declares three paged ranking loads sharing the same rank, series-type and paging arguments.
 */
package com.dm.kkdm.presenter.rank;

public interface IHotPresenter {
    void loadDataHot(int rank, int cartoon, int page_index, int page_size);
    void loadDataClick(int rank, int cartoon, int page_index, int page_size);
    void loadDataNews(int rank, int cartoon, int page_index, int page_size);
}
