/*
 * Callbacks for HistoryBean data, an ErrorBean failure, and a no-argument network callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistoryBean;

public interface HistoryView {
    void showData(HistoryBean bean);
    void showDataError(ErrorBean errorBean);
    void showDataErrorNetWork();
}
