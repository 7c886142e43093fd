/*
 * Fetches sift data and paged sift search results from the backend for a SiftView. loadData and
 * loadDataSeach each build a JSON body with a "t" timestamp, encrypt it with AESEncryption.main,
 * wrap it with Requestbody.body and call the matching Service endpoint on a new thread. Replies
 * are handled on the main thread: decrypted with AESDecryption.main, then parsed as the success
 * bean or as ErrorBean depending on SysUtils.token. Each method has three view callbacks: success,
 * server error, and a network callback used for any thrown error, including decrypt and parse
 * failures.
 */
package com.dm.kkdm.presenter.sift;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SiftBean;
import com.dm.kkdm.bean.SiftSeachBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SiftView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SiftPresenter implements ISiftPresenter {
    private SiftView siftView;
    private Service service;

    public SiftPresenter(SiftView siftView) {
        this.siftView = siftView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // sift() returns null if building or encrypting the body throws; that null still goes to
        // Requestbody.body.
        RequestBody requestBody = Requestbody.body(sift());
        // Each call subscribes on its own new thread, so two quick calls may answer in either
        // order; nothing ties a reply to the request that produced it.
        service.sift_class(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is dropped, so the request cannot be cancelled and siftView
                    // is still called after it finishes.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("sift___", s);
                            // When SysUtils.token rejects the decrypted text it is parsed as
                            // ErrorBean and sent to showDataError instead of showData.
                            if (SysUtils.token(s)) {
                                SiftBean bean = gson.fromJson(s, SiftBean.class);
                                siftView.showData(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                siftView.showDataError(bean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    // Reached for transport errors and, through the catch in onNext, for decrypt
                    // or parse failures too, so showDataNetWork covers all of them.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("sift___", "" + e.getMessage());
                        siftView.showDataNetWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void loadDataSeach(List<Integer> classids, int pageIndex, int pageSize) {
        // classids, pageIndex and pageSize are forwarded into the body without any range check.
        RequestBody requestBody = Requestbody.body(sift_seach(classids, pageIndex, pageSize));
        service.sift_seach(requestBody)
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
                            Log.e("sift___", s);
                            // Same split as loadData: accepted text becomes SiftSeachBean for
                            // showDataSeach, otherwise ErrorBean for showDataSeachError.
                            if (SysUtils.token(s)) {
                                SiftSeachBean bean = gson.fromJson(s, SiftSeachBean.class);
                                siftView.showDataSeach(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                siftView.showDataSeachError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Any thrown error, including a decrypt or parse failure passed from onNext,
                    // ends in showDataSeachNetWork.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("sift___", "" + e.getMessage());
                        siftView.showDataSeachNetWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The plain load sends only the timestamp key t, encrypted; on exception it prints the stack
     * trace and returns null.
     */
    private String sift() {
        String getSiftbody = null;
        JSONObject object = new JSONObject();
        try {
            object.put("t", System.currentTimeMillis());
            getSiftbody = AESEncryption.main(object.toString());
            return getSiftbody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getSiftbody;
    }

    /**
     * Example: classids [3, 5], pageIndex 1, pageSize 20 give a JSON object with t, classIds
     * [3,5], pageIndex 1 and pageSize 20, which is then encrypted. On exception null is returned.
     */
    private String sift_seach(List<Integer> classids, int pageIndex, int pageSize) {
        String getSiftSeachbody = null;
        JSONObject object = new JSONObject();
        try {
            object.put("t", System.currentTimeMillis());
            // new JSONArray(classids) copies the list elements into a JSON array, so the ids go
            // out as numbers.
            object.put("classIds", new JSONArray(classids));
            object.put("pageIndex", pageIndex);
            object.put("pageSize", pageSize);
            Log.e("sift___", object.toString());
            getSiftSeachbody = AESEncryption.main(object.toString());
            return getSiftSeachbody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getSiftSeachbody;
    }
}
