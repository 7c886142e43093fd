/*
 * Loads message lists and posts message ids for a MessageView through a Service obtained from
 * RetrofitUtils. Each load method builds a JSON payload with t (current epoch milliseconds) plus
 * paging or id fields, encrypts it with AESEncryption.main and wraps it with Requestbody.body
 * before calling one Service endpoint. Responses arrive on the Android main thread and are
 * decrypted with AESDecryption.main, then checked with SysUtils.token. When that returns true the
 * success bean for that call is parsed, and when it returns false an ErrorBean is parsed. Each
 * result goes to its own MessageView method. Only loadData reports network failures to the view,
 * while the other loads only log them.
 */
package com.dm.kkdm.presenter;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.bean.MessageBean;
import com.dm.kkdm.bean.ReadBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.MessageView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MessagePresenter implements IMessagePresenter {
    /**
     * The view is set once in the constructor, and every callback calls it on the main thread
     * without a null check, so it must not be null.
     */
    private MessageView messageView;
    private Service service;

    public MessagePresenter(MessageView messageView) {
        this.messageView = messageView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pagesize) {
        // If JSON building or encryption throws, message returns null, and that null is handed to
        // Requestbody.body.
        String json = message(pagesize);
        RequestBody body = Requestbody.body(json);
        // subscribeOn with a new thread keeps the request off the UI thread, and observeOn with
        // the main thread lets onNext call the view directly.
        service.message_sys(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String error_data = responseBody.string();
                    Log.e("message___", error_data);
                    // This load logs the raw body before decryption and the plain text after it,
                    // while the other loads log only the plain text.
                    String s = AESDecryption.main(error_data);

                    Gson gson = new Gson();
                    Log.e("message___", s);

                    // SysUtils.token picks the branch from the decrypted text. Gson throws on text
                    // that does not match the bean, and the catch below turns that into onError.
                    boolean token = SysUtils.token(s);
                    if (token) {
                        MessageBean messageBean = gson.fromJson(s, MessageBean.class);
                        messageView.showDaoData(messageBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                        messageView.showDaoDataError(errorBean);
                    }

                } catch (Exception e) {
                    // A decrypt or parse failure in onNext is handed to onError.
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // This is reached for transport failures and for decrypt or parse failures from
                // onNext alike, so the view shows the same network-error state for both.
                messageView.showDaoDataErrorNetWork();
                Log.e("message___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadDataAll(int pagenum, int pagesize,int msgtype) {
        // all, comment and like build the same payload and differ only in log tag and in which
        // endpoint each caller uses.
        String json_up = all(pagenum, pagesize,msgtype);
        RequestBody body_up = Requestbody.body(json_up);
        service.message(body_up).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String error_data = responseBody.string();
                    String s = AESDecryption.main(error_data);
                    Gson gson = new Gson();
                    Log.e("message_all___", s);

                    boolean token = SysUtils.token(s);
                    if (token) {
                        // The All, Comment and Like loads all parse MessageAllBean but call
                        // different view methods. All reports token failures through
                        // showDaoDataError, the same method loadData uses.
                        MessageAllBean messageBean = gson.fromJson(s, MessageAllBean.class);
                        messageView.showDaoAll(messageBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                        messageView.showDaoDataError(errorBean);
                    }

                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures here are only logged, and the view gets no call.
                Log.e("message_all___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadDataComment(int pagenum, int pagesize,int msgtype) {
        String json_up = comment(pagenum, pagesize,msgtype);
        RequestBody body_up = Requestbody.body(json_up);
        service.message_comment(body_up).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String error_data = responseBody.string();
                    String s = AESDecryption.main(error_data);
                    Gson gson = new Gson();
                    Log.e("message_comment___", s);
                    boolean token = SysUtils.token(s);
                    if (token) {
                        MessageAllBean messageBean = gson.fromJson(s, MessageAllBean.class);
                        messageView.showDaoComment(messageBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                        messageView.showDaoCommentError(errorBean);
                    }

                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("message_comment___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataLike(int pagenum, int pagesize,int msgtype) {
        String json_up = like(pagenum, pagesize,msgtype);
        RequestBody body_up = Requestbody.body(json_up);
        service.message_like(body_up).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String error_data = responseBody.string();
                    String s = AESDecryption.main(error_data);
                    Gson gson = new Gson();
                    Log.e("message_like___", s);
                    boolean token = SysUtils.token(s);
                    if (token) {
                        MessageAllBean messageBean = gson.fromJson(s, MessageAllBean.class);
                        messageView.showDaoLike(messageBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                        messageView.showDaoLikeError(errorBean);
                    }

                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("message_like___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataRead(long id) {
        String json_7 = read(id);
        RequestBody body_up = Requestbody.body(json_7);
        // This sends only t and id, and the reply is parsed as ReadBean instead of a list bean.
        service.message_read(body_up).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String error_data = responseBody.string();
                    String s = AESDecryption.main(error_data);
                    Gson gson = new Gson();
                    Log.e("message_read___", s);
                    boolean token = SysUtils.token(s);
                    if (token) {
                        ReadBean messageBean = gson.fromJson(s, ReadBean.class);
                        messageView.showRead(messageBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                        messageView.showReadError(errorBean);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("message_read___", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * The payload is t, pageSize and msgType. msgType is fixed at 8 and no pageNum is sent, unlike
     * all, comment and like, which take both as arguments.
     */
    private String message(int pagesize) {
        JSONObject jo = null;
        String message = null;
        try {
            jo = new JSONObject();
            jo.put("t", System.currentTimeMillis());
            jo.put("pageSize", pagesize);
            jo.put("msgType", 8);
            String down_message = jo.toString();
            // Only the encrypted string leaves the method, and the plain JSON is logged only after
            // encryption has succeeded.
            message = AESEncryption.main(down_message);
            Log.e("message___", jo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * For example, pagenum 1, pagesize 20 and msgtype 3 give
     * {"t":<now>,"pageNum":1,"pageSize":20,"msgType":3} before encryption.
     */
    private String all(int pagenum, int pagesize,int msgtype) {
        JSONObject jo = null;
        String message = null;
        try {
            jo = new JSONObject();
            jo.put("t", System.currentTimeMillis());
            jo.put("pageNum", pagenum);
            jo.put("pageSize", pagesize);
            jo.put("msgType", msgtype);
            Log.e("message__down", jo.toString());
            String down_message = jo.toString();
            // Logging runs before encryption here, so the plain payload is logged even when
            // encryption then fails and null is returned.
            message = AESEncryption.main(down_message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    private String comment(int pagenum, int pagesize,int msgtype) {
        JSONObject jo = null;
        String message = null;
        try {
            jo = new JSONObject();
            jo.put("t", System.currentTimeMillis());
            jo.put("pageNum", pagenum);
            jo.put("pageSize", pagesize);
            jo.put("msgType", msgtype);

            Log.e("message__up", jo.toString());
            String down_message = jo.toString();
            message = AESEncryption.main(down_message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    private String like(int pagenum, int pagesize,int msgtype) {
        JSONObject jo = null;
        String message_5 = null;
        try {
            jo = new JSONObject();
            jo.put("t", System.currentTimeMillis());
            jo.put("pageNum", pagenum);
            jo.put("pageSize", pagesize);
            jo.put("msgType", msgtype);
            Log.e("message__up", jo.toString());
            String down_message = jo.toString();
            message_5 = AESEncryption.main(down_message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message_5;
    }

    /**
     * The id is stored as a long, so ids beyond the int range keep all their digits in the JSON
     * text.
     */
    private String read(long id) {
        JSONObject jo = null;
        String message_7 = null;
        try {
            jo = new JSONObject();
            jo.put("t", System.currentTimeMillis());
            jo.put("id", id);
            String down_message = jo.toString();
            message_7 = AESEncryption.main(down_message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message_7;
    }
}
