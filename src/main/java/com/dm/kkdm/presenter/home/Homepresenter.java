/*
 * Drives a HomeView through three requests: the first home page, further pages of one channel, and
 * the search text. Each public method builds its payload with a private helper that stamps the
 * current epoch milliseconds and encrypts the JSON. It then posts the payload through the shared
 * Service on a new thread. The reply is handled on the main thread by decrypting it and letting
 * SysUtils.token choose between the success bean and an ErrorBean. Each request has its own pair
 * of view callbacks, so the view can tell which request succeeded or failed.
 */
package com.dm.kkdm.presenter.home;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HomeBean;
import com.dm.kkdm.bean.HomeNextBean;
import com.dm.kkdm.bean.SeachTxtBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.HomeView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class Homepresenter implements IHomepresenter {
    private HomeView homeView;
    private Service service;
    /**
     * The Service is fetched once and reused by all three requests.
     */
    public  Homepresenter(HomeView homeView){
        this.homeView=homeView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // home_first sends t plus an empty pageKeys array, so the first page is requested without
        // any page keys.
        RequestBody body=Requestbody.body(home_first());
        // The request is subscribed on a new thread and observed on the main thread, so onNext,
        // onError and every homeView call run on the UI thread.
        service.home(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            Gson gson;



            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                String str = null;

                try {

                    // A ResponseBody can be read only once, so the raw text is kept in str and
                    // logged, then decrypted in place and logged again.
                    str = body.string();
                    Log.e("homev4___",str);

                    str = AESDecryption.main(str);
                    Log.e("homev4___",str);
                    gson = new Gson();

                    // If true, the decrypted JSON is parsed as HomeBean for showDataHome; if
                    // false, as ErrorBean for showDataHomeError.
                    if (SysUtils.token(str)){//判断是否有token验证

                        HomeBean bean = gson.fromJson(str,HomeBean.class);
                        homeView.showDataHome(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);
                        homeView.showDataHomeError(bean);

                    }

                } catch (Exception e) {
                    // Read, decrypt or parse failures are handed to onError.
                    onError(e);
                }
            }

            // Only the first load tells the view about network failure, before logging.
            @Override
            public void onError(Throwable e) {



                homeView.showDataHomeNetwork();
                Log.e("homev4___", "" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataNext(String id, String str,int pageIndex,int pageSize) {

        // home_next fills in channelKey, an optional pageKey and the paging fields for the next
        // page of one channel.
        RequestBody body=Requestbody.body(home_next(id,str,pageIndex,pageSize));
        service.home_next(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            Gson gson;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                String str = null;

                try {

                    str = AESDecryption.main(body.string());
                    Log.e("next___",str);

                    gson = new Gson();

                    // Success yields a HomeNextBean for showDataHomeNext, and otherwise an
                    // ErrorBean for showDataHomeNextError.
                    if (SysUtils.token(str)){//判断是否有token验证

                        HomeNextBean bean = gson.fromJson(str,HomeNextBean.class);
                        homeView.showDataHomeNext(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);
                        homeView.showDataHomeNextError(bean);

                    }

                } catch (Exception e) {

                    // Decrypt and parse failures reach the onError below, not the view.
                    onError(e);

                }

            }

            @Override
            public void onError(Throwable e) {
                // Next-page and search errors are only logged; a null message is logged as "null".
                Log.e("home___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadDataSeach() {

        RequestBody body= Requestbody.body(seach());

        // The search-text request carries only the timestamp payload built by seach.
        service.seach_txt(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {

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
                    Log.e("seach___",str);
                    // Success yields a SeachTxtBean for showDataSeach, and otherwise an ErrorBean
                    // for showDataSeachError.
                    if (SysUtils.token(str)){//判断是否有token验证

                        SeachTxtBean bean = gson.fromJson(str,SeachTxtBean.class);
                        homeView.showDataSeach(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);
                        homeView.showDataSeachError(bean);

                    }

                } catch (Exception e) {

                    onError(e);

                }

            }

            @Override
            public void onError(Throwable e) {
                Log.e("seach___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds the next-page payload, adding pageKey only for a non-empty str. For id "c1", str "",
     * page 2 and size 20, the JSON has t, channelKey "c1", pageIndex 2 and pageSize 20 but no
     * pageKey. With str "k9", it also has pageKey "k9". A null str throws inside the try, so the
     * trace is printed and null is returned.
     */
    private String home_next(String id,String str,int pageIndex,int pageSize){
        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            object.put("channelKey",id);
            if (str.length()>0){
                object.put("pageKey",str);
            }
            object.put("pageIndex",pageIndex);
            object.put("pageSize",pageSize);
            Log.e("next___",object.toString());
            json = AESEncryption.main(object.toString());

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }




    private String home(String str){
        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            object.put("pageKey",str);
            Log.e("home___",object.toString());
            json = AESEncryption.main(object.toString());
            Log.e("home___",json);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }


    /**
     * Builds the first-page payload of t and an empty pageKeys array and encrypts it, returning
     * null if building or encrypting throws.
     */
    private String home_first(){
        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            object.put("pageKeys",new JSONArray());
            Log.e("add___",object.toString());
            json = AESEncryption.main(object.toString());

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }

    /**
     * The search payload holds only t, and the method returns its encrypted text, or null on an
     * exception.
     */
    private String seach(){

        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            json = AESEncryption.main(object.toString());;

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }
}
