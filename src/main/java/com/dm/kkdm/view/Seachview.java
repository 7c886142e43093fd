/*
 * Callbacks for a search request plus reading and deleting search history. Each pairs a result
 * bean with an ErrorBean method, and the delete success callback receives a Deletebean.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.Deletebean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistorySeachbean;
import com.dm.kkdm.bean.Seachbean;

public interface Seachview {
    void showDataSeach(Seachbean bean);
    void showDataSeachError(ErrorBean errorBean);
    void showDataHiatoryDelete(Deletebean bean);
    void showDataHistoryDeleteError(ErrorBean errorBean);
    void showDataHiatory(HistorySeachbean bean);
    void showDataHistoryError(ErrorBean errorBean);
}
