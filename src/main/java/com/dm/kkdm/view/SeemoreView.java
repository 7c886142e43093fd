/*
 * Callback pair: SeemoreBean on success, ErrorBean on failure.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SeemoreBean;

public interface SeemoreView {
    void showData(SeemoreBean bean);
    void showDataError(ErrorBean errorBean);
}
