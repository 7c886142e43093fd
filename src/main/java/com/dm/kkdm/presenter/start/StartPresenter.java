/*
 * Runs the two start-up requests and hands the init result to StartView. loadData packs every
 * argument into JSON, encrypts it with AESEncryption through start, posts it to service.init on a
 * new thread, and handles the reply on the main thread, where it is decrypted with AESDecryption
 * and parsed as StartBean or ErrorBean. loadDataRegisterId sends the push register id the same way
 * but only logs the reply. Both use the one Service taken from RetrofitUtils in the constructor.
 */
package com.dm.kkdm.presenter.start;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.StartBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.StartView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Sends the encrypted init request and routes the decrypted reply to StartView: a StartBean when
 * the code is 1, else an ErrorBean; a failed call (no network) goes to showDataUnNetwork.
 */
public class StartPresenter implements IStartPresenter {
    /**
     * The screen that is told about results; its methods are called on the main thread.
     */
    private StartView startView;
    private Service service;

    public StartPresenter(StartView startView) {
        this.startView = startView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String channel, String oaid, String imei, String packageName, String appVersion,
                         String brand, String uuid, String model, String firstLaunch, String androidId,
                         String mac, String launchTime, String launchType, String ram, String rom,
                         String cpu, String resolution, String network, String language,
                         String osVersion, String timestamp, String token, String ip) {
        RequestBody body = Requestbody.body(start(channel, oaid, imei, packageName, appVersion, brand,
                uuid, model, firstLaunch, androidId, mac, launchTime, launchType, ram, rom, cpu,
                resolution, network, language, osVersion, timestamp, token, ip));
        // subscribeOn moves the request off the caller's thread; observeOn brings the callbacks
        // back to the main thread, so startView can touch its views.
        service.init(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once and decrypted; a reply not encrypted with the
                            // current PrefsUtil key throws here and goes to the catch.
                            String s = AESDecryption.main(responseBody.string());
                            Log.e("start___", s);
                            Gson gson = new Gson();
                            // SysUtils.token decides success from the decrypted JSON. On success
                            // the text is parsed as StartBean, otherwise the same text is parsed
                            // as ErrorBean, so a reply that decrypts and parses reaches either
                            // showData or showDataError.
                            if (SysUtils.token(s)) {
                                StartBean startBean = gson.fromJson(s, StartBean.class);
                                startView.showData(startBean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                startView.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // Decrypt and parse failures go to onError, so the screen sees them
                            // the same way as a failed call, through showDataUnNetwork.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("start___", "" + e.getMessage());
                        // Reached for call errors from the request and for the failures caught in
                        // onNext.
                        startView.showDataUnNetwork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataRegisterId(String registerId) {
        // Same kind of encrypted JSON body as the init call, holding only t and registerId.
        RequestBody body = Requestbody.body(registerId(registerId));
        service.syncRegisterId(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The reply is only decrypted and logged; nothing reaches the view, so the
                        // caller cannot tell whether the sync worked.
                        try {
                            String s = AESDecryption.main(responseBody.string());
                            Log.e("register___", s);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the encrypted init payload ("t" first, then every argument under its own name), or
     * null if building or encrypting the JSON throws.
     */
    private String start(String channel, String oaid, String imei, String packageName, String appVersion,
                         String brand, String uuid, String model, String firstLaunch, String androidId,
                         String mac, String launchTime, String launchType, String ram, String rom,
                         String cpu, String resolution, String network, String language,
                         String osVersion, String timestamp, String token, String ip) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            // t is the send time in milliseconds, filled in here and separate from the timestamp
            // argument the caller supplies.
            jsonObject.put("t", System.currentTimeMillis());
            // JSONObject.put with a null value removes the key, so a null argument is left out of
            // the payload rather than sent as null.
            jsonObject.put("channel", channel);
            jsonObject.put("oaid", oaid);
            jsonObject.put("imei", imei);
            jsonObject.put("packageName", packageName);
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("brand", brand);
            jsonObject.put("uuid", uuid);
            jsonObject.put("model", model);
            jsonObject.put("firstLaunch", firstLaunch);
            jsonObject.put("androidId", androidId);
            jsonObject.put("mac", mac);
            jsonObject.put("launchTime", launchTime);
            jsonObject.put("launchType", launchType);
            jsonObject.put("ram", ram);
            jsonObject.put("rom", rom);
            jsonObject.put("cpu", cpu);
            jsonObject.put("resolution", resolution);
            jsonObject.put("network", network);
            jsonObject.put("language", language);
            jsonObject.put("osVersion", osVersion);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("token", token);
            jsonObject.put("ip", ip);
            // AESEncryption wraps its failures in RuntimeException, which this catch also takes,
            // leaving s null.
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Builds {"t": now, "registerId": id} and encrypts it; like start, it returns null if that
     * throws.
     */
    private String registerId(String registerId) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("registerId", registerId);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
