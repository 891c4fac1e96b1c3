/*
 * Builds Retrofit proxies of ApiService, one factory method per AppConstant base URL, all set up
 * the same way: a client from getOkHttpClient, an RxJava 2 call adapter, and
 * HttpResultConverterJft for response bodies. Nothing is cached, so every call builds a new
 * OkHttpClient and Retrofit, and callers should keep the returned ApiService rather than call the
 * factory per request. The activity passed in is captured by the client's interceptor and read
 * again on each request to look up the WebView user agent. Only ApiService paths that exist on the
 * chosen base URL's server will resolve.
 */
package com.dalvitor.common.net.http;

import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.dalvitor.common.net.ApiService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 启动连接
 */
public class HttpFactory {
    /**
     * Client with a 60-second read and 30-second write timeout that sends requests through
     * HttpInterceptor; clients from getOkHttpClient keep OkHttp's default timeouts and skip that
     * interceptor.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new HttpInterceptor())
            .build();

    /**
     * Proxy for AppConstant.API_IP_HOST_TEST; each relative path in an ApiService annotation is
     * resolved against this base URL.
     */
    public static ApiService getInstance(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_HOST_TEST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getInstancePX(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_PEIXUN)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getInstanceGOLD(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_GOLD_HAS_TOP)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getInstanceChowtaiseng(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_chowtaiseng)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getInstanceImmmmmm(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_immmmmm)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Each call returns a separate client whose single application interceptor rewrites headers
     * before the request reaches the network.
     */
    public static OkHttpClient getOkHttpClient(FragmentActivity context) {
        return  new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Removing before adding matters because addHeader appends: without the removals a
                // request that already had a User-Agent or Content-Type would go out with two
                // values for that header.
                Request newRequest = request.newBuilder()
                        .removeHeader("User-Agent")
                        .removeHeader("Content-Type")
                        .addHeader("User-Agent", WebSettings.getDefaultUserAgent(context.getApplicationContext()))
                        .addHeader("Content-Type", "application/json")
                        .build();
                // Hands the rewritten request on; whatever response or IOException the rest of the
                // chain produces passes back unchanged.
                return chain.proceed(newRequest);
            }
        }).build();
    }

    public static ApiService getInstanceNewsapi(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_newsapi)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getInstanceCloud(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_cloud)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }


    public static ApiService getInstance233api(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_233)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getAPI_IP_51cezhu(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_51cezhu)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService getAPI_IP_PPT(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_ppt)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Same setup as the other factory methods, pointed at AppConstant.API_IP_pptjianli.
     */
    public static ApiService API_IP_pptjianli(FragmentActivity context) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(context))
                .baseUrl(AppConstant.API_IP_pptjianli)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HttpResultConverterJft.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
