/*
 * Callbacks for two requests, SiftBean data and SiftSeachBean search. Each has a result method, an
 * ErrorBean method and a no-argument network method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SiftBean;
import com.dm.kkdm.bean.SiftSeachBean;

public interface SiftView {
    void showData(SiftBean bean);
    void showDataError(ErrorBean errorBean);
    void showDataNetWork();
    void showDataSeach(SiftSeachBean bean);
    void showDataSeachError(ErrorBean errorBean);
    void showDataSeachNetWork();
}
