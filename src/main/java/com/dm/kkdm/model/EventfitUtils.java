/*
 * Builds one shared Retrofit instance for event calls and hands out Service proxies from it.
 * getRetrofitUtils creates the instance lazily on first use. The constructor configures an OkHttp
 * client that connects without a proxy, discards its logging output, stamps every request with
 * app, user and device headers, and adds a Cache-Control header to responses that carry none. The
 * base URL comes from the kkdm.baseUrl system property, falling back to a fixed default.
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

public class EventfitUtils {

    private final Retrofit retrofit;
    /**
     * Holds the instance created by getRetrofitUtils; being public and static, it can be read or
     * replaced from anywhere.
     */
    public static EventfitUtils retrofitUtils;

    public EventfitUtils() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request service = chain.request();
                Request.Builder builder = service.newBuilder();
                // Token and device id are read from PrefsUtil on every request, not once; string
                // concatenation turns a null value into the text null. addHeader appends, so a
                // header already on the request is kept alongside this one.
                builder.addHeader("Authorization", ""+PrefsUtil.getInstance().getToken());
                builder.addHeader("appId","YOUR_APP_ID");
                builder.addHeader("appType","2001");
                builder.addHeader("terminalId","0");
                builder.addHeader("version", SysUtils.getVersionname(AppStatus.application));
                builder.addHeader("deviceSn",""+PrefsUtil.getInstance().getOaid());
                builder.addHeader("isEncrypt","1");
                builder.addHeader("userPlatform","yyb");
                Log.e("kshjfshdfhdg",""+builder.toString());
                Response response = null;
                response = chain.proceed(builder.build());
                // An empty cache-control string means the response had no caching directives, so
                // one is added; otherwise the response passes through unchanged.
                return TextUtils.isEmpty(response.cacheControl().toString())
                        ? response.newBuilder()
                        .addHeader("Cache-Control", "max-age=60*60*24")
                        .build()
                        : response;
            }
        };
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String s) {
                        // 不输出日志
                    }
                });        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The logging interceptor is added before the header interceptor, so it sees each request
        // before those headers are attached. Proxy.NO_PROXY makes the client connect directly,
        // ignoring any system proxy, and calls give up after 10 seconds to connect or 20 seconds
        // without data.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(interceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kkdm.baseUrl", "https://report.example/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//加适配器
                .addConverterFactory(GsonConverterFactory.create())
                .build();


    }

    public static EventfitUtils getRetrofitUtils()
    {
        if (retrofitUtils == null) {
            retrofitUtils = new EventfitUtils();
        }
        return retrofitUtils;
    }

    public Service getService()
    {
        // Every call builds a new proxy from the shared Retrofit instance.
        return retrofit.create(Service.class);
    }
}
