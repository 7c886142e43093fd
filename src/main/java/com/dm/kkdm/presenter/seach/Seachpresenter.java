/*
 * Runs series search and manages search history for a Seachview. Each public loader builds an
 * encrypted JSON body with a private builder, posts it to its own Service endpoint on a new
 * thread, and decrypts the reply on the main thread. Search, history and history-delete replies
 * are parsed into their beans when SysUtils.token accepts them. Otherwise they are parsed into an
 * ErrorBean for the matching error callback. Failures in every loader are either only logged or
 * ignored.
 */
package com.dm.kkdm.presenter.seach;

import android.util.Log;

import com.dm.kkdm.bean.Deletebean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistorySeachbean;
import com.dm.kkdm.bean.Seachbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Seachview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Seachpresenter implements ISeachpresenter{
    /**
     * Receives every result and error callback from the loaders; it is set once in the
     * constructor.
     */
    private Seachview seachview;
    private Service service;

    public Seachpresenter(Seachview seachview) {
        this.seachview = seachview;
        // Obtained once and reused by all four loaders.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String querykey) {
        // The argument is sent as seriesName. record fixes paging at page 1 with pageSize 999, so
        // one request asks for up to 999 results at once.
        RequestBody body=Requestbody.body(record(querykey));
        // Each search is a new subscription, so replies to rapid successive searches reach the
        // view in arrival order, not call order.
        service.seach(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body=AESDecryption.main(responseBody.string());
                            Gson g=new Gson();
                            Log.e("seach_seach",body);
                            // An accepted reply is parsed as a Seachbean for showDataSeach. Any
                            // other reply is parsed as an ErrorBean for showDataSeachError.
                            if (SysUtils.token(body)){
                                Seachbean seachbean=g.fromJson(body,Seachbean.class);
                                seachview.showDataSeach(seachbean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                seachview.showDataSeachError(errorBean);
                            }

                        } catch (Exception e) {
                            // Decrypt and parse failures are handed to onError rather than to
                            // showDataSeachError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatahistory() {
        // The history body carries no search text, only t and the fixed page 1 with pageSize 999.
        RequestBody body=Requestbody.body(history());
        service.seach_history(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body=AESDecryption.main(responseBody.string());
                            Log.e("seach_history",body);
                            Gson g=new Gson();
                            // An accepted reply becomes a HistorySeachbean for showDataHiatory.
                            // Any other reply becomes an ErrorBean for showDataHistoryError.
                            if (SysUtils.token(body)){
                                HistorySeachbean seachbean=g.fromJson(body,HistorySeachbean.class);
                                seachview.showDataHiatory(seachbean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                seachview.showDataHistoryError(errorBean);
                            }

                        } catch (Exception e) {
                            // Direct call to this observer's onError, which only logs under the
                            // history tag.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix keeps the logged text non-null when the
                        // exception has no message.
                        Log.e("seach_history", "" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatadelete() {
        // The delete body holds only the timestamp t, so this request names no single entry.
        RequestBody body=Requestbody.body(delete());
        service.delete(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body=AESDecryption.main(responseBody.string());
                            Log.e("seach_delete",body);
                            Gson g=new Gson();
                            // An accepted reply becomes a Deletebean for showDataHiatoryDelete.
                            // Any other reply becomes an ErrorBean for showDataHistoryDeleteError.
                            if (SysUtils.token(body)){
                                Deletebean deletebean=g.fromJson(body,Deletebean.class);
                                seachview.showDataHiatoryDelete(deletebean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                seachview.showDataHistoryDeleteError(errorBean);
                            }

                        } catch (Exception e) {
                            // Failures are logged by onError below; the view receives no callback
                            // for them.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("seach_delete", "" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatadeleteId(String id) {
        // Sends the given id together with the timestamp to the seach_delete endpoint.
        RequestBody body=Requestbody.body(deleteId(id));
        service.seach_delete(body)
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
                            Log.e("delete___",body);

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

    /**
     * Search body. For seriesName abc, the JSON holds t as the current epoch milliseconds,
     * seriesName abc, pageIndex 1 and pageSize 999. On any exception, the trace is printed and
     * null is returned.
     */
    private String record(String seriesName){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("seriesName",seriesName);
            jsonObject.put("pageIndex",1);
            jsonObject.put("pageSize",999);
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
    private String query(String query){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("searchKey",query);
            jsonObject.put("pageIndex",1);
            jsonObject.put("pageSize",999);
            ciphertext=AESEncryption.main(jsonObject.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
    /**
     * History body with no filter: t plus the fixed pageIndex 1 and pageSize 999. Null is returned
     * if building or encrypting throws.
     */
    private String history(){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",1);
            jsonObject.put("pageSize",999);
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
    private String addhistory(String query){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("searchKey",query);
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
    /**
     * Encrypts a body holding only t, the current epoch milliseconds. Null is returned if this
     * throws.
     */
    private String delete(){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
    /**
     * Body with t and the id as given. Because JSONObject.put removes a key whose value is null, a
     * null id leaves the id key out. Null is returned if encryption throws.
     */
    private String deleteId(String id){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("id",id);
            ciphertext=AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
