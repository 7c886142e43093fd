/*
 * Declares five void requests, including a count by article id and a phone-and-code query.
 */
package com.dm.kkdm.presenter.create_work;

public interface IWriterPresenter {
     void loadData();
     void loadDataCount(int arcticleId);
     void loadDataWriterInfo();
     void loadSendsms();
     void loadDataQueryYhkCode(String phone, String code);
}
