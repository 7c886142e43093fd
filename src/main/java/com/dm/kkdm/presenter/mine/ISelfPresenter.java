/*
 * Presenter contract with one parameterless call that loads data for its view.
 */
package com.dm.kkdm.presenter.mine;

public interface ISelfPresenter {
    void loadData();
}
