package org.devio.hi.config.core

import java.io.Closeable
import java.io.IOException

object HiConfigUtil {

    /**
     * Closes a stream that may be null; a failing close is printed, not thrown.
     */
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
