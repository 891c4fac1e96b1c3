/*
 * Saves a Config to one file in the app's internal files directory using Java serialization, and
 * reads it back. cache writes only when both the config and its content are non-null. It writes a
 * temp file first and then renames it over the target. restore returns null when the file is
 * absent or reading fails. Errors in either path are printed, not thrown.
 */
package org.devio.hi.config.core

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class CacheManager(private val context: Context) {

    companion object {
        const val FILE_NAME = "hiconfig"
    }

    fun cache(config: Config?) {
        config?.let {
            config.content?.let {
                val targetDir = getTargetDir()
                var tempFile: File? = null
                var outputStream: ObjectOutputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // Write to a temp file first, then rename it over the cache file
                    tempFile = File.createTempFile(FILE_NAME, ".tmp", targetDir)
                    fos = FileOutputStream(tempFile)
                    outputStream = ObjectOutputStream(BufferedOutputStream(fos))
                    outputStream.writeObject(config)
                    outputStream.flush()
                    tempFile.renameTo(File(targetDir, FILE_NAME))
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    HiConfigUtil.close(outputStream)
                    HiConfigUtil.close(fos)
                    // Removes the temp file if the rename did not happen or an error left it
                    // behind; after a successful rename, the temp path no longer exists.
                    tempFile?.takeIf { it.exists() }?.let { it.delete() }
                }
            }
        }
    }

    fun <T : Config> restore(): T? {
        val cacheFile = File(getTargetDir(), FILE_NAME)
        if (!cacheFile.exists()) return null
        var inputStream: ObjectInputStream? = null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(cacheFile)
            inputStream = ObjectInputStream(BufferedInputStream(fis))
            // Only the cast to Config is checked at runtime; the cast to T is unchecked, so a
            // wrong T fails later where the caller uses the result.
            return inputStream.readObject() as Config as T
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            HiConfigUtil.close(inputStream)
            HiConfigUtil.close(fis)
        }
        return null
    }

    private fun getTargetDir(): File {
        return context.filesDir
    }
}
