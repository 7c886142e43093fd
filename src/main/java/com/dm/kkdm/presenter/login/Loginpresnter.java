/*
 * Sends three login-related requests and hands each decoded reply to a Loginview. Each public
 * method builds a JSON payload with one of the private helpers below. Every payload carries the
 * current epoch milliseconds under "t" and is encrypted with AESEncryption, wrapped by
 * Requestbody.body and posted through the Service obtained from RetrofitUtils.getRetrofitUtils()
 * in the constructor. The call runs on a new thread and its result is observed on the Android main
 * thread, where the body is decrypted, logged and parsed into a success bean or an ErrorBean,
 * depending on SysUtils.token. Only the token path reports failures to the view; the other two
 * only log them.
 */
package com.dm.kkdm.presenter.login;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Loginview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Loginpresnter implements ILoginpresenter {

    /**
     * Receives every result; all calls to it come from observers that run on the main thread
     * through observeOn.
     */
    private Loginview loginview;
    /**
     * Fetched once in the constructor and reused by all three requests.
     */
    private Service service;

    public Loginpresnter(Loginview loginview) {
        this.loginview = loginview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataHyzm(String mobile) {
        // The payload is the encrypted JSON from hyzm(mobile); if building or encrypting it threw,
        // null is passed here instead.
        RequestBody requestBody = Requestbody.body(hyzm(mobile));

        // subscribeOn runs the network call on a new thread for each request, and observeOn
        // delivers onNext and onError on the main thread, so the view can be called directly.
        service.hyzm(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                        // The whole reply body is read as a string and decrypted before anything
                        // is parsed; either step can throw into the catch below.
                        String str = AESDecryption.main(value.string());
                            Log.e("hyzm",str);
                            Gson gson = new Gson();
                            // SysUtils.token on the decrypted text chooses the branch: true parses
                            // it as the success bean, false parses the same text as an ErrorBean.
                            if (SysUtils.token(str)) {
                                Hyzmbean hyzmbean = gson.fromJson(str, Hyzmbean.class);
                                loginview.showDataHyzm(hyzmbean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                loginview.showDataHyzmError(errorBean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs: the view gets no call when this request fails, whether in the
                        // network call, the decryption or the parsing.
                        Log.e("hyzm", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataLogin(String mobile, String captcha) {
        // Same flow as loadDataHyzm, but the payload from login() carries mobile and captcha and
        // is posted to yzm_login.
        RequestBody requestBody = Requestbody.body(login(mobile, captcha));
        service.yzm_login(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Log.e("login___",str);
                            Gson gson = new Gson();
                            if (SysUtils.token(str)) {
                                // A successful captcha login yields a Loginbean, the same type the
                                // token path in loadDataAuth reports.
                                Loginbean loginbean = gson.fromJson(str, Loginbean.class);
                                loginview.showDataLogin(loginbean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                loginview.showDataLoginError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataAuth(String token) {
        RequestBody requestBody = Requestbody.body(auth(token));
        // Token login is posted to auth_login and reports through the same showDataLogin and
        // showDataLoginError callbacks as loadDataLogin.
        service.auth_login(requestBody).
                subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Log.e("auth_login",str);
                            Gson gson = new Gson();
                            if (SysUtils.token(str)) {
                                Loginbean loginbean = gson.fromJson(str, Loginbean.class);
                                loginview.showDataLogin(loginbean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                loginview.showDataLoginError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two requests, failures here are reported to the view as
                        // a network error before being logged, including decrypt or parse errors
                        // forwarded from onNext.
                        loginview.showDataLoginErrorNetWork();
                        Log.e("auth_login", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds {"t": current millis, "mobile": mobile} and encrypts it; e.g. mobile "123" gives
     * {"t":<ms>,"mobile":"123"} before encryption. If anything throws, the stack trace is printed
     * and null is returned.
     */
    private String hyzm(String mobile) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("mobile", mobile);
            s = AESEncryption.main(jsonObject.toString());
            // The plaintext JSON is logged only after encryption succeeded; if encryption throws,
            // this line is skipped.
            Log.e("start", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Adds captcha and loginType to the mobile payload; returns null after printing the trace on
     * any exception.
     */
    private String login(String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);
            // loginType 1 is what this mobile-and-captcha payload sends; auth() sends 2.
            jsonObject.put("loginType", 1);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * The token-login payload puts the token under "thirdPlatformToken" with loginType 2 and has
     * no mobile field; it returns null on any exception.
     */
    private String auth(String token) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("loginType", 2);
            jsonObject.put("thirdPlatformToken", token);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

}
