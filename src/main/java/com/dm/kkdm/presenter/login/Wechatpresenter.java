/*
 * Sends two requests for a Wechatview: one carrying a code and one carrying a mobile and captcha.
 * Each builds a JSON payload holding the current epoch milliseconds, encrypts it with
 * AESEncryption, wraps it with Requestbody.body and posts it through the Service taken from
 * RetrofitUtils in the constructor. Replies are observed on the Android main thread, decrypted,
 * logged and parsed into either the success bean or an ErrorBean, depending on SysUtils.token.
 * Failures in the call, the decryption or the parsing are only logged, and the view is not called
 * for them.
 */
package com.dm.kkdm.presenter.login;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WeChatBindbean;
import com.dm.kkdm.bean.WeChatbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Wechatview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Wechatpresenter implements IWechatpresenter {
    /**
     * Receives both results; every call to it happens on the main thread through observeOn.
     */
    private Wechatview wechatview;
    /**
     * Fetched once when constructed and shared by loadData and loadDatabind.
     */
    private Service service;

    public Wechatpresenter(Wechatview wechatview) {
        this.wechatview = wechatview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String code) {
        // If building or encrypting in wechat(code) threw, a null payload reaches
        // Requestbody.body.
        RequestBody requestBody = Requestbody.body(wechat(code));
        // The network work runs on a new thread for each call, and the results come back on the
        // main thread.
        service.wechat(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Log.e("wechat___",str);
                            Gson gson = new Gson();
                            // SysUtils.token on the decrypted text decides whether the same string
                            // is parsed as WeChatbean or as ErrorBean.
                            if (SysUtils.token(str)) {
                                WeChatbean weChatbean = gson.fromJson(str, WeChatbean.class);
                                wechatview.showDataWeChat(weChatbean);
                            } else {
                                ErrorBean bean = gson.fromJson(str, ErrorBean.class);
                                wechatview.showDataWeChatError(bean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs; showDataWeChatError is reached only when a reply decrypts and
                        // falls into the error branch.
                        Log.e("wechat___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatabind(String mobile, String captcha) {
        // Same flow as loadData, but the mobile-and-captcha payload is posted to wechat_bind.
        RequestBody requestBody = Requestbody.body(wechat_bind(mobile, captcha));
        service.wechat_bind(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Gson gson = new Gson();
                            Log.e("bind___",str);
                            // The success branch yields a WeChatBindbean for showDataBind;
                            // otherwise the text is parsed as ErrorBean for showDateBindError.
                            if (SysUtils.token(str)) {
                                WeChatBindbean weChatBindbean = gson.fromJson(str, WeChatBindbean.class);
                                wechatview.showDataBind(weChatBindbean);
                            } else {
                                ErrorBean bean = gson.fromJson(str, ErrorBean.class);
                                wechatview.showDateBindError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; the bind request gives the view no callback on failure.
                        Log.e("bind___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Payload is {"t", "code"}; the helper returns null after printing the stack trace if anything
     * throws.
     */
    private String wechat(String code) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("code", code);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Payload is {"t", "mobile", "captcha"} with no loginType, unlike Loginpresnter.login; it
     * returns null on any exception.
     */
    private String wechat_bind(String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

}
