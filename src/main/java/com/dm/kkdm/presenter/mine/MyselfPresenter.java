/*
 * Sends four single-field requests (head image, nickname, sex and remark) and reports each decoded
 * reply to a Myselfview. Every public method builds its JSON payload with a matching private
 * helper, which stamps the current epoch milliseconds under "t". The payload is encrypted with
 * AESEncryption, wrapped by Requestbody.body and sent through the matching Service method on a new
 * thread. Replies come back on the Android main thread, where they are decrypted, logged and
 * parsed into a Myselfbean or an ErrorBean according to SysUtils.token. Head image and sex share
 * the showData and showDataError callbacks while nickname and remark have their own, and all
 * failures are only logged.
 */
package com.dm.kkdm.presenter.mine;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Myselfbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Myselfview;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MyselfPresenter implements IMyselfPresenter {
    /**
     * Every result, success or error, arrives here on the main thread.
     */
    private Myselfview myselfview;

    /**
     * Obtained once in the constructor and used by all four requests.
     */
    private Service service;

    public MyselfPresenter(Myselfview myselfview) {
        this.myselfview = myselfview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataimg(String headImg) {
        // icon(headImg) supplies the encrypted payload, or null if building it threw.
        RequestBody requestBody = Requestbody.body(icon(headImg));
        // The call runs on a new thread; onNext and onError are delivered on the main thread.
        service.headimg(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Gson gson = new Gson();
                            Log.e("img___", str);
                            // SysUtils.token on the decrypted text chooses between parsing it as
                            // Myselfbean or as ErrorBean.
                            if (SysUtils.token(str)) {
                                Myselfbean bean = gson.fromJson(str, Myselfbean.class);
                                // Goes to the generic showData callback, which loadDatasex also
                                // uses, so the view receives both results through the same method.
                                myselfview.showData(bean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                myselfview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the view gets no call.
                        Log.e("img___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatanickname(String nickName) {
        // Same flow as loadDataimg, posted to service.nickname with the payload from
        // nickname(nickName).
        RequestBody requestBody = Requestbody.body(nickname(nickName));
        service.nickname(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Gson gson = new Gson();
                            Log.e("name___", str);
                            if (SysUtils.token(str)) {
                                Myselfbean bean = gson.fromJson(str, Myselfbean.class);
                                // Nickname results have their own callbacks, showDataName and
                                // showDataNameError.
                                myselfview.showDataName(bean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                myselfview.showDataNameError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("name___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatasex(int sex) {
        // The payload from sex(sex) carries the value as a JSON number; e.g. 1 gives
        // {"t":<ms>,"sex":1} before encryption.
        RequestBody requestBody = Requestbody.body(sex(sex));
        service.sex(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Gson gson = new Gson();
                            Log.e("sex___", str);
                            if (SysUtils.token(str)) {
                                Myselfbean bean = gson.fromJson(str, Myselfbean.class);
                                // Shares showData and showDataError with the head image request.
                                myselfview.showData(bean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                myselfview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("sex___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataRemark(String remark) {
        // The remark payload is posted to service.remark; results go to showDataRemrk or
        // showDataRemorkError.
        RequestBody requestBody = Requestbody.body(remark(remark));
        service.remark(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = AESDecryption.main(value.string());
                            Gson gson = new Gson();
                            Log.e("remrk___", str);
                            if (SysUtils.token(str)) {
                                Myselfbean bean = gson.fromJson(str, Myselfbean.class);
                                myselfview.showDataRemrk(bean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                                myselfview.showDataRemorkError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged, as in the other three requests.
                        Log.e("remrk___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * These helpers differ only in the one field they add next to "t"; each prints the stack trace
     * and returns null if building or encryption throws.
     */
    private String nickname(String nickName) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("nickName", nickName);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * The int overload of JSONObject.put keeps sex numeric in the JSON rather than quoting it.
     */
    private String sex(int sex) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("sex", sex);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * headImg is placed in the payload exactly as the caller passed it; the only transformation
     * here is encrypting the whole JSON.
     */
    private String icon(String headImg) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("headImg", headImg);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    private String remark(String remark) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("remark", remark);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
