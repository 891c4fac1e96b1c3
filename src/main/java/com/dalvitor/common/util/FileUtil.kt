/*
 * Copies files and manages Glide's image cache: it reports the disk cache size as a readable
 * string and clears both caches. The size is summed recursively over the cache folder and
 * formatted by getFormatSize. Clearing runs the memory step first and then the disk step, and each
 * step behaves according to the calling thread. Public methods catch exceptions and print them,
 * then fall back to false, an empty string or no action.
 */
package com.dalvitor.common.util

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.math.BigDecimal

object FileUtil {
    /**
     * Returns true only after the whole source has been read and written to path; a missing source
     * or unwritable target returns false. An existing target file is overwritten.
     */
    fun saveFile(file: File, path: String): Boolean {
        var status = false
        try {
            val bytes = getByte(FileInputStream(file))
            val outFile = File(path)
            // use closes the stream whether or not write and flush succeed.
            FileOutputStream(outFile).use { outStream ->
                outStream.write(bytes)
                outStream.flush()
            }
            status = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return status
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams,
     * including the caller's input stream.
     */
    private fun getByte(inputStream: InputStream): ByteArray {
        val buff = ByteArray(1024)
        var len = 0
        val bos = ByteArrayOutputStream()
        while (len != -1) {
            len = inputStream.read(buff)
            if (len == -1) break
            bos.write(buff, 0, len)
        }
        bos.close()
        inputStream.close()
        return bos.toByteArray()
    }

    fun getCacheSize(context: Context): String {
        return try {
            // image_manager_disk_cache is Glide's default disk cache folder name under cacheDir.
            val cacheSize = getFolderSize(File(context.cacheDir.toString() + "/image_manager_disk_cache"))
            getFormatSize(cacheSize.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }


    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // For a missing or unreadable folder, listFiles returns null, iterating it throws, and
            // the catch returns the size summed so far.
            val fileList = file.listFiles()
            for (aFileList in fileList) {
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }


    /**
     * 清除图片所有缓存
     */
    fun clearImageAllCache(context: Context) {
        clearImageMemoryCache(context)
        clearImageDiskCache(context)
    }

    /**
     * 清除图片内存缓存
     */
    private fun clearImageMemoryCache(context: Context) {
        try {
            // Called off the main thread, this step does nothing and gives no signal.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 清除图片磁盘缓存
     */
    private fun clearImageDiskCache(context: Context) {
        try {
            // On the main thread the clear runs on a new thread and then posts true to
            // KEY_CLEAR_CACHE_SUCCESS; from other threads it clears in place and posts nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) { //主线程中需开子线程执行
                Thread { Glide.get(context).clearDiskCache();
                    LiveDataBus.get().with( LiveDataBusKeys.KEY_CLEAR_CACHE_SUCCESS,Boolean::class.java).postValue(true)
                }.start()


            } else {
                Glide.get(context).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Example: 1572864 bytes gives 1.5 MB, so the result is "1.50MB". There is no KB unit, so 2048
     * bytes gives "0.00MB".
     */
    private fun getFormatSize(size: Double): String {
        // Values under 1 KB are printed as bytes, e.g. 512.0 gives "512.0B".
        val fileSize = size / 1024
        return if (fileSize < 1) {
            size.toString() + "B"
        } else {
            val megaByte = fileSize / 1024
            val fileSizeTemp = megaByte / 1024
            if (fileSizeTemp < 1) {
                BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
            } else {
                val fileSizeTempTemp = fileSizeTemp / 1024
                if (fileSizeTempTemp < 1) {
                    BigDecimal(fileSizeTemp.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "GB"
                } else {
                    BigDecimal(fileSizeTempTemp).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "TB"
                }
            }
        }


    }

}
