/*
 * Drives the video play screen through four requests: series details, the play url of an episode,
 * adding an episode to history, and the ad_add call. Each request builds a timestamped JSON
 * payload, encodes it with AESEncryption.main, and posts it through the one Service fetched in the
 * constructor. Each request runs on a new thread, and its callbacks are observed on the main
 * thread. Details and play replies are decoded and split by SysUtils.token into a success bean or
 * an error bean for the VideoPlayView. The history reply and the ad_add reply are only logged or
 * passed to SysUtils.token, so no view method is called for them. loadDataPlay and
 * loadDataAddHistory share the playurl payload builder.
 */
package com.dm.kkdm.presenter.video;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.bean.PlayErrorBean;
import com.dm.kkdm.bean.PlayUrlbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.VideoPlayView;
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

public class VideoPresenter implements IVideoPresenter {

    /**
     * Fetched once when the presenter is built and shared by all four requests.
     */
    private Service service;
    /**
     * Receives details, play urls and their errors. It is called only from callbacks observed on
     * the main thread.
     */
    private VideoPlayView videoPlayView;

    public VideoPresenter(VideoPlayView videoPlayView) {
        this.videoPlayView = videoPlayView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Posts the seriesId to details. The reply reaches showData as a ListVideoBean or
     * showDataError as an ErrorBean; a failure also reaches showDataError through onError.
     */
    @Override
    public void loadData(long seriesId) {
        RequestBody requestBody = Requestbody.body(videoplay(seriesId));
        Observable<ResponseBody> observable = service.details(requestBody);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once and decoded before
                            // parsing.
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("videoplay___",json);
                            // True from SysUtils.token parses the text as ListVideoBean; false
                            // parses it as ErrorBean.
                            if (SysUtils.token(json)){
                                ListVideoBean videoBeans = gson.fromJson(json, ListVideoBean.class);
                                videoPlayView.showData(videoBeans);
                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                videoPlayView.showDataError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Without the details there is nothing to play: a failure is shown and
                        // closes the screen, as an error reply does.
                        Log.e("videoplay___", "" + e.getMessage());
                        videoPlayView.showDataError(new ErrorBean(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts seriesId and episodeId to play. A success reply goes to showDataPlay, an error reply
     * to showDataPlayError, and a failure to showError.
     */
    @Override
    public void loadDataPlay(long seriesId, int episodeId) {
        RequestBody requestBody = Requestbody.body(playurl(seriesId, episodeId));
        Observable<ResponseBody> observable = service.play(requestBody);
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
                            // The log line joins the ids and the decoded reply, for example 12,
                            // then a row of equals signs, then 3, then the JSON, so a reply can be
                            // matched to its request.
                            Log.e("playurl+",seriesId + "=======" + episodeId + "======" + json);
                            Gson gson = new Gson();
                            if (SysUtils.token(json)){
                                PlayUrlbean playUrlbean = gson.fromJson(json, PlayUrlbean.class);
                                videoPlayView.showDataPlay(playUrlbean);

                            } else {
                                // Error replies here are parsed as PlayErrorBean, not ErrorBean,
                                // so the play path has its own error shape.
                                PlayErrorBean errorBean = gson.fromJson(json, PlayErrorBean.class);
                                videoPlayView.showDataPlayError(errorBean);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Failures go to showError with a new ErrorBean built from the throwable. This
                    // is a different view method from showDataPlayError, which handles error
                    // replies.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("playurl+", "" + e.getMessage());
                        videoPlayView.showError(new ErrorBean(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Reuses the playurl payload, so addhistory receives the same keys t, seriesId and episodeId
     * as play.
     */
    @Override
    public void loadDataAddHistory(long seriesId, int episodeId) {


        RequestBody requestBody = Requestbody.body(playurl(seriesId, episodeId));
        Observable<ResponseBody> observable = service.addhistory(requestBody);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The decoded reply is only logged; the view is not told about the
                            // history result.
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("hisadd___",json);
                        } catch (Exception e) {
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
     * Posts a payload holding only t to ad_add. The reply is passed to SysUtils.token, and no view
     * method is called.
     */
    @Override
    public void loadDataPlayurl() {

        RequestBody requestBody = Requestbody.body(getAdtoken());
        Observable<ResponseBody> observable = service.ad_add(requestBody);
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
                            Log.e("adToken___", json);
                            Gson gson = new Gson();
                            // Only the call to SysUtils.token is made here; its boolean result is
                            // not read.
                            SysUtils.token(json);

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure is only logged, so the screen is not told.
                        Log.e("adToken___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Builds a payload with keys t, seriesId and episodeId for both play and addhistory. For
     * example, seriesId 12 and episodeId 3 give the current millis, 12 and 3. A failure in put or
     * encoding returns null after the trace is printed.
     */
    private String playurl(long seriesId, int episodeId) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeId",episodeId);
            // Logs the plain payload and then the encoded one under the same tag, so the pair can
            // be compared in the log.
            Log.e("sajkgdgsfhd",jsonObject.toString());
            encode = AESEncryption.main(jsonObject.toString());
            Log.e("sajkgdgsfhd",encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
    /**
     * Builds the details payload with keys t and seriesId, then logs the encoded form. A failure
     * returns null after the trace is printed.
     */
    private String videoplay(long seriesId) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            encode = AESEncryption.main(jsonObject.toString());
            Log.e("videoplay___",encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
    /**
     * Builds the ad_add payload, which holds only the current millis under t, and returns it
     * encoded. A failure returns null after the trace is printed.
     */
    private String getAdtoken() {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }
}
