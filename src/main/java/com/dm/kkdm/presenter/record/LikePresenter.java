/*
 * Loads the like and collect lists for a LikeView, one page at a time. Both loaders build the same
 * encrypted page body with like, post it to different Service endpoints, decrypt the reply and
 * route it to the view on the main thread. The decrypted text must contain the substring data
 * before SysUtils.token chooses between the list bean and an ErrorBean. The two loaders differ in
 * what they do when that text is absent. Both fall back to showLikeDataNetwork when the request,
 * reading, decrypting or parsing fails.
 */
package com.dm.kkdm.presenter.record;

import android.util.Log;

import com.dm.kkdm.bean.CollectBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.LikeBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.LikeView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LikePresenter implements ILikePresenter {
    private LikeView likeView;

    private Service service;

    public LikePresenter(LikeView likeView) {
        this.likeView = likeView;
        // Obtained once in the constructor and shared by both loaders.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadDataLike(int page, int pageSize) {
        RequestBody body=Requestbody.body(like(page,pageSize));
        // A fresh thread runs each request, and the callbacks run on the main thread, so the view
        // is touched only there.
        service.getLike(body)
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
                            Log.e("like____",body);
                            // This substring check runs before SysUtils.token. When the decrypted
                            // reply lacks data, no view method is called on this path.
                            if (body.contains("data")){
                                // Only a reply that SysUtils.token accepts is parsed as a
                                // LikeBean. Any other reply is parsed as an ErrorBean for
                                // showLikeDataError.
                                if (SysUtils.token(body)){
                                    LikeBean likeBean=g.fromJson(body,LikeBean.class);
                                    likeView.showLikeData(likeBean);

                                }else {
                                    ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                    likeView.showLikeDataError(errorBean);
                                }

                            }


                        } catch (Exception e) {
                            // Decrypt and parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and reported to the view, as in loadDataCollect.
                        Log.e("like____", "" + e.getMessage());
                        likeView.showLikeDataNetwork();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataCollect(int page, int pageSize) {
        // Uses the same body builder as loadDataLike, so the like and collect requests carry
        // identical fields for the same page and size.
        RequestBody body=Requestbody.body(like(page,pageSize));
        service.getCollect(body)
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
                            Log.e("collect____",body);
                            // Same data check as loadDataLike, but here a reply without data is
                            // reported through showLikeDataNetwork, the callback that failures
                            // use.
                            if (body.contains("data")){
                                if (SysUtils.token(body)){
                                    // An accepted reply becomes a CollectBean for showCollectData.
                                    // A rejected one becomes an ErrorBean for
                                    // showCollectDataError.
                                    CollectBean collectBean=g.fromJson(body,CollectBean.class);
                                    likeView.showCollectData(collectBean);

                                }else {
                                    ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                    likeView.showCollectDataError(errorBean);
                                }

                            }else {
                                likeView.showLikeDataNetwork();
                            }


                        } catch (Exception e) {
                            // Direct call to this observer's own onError, so the failure is logged
                            // under the collect tag and shown through showLikeDataNetwork.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("collect____", "" + e.getMessage());
                        // Collect failures use the same view callback as like failures, so that
                        // callback alone does not tell the view which list failed.
                        likeView.showLikeDataNetwork();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Encrypts a page request. For page 1 and pageSize 10, the JSON carries t as the current epoch
     * milliseconds, pageIndex 1 and pageSize 10. If building or encrypting throws, the trace is
     * printed and null is returned.
     */
    private String like(int page ,int pageSize)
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
