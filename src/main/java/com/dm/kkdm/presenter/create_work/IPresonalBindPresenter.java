/*
 * Declares ten void request methods covering status and info queries, bind and unbind calls by
 * code or id, and a withdrawal with amount, type, bank id, invoice fields and code.
 */
package com.dm.kkdm.presenter.create_work;

public interface IPresonalBindPresenter {
     void loadDataQueryBindStatus();
     void loadDatachat(String code);
     void loadDatazfb(String code);
     void loadDataBindyhk(String name,String accBank, String bankNo, String bankName);
     void loadDataunbind(long id, String code);
     void loadDataQueryYhk();
     void loadDataTx(String withdrawAmount, int withdrawType, long bankId, int invoiceType, String invoiceUrl, String code);
     void loadDataUnbindWx();
     void loadDataunbindZfb();
     void loadDataZfbInfo();


}
