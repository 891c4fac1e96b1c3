/*
 * Unchecked exception that HttpResultConverter throws on the relogin status, carrying the server
 * message as its message.
 */
package com.dalvitor.common.net.http;

public class ApiException extends RuntimeException {

    public ApiException(String code, String msg) {
        super(msg);
    }
}
