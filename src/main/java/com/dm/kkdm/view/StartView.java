/*
 * Callbacks for StartBean data, an ErrorBean failure and a no-argument UnNetwork callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.StartBean;

public interface StartView {
    void showData(StartBean bean);
    void showDataError(ErrorBean errorBean);
    void showDataUnNetwork();
}
