/*
 * Callbacks for ShortBean data, an ErrorBean failure, and a no-argument showDatanet callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ShortBean;

public interface ShortView {
    void showData(ShortBean bean);
    void showDataError(ErrorBean errorBean);
    void showDatanet();
}
