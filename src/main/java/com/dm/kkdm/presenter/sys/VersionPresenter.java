/*
 * Sends a version check to the server and reports the result to a VersionView. loadData builds a
 * JSON object holding a timestamp, the given version and a fixed brand value. It encrypts that
 * object with AESEncryption, wraps it via Requestbody and posts it through the Service. The reply
 * is decrypted with AESDecryption, then Gson parses it into a VersionBean or an ErrorBean
 * depending on two SysUtils checks. Exceptions during that handling are only logged.
 */
package com.dm.kkdm.presenter.sys;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.VersionBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.VersionView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VersionPresenter implements IVersionPresenter{
    private VersionView versionView;
    //service
    private Service service;
    /**
     * The Service is fetched once here and reused by every loadData call on this presenter.
     */
    public VersionPresenter(VersionView versionView) {
        this.versionView = versionView;
        //创建实例化
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadData(String version) {
        //变量大的  第一个是AES 加密 转成字符串 第二个是将字符串 赋值给RequestBody 第三个是 请求数据
        RequestBody body = Requestbody.body(version(version));
        // The call subscribes on a fresh thread from Schedulers.newThread, while observeOn moves
        // onNext and onError to the Android main thread, so the view callbacks run on the UI
        // thread.
        service.version_data(body).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            Log.e("version___",main);
                            //显示数据
                            Gson gson = new Gson();
                            // Only when both SysUtils checks pass is the payload read as a
                            // VersionBean; otherwise the same decrypted text is parsed as an
                            // ErrorBean and sent to the error callback.
                            if (SysUtils.token(main)&&SysUtils.data(main)) {
                                VersionBean versionBean = gson.fromJson(main, VersionBean.class);
                                versionView.showDataVersion(versionBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                versionView.showDataVersionError(errorBean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("version___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Puts the current time in milliseconds under t, so two calls with the same version still
     * produce different plaintexts, then encrypts the JSON. If put or encryption throws, the stack
     * trace is printed and null is returned.
     */
    private String version(String version) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("version",version);
            jsonObject.put("brand","yyb");
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;

    }
}
