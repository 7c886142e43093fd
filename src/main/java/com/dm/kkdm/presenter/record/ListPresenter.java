/*
 * Loads paged expend and win records for a ListRecordView. Both loaders build the same encrypted
 * page body with expend, post it to different Service endpoints, and decrypt the reply before
 * routing it on the main thread. When SysUtils.token accepts the decrypted text, it is parsed into
 * that endpoint's bean; otherwise it is parsed into an ErrorBean for the matching error callback.
 * Failures in the request, reading, decrypting or parsing are only logged, so the view gets no
 * callback for them.
 */
package com.dm.kkdm.presenter.record;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.bean.WinExpendBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.ListRecordView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ListPresenter implements IListPresenter {
    private ListRecordView listRecordView;

    private Service service;

    public ListPresenter(ListRecordView listRecordView) {
        this.listRecordView = listRecordView;
        // Fetched once in the constructor and shared by both loaders.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadDataExpend(int page, int pageSize) {
        RequestBody body=Requestbody.body(expend(page,pageSize));
        // Each call is a separate subscription. The request runs on a new thread and the view is
        // updated on the main thread, so replies from overlapping calls arrive in any order.
        service.expend_record(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body= AESDecryption.main(responseBody.string());
                            Gson g=new Gson();
                            Log.e("expend___",body);
                            // An accepted reply becomes a ListExpendBean for showDataExpend. Any
                            // other reply is parsed as an ErrorBean for showDataExpendError.
                            if (SysUtils.token(body)){
                                ListExpendBean listExpendBean=g.fromJson(body,ListExpendBean.class);
                                listRecordView.showDataExpend(listExpendBean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                listRecordView.showDataExpendError(errorBean);
                            }

                        } catch (Exception e) {
                            // Decrypt and parse failures are handed to onError, not passed to the
                            // view.
                            onError(e);
                        }
                    }

                    // Logs the message only. The empty-string prefix keeps the text passed to
                    // Log.e non-null, so a missing message is logged as the word null.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("expend___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataWin(int page, int pageSize) {
        // Reuses expend to build the body, so the win request carries the same t, pageIndex and
        // pageSize fields as the expend request.
        RequestBody body=Requestbody.body(expend(page,pageSize));
        service.win_record(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body= AESDecryption.main(responseBody.string());
                            Gson g=new Gson();
                            Log.e("win___",body);
                            // An accepted reply is parsed as a WinExpendBean for showDataWin. Any
                            // other reply is parsed as an ErrorBean for showDataWinError.
                            if (SysUtils.token(body)){
                                WinExpendBean winExpendBean=g.fromJson(body,WinExpendBean.class);
                                listRecordView.showDataWin(winExpendBean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                listRecordView.showDataWinError(errorBean);
                            }

                        } catch (Exception e) {
                            // Direct call to this observer's onError, which logs under the win tag
                            // and calls no view method.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the expend loader, this only logs; the view is not told about the
                        // failure.
                        Log.e("win___", "" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Shared body builder for both endpoints. Page 3 with pageSize 15 gives JSON holding t as the
     * current epoch milliseconds, pageIndex 3 and pageSize 15, which is then encrypted. If
     * anything throws, the trace is printed and null is returned.
     */
    private String expend(int page ,int pageSize)
    {
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",page);
            jsonObject.put("pageSize",pageSize);
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
