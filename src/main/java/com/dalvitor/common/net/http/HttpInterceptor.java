/*
 * An OkHttp interceptor that writes one error-level log line under the "http" tag before a request
 * goes on down the chain, and another once its response comes back.
 */
package com.dalvitor.common.net.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志: logs each request's method and URL and the answer's status.
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MyLogger.dLog().e("请求: " + request.method() + " " + request.url());
        // If proceed throws an IOException, no response line is logged and the exception reaches
        // the caller unchanged.
        Response response = chain.proceed(request);
        MyLogger.dLog().e("响应: " + response.code() + " " + request.url());
        return response;
    }
}
