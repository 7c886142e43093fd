/*
 * Callbacks for an upload: an UploadBean result, an ErrorBean failure, or a String passed to
 * showDataNet.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UploadBean;

public interface UploadView {
    void showData(UploadBean bean);
    void showDataError(ErrorBean errorBean);
    void showDataNet(String data);
}
