/*
 * i, e and v write to Logcat only, while t also appends a timestamped line to files/log/log_2.txt
 * in app storage. getFile(type) builds the name log_<type>.txt the same way, so getFile("2") finds
 * what t writes, and delFile deletes every file in the log folder.
 */
package com.quanora.vehicle.utils

import android.util.Log
import com.quanora.vehicle.BuildConfig
import com.quanora.vehicle.base.ContextProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日志工具：i / e / v 输出到 Logcat，t 同时写入日志文件（getFile 取出上传，delFile 删除）
 */
object MyLog {

    private const val LOG_TYPE = "2"

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    /**
     * 输出并写入日志文件
     */
    @JvmStatic
    fun t(tag: String, msg: String) {
        Log.i(tag, msg)
        try {
            // Without a context there is no file, but the line has already gone to Logcat.
            val file = logFile(LOG_TYPE) ?: return
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
            file.appendText("$time $tag: $msg\n")
        } catch (e: Exception) {
            // A failed write never reaches the caller; its stack trace prints only in debug
            // builds.
            if (BuildConfig.DEBUG) e.printStackTrace()
        }
    }

    /**
     * 取得日志文件，不存在时返回 null
     */
    @JvmStatic
    fun getFile(type: String): File? = logFile(type)?.takeIf { it.exists() }

    /**
     * 删除日志文件
     */
    @JvmStatic
    fun delFile() {
        logDir()?.listFiles()?.forEach { it.delete() }
    }

    private fun logDir(): File? {
        val context = ContextProvider.get().context ?: return null
        return File(context.filesDir, "log").apply { mkdirs() }
    }

    private fun logFile(type: String): File? = logDir()?.let { File(it, "log_$type.txt") }
}
