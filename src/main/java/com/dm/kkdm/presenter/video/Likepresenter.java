/*
 * Sends a series, an episode and an episode number to the addlike or unlike service, and hands the
 * parsed reply to a ZanView. Both calls build a JSON payload stamped with the current millis,
 * encode it with AESEncryption.main, and post it through the one Service fetched in the
 * constructor. Work runs on a new thread, and the callbacks are observed on the main thread. There
 * the reply is decoded with AESDecryption.main, and SysUtils.token decides whether it is parsed as
 * the success bean or as ErrorBean, each with its own ZanView method.
 */
package com.dm.kkdm.presenter.video;

import android.util.Log;

import com.dm.kkdm.bean.DianzanBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UnDianzanBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.ZanView;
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

public class Likepresenter implements ILikepresenter {

    /**
     * Target of every result. Its methods are reached only from callbacks observed on the main
     * thread.
     */
    private ZanView zanView;
    /**
     * Fetched once when the presenter is built and shared by loadDataTrue and loadDataFalse.
     */
    private Service service;

    public Likepresenter(ZanView zanView) {
        this.zanView = zanView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Posts the like payload to addlike and returns at once. The reply reaches zanView later,
     * through showDataLikeTrue or showDataLikeTrueError.
     */
    @Override
    public void loadDataTrue(long seriesId, int episodeId, long episodeNum) {
        RequestBody requestBody = Requestbody.body(add(seriesId, episodeId, episodeNum));
        Observable<ResponseBody> observable = service.addlike(requestBody);
        // subscribeOn starts the call on a fresh thread, and observeOn brings onNext back to the
        // main thread so zanView can be called there.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once and then decoded
                            // before any parsing.
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("addlike",json);
                            Gson gson = new Gson();
                            // True from SysUtils.token parses the text as DianzanBean; false
                            // parses the same text as ErrorBean.
                            if (SysUtils.token(json)) {
                                DianzanBean dianzanBean = gson.fromJson(json, DianzanBean.class);
                                zanView.showDataLikeTrue(dianzanBean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                zanView.showDataLikeTrueError(errorBean);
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
     * Mirror of loadDataTrue for unlike. It sends the same four fields, parses the reply as
     * UnDianzanBean or ErrorBean, and reports through the False view methods.
     */
    @Override
    public void loadDataFalse(long seriesId, int episodeId, long episodeNum) {
        RequestBody requestBody = Requestbody.body(del(seriesId, episodeId, episodeNum));
        Observable<ResponseBody> observable = service.unlike(requestBody);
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
                            Log.e("dellike",json);
                            Gson gson = new Gson();
                            // The same token check picks between UnDianzanBean and ErrorBean for
                            // the unlike reply.
                            if (SysUtils.token(json)) {
                                UnDianzanBean dianzanBean = gson.fromJson(json, UnDianzanBean.class);
                                zanView.showDataLikeFalse(dianzanBean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                zanView.showDataLikeFalseError(errorBean);
                            }

                        } catch (Exception e) {
                            // A direct call to this observer's own onError, so the stream itself
                            // does not see the exception.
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
     * Builds a payload with keys t, seriesId, episodeId and episodeNum, then encodes it. For
     * example, seriesId 7, episodeId 2 and episodeNum 5 give the current millis plus 7, 2 and 5
     * under those keys. If put or encoding throws, null is returned after the trace is printed.
     */
    private String add(long seriesId, int episodeId, long episodeNum) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            // t is the current millis, read on each call, so repeated likes of one episode still
            // send different payloads.
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeId",episodeId);
            jsonObject.put("episodeNum", episodeNum);
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
    /**
     * Builds the same four fields as add. Only the service the caller picks differs.
     */
    private String del(long seriesId, int episodeId, long episodeNum) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeId",episodeId);
            jsonObject.put("episodeNum", episodeNum);
            // The plain JSON is logged before encoding, so the field values appear in the log as
            // they are sent.
            Log.e("klshgnmfdghgmhf",jsonObject.toString());
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
}
