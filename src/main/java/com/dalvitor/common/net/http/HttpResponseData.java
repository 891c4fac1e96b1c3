package com.dalvitor.common.net.http;

/**
 * http 返回数据结构
 *
 * @param <T>
 */
public class HttpResponseData <T>{
    /**
     * Status code string that HttpResultConverter compares against "9999", "7777" and "0000".
     */
    public String status;
    public String message;
    /**
     * Payload, parsed first as generic JSON and then re-read into the requested type.
     */
    public T info;
}
