/*
 * Fetches details for one series and hands them to an EpisoDetailsView. loadData encrypts a JSON
 * body holding a timestamp and the series id, posts it via the Service's series_details call and
 * decrypts the reply. A single SysUtils.token check decides whether the reply is parsed as an
 * EpisoDetailsBean or an ErrorBean. Any exception along the way goes to onError, which only logs
 * it.
 */
package com.dm.kkdm.presenter.user;

import android.util.Log;

import com.dm.kkdm.bean.EpisoDetailsBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.EpisoDetailsView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class EpisoDetailsPresenter implements IEpisoDetailsPresenter{
    private EpisoDetailsView episoDetailsView;
    //service
    private Service service;
    /**
     * The Service is obtained once here and shared by every loadData call on this presenter.
     */
    public EpisoDetailsPresenter(EpisoDetailsView episoDetailsView) {
        this.episoDetailsView = episoDetailsView;
        //创建实例化
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadData(long seriesid) {
        //变量大的  第一个是AES 加密 转成字符串 第二个是将字符串 赋值给RequestBody 第三个是 请求数据
        RequestBody body = Requestbody.body(videoplay(seriesid));
        // Work subscribes on a new thread; observeOn delivers the response to the main thread so
        // the view is updated on the UI thread.
        service.series_details(body).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view callbacks sit inside the try, so an exception thrown by the
                        // view is also caught and passed to onError.
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            //显示数据
                            Gson gson = new Gson();
                            Log.e("episo___",main);
                            // Unlike the version request, only SysUtils.token is checked here
                            // before the payload is treated as success data.
                            if (SysUtils.token(main)) {
                                EpisoDetailsBean episoDetailsBean = gson.fromJson(main, EpisoDetailsBean.class);
                                episoDetailsView.showDataDetails(episoDetailsBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                episoDetailsView.showDataDetailsError(errorBean);

                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix makes a null exception message print as "null"
                        // instead of being passed as a null argument.
                        Log.e("episo___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * seriesId is stored as a JSON number, not a string; for example 42 becomes "seriesId":42. The
     * encrypted result is logged before return; on any exception that log line is skipped and null
     * is returned.
     */
    private String videoplay(long seriesid) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("seriesId",seriesid);
            s = AESEncryption.main(jsonObject.toString());
            Log.e("videoplay___",s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;

    }
}
