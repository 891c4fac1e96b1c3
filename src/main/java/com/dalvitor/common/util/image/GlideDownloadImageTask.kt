/*
 * Downloads an image through Glide on a background thread and reports the cached file or a failure
 * to a FileListener. doInBackground fetches the file, and onPostExecute, which AsyncTask runs on
 * the main thread, picks which callback to call.
 */
package com.dalvitor.common.util.image

import android.content.Context
import android.os.AsyncTask

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

import java.io.File

/**
 * 通过Glide下载图片返回file
 */
class GlideDownloadImageTask(
    private val context: Context,
    private val mListener: FileListener
) : AsyncTask<String, Void, File?>() {

    override fun doInBackground(vararg params: String): File? {
        // Only the first argument is read, so execute needs at least one URL.
        val url = params[0]
        var file: File? = null
        try {
            file = Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .get()
        } catch (e: Exception) {
            // 下载失败时返回null，由onPostExecute回调onFail
        }
        return file
    }

    override fun onPostExecute(result: File?) {
        if (result == null) {
            mListener.onFail()
            return
        }
        mListener.onSuccess(result)
    }
}
