/*
 * Callbacks for five requests: withdraw amount, withdraw counts, withdraw info, Yhk details and
 * sending an SMS. Each success method takes its own bean type and each error method takes
 * ErrorBean. The names follow two patterns, showwithdraw… and show…Success, so match the exact
 * signatures when implementing.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SmsBean;
import com.dm.kkdm.bean.WithdrawAmountBean;
import com.dm.kkdm.bean.WithdrawCountBean;
import com.dm.kkdm.bean.WithdrawInfoBean;
import com.dm.kkdm.bean.YhkDetailsBean;

public interface WriterView {
     void showwithdrawAmount(WithdrawAmountBean bean);
     void showwithdrawAmountError(ErrorBean bean);
     void showwithdrawCounts (WithdrawCountBean bean);
     void showwithdrawCountsError (ErrorBean bean);
     void showwithdrawInfo(WithdrawInfoBean bean);
     void showwithdrawInfoError (ErrorBean bean);
     void showYhkDetailsSuccess(YhkDetailsBean bean);
     void showYhkDetailsError(ErrorBean bean);
     void showSendsmsSuccess(SmsBean bean);
     void showSendsmsError(ErrorBean bean);
}
