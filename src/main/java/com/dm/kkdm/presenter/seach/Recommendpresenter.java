/*
 * Loads recommendations for one series, and a paged comment list, for a Recommendview. Each loader
 * builds its own encrypted JSON body, posts it to its Service endpoint on a new thread, and
 * handles the decrypted reply on the main thread. Replies from both endpoints are parsed into
 * Recommendbean when SysUtils.token accepts them and into ErrorBean otherwise. Each loader uses
 * its own pair of view callbacks. Failures in the request, reading, decrypting or parsing are only
 * logged.
 */
package com.dm.kkdm.presenter.seach;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Recommendbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Recommendview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Recommendpresenter implements IRecommendpresenter{
    private Recommendview recommendview;
    private Service service;
    public Recommendpresenter(Recommendview recommendview){
        this.recommendview=recommendview;
        // Obtained once and used by both loaders.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadData(int pageIndex, int pageSize, int seriesId) {
        RequestBody body=Requestbody.body(record(pageIndex,pageSize,seriesId));
        // Each call is its own subscription, so overlapping calls reach the view in whatever order
        // their replies arrive.
        service.recommend(body)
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
                            Log.e("recommend",body);
                            Gson g=new Gson();
                            // An accepted reply goes to showData as a Recommendbean. Any other
                            // reply goes to showDataError as an ErrorBean.
                            if (SysUtils.token(body)){
                                Recommendbean recommendbean=g.fromJson(body,Recommendbean.class);
                                recommendview.showData(recommendbean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                recommendview.showDataError(errorBean);
                            }

                        } catch (Exception e) {
                            // Decrypt and parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs only; no view method is called for a failed recommend load. The
                        // empty-string prefix keeps the logged text non-null.
                        Log.e("recommend", "" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Builds the recommend body. Page index 1, pageSize 20 and seriesId 7 give JSON with t as the
     * current epoch milliseconds plus those three values. The plain JSON is logged before
     * encryption. On any exception, the trace is printed and null is returned.
     */
    private String record(int pageIndex,int pageSize,int seriesId){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("seriesId",seriesId);
            Log.e("sjkfhgfdsfc",jsonObject.toString());
            ciphertext= AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    @Override
    public void loadDataComment(int pageIndex, int pageSize) {
        RequestBody body=Requestbody.body(comment(pageIndex,pageSize));
        // Posts to the comment endpoint with a body that has no seriesId, unlike loadData.
        service.comment(body)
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
                            Log.e("recommend___",body);
                            Gson g=new Gson();
                            // The comment reply is parsed into the same Recommendbean type as
                            // loadData, but it is delivered through the showDatacomment callbacks.
                            if (SysUtils.token(body)){
                                Recommendbean recommendbean=g.fromJson(body,Recommendbean.class);
                                recommendview.showDatacomment(recommendbean);
                            }else {
                                ErrorBean errorBean=g.fromJson(body,ErrorBean.class);
                                recommendview.showDatacommentError(errorBean);
                            }

                        } catch (Exception e) {
                            // Direct call to this observer's onError, so a decrypt or parse
                            // failure is logged under the same tag as the reply.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs only; no view callback runs for comment failures.
                        Log.e("recommend___", "" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same as record, without seriesId. Page index 2 and pageSize 10 give JSON holding t,
     * pageIndex 2 and pageSize 10, which is logged in plain form and then encrypted. Null is
     * returned if building or encrypting throws.
     */
    private String comment(int pageIndex,int pageSize){
        JSONObject jsonObject=new JSONObject();
        String ciphertext=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageSize",pageSize);
            Log.e("sjkfhgfdsfc",jsonObject.toString());
            ciphertext= AESEncryption.main(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
