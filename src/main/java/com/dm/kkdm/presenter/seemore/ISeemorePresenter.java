/*
 * Contract for requesting data for a given qrCode value.
 */
package com.dm.kkdm.presenter.seemore;

public interface ISeemorePresenter {
    public void loadData(String qrCode);
}
