/*
 * Callback contract for ten request outcomes: a Tx request, binding and unbinding, bind status,
 * and Zfb and Yhk info. Every success method takes its own bean type, while every failure method
 * takes ErrorBean, so one error display can serve all ten failure methods.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.BindStatusBean;
import com.dm.kkdm.bean.BindyhkBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.TxBean;
import com.dm.kkdm.bean.UnbindBean;
import com.dm.kkdm.bean.WxUnbindBean;
import com.dm.kkdm.bean.WxbindBean;
import com.dm.kkdm.bean.YhkInfoBean;
import com.dm.kkdm.bean.ZfbInfoBean;
import com.dm.kkdm.bean.ZfbUnbindBean;
import com.dm.kkdm.bean.ZfbbindBean;

public interface BindView {
    void showDataTxSuccess(TxBean bean);
    void showDataTxError(ErrorBean bean);
    void showDataBindSuccess(BindyhkBean bean);
    void showDataBindError(ErrorBean bean);
    void showDataStatus(BindStatusBean bean);
    void showDataStatusError(ErrorBean bean);
    void showDataZFBinfo(ZfbInfoBean bean);
    void showDataZFBinfoError(ErrorBean bean);
    void showDataWxBind(WxbindBean bean);
    void showDataWxbindError(ErrorBean bean);
    void showDataZfbbind(ZfbbindBean bean);
    void showDataZfbbindError(ErrorBean bean);
    /**
     * Carries an UnbindBean, a type distinct from the Zfb and Wx unbind callbacks below, which
     * each have their own bean types.
     */
    void showDataUnbindSuccess(UnbindBean bean);
    void showDataUnbindError(ErrorBean bean);
    void showDataZfbUnbind(ZfbUnbindBean bean);
    void showDataZfbUnbindError(ErrorBean bean);
    void showDataWxUnbind(WxUnbindBean bean);
    void showDataWxUnbindError(ErrorBean bean);
    void showYhkInfo(YhkInfoBean bean);
    void showYhkInfoError(ErrorBean bean);
}
