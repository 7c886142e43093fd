/*
 * Declares the five server requests behind a purchase flow: menu, order creation, two payment
 * variants and result confirmation.
 */
package com.dm.kkdm.presenter.pay;

public interface IVippresenter {
    void loadData(long series_id);
    void loadDataOrder(int payment_id, int pay_type, long series_id);
    void loadDataPayment(String order_no, int pay_type);
    void loadDataPaymentAlipay(String order_no, int pay_type);
    void loadDataResult(long orderId, String transOrderId);
}
