/*
 * Fetches a writer's withdrawal record page, the details of one withdrawal and the confirmation of
 * one withdrawal, and passes each result to a WithdrawRecordView. Each load method follows the
 * same path. It builds a JSON payload stamped with the current time in "t", encrypts it with
 * AESEncryption, wraps it with Requestbody.body and calls one Service endpoint. It then decrypts
 * the response, and SysUtils.token on that text decides whether Gson parses it into the method's
 * own bean or into an ErrorBean. The calls are independent and keep no state apart from the view
 * and Service set in the constructor.
 */
package com.dm.kkdm.presenter.create_work;

import android.util.Log;

import com.dm.kkdm.bean.ConfirmBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WithdrawDetailsBean;
import com.dm.kkdm.bean.WithdrawRecordBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.WithdrawRecordView;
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
 * Describe 创作提现记录
 */
public class WithdrawRecordPresenter implements IWithdrawRecordPresenter {
    /**
     * Receives every success and error callback of the three load methods; set once in the
     * constructor and never replaced.
     */
    private WithdrawRecordView withdrawRecordView;
    /**
     * Obtained once at construction and reused by every load call in this presenter.
     */
    private Service service;

    public WithdrawRecordPresenter(WithdrawRecordView withdrawRecordView) {
        this.withdrawRecordView = withdrawRecordView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pageindex, int pagesize) {
        // withdrawAmount returns null if building or encrypting the JSON throws, and that null
        // goes to Requestbody.body unchanged. For pageindex 2 and pagesize 10 the plain payload
        // before encryption is {"t":<current millis>,"pageIndex":2,"pageSize":10}.
        RequestBody requestBody = Requestbody.body(withdrawAmount(pageindex,pagesize));
        Observable<ResponseBody> responseBodyObservable = service.writer_record(requestBody);
        // The request is subscribed on a fresh thread, while observeOn moves onNext and onError to
        // the Android main thread, so the view callbacks below run there.
        responseBodyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            // The whole body is decrypted as one string before any parsing; the
                            // same decrypted text feeds both the success parse and the error
                            // parse.
                            String main = AESDecryption.main(s);
                            Gson gson = new Gson();
                            Log.e("withdrawrecord___",main);
                            // SysUtils.token decides the branch from the decrypted text: true
                            // parses it as a WithdrawRecordBean, false as an ErrorBean. If either
                            // parse throws, the catch below takes over and neither view callback
                            // is called.
                            if (SysUtils.token(main)) {
                                WithdrawRecordBean withdrawRecordBean = gson.fromJson(main, WithdrawRecordBean.class);
                                withdrawRecordView.showDataWithdrawRecord(withdrawRecordBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                withdrawRecordView.showDataWithdrawRecordError(errorBean);
                            }

                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream errors are only logged, and the view is never told.
                        // If the throwable has no message, "null" is logged.
                        Log.e("withdrawrecord___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataDetails(String id) {
        // loadDataDetails and loadDataConfirm send the same payload built by details(id); only the
        // endpoint differs, withdraw_details here and confirm_wx below.
        RequestBody requestBody = Requestbody.body(details(id));
        Observable<ResponseBody> responseBodyObservable = service.withdraw_details(requestBody);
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
                            Log.e("withdrawdetails___",main);
                            // Same branching as loadData: true yields a WithdrawDetailsBean, false
                            // an ErrorBean, each with its own view callback.
                            if (SysUtils.token(main)) {
                                WithdrawDetailsBean withdrawDetailsBean = gson.fromJson(main, WithdrawDetailsBean.class);
                                withdrawRecordView.showDataWithdrawDetails(withdrawDetailsBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                withdrawRecordView.showDataWithdrawDetailsError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("withdrawdetails___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataConfirm(String id) {
        RequestBody requestBody = Requestbody.body(details(id));
        // Same id payload as loadDataDetails; the result goes to the confirm callbacks instead of
        // the details ones.
        Observable<ResponseBody> responseBodyObservable = service.confirm_wx(requestBody);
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
                            Log.e("confirm___",main);
                            if (SysUtils.token(main)) {
                                ConfirmBean confirmBean = gson.fromJson(main, ConfirmBean.class);
                                withdrawRecordView.showDataWithdrawConfirm(confirmBean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                withdrawRecordView.showDataWithdrawConfirmError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("confirm___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //    加密
    private String withdrawAmount(int pageindex, int pagesize) {
        // Stays null if JSONObject.put or AESEncryption.main throws; the exception is only
        // printed, so callers get null rather than an exception.
        String encryption = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", pageindex);
            jsonObject.put("pageSize", pagesize);
            encryption = AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }

    /**
     * Builds {"t":<current millis>,"id":id} and encrypts it. A null id leaves only "t", because
     * org.json's put removes the key when the value is null.
     */
    private String details(String id) {
        String encryption = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("id", id);
            encryption = AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }
}
