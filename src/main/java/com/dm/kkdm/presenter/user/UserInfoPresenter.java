/*
 * Loads a user's profile, two paged series lists and message read status, each into its own
 * UserInfoView callback pair. Every public load method follows the same path. A private helper
 * puts a millisecond timestamp and any parameters into a JSONObject and encrypts it, Requestbody
 * wraps the ciphertext, and a Service endpoint is called off the main thread. Gson then parses the
 * decrypted reply, with SysUtils.token selecting the success bean or ErrorBean. The four requests
 * share only the view and Service fields, so they can be issued and complete in any order.
 */
package com.dm.kkdm.presenter.user;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageReadBean;
import com.dm.kkdm.bean.UserBean;
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.bean.UserOtherBean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.UserInfoView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UserInfoPresenter implements IUserInfoPresenter {
    private UserInfoView userInfoView;
    //service
    private Service service;
    /**
     * The Service is obtained once here; every load method on this presenter reuses it.
     */
    public UserInfoPresenter(UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
        //创建实例化
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    /**
     * str is sent as the userId field; for example "7" ends up as "userId":"7" next to the
     * timestamp t before encryption.
     */
    @Override
    public void loadData(String str) {
        //变量大的  第一个是AES 加密 转成字符串 第二个是将字符串 赋值给RequestBody 第三个是 请求数据
        RequestBody body = Requestbody.body(userInfo(str));
        // Subscription runs on a new thread and observeOn switches delivery to the main thread, so
        // showDataUserinfo and its error variant run on the UI thread.
        service.user_info(body).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view callbacks sit inside the try, so an exception thrown by the
                        // view is also caught and routed to onError rather than escaping the
                        // observer.
                        try {
                            String s = responseBody.string();
                            String main = AESDecryption.main(s);
                            //显示数据
                            Gson gson = new Gson();
                            Log.e("user___",main);

                            // Success or failure is decided only by SysUtils.token on the
                            // decrypted text; the same text is parsed as UserBean or ErrorBean
                            // accordingly.
                            if (SysUtils.token(main)) {
                                UserBean userBean = gson.fromJson(main, UserBean.class);
                                userInfoView.showDataUserinfo(userBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                userInfoView.showDataUserinfoError(errorBean);
                            }
                        } catch (Exception e) {
                            //记录异常
                            onError(e);
                        }

                    }

                    // Network failures arrive here from RxJava and local failures from the catch
                    // above; both are only logged, and the empty-string prefix makes a null
                    // message print as "null".
                    @Override
                    public void onError(Throwable e) {
                        Log.e("user___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests the list through user_Myseries; the body comes from the same userInfoList helper as
     * loadDataOther, so the two differ only in endpoint, result bean and view callbacks.
     */
    @Override
    public void loadDataList(String str,int pageIndex,int pageSize) {
        RequestBody body = Requestbody.body(userInfoList(str,pageIndex,pageSize));
        service.user_Myseries(body).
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
                            //显示数据
                            Gson gson = new Gson();
                            if (SysUtils.token(main)) {
                                UserListBean userListBean = gson.fromJson(main, UserListBean.class);
                                userInfoView.showDataList(userListBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                userInfoView.showDataListError(errorBean);
                            }
                            // The decrypted text is logged only after the view has been updated;
                            // if parsing or the view throws, this line is skipped and onError logs
                            // the message instead.
                            Log.e("userlist___",main);
                        } catch (Exception e) {
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("userlist___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same paged body as loadDataList but posted to user_series and parsed as UserOtherBean; its
     * logs share the userlist___ tag, so the two requests cannot be told apart by tag alone.
     */
    @Override
    public void loadDataOther(String str,int pageIndex,int pageSize) {
        RequestBody body = Requestbody.body(userInfoList(str,pageIndex,pageSize));
        service.user_series(body).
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
                            //显示数据
                            Gson gson = new Gson();
                            if (SysUtils.token(main)) {
                                UserOtherBean userOtherBean = gson.fromJson(main, UserOtherBean.class);
                                userInfoView.showDataListOther(userOtherBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                userInfoView.showDataListOtherError(errorBean);
                            }
                            Log.e("userlist___",main);
                        } catch (Exception e) {
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("userlist___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a body with only the timestamp, so no user id is passed; the reply is checked and
     * parsed like the other requests, into MessageReadBean.
     */
    @Override
    public void loadDataMessage() {
        RequestBody body = Requestbody.body(message());
        service.message_read_status(body).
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
                            //显示数据
                            Gson gson = new Gson();
                            Log.e("mine_message___",main);

                            if (SysUtils.token(main)) {
                                MessageReadBean messageReadBean = gson.fromJson(main, MessageReadBean.class);
                                userInfoView.showDataMessage(messageReadBean);

                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                userInfoView.showDataMessageError(errorBean);
                            }
                        } catch (Exception e) {
                            //记录异常
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("mine_message___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On any exception from put or encryption the stack trace is printed and null is returned, and
     * that null is what loadData passes to Requestbody.body.
     */
    private String userInfo(String str) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("userId",str);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;

    }

    /**
     * Encrypts a JSON object holding only t; null is returned if this throws.
     */
    private String message() {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;

    }

    /**
     * pageIndex and pageSize are copied unchanged as JSON numbers; for example ("7", 1, 20) gives
     * userId "7", pageIndex 1 and pageSize 20 next to t. Both the JSON before encryption and the
     * encrypted string are logged under userlist___.
     */
    private String userInfoList(String userId,int pageIndex,int pageSize) {
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("userId",userId);
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageSize",pageSize);
            Log.e("userlist___",jsonObject.toString());
            s = AESEncryption.main(jsonObject.toString());
            Log.e("userlist___",s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;

    }

}
