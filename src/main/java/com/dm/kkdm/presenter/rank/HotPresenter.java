/*
 * Loads a paged ranking list from one of three endpoints and feeds it to a HotView. All three
 * public methods encrypt the same payload built by message and post it on a new thread. On the
 * main thread they decrypt, log and parse the reply. Text that SysUtils.token accepts becomes a
 * HotBean for showHotView, and any other text becomes an ErrorBean for showHotViewError.
 * Transport, decrypt and parse failures end in showHotViewNetWork. Because the three calls share
 * payload, bean type and callbacks, the view cannot tell from a result which endpoint produced it.
 */
package com.dm.kkdm.presenter.rank;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HotBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.HotView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class HotPresenter implements IHotPresenter{

    /**
     * Target of every callback, reached on the main thread.
     */
    private HotView hotView;
    /**
     * Taken from RetrofitUtils once at construction and shared by the three requests.
     */
    private Service service;

    public HotPresenter(HotView hotView) {
        this.hotView = hotView;
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Loads the hot_play ranking. rank and cartoon go out as rankType and seriesType, and the page
     * values pass through without range checks.
     */
    @Override
    public void loadDataHot(int rank, int cartoon, int page_index, int page_size) {
        RequestBody requestBody = Requestbody.body(message(rank, cartoon, page_index, page_size));
        // The request runs on a fresh thread, and results come back on the main thread for the
        // view.
        service.hot_play(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                      try{
                          // string() consumes and closes the body, so the decrypted text is the
                          // only copy parsed below.
                          String s = AESDecryption.main(responseBody.string());
                          Gson gson = new Gson();
                          Log.e("hot___", s);
                          // The SysUtils.token verdict on the decrypted text picks between a
                          // HotBean and an ErrorBean parse.
                          if(SysUtils.token(s)){
                              HotBean hotBean = gson.fromJson(s, HotBean.class);
                              hotView.showHotView(hotBean);
                          }else {
                              ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                              hotView.showHotViewError(bean);
                          }
                      }catch (Exception e){
                          // Read, decrypt or parse failures are handed to onError.
                          onError(e);
                      }
                    }

                    // Unlike Vippresenter, failures reach the view. showHotViewNetWork is called
                    // for transport errors and also for the exceptions onNext forwards here.
                    @Override
                    public void onError(Throwable e) {
                        // "" + turns a null message into "null", which Log.e accepts.
                        Log.e("hot___", "" + e.getMessage());
                        hotView.showHotViewNetWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same payload, parsing and callbacks as loadDataHot, posted to comment_rank instead.
     */
    @Override
    public void loadDataClick(int rank, int cartoon, int page_index, int page_size) {
        RequestBody requestBody = Requestbody.body(message(rank, cartoon, page_index, page_size));
        service.comment_rank(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try{
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("hot___", s);
                            if(SysUtils.token(s)){
                                HotBean hotBean = gson.fromJson(s, HotBean.class);
                                hotView.showHotView(hotBean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                hotView.showHotViewError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hot___", "" + e.getMessage());
                        hotView.showHotViewNetWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same again, posted to new_rank. Its log tag hot___ is shared with the other two calls.
     */
    @Override
    public void loadDataNews(int rank, int cartoon, int page_index, int page_size) {
        RequestBody requestBody = Requestbody.body(message(rank, cartoon, page_index, page_size));
        service.new_rank(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try{
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("hot___", s);
                            if(SysUtils.token(s)){
                                HotBean hotBean = gson.fromJson(s, HotBean.class);
                                hotView.showHotView(hotBean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                hotView.showHotViewError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hot___", "" + e.getMessage());
                        hotView.showHotViewNetWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Example: message(1, 2, 1, 20) encrypts
     * {"t":<now>,"rankType":1,"seriesType":2,"pageIndex":1,"pageSize":20}. Every key is always
     * present, zeros included. Null is returned if a put or the encryption throws, after the stack
     * trace is printed.
     */
    private String message(int rank, int cartoon, int page_index, int page_size){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("rankType", rank);
            jsonObject.put("seriesType", cartoon);
            jsonObject.put("pageIndex", page_index);
            jsonObject.put("pageSize", page_size);
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }
}
