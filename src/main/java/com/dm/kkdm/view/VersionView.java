/*
 * Callback pair: VersionBean on success, ErrorBean on failure.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.VersionBean;

public interface VersionView {
    void showDataVersion(VersionBean bean);
    void showDataVersionError(ErrorBean errorBean);
}
