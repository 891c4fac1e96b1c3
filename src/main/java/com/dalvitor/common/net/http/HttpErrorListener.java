/*
 * Callback that hands the Throwable from a failed request to the caller.
 */
package com.dalvitor.common.net.http;

/**
 * okhttp 请求错误
 *
 */
public interface HttpErrorListener {
  void error(Throwable err);
}
