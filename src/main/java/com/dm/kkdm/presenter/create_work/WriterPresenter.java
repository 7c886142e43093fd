/*
 * Sends five encrypted requests to the Service endpoints withdrawAmount, wirter_count,
 * writer_info, writer_yzm and yhk_details, and reports each result to a WriterView. Every call
 * encrypts a JSON payload holding the current time in "t" plus its arguments and wraps it with
 * Requestbody.body. Responses are decrypted on the Android main thread. SysUtils.token on that
 * text then chooses between the call's own bean and an ErrorBean, and each goes to a separate view
 * callback. The three calls without arguments share the timestamp-only payload from
 * withdrawAmount().
 */
package com.dm.kkdm.presenter.create_work;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SmsBean;
import com.dm.kkdm.bean.WithdrawAmountBean;
import com.dm.kkdm.bean.WithdrawCountBean;
import com.dm.kkdm.bean.WithdrawInfoBean;
import com.dm.kkdm.bean.YhkDetailsBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.WriterView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Describe 写手中心
 */
public class WriterPresenter implements IWriterPresenter {
    /**
     * Target of every success and error callback; assigned only in the constructor.
     */
    private WriterView writerView;
    /**
     * Fetched once at construction and shared by all five load methods.
     */
    private Service service;

    public WriterPresenter(WriterView writerView) {
        this.writerView = writerView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // The timestamp-only payload; if building or encrypting it throws, it is null and is still
        // passed on.
        RequestBody requestBody = Requestbody.body(withdrawAmount());
        Observable<ResponseBody> responseBodyObservable = service.withdrawAmount(requestBody);
        // Work is subscribed on a new thread, and results are observed on the Android main thread,
        // so the WriterView callbacks run there.
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            // A true result from SysUtils.token parses a WithdrawAmountBean, a
                            // false one an ErrorBean. If either parse throws, both view callbacks
                            // are skipped.
                            if (SysUtils.token(main)) {
                                WithdrawAmountBean withdrawAmountBean = gson.fromJson(main, WithdrawAmountBean.class);
                                writerView.showwithdrawAmount(withdrawAmountBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                writerView.showwithdrawAmountError(errorBean);
                            }
                            // Unlike the other loads, the decrypted text is logged only after the
                            // view call, so it is not logged when parsing or the callback throws.
                            Log.e("withdrawAmount___", main);
                        } catch (Exception e) {
                            // Exceptions from reading the body, decrypting, parsing or the view
                            // are handed to onError, not passed to the view's error callback.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors only reach the log; the view gets no error callback. A
                        // null message is logged as "null".
                        Log.e("withdrawAmount___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataCount(int type) {
        // For type 3 the plain payload is {"t":<current millis>,"type":3}; withdrawCount logs that
        // plain JSON before encrypting it.
        RequestBody requestBody = Requestbody.body(withdrawCount(type));
        Observable<ResponseBody> responseBodyObservable = service.wirter_count(requestBody);
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            Log.e("wirter_count___", main);
                            // True parses a WithdrawCountBean for showwithdrawCounts; false parses
                            // an ErrorBean for showwithdrawCountsError.
                            if (SysUtils.token(main)) {
                                WithdrawCountBean withdrawCountBean = gson.fromJson(main, WithdrawCountBean.class);
                                writerView.showwithdrawCounts(withdrawCountBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                writerView.showwithdrawCountsError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("wirter_count___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataWriterInfo() {
        // Same timestamp-only payload as loadData, sent to writer_info instead of withdrawAmount.
        RequestBody requestBody = Requestbody.body(withdrawAmount());
        Observable<ResponseBody> responseBodyObservable = service.writer_info(requestBody);
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            Log.e("writer_info___", main);
                            // True yields a WithdrawInfoBean, false an ErrorBean, from the same
                            // decrypted text.
                            if (SysUtils.token(main)) {
                                WithdrawInfoBean withdrawInfoBean = gson.fromJson(main, WithdrawInfoBean.class);
                                writerView.showwithdrawInfo(withdrawInfoBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                writerView.showwithdrawInfoError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("writer_info___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadSendsms() {
        // writer_yzm also gets the timestamp-only payload; no further field is added here.
        RequestBody requestBody = Requestbody.body(withdrawAmount());
        Observable<ResponseBody> responseBodyObservable = service.writer_yzm(requestBody);
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            Log.e("sms___", main);
                            // A true token result parses an SmsBean for showSendsmsSuccess;
                            // otherwise the ErrorBean goes to showSendsmsError.
                            if (SysUtils.token(main)) {
                                SmsBean smsBean = gson.fromJson(main, SmsBean.class);
                                writerView.showSendsmsSuccess(smsBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                writerView.showSendsmsError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("sms___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataQueryYhkCode(String id, String code) {
        // query_yhk puts id and code next to "t". A null id or code is left out of the JSON,
        // because org.json's put removes a key whose value is null.
        RequestBody requestBody = Requestbody.body(query_yhk(id,code));
        Observable<ResponseBody> responseBodyObservable = service.yhk_details(requestBody);
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            // A fixed message is logged here instead of the decrypted text that
                            // the other calls log.
                            Log.e("yhkdetails___", "yhk details response received");
                            // True parses a YhkDetailsBean for showYhkDetailsSuccess; false parses
                            // an ErrorBean for showYhkDetailsError.
                            if (SysUtils.token(main)) {
                                YhkDetailsBean yhkDetailsBean = gson.fromJson(main, YhkDetailsBean.class);
                                writerView.showYhkDetailsSuccess(yhkDetailsBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                writerView.showYhkDetailsError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("yhkdetails___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //    加密
    private String withdrawAmount() {
        // Stays null when put or AESEncryption.main throws; the exception is only printed, so
        // callers receive null.
        String encryption = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // No other field is added, so successive payloads differ only in the millisecond
            // timestamp.
            jsonObject.put("t", System.currentTimeMillis());
            encryption = AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }

    private String query_yhk(String id,String code) {
        String encryption = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("id", id);
            jsonObject.put("code", code);
            // Encrypts {"t":<current millis>,"id":id,"code":code}; any exception leaves the
            // returned value null.
            encryption = AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }

    private String withdrawCount(int type) {
        String encryption = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("type", type);
            // Uses the same tag as the response log in loadDataCount, so the plain request and the
            // decrypted reply appear together in the log.
            Log.e("wirter_count___", jsonObject.toString());
            encryption = AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }

}
