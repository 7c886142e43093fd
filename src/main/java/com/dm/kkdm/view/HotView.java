/*
 * Callbacks for HotBean data, with an ErrorBean failure path and a separate no-argument network
 * callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HotBean;

public interface HotView {
    void showHotView(HotBean bean);
    void showHotViewError(ErrorBean errorBean);
    void showHotViewNetWork();
}
