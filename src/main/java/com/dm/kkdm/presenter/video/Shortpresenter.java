/*
 * Requests one page of the shorts list and hands the parsed page, or an error, to a ShortView. The
 * page index and size are put in a timestamped JSON payload, which is encoded with
 * AESEncryption.main and posted through the Service fetched in the constructor. The request runs
 * on a new thread, and its callbacks are observed on the main thread. A decoded reply goes to
 * showData or showDataError depending on SysUtils.token, while failures reach showDatanet through
 * onError.
 */
package com.dm.kkdm.presenter.video;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ShortBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.ShortView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Shortpresenter implements IShortpresenter {

    /**
     * Receives the page, an error reply, or the network failure signal.
     */
    private ShortView shortView;
    /**
     * Fetched once at construction and reused by each loadData call.
     */
    private Service service;

    public Shortpresenter(ShortView shortView) {
        this.shortView=shortView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Each call starts its own request and returns at once. Overlapping calls are not ordered
     * against each other, so replies can reach the view in either order.
     */
    @Override
    public void loadData(int pageIndex,int pageSize) {

        RequestBody requestBody = Requestbody.body(shorts(pageIndex,pageSize));
        Observable<ResponseBody> observable = service.shorts(requestBody);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            // string() consumes the body, so the text is read once and decoded
                            // before use.
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("shorts___",json);
                            // True from SysUtils.token parses the text as ShortBean; false parses
                            // it as ErrorBean for showDataError.
                            if (SysUtils.token(json)){
                                ShortBean shortBean = gson.fromJson(json, ShortBean.class);
                                shortView.showData(shortBean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                shortView.showDataError(errorBean);
                            }

                        } catch (Exception e) {
                            // Read, decrypt or parse failures are handed to onError.
                            onError(e);
                        }

                    }

                    // Transport errors and unreadable replies arrive here; the view is told through
                    // showDatanet.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Log.e needs a non-null message, so "" is put in front before the view is
                        // told.
                        Log.e("shorts==", "" + e.getMessage());
                        shortView.showDatanet();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Builds a payload with keys t, pageIndex and pageSize and returns it encoded. For example,
     * pageIndex 1 and pageSize 20 give the current millis, 1 and 20 under those keys. A failure in
     * put or encoding yields null after the trace is printed.
     */
    private String shorts(int pageIndex,int pageSize) {
        JSONObject jsonObject = new JSONObject();
        String encode = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            encode = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;

    }
}
