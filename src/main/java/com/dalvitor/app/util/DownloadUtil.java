/*
 * Downloads one URL with a shared OkHttp client into a given directory. The call is enqueued, so
 * OkHttp runs it off the main thread. Every listener callback is posted through mainHandler to the
 * main looper. While bytes stream to the file, progress is reported as a percent, and then 100 and
 * success follow. A network error, an unsuccessful reply, a missing body or a read or write error
 * each report failure.
 */
package com.dalvitor.app.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用OkHttp下载文件到指定目录, 文件名取url最后一个"/"之后的部分;
 * 进度、成功、失败都回调在主线程, 页面可以直接改控件。
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created on the first call and reused afterwards, so all downloads share one client and one
     * handler.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     下载地址
     * @param saveDir 保存文件的目录
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(saveDir, url.substring(url.lastIndexOf("/") + 1));
                // Try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        failed(listener);
                        return;
                    }
                    // contentLength is -1 when the server sends no length. The total > 0 check
                    // then skips progress, so only the final 100 is reported.
                    long total = body.contentLength();
                    byte[] buf = new byte[2048];
                    long sum = 0;
                    int len;
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // The multiply happens in long, so large files do not overflow.
                                // For example, 1536 of 2048 bytes gives 75. One callback is posted
                                // per read chunk, even when the percent has not changed.
                                final int progress = (int) (sum * 100 / total);
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // Posted after the streams close, so the file is fully written when success
                    // arrives.
                    mainHandler.post(() -> {
                        listener.onDownloading(100);
                        listener.onDownloadSuccess();
                    });
                } catch (IOException e) {
                    // Deletes the partial file before reporting failure.
                    file.delete();
                    failed(listener);
                }
            }
        });
    }

    private void failed(OnDownloadListener listener) {
        mainHandler.post(listener::onDownloadFailed);
    }

    public interface OnDownloadListener {
        /** 下载成功 */
        void onDownloadSuccess();

        /** @param progress 下载进度 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed();
    }
}
