/*
 * Saves a bitmap as a full-quality JPEG and returns the file's absolute path, or null if an
 * IOException occurs. The file goes under a fixed folder on external storage when it is mounted,
 * or in the app's files directory otherwise.
 */
package com.ixtato.lib.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

object FileUtils {


    private const val IN_PATH = "/sb/pic/"
    private const val SD_PATH = "/sdcard$IN_PATH"

    fun saveBitmap(context: Context, mBitmap: Bitmap): String? {
        //判断sd卡是否存在
        val filePath: String = if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED
        ) {
            SD_PATH
        } else {
            //没内存卡就存机身内存
            context.applicationContext.filesDir.absolutePath + IN_PATH

        }
        val file: File
        try {
            // Each name is a random UUID, so every call writes a new file rather than replacing an
            // earlier one.
            file = File(filePath + generateFileName() + ".jpg")
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            FileOutputStream(file).use { fos ->
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file.absolutePath
    }


    private fun generateFileName(): String {
        return UUID.randomUUID().toString()
    }
}
