/*
 * Callback pair that reports either a downloaded file or a failure.
 */
package com.dalvitor.common.util.image

import java.io.File

interface FileListener {

    fun onSuccess(file: File)

    fun onFail()

}
