/*
 * Sends a qrCode lookup to the backend and reports the result to a SeemoreView. loadData builds a
 * timestamped JSON body with qrCode, then calls service.qrCode with it. The reply is decrypted and
 * parsed into SeemoreBean or ErrorBean, as SysUtils.token decides. Every failure path ends in
 * showDataError, so the view cannot tell a server rejection from a network or parse failure.
 */
package com.dm.kkdm.presenter.seemore;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SeemoreBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SeemoreView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SeemorePresenter implements ISeemorePresenter {
    private SeemoreView seemoreView;
    private Service service;

    public SeemorePresenter(SeemoreView seemoreView) {
        this.seemoreView = seemoreView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String qrCode) {
        // qrCode(qrCode) returns null if building or encrypting the JSON throws, and that null is
        // handed to Requestbody.body unchanged.
        RequestBody requestBody = Requestbody.body(qrCode(qrCode));
        // subscribeOn(newThread) runs each request on its own new thread, and
        // observeOn(mainThread) delivers the callbacks on the UI thread so the view can be updated
        // directly.
        service.qrCode(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so a running request cannot be cancelled and
                    // seemoreView stays referenced until the reply arrives.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body in one go, and both bean types are
                            // parsed from the same decrypted text.
                            String s = AESDecryption.main(responseBody.string());
                            Log.e("seemore___", s);
                            Gson gson = new Gson();
                            // SysUtils.token picks the shape: true parses SeemoreBean for
                            // showData, false parses ErrorBean for showDataError.
                            if (SysUtils.token(s)) {
                                SeemoreBean bean = gson.fromJson(s, SeemoreBean.class);
                                seemoreView.showData(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(s, ErrorBean.class);
                                seemoreView.showDataError(bean);
                            }

                        } catch (Exception e) {
                            // Any failure while decrypting or parsing is handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors are logged and shown through the view's error
                        // callback.
                        Log.e("seemore___", "" + e.getMessage());
                        seemoreView.showDataError(new ErrorBean(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the payload with keys t (current millis) and qrCode, encrypts it and returns it; on
     * any exception it prints the stack trace and returns null.
     */
    private String qrCode(String qrCode) {
        String getSeemorebody = null;
        JSONObject object = new JSONObject();
        try {
            object.put("t", System.currentTimeMillis());
            object.put("qrCode", qrCode);
            Log.e("seemore___", object.toString());
            getSeemorebody = AESEncryption.main(object.toString());
            return getSeemorebody;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getSeemorebody;
    }
}
