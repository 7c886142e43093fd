/*
 * Adds, removes and checks a follow relation for one user id on behalf of an AddfollowView. All
 * three calls send the same encrypted payload built by add, each to a different Service endpoint.
 * The request runs on a new thread and the reply is handled on the main thread. Each reply is
 * decrypted, then SysUtils.token decides between the call's own bean and an ErrorBean. Every
 * outcome has its own view callback, so the view can tell which action succeeded or failed.
 */
package com.dm.kkdm.presenter.follow;

import android.util.Log;

import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.AddfollowView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Followpresenter implements IFollowpresenter {
    private AddfollowView addfollowView;
    private Service service;
    /**
     * The Service is obtained once here and shared by all three requests.
     */
    public Followpresenter(AddfollowView addfollowView){
        this.addfollowView=addfollowView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void addloadData(String id) {

        // add builds the encrypted payload of t and userId, and this same payload serves the
        // delete and check calls below.
        RequestBody body = Requestbody.body(add(id));

        // This posts to the add-follow endpoint, and observing on the main thread lets onNext
        // update the view directly.
        service.add_follow(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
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

                    // If true, the decrypted JSON is parsed as AddfollowBean for showAddfollow; if
                    // false, as ErrorBean for showAddFollowError.
                    if (SysUtils.token(str)){//判断是否有token验证

                        AddfollowBean bean=gson.fromJson(str, AddfollowBean.class);

                        addfollowView.showAddfollow(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);

                        addfollowView.showAddFollowError(bean);

                    }
                    // Logging comes after the view callback, so a decrypt or parse failure above
                    // skips it and goes straight to onError.
                    Log.e("add___",str);
                } catch (Exception e) {

                    onError(e);

                }

            }

            // This is empty, so failures of this call, including those forwarded from onNext, are
            // not reported to the view.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void deleteloadData(String id) {

        RequestBody body = Requestbody.body(add(id));

        // The payload is the same as for the add call, sent to the delete endpoint, with results
        // going to showDeletefollow or showDeleteFollowError.
        service.delete_follow(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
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

                    // The decrypted reply is logged before parsing, unlike addloadData, so it
                    // still appears when parsing fails.
                    Log.e("delete___",str);

                    if (SysUtils.token(str)){//判断是否有token验证

                        DeletefollowBean bean=gson.fromJson(str, DeletefollowBean.class);

                        addfollowView.showDeletefollow(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);

                        addfollowView.showDeleteFollowError(bean);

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

    @Override
    public void loadTFData(String id) {
        RequestBody body = Requestbody.body(add(id));

        // Queries the follow state for the id: success gives a FollowTFBean for showfollow, and
        // otherwise an ErrorBean for showFollowError.
        service.follow_tf(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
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
                    Log.e("followtf___",str);
                    if (SysUtils.token(str)){//判断是否有token验证

                        FollowTFBean bean=gson.fromJson(str, FollowTFBean.class);
                        addfollowView.showfollow(bean);

                    }else {

                        ErrorBean bean=gson.fromJson(str, ErrorBean.class);
                        addfollowView.showFollowError(bean);

                    }

                } catch (Exception e) {
                    onError(e);
                }

            }

            // Only this call logs transport errors; a null message is logged as "null".
            @Override
            public void onError(Throwable e) {
                Log.e("followtf___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the encrypted JSON holding t (current epoch milliseconds) and userId; for id "42",
     * userId is "42". Both the plain and encrypted forms are logged. If building or encrypting
     * throws, the trace is printed and null is returned.
     */
    private String add(String id){
        JSONObject object = new JSONObject();
        String json = null;

        try {

            object.put("t",System.currentTimeMillis());
            object.put("userId",id);
            Log.e("add___",object.toString());
            json = AESEncryption.main(object.toString());
            Log.e("add___",json);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return json;

    }
}
