/*
 * Builds one OkHttp client and one Retrofit on first use and creates Service implementations from
 * them. Every API call therefore shares the timeouts, the direct connection and the header
 * interceptor. Replies are parsed with Gson and returned as RxJava 2 types.
 */
package com.dm.kkdm.model;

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

/**
 * Holds the one Retrofit instance for the app's API (RetrofitUrl.BASE_URL, or the Java system
 * property kkdm.baseUrl when it is set). Every request carries the client headers; the token and
 * device id are read from PrefsUtil on each request, so a token saved after login applies from the
 * next call.
 */
public class RetrofitUtils {

    /**
     * Created lazily by getRetrofitUtils and reused for every later call.
     */
    private static RetrofitUtils retrofitUtils;
    private final Retrofit retrofit;

    private RetrofitUtils() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Authorization", "" + PrefsUtil.getInstance().getToken());
                builder.addHeader("appId", "1036");
                builder.addHeader("appType", "2001");
                builder.addHeader("terminalId", "0");
                builder.addHeader("version", SysUtils.getVersionname(AppStatus.application));
                builder.addHeader("deviceSn", "" + PrefsUtil.getInstance().getOaid());
                builder.addHeader("isEncrypt", "1");
                builder.addHeader("userPlatform", "yyb");
                return chain.proceed(builder.build());
            }
        };
        // The logger's log method is empty, so even at BODY level nothing is written anywhere.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Connections are direct, ignoring any system proxy, with a 10-second connect and a
        // 20-second read timeout. The logging interceptor is added first, so it sees each request
        // before the client headers are added.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();

        // Retrofit rejects a base URL that does not end with a slash, so an override given through
        // kkdm.baseUrl must end with one.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kkdm.baseUrl", RetrofitUrl.BASE_URL))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call cannot build two clients.
     */
    public static synchronized RetrofitUtils getRetrofitUtils() {
        if (retrofitUtils == null) {
            retrofitUtils = new RetrofitUtils();
        }
        return retrofitUtils;
    }

    public Service getService() {
        // Each call asks the shared Retrofit for a Service implementation, and every one of them
        // uses the same client and headers.
        return retrofit.create(Service.class);
    }
}
