/*
 * Unchecked exception for unreadable or rejected responses; its message never comes back empty.
 */
package com.dalvitor.common.net.http;

import android.text.TextUtils;

/**
 * http状态异常
 */
public class HttpException extends RuntimeException{
    private static final String SERVICE_ERROR = "请求服务器异常";
    private static final long serialVersionUID = -2199603193956026137L;

    public HttpException(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        // TextUtils.isEmpty counts null as empty, so a wrapped IOException with a null message
        // still yields SERVICE_ERROR.
        if (TextUtils.isEmpty(super.getMessage())) {
            return SERVICE_ERROR;
        }
        return super.getMessage();
    }
}
