/*
 * Posts an event as a JSON body with the fields t, event and data. down builds the body with the
 * current epoch milliseconds, Requestbody.body wraps it, and the Service taken from EventfitUtils
 * in the constructor sends it. The request runs on a new thread and the callbacks come back on the
 * Android main thread. There the response text or the error message is only logged, so no result
 * reaches a caller or a view.
 */
package com.dm.kkdm.presenter;

import android.util.Log;

import com.dm.kkdm.model.EventfitUtils;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.view.Eventview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Eventpresenter implements IEventpresenter {
    private Eventview eventview;
    private Service service;

    public Eventpresenter() {
        service = EventfitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String event1, String data1) {
        // If building the JSON fails, down returns null, and that null is what gets passed to
        // Requestbody.body.
        String json = down(event1, data1);
        RequestBody body = Requestbody.body(json);
        // Each call subscribes anew, and Schedulers.newThread creates a separate thread for that
        // request.
        service.event(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once.
                    String error_data = responseBody.string();
                    Log.e("sjsb========", error_data);
                } catch (IOException e) {
                    // A body read failure is handed to onError and returns no value.
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Log.e needs a non-null message, and getMessage can return null for some
                // throwables, so "" is put in front.
                Log.e("sjsb========", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private String down(String event1, String data1) {
        JSONObject jo = null;
        String message = null;
        try {
            jo = new JSONObject();
            // A null event1 or data1 leaves that key out, since JSONObject.put removes a key when
            // given a null value.
            jo.put("t", System.currentTimeMillis());
            jo.put("event", event1);
            jo.put("data", data1);
            message = jo.toString();
            Log.e("message__down", jo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }
}
