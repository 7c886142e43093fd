/*
 * Callbacks for six requests: Vip data, payment data, order, pay result, and two payment variants
 * typed PaymentAlipaybean and PaymentMydpaybean. Each success method has its own bean type and
 * each failure method takes ErrorBean, so failures are told apart only by which method is called.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Orderbean;
import com.dm.kkdm.bean.PayResultbean;
import com.dm.kkdm.bean.PaymentAlipaybean;
import com.dm.kkdm.bean.PaymentMydpaybean;
import com.dm.kkdm.bean.Paymentbean;
import com.dm.kkdm.bean.Vipbean;

public interface Vipview {
    void showData(Vipbean bean);
    void showDataError(ErrorBean errorBean);
    void showPayment(Paymentbean bean);
    void showPaymentError(ErrorBean errorBean);
    void showOrder(Orderbean bean);
    void showOrderError(ErrorBean errorBean);
    void showDataResult(PayResultbean bean);
    void showDataResultError(ErrorBean errorBean);
    void showPaymentAlipay(PaymentAlipaybean bean);
    void showPaymentAlipayError(ErrorBean errorBean);
    void showPaymentMyd(PaymentMydpaybean bean);
    void showPaymentMydError(ErrorBean errorBean);
}
