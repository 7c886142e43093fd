/*
 * Sends comment, reply, like, paging, danmu and share requests for a video and hands each parsed
 * result to a CommentView. Every public method builds a JSON object with one of the private
 * builders, which adds the current time as "t" and encrypts the text with AESEncryption. It then
 * wraps that string through Requestbody.body and calls the matching Service endpoint obtained in
 * the constructor. Each request is subscribed on a new thread and observed on the Android main
 * thread, where the response is decrypted with AESDecryption and SysUtils.token decides whether it
 * is parsed into the call's success bean or into an ErrorBean. The only shared state is the
 * service and the view, both fixed at construction, so requests are independent and their
 * callbacks arrive in whatever order the responses come back.
 */
package com.dm.kkdm.presenter.comment;

import android.util.Log;

import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.CommentView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Keeps no per-request state, so one instance can have several calls in flight at once without
 * them affecting each other.
 */
public class CommentPresenter implements ICommentPresenter{
    /**
     * Fetched once in the constructor and reused by every request method below.
     */
    private Service service;
    /**
     * Every call on the view happens inside an onNext try block, so an exception thrown by the
     * view, including one from a null view, is caught there and passed to that observer's onError.
     */
    private CommentView commentView;

    /**
     * Only stores the view and obtains the service; nothing is sent until one of the public
     * methods is called.
     */
    public CommentPresenter(CommentView commentView){
        this.commentView=commentView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void addComment(String content,long videoId, int episodeNum, long seriesId, long targetUserId) {
       // addComment_data returns the encrypted payload, or null if building or encrypting threw,
       // and either value is passed straight to Requestbody.body.
       RequestBody body= Requestbody.body(addComment_data(content,videoId,episodeNum,seriesId,targetUserId));
        // subscribeOn runs the subscription on a freshly created thread, and observeOn delivers
        // onNext and onError on the Android main thread, which is why the callbacks below can call
        // commentView directly.
        service.addComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request once it has been subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // The body is read fully as a string and decrypted before any parsing;
                            // a read or decrypt failure throws into the catch below.
                            String json= AESDecryption.main(responseBody.string());
                            Gson gson=new Gson();
                            // The boolean from SysUtils.token alone chooses between the success
                            // bean and ErrorBean; the same decrypted text feeds whichever Gson
                            // parse is chosen.
                            boolean code= SysUtils.token(json);
                            if (code){
                                AddConmentBean bean=gson.fromJson(json,AddConmentBean.class);
                                commentView.addComment(bean);
                            }else {
                               ErrorBean bean= gson.fromJson(json,ErrorBean.class);
                               commentView.addCommentError(bean);
                            }
                            // Runs after the view has been called, so if parsing or the view
                            // throws, this line is skipped and only the onError message is logged.
                            Log.e("addcomment___",json);
                        } catch (Exception e) {
                            // Any failure in reading, decrypting or parsing is routed to onError
                            // below.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs; "" + e.getMessage() turns a null message into the text
                        // "null", so Log.e always receives a string.
                        Log.e("addcomment___",""+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as addComment, except that the payload also carries id and the result goes to
     * replyComment or replyCommentError on the view.
     */
    @Override
    public void replyComment(int id, String content, long videoId, long targetUserId, int episodeNum, long seriesId) {
       RequestBody body=Requestbody.body(replyComment_data(id,content,videoId,targetUserId,episodeNum,seriesId));
        service.replyComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json= AESDecryption.main(responseBody.string());
                            // Logged before parsing, so the decrypted response appears in the log
                            // even when Gson or the view later throws.
                            Log.e("replay___",json);
                            Gson gson=new Gson();
                            boolean code= SysUtils.token(json);
                            if (code){
                                ReplyConmentBean bean = gson.fromJson(json, ReplyConmentBean.class);
                                commentView.replyComment(bean);
                            }else {
                                ErrorBean bean=gson.fromJson(json,ErrorBean.class);
                                commentView.replyCommentError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("replay___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * likeComment and unLikeComment build an identical payload through like(); only the endpoint,
     * the success bean type and the view callbacks differ.
     */
    @Override
    public void likeComment(int id, int episodeNum, long seriesId, long videoId, long targetUserId, long parentId) {
        RequestBody body=Requestbody.body(like(id,episodeNum,seriesId,videoId,targetUserId,parentId));
        service.likeComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json=AESDecryption.main(responseBody.string());
                            Gson gson=new Gson();
                            Log.e("like____",json);
                            boolean code = SysUtils.token(json);
                            if (code){
                                // A successful like is parsed as Zanbean and passed to likeZan; a
                                // rejected one goes to likeZanError as an ErrorBean.
                                Zanbean zanbean=gson.fromJson(json,Zanbean.class);
                                commentView.likeZan(zanbean);
                            }else {
                                ErrorBean bean=gson.fromJson(json,ErrorBean.class);
                                commentView.likeZanError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("like____", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same fields as likeComment, but to service.unlikeComment, and parses success as
     * UnZanbean.
     */
    @Override
    public void unLikeComment(int id, int episodeNum, long seriesId, long videoId, long targetUserId, long parentId) {
        RequestBody body=Requestbody.body(like(id,episodeNum,seriesId,videoId,targetUserId,parentId));
        service.unlikeComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("unlike____",json);
                            boolean code = SysUtils.token(json);
                            if (code) {
                                UnZanbean zanbean = gson.fromJson(json, UnZanbean.class);
                                commentView.unlikeZan(zanbean);
                            } else {
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.unlikeZanError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests the first page of comments: no maxId is sent, only videoId, pageSize, parentId and
     * id alongside the timestamp.
     */
    @Override
    public void firstComment(long videoId,int pageSize,long parentId,long id) {
        RequestBody body = Requestbody.body(firstComment_data(videoId,pageSize,parentId,id));
        service.firstComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                           String json = AESDecryption.main(responseBody.string());
                            Gson gson=new Gson();
                            Log.e("first_____",json);
                            boolean code = SysUtils.token(json);
                            if (code){
                                CommentBean bean=gson.fromJson(json,CommentBean.class);
                                commentView.showDataFirst(bean);
                            }else {
                                ErrorBean bean=gson.fromJson(json,ErrorBean.class);
                                commentView.showDataFirstError(bean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("first_____", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads a later page; unlike firstComment the payload includes maxId. The int maxId widens to
     * long in nextComment_data, for example 42 becomes 42L, with no change in value.
     */
    @Override
    public void nextComment(long videoId, int pageSize, int maxId, int parentId, long id) {
        RequestBody body = Requestbody.body(nextComment_data(videoId,pageSize,maxId,parentId,id));
        service.nextComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("next___",json);
                            Gson gson = new Gson();
                            boolean code = SysUtils.token(json);
                            if (code){
                                CommentBean bean = gson.fromJson(json, CommentBean.class);
                                // Pages from this call go to showDataFirst and showDataFirstError,
                                // the same view callbacks firstComment uses, so the view receives
                                // the opening page and later pages through one path.
                                commentView.showDataFirst(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.showDataFirstError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("next___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same payload builder and the same service.nextComment endpoint as nextComment; only
     * the response handling differs, parsing SecondBean and reporting through showDataSecond.
     */
    @Override
    public void secondComment(long videoId, int pageSize, long maxId, int parentId, long id) {
        RequestBody body = Requestbody.body(nextComment_data(videoId,pageSize,maxId,parentId,id));
        service.nextComment(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Log.e("second___",json);
                            Gson gson = new Gson();
                            boolean code = SysUtils.token(json);
                            if (code){
                                SecondBean bean = gson.fromJson(json, SecondBean.class);
                                commentView.showDataSecond(bean);
                            }else{
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.showDataSecondError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("second___", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataDanmu(long videoId, int pageIndex, int pageSize) {
        // Danmu are paged by pageIndex and pageSize, not by the maxId value that the comment
        // paging methods send.
        RequestBody body = Requestbody.body(danmu(videoId, pageIndex, pageSize));
        service.getDanmu(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("getdanmu___",json);
                            boolean code = SysUtils.token(json);
                            if (code){
                                DanmuBean bean = gson.fromJson(json, DanmuBean.class);
                                commentView.showDataDanmu(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.showDataDanmuError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs e.toString(), which includes the exception class name, whereas the
                        // other observers log only getMessage().
                        Log.e("getdanmu___",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a single danmu; content and timePoint are sent exactly as given, together with videoId
     * and the timestamp.
     */
    @Override
    public void loadDataAddDanmu(long videoId, String content, long timePoint) {
        RequestBody body = Requestbody.body(adddanmu(videoId, content, timePoint));
        service.addBarrage(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("adddanmu__",json);
                            boolean code = SysUtils.token(json);
                            if (code){
                                AddDanmuBean bean = gson.fromJson(json, AddDanmuBean.class);
                                commentView.showAddDanmu(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.showAddDanmuError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("adddanmu__", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataShare(long seriesId) {
        // Besides the timestamp, seriesId is the only field sent for a share.
        RequestBody body = Requestbody.body(share(seriesId));
        service.add_share(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("share___",json);
                            boolean code = SysUtils.token(json);
                            if (code){
                                Sharebean sharebean = gson.fromJson(json, Sharebean.class);
                                commentView.showAddShare(sharebean);
                            }else {
                                ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                commentView.showAddShareError(bean);
                            }
                        }catch (Exception e){
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("share___",""+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the first-page request as JSON and returns it encrypted; any exception from put or
     * from encryption is printed and null is returned instead.
     */
    private String firstComment_data(long videoId,int pageSize,long parentId,long id){
        JSONObject object=new JSONObject();
        String data=null;
        try {
            // "t" is the current time in milliseconds, so two calls with identical arguments still
            // produce different plaintext JSON.
            object.put("t",System.currentTimeMillis());
            object.put("videoId",videoId);
            object.put("pageSize",pageSize);
            object.put("parentId",parentId);
            object.put("id",id);
            // Logs the plain JSON before encryption, so the unencrypted request fields can be seen
            // in the log.
            Log.e("second___1",object.toString());
             data=AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Shared by nextComment and secondComment. maxId is a long here and parentId an int, while
     * firstComment_data takes parentId as a long.
     */
    private String nextComment_data(long videoId,int pageSize,long maxId,int parentId,long id){
        JSONObject object=new JSONObject();
        String data=null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("maxId",maxId);
            object.put("videoId",videoId);
            object.put("pageSize",pageSize);
            object.put("parentId",parentId);
            object.put("id",id);
            Log.e("second___",object.toString());
            data=AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds the danmu page request from the timestamp, videoId, pageIndex and pageSize, then
     * encrypts it; returns null if anything throws.
     */
    private String danmu(long videoId, int pageIndex, int pageSize) {
        JSONObject object = new JSONObject();
        String data = null;
        try{
            object.put("t",System.currentTimeMillis());
            object.put("videoId",videoId);
            object.put("pageIndex",pageIndex);
            object.put("pageSize",pageSize);
            data = AESEncryption.main(object.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * With org.json, putting a null content removes the key instead of storing null, so a null
     * content leaves the field out of the payload.
     */
    private String adddanmu(long videoId, String content, long timePoint) {
        JSONObject object = new JSONObject();
        String data = null;
        try{
            object.put("t",System.currentTimeMillis());
            object.put("videoId",videoId);
            object.put("content",content);
            object.put("timePoint",timePoint);
            data = AESEncryption.main(object.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds the reply payload; id and episodeNum are ints and the remaining ids are longs,
     * matching the replyComment signature.
     */
    private String replyComment_data(int id,String content,long videoId,long targetUserId,int episodeNum,long seriesId){
        JSONObject object=new JSONObject();
        String data=null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("id",id);
            object.put("content",content);
            object.put("videoId",videoId);
            object.put("targetUserId",targetUserId);
            object.put("episodeNum",episodeNum);
            object.put("seriesId",seriesId);
            Log.e("ajmdghsgfhd",object.toString());
             data=AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Field order here is content, videoId, episodeNum, seriesId, targetUserId, after the
     * timestamp; the plain JSON is logged before encryption.
     */
    private String addComment_data(String content,long videoId, int episodeNum, long seriesId, long targetUserId){
        JSONObject object=new JSONObject();
        String data=null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("content",content);
            object.put("videoId",videoId);
            object.put("episodeNum",episodeNum);
            object.put("seriesId",seriesId);
            object.put("targetUserId",targetUserId);
            Log.e("addcomment___",object.toString());
             data=AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Used by both likeComment and unLikeComment, so any field change here alters both requests.
     */
    private String like(int id,int episodeNum,long seriesId, long videoId,long targetUserId,long parentId){
        JSONObject object=new JSONObject();
        String data=null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("id",id);
            object.put("episodeNum",episodeNum);
            object.put("seriesId",seriesId);
            object.put("videoId",videoId);
            object.put("targetUserId",targetUserId);
            object.put("parentId",parentId);
            Log.e("likecomment___",object.toString());
             data=AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Smallest payload: just the timestamp and seriesId, encrypted, or null if an exception was
     * thrown.
     */
    private String share(long seriesId){
        JSONObject object = new JSONObject();
        String data = null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("seriesId",seriesId);
            data = AESEncryption.main(object.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

}
