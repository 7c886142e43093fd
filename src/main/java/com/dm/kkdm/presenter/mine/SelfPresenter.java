/*
 * Loads data for a SelfView with one request whose payload carries only the current epoch
 * milliseconds. loadData gets the encrypted payload from self(), wraps it with Requestbody.body
 * and calls service.self on a new thread. The reply is handled on the Android main thread, where
 * it is decrypted, logged and parsed into a SelfBean or an ErrorBean depending on SysUtils.token.
 * A failure in the call, the decryption or the parsing notifies the view through
 * showDataSelfUnNetwork.
 */
package com.dm.kkdm.presenter.mine;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SelfView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SelfPresenter implements ISelfPresenter {
    /**
     * Receives the success, server-error and failure callbacks, all on the main thread.
     */
    private SelfView selfView;
    /**
     * Taken from RetrofitUtils once per presenter.
     */
    private Service service;

    public SelfPresenter(SelfView selfView) {
        this.selfView = selfView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // No arguments are needed because self() builds a body that holds only "t".
        RequestBody requestBody = Requestbody.body(self());
        service.self(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Log.e("mine____", str);
                            Gson gson = new Gson();
                            // SysUtils.token decides whether the decrypted text is read as
                            // SelfBean or ErrorBean.
                            if (SysUtils.token(str)) {
                                SelfBean bean = gson.fromJson(str, SelfBean.class);
                                selfView.showDataSelf(bean);
                            } else {
                                ErrorBean error = gson.fromJson(str, ErrorBean.class);
                                selfView.showDataSelfError(error);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called both for network errors and for exceptions forwarded from onNext,
                        // so a reply that fails to decrypt or parse also reaches the view as no
                        // network.
                        selfView.showDataSelfUnNetwork();
                        Log.e("mine____", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds {"t": current millis} and encrypts it; if that throws, it prints the trace and
     * returns null.
     */
    private String self() {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
