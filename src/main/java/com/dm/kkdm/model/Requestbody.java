/*
 * Wraps a string as an OkHttp request body: start labels it text/plain, and body labels it
 * application/json.
 */
package com.dm.kkdm.model;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Requestbody {
    public static RequestBody start(String s) {
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("text/plain"), s);
        return requestBody;
    }

    public static RequestBody body(String s) {
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json"), s);
        return requestBody;
    }
}
