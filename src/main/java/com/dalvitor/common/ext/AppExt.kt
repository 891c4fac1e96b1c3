/*
 * Opens a local file in another app: getUriFromFile turns the File into a content or file URI
 * depending on platform version, and openFile sends that URI in a VIEW intent typed as PowerPoint,
 * with read access granted.
 */
package com.dalvitor.common.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

const val ppt = "ppt"

fun openFile(ctx: Context, file: File){//本地文件打开

    val intent = Intent(
        Intent.ACTION_GET_CONTENT
    )//设置intent的Action属性


    val data = getUriFromFile(ctx, file)
    Log.d("uri:", data.toString())


    intent.setDataAndType(data, "file/*")
    intent.setAction(Intent.ACTION_VIEW)

    // NEW_TASK lets a non-Activity context start the viewer.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    //设置intent的data和Type属性。
    intent.setDataAndType(data, "application/vnd.ms-powerpoint")

    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // startActivity throws when no app handles the type; the error is only printed.
    try {
        ctx.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun getUriFromFile(ctx: Context, file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority must match a declared FileProvider; a file outside its configured paths
        // makes this call throw.
        FileProvider.getUriForFile(
            ctx,
            ctx.getPackageName() + ".fileProvider", file
        )
    } else {
        Uri.fromFile(file)
    }
}
