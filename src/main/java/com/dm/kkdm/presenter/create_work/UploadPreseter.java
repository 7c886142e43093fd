/*
 * Uploads one local file as a multipart form part and reports the outcome to an UploadView.
 * loadData wraps the file at the given path, names the part "multipartFile" with the file's own
 * name, and sends it through the Service from UploadUtils on a new thread. The reply is handled on
 * the main thread: it runs through AESDecryption.main, then SysUtils.token chooses UploadBean for
 * showData or ErrorBean for showDataError. Exceptions and request failures end in showDataNet.
 */
package com.dm.kkdm.presenter.create_work;

import android.util.Log;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UploadBean;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.model.UploadUtils;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.UploadView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadPreseter implements IUploadPreseter {
    private UploadView uploadView;
 private Service service;

    public UploadPreseter(UploadView uploadView) {
        this.uploadView = uploadView;
      service = UploadUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String path) {


        // new File(path) throws NullPointerException for a null path before any request starts; a
        // missing file is only opened when the body is written, so that failure arrives in
        // onError.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part fileToUpload =
                MultipartBody.Part.createFormData("multipartFile", new File(path).getName(), requestFile);


        // The part sent here carries the last path segment as its filename, e.g.
        // /sdcard/pics/a.jpg is sent as a.jpg.
        service.upload_img(fileToUpload).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Parsing and decryption errors are reported through showDataNet.
                try {

                    String jiemi = AESDecryption.main(responseBody.string());

                    Gson gson = new Gson();
                    Log.e("upload___", jiemi);

                    if (SysUtils.token(jiemi)) {
                        UploadBean uploadBean = gson.fromJson(jiemi, UploadBean.class);
                        uploadView.showData(uploadBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(jiemi, ErrorBean.class);
                       uploadView.showDataError(errorBean);
                    }
                } catch (Exception e) {
                    // Only the message text reaches the view on this path, unlike the ErrorBean
                    // passed for server-reported errors.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("upload___", e.getMessage()+"");
               // Appending "" turns a null message into the text "null", so the view always
               // receives a non-null string. The Log.e call on the line above does the same.
               uploadView.showDataNet(e.getMessage()+"");
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
