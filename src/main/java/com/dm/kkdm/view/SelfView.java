/*
 * Callbacks for SelfBean data, with an ErrorBean failure and a no-argument UnNetwork callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SelfBean;

public interface SelfView {
    void showDataSelf(SelfBean bean);
    void showDataSelfError(ErrorBean errorBean);
    void showDataSelfUnNetwork();
}
