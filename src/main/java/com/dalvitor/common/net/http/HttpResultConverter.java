/*
 * Retrofit converter factory that unwraps a status/message/info JSON envelope from each response.
 * Status 9999 yields info re-parsed into the call's declared type, or message when info is absent;
 * 7777 yields the status string itself; 0000 throws ApiException; any other status throws
 * HttpException with the server message. Request bodies go through Gson's standard converter, and
 * instances exist only through create().
 */
package com.dalvitor.common.net.http;

import android.text.TextUtils;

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
 * http数据转换
 */
public class HttpResultConverter extends Converter.Factory {
    private static final String TAG = "HttpResultConverter";
    private final Gson mGson = new Gson();

    private HttpResultConverter() {
    }

    public static HttpResultConverter create() {
        return new HttpResultConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A fresh converter per call type, holding the declared return type that info is parsed
        // into.
        return new BaseResponseBodyConverter(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create().requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private static final String SERVICE_ERROR = "请求服务器异常";
        private static final String REQUEST_SUCCESS = "9999";
        private static final String REQUEST_RELOGIN = "0000";
        private static final String REQUEST_FILTER = "7777";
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
                if (TextUtils.isEmpty(body)) {
                    throw new HttpException(SERVICE_ERROR);
                }

                // The raw envelope class is used, so Gson reads info into generic maps, lists,
                // strings or doubles rather than the target type.
                HttpResponseData data = mGson.fromJson(body, HttpResponseData.class);
                String status = data.status;
                if (status.equals(REQUEST_SUCCESS)) {
                    if (data.info != null) {
                        // Round-tripping through JSON re-binds info to mType; for example info
                        // {"id":1} first becomes a map holding 1.0, is written back as {"id":1.0},
                        // then is read into the target type.
                        result = mGson.fromJson(mGson.toJson(data.info), mType);
                    } else {
                        // The cast is unchecked, so this branch only gives a usable result when
                        // the declared return type accepts a String.
                        result = (T) data.message;
                    }
                } else if (status.equals(REQUEST_FILTER)) {//状态过滤
                    result = (T) data.status;
                } else if (status.equals(REQUEST_RELOGIN)) {
                    // Thrown from convert, so RxJava delivers it to the subscriber's error path.
                    throw new ApiException(status, data.message);
                } else {
                    throw new HttpException(data.message);
                }

            } catch (IOException e) {
                MyLogger.dLog().e("返回数据 IO error:   \n" + e.getMessage());
                throw new HttpException(e.getMessage());
            } finally {
                // Runs on every path, including the thrown ones, so the response body is always
                // released.
                value.close();
            }
            return result;
        }
    }
}
