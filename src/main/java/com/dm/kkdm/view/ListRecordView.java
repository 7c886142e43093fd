/*
 * Callbacks for two record requests, with ListExpendBean and WinExpendBean results, each paired
 * with its own ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.bean.WinExpendBean;

public interface ListRecordView {
    void showDataExpend(ListExpendBean bean);
    void showDataExpendError(ErrorBean errorBean);
    void showDataWin(WinExpendBean bean);
    void showDataWinError(ErrorBean errorBean);
}
