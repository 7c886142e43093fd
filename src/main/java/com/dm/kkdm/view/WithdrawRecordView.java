/*
 * Callbacks for three withdrawal requests: the record data, a confirmation and the details. Each
 * pairs its own result bean with an ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ConfirmBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WithdrawDetailsBean;
import com.dm.kkdm.bean.WithdrawRecordBean;

public interface WithdrawRecordView {
    void showDataWithdrawRecord(WithdrawRecordBean bean);
    void showDataWithdrawRecordError(ErrorBean errorBean);
    void showDataWithdrawConfirm(ConfirmBean bean);
    void showDataWithdrawConfirmError(ErrorBean errorBean);
    void showDataWithdrawDetails(WithdrawDetailsBean bean);
    void showDataWithdrawDetailsError(ErrorBean errorBean);
}
