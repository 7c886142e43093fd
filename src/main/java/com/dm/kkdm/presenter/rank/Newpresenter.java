/*
 * Fetches one page of a news list and delivers it to a NewsView. loadData encrypts a timestamped
 * paging payload, posts it through service.news on a new thread, then decrypts, logs and parses
 * the reply on the main thread. SysUtils.token decides whether the reply becomes a NewsBean or an
 * ErrorBean. Transport errors and the decrypt or parse failures forwarded from onNext all end in
 * showDataNewsError, so failures reach the view as errors rather than only the log.
 */
package com.dm.kkdm.presenter.rank;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.NewsBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.NewsView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Newpresenter implements INewpresenter {

    /**
     * Receives showDataNews or showDataNewsError on the main thread.
     */
    private NewsView newsView;
    /**
     * Obtained from RetrofitUtils at construction and reused for every page request.
     */
    private Service service;
    public Newpresenter(NewsView newsView) {
        this.newsView = newsView;
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * page_index and page_size are sent unchanged, and no range check is made here.
     */
    @Override
    public void loadData(int page_index, int page_size) {
        RequestBody requestBody = Requestbody.body(news(page_index, page_size));
        // The network call runs on its own new thread, and observeOn returns results to the main
        // thread.
        service.news(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try{
                            // string() reads and closes the body, so it is consumed exactly once
                            // here.
                            String s = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("news___", s);
                            // Accepted text becomes a NewsBean, and anything else becomes an
                            // ErrorBean parsed from the reply.
                            if(SysUtils.token(s)){
                                NewsBean newsBean = gson.fromJson(s, NewsBean.class);
                                newsView.showDataNews(newsBean);
                            }else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                newsView.showDataNewsError(bean);
                            }
                        }catch (Exception e){
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and passed to showDataNewsError, so a failed
                        // next page is asked for again.
                        Log.e("news___", "" + e.getMessage());
                        // This ErrorBean is created here, not parsed from a reply. Decrypt and
                        // parse failures also arrive here, so the view cannot tell them from
                        // transport errors by the bean alone.
                        newsView.showDataNewsError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Example: news(1, 20) encrypts {"t":<now>,"pageIndex":1,"pageSize":20}. On any exception the
     * stack trace is printed and null is returned to loadData.
     */
    private String news(int page_index, int page_size){
        String s = null;
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", page_index);
            jsonObject.put("pageSize", page_size);
            s = AESEncryption.main(jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }
}
