/*
 * Builds a shared Retrofit client whose OkHttp stack stamps every request with auth and device
 * headers, logs those headers with the token masked, and tags responses that lack cache
 * directives. getRetrofitUtils lazily creates the shared instance on first use, and getService
 * turns the Service interface into callable endpoints against this client's base URL.
 */
package com.dm.kkdm.model;

import android.text.TextUtils;
import android.util.Log;

import com.dm.kkdm.base.AppStatus;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.utils.SysUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadUtils {
    /**
     * Shared instance filled by getRetrofitUtils; it is public and non-final, so an assignment
     * elsewhere changes what later callers receive.
     */
    public static UploadUtils retrofitUtils;
    /**
     * Built once in the constructor; its base URL comes from the kkdm.baseUrl system property,
     * falling back to the upload host, and every Service path is resolved against it.
     */
    private final Retrofit retrofit;

    public UploadUtils() {


        // Runs on every call, so the token and device id are read from PrefsUtil at request time
        // and a token saved after this client was built is still sent; a null value becomes the
        // text "null" through the string concatenation.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder = originalRequest.newBuilder();
                //token的获取
                builder.addHeader("Authorization", "" + PrefsUtil.getInstance().getToken());
                builder.addHeader("appId", "1036");
                builder.addHeader("appType", "2001");
                builder.addHeader("terminalId", "0");
                builder.addHeader("version", SysUtils.getVersionname(AppStatus.application));
                builder.addHeader("deviceSn", "" + PrefsUtil.getInstance().getOaid());
                builder.addHeader("isEncrypt", "1");
                builder.addHeader("userPlatform", "yyb");
                Request request = builder.build();
                //打印已配置的请求头（token 不输出）
                for (String key : request.headers().names()) {
                    // Authorization is matched case-insensitively and replaced by "***" so the
                    // token never reaches logcat; every other header value is logged at error
                    // level.
                    String value = "Authorization".equalsIgnoreCase(key) ? "***" : request.header(key);
                    Log.e("Header", key + ": " + value);
                }

                Response originalResponse = chain.proceed(request);
                // cacheControl() parses the response's Cache-Control headers and renders as an
                // empty string when none are present; only then is a header added, so caching set
                // by the server is left unchanged.
                if (TextUtils.isEmpty(originalResponse.cacheControl().toString())) {
                    return originalResponse.newBuilder()
                            .addHeader("Cache-Control", "max-age=60*60*24")
                            .build();
                } else {
                    return originalResponse;
                }
            }
        };

        // log() is empty, so the BODY-level output this logger receives is dropped. OkHttp runs
        // application interceptors in the order they are added, so this one sees each request
        // before the header interceptor adds its headers.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //okhttp的自定义配置
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();


        //创建retrofit对象
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kkdm.baseUrl", "https://upload.videoapp.example/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static UploadUtils getRetrofitUtils() {

        // The first caller builds the client and later callers reuse it; there is no locking
        // around this check.
        if (retrofitUtils == null) {
            retrofitUtils = new UploadUtils();
        }
        return retrofitUtils;
    }

    public Service getService() {

        // Each call creates a new proxy over the same Retrofit and OkHttp client, so a caller can
        // keep the returned Service instead of calling this again.
        return retrofit.create(Service.class);
    }

}
