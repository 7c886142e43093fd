/*
 * Loads paged fan and follow lists for a FansView. Each load builds a JSON payload with down,
 * which encrypts it with AESEncryption. It wraps the result via Requestbody and posts it through
 * the shared Service. The reply is decrypted with AESDecryption on the main thread. SysUtils.token
 * then decides whether the text is parsed into the list bean or an ErrorBean, and the result goes
 * to the matching view callback. Both loads send the same payload shape and differ only in
 * endpoint, bean and success callback.
 */
package com.dm.kkdm.presenter.follow;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FansBean;
import com.dm.kkdm.bean.FollowBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.FansView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FansPresenter implements IFansPresenter {
    private FansView fansView;
    private Service service;
    /**
     * The view is held for the presenter's lifetime, and the Service is fetched once here and
     * reused by both loads.
     */
    public  FansPresenter(FansView fansView){
        this.fansView=fansView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadFansData(int page, int count) {

        RequestBody body = Requestbody.body(down(page,count));

        // The request is subscribed on a new thread and observed on the Android main thread, so
        // onNext and every fansView call run on the UI thread.
        service.fans(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {

            Gson gson;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {

                String str = null;

                try {

                    // The body is read to a string once and decrypted before anything is parsed.
                    str = AESDecryption.main(body.string());

                    Log.e("fans___",str);

                    gson= new Gson();

                    // SysUtils.token picks the parse target: true parses the decrypted JSON as a
                    // FansBean for showDataFans, and false parses it as an ErrorBean for
                    // showDataError.
                    if (SysUtils.token(str)){//判断是否有token验证

                        FansBean bean=gson.fromJson(str, FansBean.class);

                        fansView.showDataFans(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);

                        fansView.showDataError(bean);

                    }

                } catch (Exception e) {
                    // Read, decrypt or parse failures are handed to onError.
                    onError(e);
                }
            }

            // This is empty, so a failed request, or a failure forwarded from onNext, reaches no
            // view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadFollowData(int page, int count) {

        RequestBody body = Requestbody.body(down(page,count));

        // This is the same pipeline as loadFansData, but against the follow endpoint, ending in
        // showDataFollow or showDataError.
        service.follow(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {

            Gson gson;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                String str = null;

                try {

                    str = AESDecryption.main(body.string());

                    gson = new Gson();

                    Log.e("follow___",str);

                    if (SysUtils.token(str)){//判断是否有token验证

                        FollowBean bean=gson.fromJson(str, FollowBean.class);

                        fansView.showDataFollow(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);

                        fansView.showDataError(bean);

                    }

                } catch (Exception e) {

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


    /**
     * Builds the paging payload and returns its encrypted text. For page 1 and count 20, the plain
     * JSON holds t (current epoch milliseconds), pageIndex 1 and pageSize 20. Exceptions are
     * printed and not rethrown, so the caller gets a string or null.
     */
    private String down(int page, int count){

        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            object.put("pageIndex",page);
            object.put("pageSize",count);
            json=object.toString();
            json = AESEncryption.main(object.toString());

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }
}
