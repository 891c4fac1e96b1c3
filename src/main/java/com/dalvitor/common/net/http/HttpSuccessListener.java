package com.dalvitor.common.net.http;

/**
 * okhttp 请求成功 回掉响应
 *
 */
public interface HttpSuccessListener<T> {
  /**
   * Called with the converted response payload.
   */
  void success(T info);
}
