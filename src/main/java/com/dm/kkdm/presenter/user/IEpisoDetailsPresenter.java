/*
 * Declares the contract for loading details of a series by numeric id.
 */
package com.dm.kkdm.presenter.user;

public interface IEpisoDetailsPresenter {
    void loadData(long seriesid);
}
