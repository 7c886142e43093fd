/*
 * Contract for series search, search history, and deleting history entries.
 */
package com.dm.kkdm.presenter.seach;

public interface ISeachpresenter {
    void loadData(String seriesName);
    void loadDatahistory();
    void loadDatadelete();
    void loadDatadeleteId(String id);
}
