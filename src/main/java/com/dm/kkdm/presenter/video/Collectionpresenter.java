/*
 * Sends a series and episode to the addcollect or uncollect service and hands the parsed reply to
 * a Collectionview. Each call builds a JSON payload stamped with the current time in milliseconds,
 * encodes it with AESEncryption.main and wraps it with Requestbody.body. The request runs on a new
 * thread, and its callbacks are observed on the Android main thread. The reply text is decoded
 * with AESDecryption.main and then checked with SysUtils.token: true parses it as the success bean
 * and false as ErrorBean, and each case has its own view method. The service is fetched once in
 * the constructor and shared by both calls.
 */
package com.dm.kkdm.presenter.video;

import android.util.Log;

import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UnCollectionbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Collectionview;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Collectionpresenter implements ICollectionpresenter {

   /**
    * Receives every parsed reply. Each call to it comes from an onNext that is observed on the
    * main thread.
    */
   private Collectionview collectionview;
   /**
    * Obtained once from RetrofitUtils when the presenter is built, then reused by both requests.
    */
   private Service service;
   public Collectionpresenter(Collectionview collectionview) {
      this.collectionview=collectionview;
       service = RetrofitUtils.getRetrofitUtils().getService();
   }

    /**
     * Posts the add payload to addcollect and returns at once. The outcome reaches the view later,
     * through showDataCollectTrue or showDataCollectTrueError.
     */
    @Override
    public void loadDataTrue(long seriesId,int episodeId) {
        RequestBody requestBody = Requestbody.body(add(seriesId,episodeId));
        Observable<ResponseBody> observable = service.addcollect(requestBody);
        // subscribeOn starts the request on a fresh thread, and observeOn moves the callbacks to
        // the main thread, where the view is called.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() consumes the body, so the text is read once
                            // here and everything below works on the decoded copy.
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("addcollect",json);
                            Gson gson = new Gson();
                            // The boolean from SysUtils.token picks the shape: true parses the
                            // same text as Collectionbean, false parses it as ErrorBean.
                            if (SysUtils.token(json)){
                                Collectionbean dianzanBean = gson.fromJson(json, Collectionbean.class);
                                collectionview.showDataCollectTrue(dianzanBean);

                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                collectionview.showDataCollectTrueError(errorBean);
                            }

                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of loadDataTrue aimed at uncollect. It sends the same payload fields, parses the
     * reply as UnCollectionbean or ErrorBean, and reports through the False view methods.
     */
    @Override
    public void loadDataFalse(long seriesId,int episodeId) {

        RequestBody requestBody = Requestbody.body(del(seriesId,episodeId));
        Observable<ResponseBody> observable = service.uncollect(requestBody);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("delcollect",json);
                            Gson gson = new Gson();
                            // The same token check as the add path picks between UnCollectionbean
                            // and ErrorBean.
                            if (SysUtils.token(json)){
                                UnCollectionbean dianzanBean = gson.fromJson(json, UnCollectionbean.class);
                                collectionview.showDataCollectFalse(dianzanBean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                collectionview.showDataCollectFalseError(errorBean);
                            }

                        } catch (Exception e) {
                            // This is a plain method call on this anonymous observer, so the
                            // exception goes only to its onError and does not pass through the
                            // stream.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Builds a payload with keys t, seriesId and episodeId and returns it encoded. For example,
     * seriesId 12 and episodeId 3 give t set to the current millis, seriesId 12 and episodeId 3.
     * If put or encoding throws, the stack trace is printed and null is returned.
     */
    private String add(long seriesId,int episodeId) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            // t is read on each call, so two requests for the same episode still carry different
            // payloads.
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeId",episodeId);
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
    /**
     * Builds the same fields as add. The two differ only in which service the caller sends the
     * result to.
     */
    private String del(long seriesId,int episodeId) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeId",episodeId);
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
}
