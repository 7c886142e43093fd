/*
 * Sends the requests behind a SubView: five paged list loads, adding one series and deleting a
 * list of series. Each public method builds a timestamped JSON body through sub, add or delete,
 * encrypts it with AESEncryption.main, wraps it with Requestbody.body and calls a Service endpoint
 * on a new thread. Replies come back on the main thread and are decrypted with AESDecryption.main.
 * Gson parses them as the method's success bean when SysUtils.token accepts the text, and as
 * ErrorBean otherwise, each with its own view callback. Thrown errors are logged at most; the view
 * gets no callback for them.
 */
package com.dm.kkdm.presenter.sub;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SubAddBean;
import com.dm.kkdm.bean.SubBean;
import com.dm.kkdm.bean.SubDeleteBean;
import com.dm.kkdm.bean.WsxBean;
import com.dm.kkdm.bean.YsxBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SubView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubPresenter implements ISubPresenter {
    private SubView subView;
    private Service service;

    public SubPresenter(SubView subView) {
        this.subView = subView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataSub(int pageIndex, int pageSize) {
        // loadDataSub, loadDataYsx, loadDataWsx and the two Counts variants all build their body
        // with sub, so they differ only in endpoint and view callbacks.
        RequestBody requestBody = Requestbody.body(sub(pageIndex, pageSize));
        service.sub(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is dropped, so the request runs to completion even if the
                    // view has gone away, and the callbacks still call into subView.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = AESDecryption.main(responseBody.string());
                            Log.d("yuyue___", s);
                            Gson gson = new Gson();
                            // SysUtils.token picks the branch: accepted text becomes SubBean for
                            // showDataSub, anything else becomes ErrorBean for showDataSubError.
                            if (SysUtils.token(s)) {
                                SubBean bean = gson.fromJson(s, SubBean.class);
                                subView.showDataSub(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataSubError(bean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    // Transport failures, and decrypt or parse failures forwarded by the catch
                    // above, are only logged; showDataSubError is not called, so the view receives
                    // nothing in that case.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("yuyue___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataYsx(int pageIndex, int pageSize) {
        RequestBody requestBody = Requestbody.body(sub(pageIndex, pageSize));
        // Same body as loadDataSub, sent to sub_ysx; only the bean type and callbacks differ.
        service.sub_ysx(requestBody)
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
                            Log.e("ysx___", s);
                            Gson gson = new Gson();
                            // Accepted text parses as YsxBean for showDataYsx; rejected text
                            // parses as ErrorBean for showDataYsxError.
                            if (SysUtils.token(s)) {
                                YsxBean bean = gson.fromJson(s, YsxBean.class);
                                subView.showDataYsx(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataYsxError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Only logs; the view is not told about a failed or unparsable reply here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ysx___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataWsx(int pageIndex, int pageSize) {
        RequestBody requestBody = Requestbody.body(sub(pageIndex, pageSize));
        // Same body as loadDataSub, sent to sub_wsx; replies parse as WsxBean.
        service.sub_wsx(requestBody)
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
                            Log.e("wsx___", s);
                            Gson gson = new Gson();
                            // Accepted text goes to showDataWsx, rejected text as ErrorBean to
                            // showDataWsxError.
                            if (SysUtils.token(s)) {
                                WsxBean bean = gson.fromJson(s, WsxBean.class);
                                subView.showDataWsx(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataWsxError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Only logs, so a thrown error leaves the view without any callback.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("wsx___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addSub(long seriesId) {
        // add puts the single seriesId into the body next to the timestamp.
        RequestBody requestBody = Requestbody.body(add(seriesId));
        service.sub_add(requestBody)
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
                            // Success parses as SubAddBean for showDataAdd; a rejected reply
                            // parses as ErrorBean for showDataAddError.
                            if (SysUtils.token(s)) {
                                SubAddBean bean = gson.fromJson(s, SubAddBean.class);
                                subView.showDataAdd(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataAddError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Empty handler: a failed add, including decrypt or parse errors passed from
                    // onNext, is neither logged nor shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteSub(ArrayList<Long> seriesIds) {
        // deleteSub and deletesx send identical bodies to the same sub_delete endpoint; only the
        // view callbacks tell them apart, so the caller picks the method by which callbacks should
        // fire.
        RequestBody requestBody = Requestbody.body(delete(seriesIds));
        service.sub_delete(requestBody)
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
                            Log.e("delete___", s);
                            // Accepted text parses as SubDeleteBean for showDataDelete; otherwise
                            // ErrorBean goes to showDataDeleteError.
                            if (SysUtils.token(s)) {
                                SubDeleteBean bean = gson.fromJson(s, SubDeleteBean.class);
                                subView.showDataDelete(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataDeleteError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Only logs; the view gets no callback when the delete fails to arrive or to
                    // parse.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("delete___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletesx(ArrayList<Long> seriesIds) {
        // Same request as deleteSub; the reply goes to showDataDeleteSx or showDataDeleteSxError
        // instead.
        RequestBody requestBody = Requestbody.body(delete(seriesIds));
        service.sub_delete(requestBody)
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
                            Log.e("delete___", s);
                            // Same SubDeleteBean and ErrorBean split as deleteSub, routed to the
                            // Sx callbacks.
                            if (SysUtils.token(s)) {
                                SubDeleteBean bean = gson.fromJson(s, SubDeleteBean.class);
                                subView.showDataDeleteSx(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataDeleteSxError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("delete___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataYsxCouns(int pageIndex, int pageSize) {
        // Repeats loadDataYsx's request but routes the reply to showDataYsxCounts, so calling one
        // never triggers the other's callbacks.
        RequestBody requestBody = Requestbody.body(sub(pageIndex, pageSize));
        service.sub_ysx(requestBody)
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
                            Log.e("ysx___", s);
                            Gson gson = new Gson();
                            // Accepted text goes to showDataYsxCounts as YsxBean, rejected text to
                            // showDataYsxCountsError as ErrorBean.
                            if (SysUtils.token(s)) {
                                YsxBean bean = gson.fromJson(s, YsxBean.class);
                                subView.showDataYsxCounts(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataYsxCountsError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ysx___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataWsxCunts(int pageIndex, int pageSize) {
        // Repeats loadDataWsx's request against sub_wsx but sends the reply to the WsxCounts
        // callbacks.
        RequestBody requestBody = Requestbody.body(sub(pageIndex, pageSize));
        service.sub_wsx(requestBody)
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
                            // Successful replies log under wsxyu___ while onError below logs under
                            // wsx___, so trace this call by both tags.
                            Log.e("wsxyu___", s);
                            Gson gson = new Gson();
                            // Accepted text goes to showDataWsxCounts as WsxBean, rejected text to
                            // showDataWsxCountsError as ErrorBean.
                            if (SysUtils.token(s)) {
                                WsxBean bean = gson.fromJson(s, WsxBean.class);
                                subView.showDataWsxCounts(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                subView.showDataWsxCountsError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("wsx___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared body builder for all five list loads. Example: pageIndex 2 and pageSize 10 give a
     * JSON object with t set to the current millis, pageIndex 2 and pageSize 10, which is then
     * encrypted. If anything throws, the stack trace is printed and null is returned.
     */
    private String sub(int pageIndex, int pageSize) {
        String getSubbody = null;
        JSONObject object = new JSONObject();
        try {
            // t is read at build time, so each call sends a fresh value even when asking for the
            // same page.
            object.put("t", System.currentTimeMillis());
            object.put("pageIndex", pageIndex);
            object.put("pageSize", pageSize);
            Log.e("sub", object.toString());
            getSubbody = AESEncryption.main(object.toString());
            return getSubbody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getSubbody;
    }

    /**
     * Body for addSub: t and seriesId, e.g. seriesId 42 gives keys t and seriesId 42 before
     * encryption. On exception it prints the stack trace and returns null.
     */
    private String add(long seriesId) {
        String getaddbody = null;
        JSONObject object = new JSONObject();
        try {
            object.put("t", System.currentTimeMillis());
            object.put("seriesId", seriesId);
            Log.e("add___", object.toString());
            getaddbody = AESEncryption.main(object.toString());
            return getaddbody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getaddbody;
    }

    /**
     * Body for both delete methods. Example: seriesIds [7, 9] give t plus seriesIds [7,9]; an
     * empty list gives an empty seriesIds array. A null list throws inside the try, so null is
     * returned.
     */
    private String delete(ArrayList<Long> seriesIds) {
        String getdeletebody = null;
        JSONObject object = new JSONObject();
        try {
            object.put("t", System.currentTimeMillis());
            JSONArray array = new JSONArray();
            // Copies the ids one by one into the JSONArray in list order; duplicates are kept as
            // they are.
            for (int i = 0; i < seriesIds.size(); i++) {
                array.put(seriesIds.get(i));
            }
            object.put("seriesIds", array);
            Log.e("add___", object.toString());
            getdeletebody = AESEncryption.main(object.toString());
            return getdeletebody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getdeletebody;
    }
}
