/*
 * Sends the requests of a purchase flow (menu, order creation, payment and result confirmation)
 * and hands each answer to a Vipview. Every public method builds a JSON payload stamped with the
 * current time, encrypts it with AESEncryption, wraps it with Requestbody.body and posts it
 * through the matching Service call on a new thread. Replies are observed on the Android main
 * thread, then decrypted, logged and parsed by Gson. SysUtils.token decides whether a reply
 * becomes that call's success bean or an ErrorBean. The order number, pay type and ids for later
 * steps come from the caller each time; the class keeps no state between calls except the view and
 * the service.
 */
package com.dm.kkdm.presenter.pay;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Orderbean;
import com.dm.kkdm.bean.PayResultbean;
import com.dm.kkdm.bean.PaymentAlipaybean;
import com.dm.kkdm.bean.Paymentbean;
import com.dm.kkdm.bean.Vipbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Vipview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Vippresenter implements IVippresenter {

    /**
     * Receives every success and error callback, always on the main thread because of observeOn.
     */
    private Vipview vipview;
    /**
     * Obtained once from RetrofitUtils at construction and reused by every request this presenter
     * sends.
     */
    private Service service;

    public Vippresenter(Vipview vipview) {
        this.vipview = vipview;
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Asks vip_menu for the menu. A series_id of 0 sends no seriesId key at all (see vip), so the
     * payload then carries only t.
     */
    @Override
    public void loadData(long series_id) {
        RequestBody requestBody = Requestbody.body(vip(series_id));
        // subscribeOn gives each call its own new thread for the network work. observeOn brings
        // onNext and onError back to the main thread, so vipview may update views there.
        service.vip_menu(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and closes it, so it can be read only
                            // once. Both Gson branches below parse the decrypted text, not the raw
                            // reply.
                            String s = AESDecryption.main(responseBody.string());
                            Log.e("vip==", s);
                            Gson gson = new Gson();
                            // The branch depends on SysUtils.token's verdict on the decrypted
                            // text: accepted text is parsed as a Vipbean for showData, and
                            // anything else is parsed as an ErrorBean for showDataError.
                            if(SysUtils.token(s)){
                                Vipbean vipbean = gson.fromJson(s, Vipbean.class);
                                vipview.showData(vipbean);
                            }else{
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                vipview.showDataError(bean);
                            }
                        }catch (Exception e){
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here only reach the log, and the view gets no callback.
                        // Concatenating with "" turns a null message into the text "null", which
                        // Log.e accepts.
                        Log.e("vip==", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates an order from the chosen payment option and pay type. Unlike loadData, series_id is
     * always sent, even when it is 0.
     */
    @Override
    public void loadDataOrder(int payment_id, int pay_type, long series_id) {
        RequestBody requestBody = Requestbody.body(order(payment_id, pay_type, series_id));
        service.create_order(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("vip_order", s);
                            // Accepted replies become an Orderbean for showOrder, and others
                            // become an ErrorBean for showOrderError.
                            if(SysUtils.token(s)){
                                Orderbean orderbean = gson.fromJson(s, Orderbean.class);
                                vipview.showOrder(orderbean);
                            }else{
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                vipview.showOrderError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_order", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests payment data for an existing order_no. The payload comes from the same payment
     * helper that loadDataPaymentAlipay uses.
     */
    @Override
    public void loadDataPayment(String order_no, int pay_type) {
        RequestBody requestBody = Requestbody.body(payment(order_no, pay_type));
        service.payment(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try{
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("vip_payment", s);
                            if(SysUtils.token(s)){
                                Paymentbean paymentbean = gson.fromJson(s, Paymentbean.class);
                                vipview.showPayment(paymentbean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                vipview.showPaymentError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_payment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the identical payload to the same service.payment endpoint as loadDataPayment. Only
     * the parsing differs: replies become a PaymentAlipaybean routed to the Alipay callbacks. The
     * caller picks which method to call; pay_type does not switch it here.
     */
    @Override
    public void loadDataPaymentAlipay(String order_no, int pay_type) {
        RequestBody requestBody = Requestbody.body(payment(order_no, pay_type));
        service.payment(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try{
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            // The vip_payment log tag is shared with loadDataPayment, so log lines
                            // alone don't tell the two calls apart.
                            Log.e("vip_payment", s);
                            if(SysUtils.token(s)){
                                PaymentAlipaybean alipaybean = gson.fromJson(s, PaymentAlipaybean.class);
                                vipview.showPaymentAlipay(alipaybean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                vipview.showPaymentAlipayError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_payment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports a finished payment by order id and transaction id. The reply is delivered as a
     * PayResultbean or an ErrorBean, and failures are only logged.
     */
    @Override
    public void loadDataResult(long orderId, String transOrderId) {
        RequestBody requestBody = Requestbody.body(result(orderId, transOrderId));
        service.result_finish(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                      try{
                          String s = AESDecryption.main(responseBody.string());
                          Gson gson = new Gson();
                          Log.e("vip_result", s);
                          if(SysUtils.token(s)){
                              PayResultbean resultbean = gson.fromJson(s, PayResultbean.class);
                              vipview.showDataResult(resultbean);
                          }else {
                              ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                              vipview.showDataResultError(bean);
                          }
                      }catch (Exception e){
                          onError(e);
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_result", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the encrypted menu payload. Example: series_id 0 gives {"t":<now>}, and series_id 12
     * gives {"t":<now>,"seriesId":12}. If a put or the encryption throws, the stack trace is
     * printed and null is returned, and loadData passes that null straight to Requestbody.body.
     */
    private String vip(long series_id){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            // t is the current epoch milliseconds, so two calls with equal arguments still encrypt
            // different plain text.
            jsonObject.put("t", System.currentTimeMillis());
            // A series_id of 0 leaves the key out rather than sending 0.
            if(series_id!=0) {
                jsonObject.put("seriesId", series_id);
            }
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Example: order(3, 1, 45) encrypts {"t":<now>,"seriesId":45,"payType":1,"paymentId":3}. Every
     * key is present, zeros included. Returns null when any step throws.
     */
    private String order(int payment_id, int pay_type, long series_id){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", series_id);
            jsonObject.put("payType", pay_type);
            jsonObject.put("paymentId", payment_id);
            // Logs the plain payload before it is encrypted.
            Log.e("kajshfjhdf", jsonObject.toString());
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Shared by both payment calls. With Android's org.json, a null order_no removes the orderNo
     * key instead of sending a JSON null. Example: payment("A1", 2) encrypts
     * {"t":<now>,"orderNo":"A1","payType":2}.
     */
    private String payment(String order_no, int pay_type){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("orderNo", order_no);
            jsonObject.put("payType", pay_type);
            Log.e("alipay===", jsonObject.toString());
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * orderId goes out as a number and transOrderId as a string. A null transOrderId drops its
     * key, as in payment. Returns null if building or encryption throws.
     */
    private String result(long orderId, String transOrderId){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("orderId", orderId);
            jsonObject.put("transOrderId", transOrderId);
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }
}
