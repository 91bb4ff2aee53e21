package com.ixtato.lib.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings kept in one SharedPreferences file.
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Stores a String, Int or Boolean under key.
     */
    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass.name}")
        }
        editor.apply()
    }

    /**
     * Reads key as the type of defaultObject (String, Int or Boolean); defaultObject when absent.
     */
    fun get(context: Context, key: String, defaultObject: Any): Any {
        val sp = prefs(context)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject) ?: defaultObject
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            else -> throw IllegalArgumentException("unsupported type ${defaultObject.javaClass.name}")
        }
    }

    fun clear(context: Context) {
        prefs(context).edit().clear().apply()
    }
}
