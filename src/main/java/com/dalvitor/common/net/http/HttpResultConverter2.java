/*
 * Retrofit converter factory that parses each whole response body with Gson straight into the
 * call's declared type, with no envelope or status check. An empty body or a read failure becomes
 * HttpException; request bodies use Gson's standard converter.
 */
package com.dalvitor.common.net.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 响应数据类型转换
 */
public class HttpResultConverter2 extends Converter.Factory {
    private static final String TAG = "HttpResultConverter";
    private final Gson mGson = new Gson();

    private HttpResultConverter2() {
    }

    public static HttpResultConverter2 create() {
        return new HttpResultConverter2();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // One converter per call type; the type captured here is what the raw body is parsed into.
        return new BaseResponseBodyConverter(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create().requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private class BaseResponseBodyConverter <T> implements Converter<ResponseBody, T> {
        private static final String SERVICE_ERROR = "请求服务器异常";
        //data字符串的类型，如:List<Bean>
        private Type mType;

        public BaseResponseBodyConverter(Type mType) {
            this.mType = mType;
        }

        @Override
        public T convert(ResponseBody value) {
            T result = null;
            try {
                String body = value.string();
                MyLogger.dLog().e("返回数据:   \n" + body);
                // An empty body would give null from Gson, so it is turned into an HttpException
                // carrying the default service-error text.
                if (TextUtils.isEmpty(body)) {
                    throw new HttpException(SERVICE_ERROR);
                }

                Log.e(TAG, "---数据不为null------");
                // Gson syntax or type errors are unchecked and pass through untouched; only
                // IOException from reading is wrapped below.
                result = mGson.fromJson(body, mType);

            } catch (IOException e) {
                MyLogger.dLog().e("返回数据 IO error:   \n" + e.getMessage());
                throw new HttpException(e.getMessage());
            } finally {
                // Closes the body on success and on every throw.
                value.close();
            }
            return result;
        }
    }


}
