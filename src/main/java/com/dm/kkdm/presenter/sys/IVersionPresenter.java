/*
 * Declares the contract for requesting version data for a given version string.
 */
package com.dm.kkdm.presenter.sys;

public interface IVersionPresenter {
    void loadData(String ersion);
}
