/*
 * Keeps all app settings in the private preferences file "sp_data". put picks the typed setter
 * from the value's runtime type, and the getters return null, false or 0 when a key is absent.
 */
package com.dalvitor.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences工具类: 一个文件保存应用的所有键值
 */
object SPUtils {

    private const val FILE_NAME = "sp_data"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * 保存String、Boolean、Int、Long、Float类型的值
     */
    fun put(context: Context, key: String, value: Any) {
        val editor = sp(context).edit()
        // Any other type, such as Double, is stored as its toString() text.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    fun getString(context: Context, key: String): String? = sp(context).getString(key, null)

    /**
     * Reading a key stored with another type throws ClassCastException.
     */
    fun getBoolean(context: Context, key: String): Boolean = sp(context).getBoolean(key, false)

    fun getLong(context: Context, key: String): Long = sp(context).getLong(key, 0L)
}
