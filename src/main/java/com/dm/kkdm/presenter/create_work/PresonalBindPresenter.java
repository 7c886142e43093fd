/*
 * Drives a BindView's binding screen by sending requests through the Service obtained at
 * construction and reporting each outcome to a matching pair of view callbacks. Most public
 * methods build a JSON payload with a millisecond timestamp "t" plus their own fields, pass it
 * through AESEncryption.main and Requestbody.body, and send it to one Service endpoint on a new
 * thread. Replies arrive on the Android main thread and go through AESDecryption.main.
 * SysUtils.token then decides whether the text is parsed into the endpoint's bean or into an
 * ErrorBean. Calls are independent and may overlap, and nothing is kept between them beyond the
 * view and service fields.
 */
package com.dm.kkdm.presenter.create_work;

import android.util.Log;

import com.dm.kkdm.bean.BindStatusBean;
import com.dm.kkdm.bean.BindyhkBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.TxBean;
import com.dm.kkdm.bean.UnbindBean;
import com.dm.kkdm.bean.WxUnbindBean;
import com.dm.kkdm.bean.WxbindBean;
import com.dm.kkdm.bean.YhkInfoBean;
import com.dm.kkdm.bean.ZfbInfoBean;
import com.dm.kkdm.bean.ZfbUnbindBean;
import com.dm.kkdm.bean.ZfbbindBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.BindView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Keeps no per-request state, so calling a load method again before the first reply sends a second
 * request whose callbacks also reach the view.
 */
public class PresonalBindPresenter implements IPresonalBindPresenter {
    /**
     * Receives every success and error callback, always on the main thread because of observeOn.
     */
    private BindView bindView;
    /**
     * Fetched once from RetrofitUtils; each endpoint used here yields a stream of ResponseBody
     * that is subscribed to at once.
     */
    private Service service;

    /**
     * The view is stored without a null check and dereferenced in every callback, so it must not
     * be null.
     */
    public PresonalBindPresenter(BindView bindView) {
        this.bindView = bindView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Unlike the other methods, this sends Requestbody.body("") with no timestamped payload; the
     * reply goes to showDataStatus or showDataStatusError.
     */
    @Override
    public void loadDataQueryBindStatus() {

        RequestBody encrypt = Requestbody.
                body("");
        // subscribeOn moves the network call off the caller's thread; observeOn brings onNext and
        // onError back to the main thread where the view is touched.
        service.query_bind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            // Nothing keeps the Disposable, so no code here can cancel this request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                // Exceptions from decryption, reading the body or Gson parsing are handed to
                // onError, and from there to the view's error callback.
                try {

                    // An OkHttp ResponseBody can be read only once, so the text is held in jiemi
                    // for both the log line and the parse.
                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("bindstatus___", jiemi);
                    // Both branches parse the same text; only the target class and the view method
                    // differ.
                    if (SysUtils.token(jiemi)) {
                        BindStatusBean bindStatusBean = gson.fromJson(jiemi, BindStatusBean.class);
                        bindView.showDataStatus(bindStatusBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataStatusError(errorBean);
                    }
                } catch (Exception e) {
                    // onComplete is empty, so the stream finishing after this manual onError call
                    // adds no second callback.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure is logged and handed to the view's error callback.
                Log.e("bindstatus___", "" + e.getMessage());
                // Wrapping the Throwable in an ErrorBean lets failures share the view method used
                // for server-reported errors.
                bindView.showDataStatusError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the {t, code} payload from encryptWxCode to we_bind; the reply goes to showDataWxBind
     * or showDataWxbindError.
     */
    @Override
    public void loadDatachat(String code) {

        // If encryptWxCode caught an exception it returns null, and that null is what
        // Requestbody.body receives.
        RequestBody encrypt = Requestbody.
                body(encryptWxCode(code));
        service.we_bind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {

                    String jiemi = AESDecryption.main(responseBody.string());
                    Gson gson = new Gson();
                    Log.e("wxbind___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        WxbindBean wxbindBean = gson.fromJson(jiemi, WxbindBean.class);
                        bindView.showDataWxBind(wxbindBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataWxbindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("wxbind___", "" + e.getMessage());
                bindView.showDataWxbindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow and same {t, code} payload as loadDatachat, but sent to zfb_bind and reported
     * through showDataZfbbind or showDataZfbbindError.
     */
    @Override
    public void loadDatazfb(String code) {

        RequestBody encrypt = Requestbody.
                body(encryptWxCode(code));
        service.zfb_bind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("zfb___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        ZfbbindBean zfbbindBean = gson.fromJson(jiemi, ZfbbindBean.class);
                        bindView.showDataZfbbind(zfbbindBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataZfbbindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("zfb___", "" + e.getMessage());
                bindView.showDataZfbbindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Posts name, accBank, bankNo and bankName as JSON strings plus the timestamp to yhk_bind; the
     * view hears showDataBindSuccess or showDataBindError.
     */
    @Override
    public void loadDataBindyhk(String name, String accBank, String bankNo, String bankName) {

        RequestBody encrypt = Requestbody.
                body(bind(name, accBank, bankNo, bankName));
        service.yhk_bind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("bindyhk___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        BindyhkBean bindyhkBean = gson.fromJson(jiemi, BindyhkBean.class);
                        bindView.showDataBindSuccess(bindyhkBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                      bindView.showDataBindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("bindyhk___", "" + e.getMessage());
                bindView.showDataBindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Sends id and code to writer_unbind, a different endpoint from the parameterless wx_unbind
     * and zfb_unbind calls below; results go to showDataUnbindSuccess or showDataUnbindError.
     */
    @Override
    public void loadDataunbind(long id, String code) {

        RequestBody encrypt = Requestbody.
                body(unbind(id, code));
        service.writer_unbind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("unbind___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        UnbindBean unbindBean = gson.fromJson(jiemi, UnbindBean.class);
                        bindView.showDataUnbindSuccess(unbindBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataUnbindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("unbind___", "" + e.getMessage());
                bindView.showDataUnbindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //query_yhk
    @Override
    public void loadDataQueryYhk() {

        // Sends only the timestamp payload from withdrawAmount() to query_yhk; results go to
        // showYhkInfo or showYhkInfoError.
        RequestBody encrypt = Requestbody.
                body(withdrawAmount());
        service.query_yhk(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    // Unlike the other handlers, this log line prints a fixed message rather than
                    // the response text.
                    Log.e("queryyhk___", "yhk info response received");

                    if (SysUtils.token(jiemi)) {
                        YhkInfoBean yhkInfoBean = gson.fromJson(jiemi, YhkInfoBean.class);
                        bindView.showYhkInfo(yhkInfoBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showYhkInfoError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("queryyhk___", "" + e.getMessage());
                bindView.showYhkInfoError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //tx
    @Override
    public void loadDataTx(String withdrawAmount, int withdrawType, long bankId, int invoiceType, String invoiceUrl,
                           String code) {

        // withdrawAmount stays a string, so the server gets it exactly as passed, e.g. "100.50",
        // with no number conversion here; which other fields are sent depends on withdrawType, see
        // encryptWithdraw.
        RequestBody encrypt = Requestbody.
                body(encryptWithdraw(withdrawAmount, withdrawType, bankId, invoiceType, invoiceUrl,
                        code));
        // Results go to showDataTxSuccess or showDataTxError.
        service.tx(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("tx___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        TxBean txBean = gson.fromJson(jiemi, TxBean.class);
                        bindView.showDataTxSuccess(txBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                      bindView.showDataTxError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("tx___", "" + e.getMessage());
                bindView.showDataTxError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Needs no id or code, unlike loadDataunbind: only the timestamp payload goes to wx_unbind,
     * and results go to showDataWxUnbind or showDataWxUnbindError.
     */
    @Override
    public void loadDataUnbindWx() {

        RequestBody encrypt = Requestbody.
                body(withdrawAmount());
        service.wx_unbind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("wxunbind___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        WxUnbindBean wxUnbindBean = gson.fromJson(jiemi, WxUnbindBean.class);
                        bindView.showDataWxUnbind(wxUnbindBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataWxUnbindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("wxunbind___", "" + e.getMessage());
                bindView.showDataWxUnbindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Timestamp-only payload sent to zfb_unbind; results go to showDataZfbUnbind or
     * showDataZfbUnbindError.
     */
    @Override
    public void loadDataunbindZfb() {

        RequestBody encrypt = Requestbody.
                body(withdrawAmount());
        service.zfb_unbind(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("zfbunbind___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        ZfbUnbindBean zfbUnbindBean = gson.fromJson(jiemi, ZfbUnbindBean.class);
                        bindView.showDataZfbUnbind(zfbUnbindBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataZfbUnbindError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("zfbunbind___", "" + e.getMessage());
                bindView.showDataZfbUnbindError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Timestamp-only payload sent to zfb_info; results go to showDataZFBinfo or
     * showDataZFBinfoError.
     */
    @Override
    public void loadDataZfbInfo() {

        RequestBody encrypt = Requestbody.
                body(withdrawAmount());
        service.zfb_info(encrypt).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("zfbinfo___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        ZfbInfoBean zfbInfoBean = gson.fromJson(jiemi, ZfbInfoBean.class);
                        bindView.showDataZFBinfo(zfbInfoBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                        bindView.showDataZFBinfoError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("zfbinfo___", "" + e.getMessage());
                bindView.showDataZFBinfoError(new ErrorBean(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Builds {"t": current millis} and nothing else; it is the body for loadDataQueryYhk,
     * loadDataUnbindWx, loadDataunbindZfb and loadDataZfbInfo.
     */
    private String withdrawAmount() {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {
            // The time is read when the payload is built, so two calls with identical arguments
            // still produce different payloads.
            jsonObject.put("t", System.currentTimeMillis());
            data = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            // Any exception from put or AESEncryption.main is only printed; data stays null and
            // null is returned, as in every builder below.
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Worked case: for withdrawType 1 the JSON holds only t, withdrawAmount, withdrawType and
     * code, and the bankId, invoiceType and invoiceUrl arguments are ignored; for withdrawType 3
     * with bankId 42 and invoiceType 1, all seven keys are sent.
     */
    private String encryptWithdraw(String withdrawAmount, int withdrawType, long bankId, int invoiceType, String invoiceUrl, String code) {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {

            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("withdrawAmount", withdrawAmount);
            jsonObject.put("withdrawType", withdrawType);
            // A null code is left out of the JSON rather than sent, because Android's
            // JSONObject.put removes the key when the value is null.
            jsonObject.put("code", code);
            // bank and invoice fields are only sent for withdraw type 3
            if (withdrawType == 3) {
                jsonObject.put("bankId", bankId);
                jsonObject.put("invoiceType", invoiceType);
                jsonObject.put("invoiceUrl", invoiceUrl);
            }
            data = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Packs the four strings with the timestamp; as with code above, a null argument simply drops
     * its key from the JSON.
     */
    private String bind(String name, String accBank, String bankNo, String bankName) {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {

            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("name", name);
            jsonObject.put("accBank", accBank);
            jsonObject.put("bankNo", bankNo);
            jsonObject.put("bankName", bankName);

            data = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * id goes in as a JSON number through put(String, long), code as a string.
     */
    private String unbind(long id, String code) {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {

            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("id", id);
            jsonObject.put("code", code);

            data = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds {t, code} for both loadDatachat and loadDatazfb, so the two endpoints receive
     * identically shaped bodies.
     */
    private String encryptWxCode(String code) {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("code", code);
            data = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
