/*
 * Fetches one page of history records for a HistoryView. loadData builds an encrypted JSON body
 * through history, posts it with the Service, and hands the decrypted reply to the view on the
 * Android main thread. A reply that SysUtils.token accepts reaches showData as a HistoryBean, and
 * any other reply is parsed as an ErrorBean for showDataError. Failures in the request, or in
 * reading, decrypting or parsing the reply, end in showDataErrorNetWork.
 */
package com.dm.kkdm.presenter.record;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistoryBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.HistoryView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class HistoryPresenter implements IHistoryPresenter{
    private HistoryView historyView;
    private Service service;
    public HistoryPresenter(HistoryView historyView) {
        this.historyView=historyView;
        // Resolved once per presenter and reused by every loadData call.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadData(int page,int pageSize) {
        RequestBody body=Requestbody.body(history(page,pageSize));
        // Each call makes a new subscription. The request runs on a fresh thread and the callbacks
        // below run on the main thread, so overlapping calls reach the view in the order their
        // replies arrive, not the order the calls were made.
        service.gethistory(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so this class cannot cancel a request once it
                    // has been sent.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read and decrypted before parsing, so both bean types
                            // are parsed from the plain JSON text.
                            String body=AESDecryption.main(responseBody.string());
                            Gson g=new Gson();
                            Log.e("history____",body);
                            if (SysUtils.token(body)){
                                HistoryBean historyBean=g.fromJson(body,HistoryBean.class);
                                historyView.showData(historyBean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                historyView.showDataError(errorBean);
                            }

                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix keeps the logged text non-null; a missing
                        // message is logged as the word null.
                        Log.e("history____", "" + e.getMessage());
                        // Transport errors and unreadable replies reach this branch. Errors
                        // reported by the server go through showDataError.
                        historyView.showDataErrorNetWork();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Builds the encrypted request text. For page 2 and pageSize 20, the JSON holds t as the
     * current epoch milliseconds, pageIndex 2 and pageSize 20. If a put or the encryption throws,
     * the trace is printed and null is returned.
     */
    private String history(int page ,int pageSize)
    {
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",page);
            jsonObject.put("pageSize",pageSize);
            ciphertext= AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
