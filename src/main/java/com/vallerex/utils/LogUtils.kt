/*
 * Builds each log entry from the caller's file, line and method, read from the current stack, plus
 * the message, then queues it for writing to disk. The level methods v/d/i/w/e/a and json all end
 * in log, and log reaches output only through writeToFile, which stamps the time and tag and
 * offers the line to blockingQueue. On its first accepted entry, writeToFile submits LogWriteTask
 * to the single-thread writeExecutor. filesDir, blockingQueue, isStartWrite and formatData are
 * internal so that task can share them. A directory must be set through isLogToFile or setLogPath
 * before logging, or entries are dropped.
 */
package com.vallerex.utils

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LogUtils {
    /*
     * Customize log file save location
     * (shared with the log write task)
     */
    internal var filesDir = ""

    /*
     * Is output to file
     */
    private var logEnabled = true //日志存储到在指定位置

    /**
     * Only affects the early return in log; no branch here prints to the console.
     */
    private var showLog = false  //是否显示日志
    /**
     * 是否启动写入日志
     */
    internal var isStartWrite = false

    /**
     * 行分隔符
     */
    private val LINE_SEPARATOR = System.getProperty("line.separator")

    /**
     * 日志队列
     * 将日志信息加入到队列中
     */
    internal val blockingQueue = ArrayBlockingQueue<String?>(1024)

    /**
     * 时间格式化日志文件名
     */
    internal val formatData = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)

    /**
     * 日志时间格式
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.CHINESE)

    /**
     * 写日志到文件的线程池
     */
    val writeExecutor: ExecutorService = Executors.newSingleThreadExecutor()    //线程池

    /**
     * Configure whether to save the log to a file.
     * @param isLogToFile Whether to save the log to a file
     */
    fun isLogToFile(isLogToFile: Boolean, context: Context? = null) {
        // Set even when context is null, so file logging can be switched off without a context.
        logEnabled = isLogToFile
        if (context != null) {
            // 获取日志目录2
            val fileDir = context.getExternalFilesDir("zrgkreadcardlog")
            if (fileDir != null) {
                if (!fileDir.exists()) {
                    val mkdirs = fileDir.mkdirs()
                    // These calls run before filesDir is assigned below, so they reach the file
                    // only if a path was already set.
                    i("创建日志目录2：$mkdirs")
                    i("日志目录2：$filesDir")
                }
            }
            // Fills filesDir only while it is empty, so a path from setLogPath wins whichever is
            // called first; a null external dir leaves it empty.
            if (filesDir.isEmpty()) filesDir = fileDir?.absolutePath ?: ""
        }
    }

    /**
     * Configure whether to show logs
     * @param isShowLog Whether to show logs
     */
    fun isShowLog(isShowLog: Boolean) {
        showLog = isShowLog
    }

    /**
     * Current log storage location
     */
    fun getLogPath(): String = filesDir

    /**
     * Set custom log storage path
     * @param path Log storage location
     */
    fun setLogPath(path: String) {
        if (path.isNotEmpty()) {
            // 获取日志目录
            val fileDir = File(path)
            if (!fileDir.exists()) {
                // mkdirs runs inside the string template, so the logged value is its true or false
                // result.
                i("自己设置的日志目录创建：${fileDir.mkdirs()}")
            }
            filesDir = fileDir.absolutePath ?: ""
            i("自己设置的日志目录：${filesDir}")
        }
    }

    /**
     * verbose
     */
    fun v(msg: Any?) {
        // Levels 1 to 6 take identical branches in log, and the level number is not written into
        // the entry.
        log(1, null, msg)
    }

    /**
     * debug
     */
    fun d(msg: Any?) {
        log(2, null, msg)
    }

    /**
     * info
     */
    fun i(msg: Any?) {
        log(3, null, msg)
    }

    /**
     * warn
     */
    fun w(msg: Any?) {
        log(4, null, msg)
    }

    /**
     * error
     */
    fun e(msg: Any?) {
        log(5, null, msg)
    }

    /**
     * assert
     */
    fun a(msg: Any?) {
        log(6, null, msg)
    }

    /**
     * verbose
     */
    fun v(tag: String?, msg: String?) {
        log(1, tag, msg)
    }

    /**
     * debug
     */
    fun d(tag: String?, msg: Any?) {
        log(2, tag, msg)
    }

    /**
     * info
     */
    fun i(tag: String?, msg: Any?) {
        log(3, tag, msg)
    }

    /**
     * warn
     */
    fun w(tag: String?, msg: Any?) {
        log(4, tag, msg)
    }

    /**
     * error
     */
    fun e(tag: String?, msg: Any?) {
        log(5, tag, msg)
    }

    /**
     * assert
     */
    fun a(tag: String?, msg: Any?) {
        log(6, tag, msg)
    }

    /**
     * show json
     */
    fun json(jsonFormat: String?) {
        log(7, null, jsonFormat)
    }

    /**
     * show json
     */
    fun json(tag: String?, jsonFormat: String?) {
        log(7, tag, jsonFormat)
    }

    /**
     * verbose
     */
    fun v() {
        // The no-argument variants log the word "execute", marking that the calling method was
        // reached.
        log(1, null, "execute")
    }

    /**
     * debug
     */
    fun d() {
        log(2, null, "execute")
    }

    /**
     * info
     */
    fun i() {
        log(3, null, "execute")
    }

    /**
     * warn
     */
    fun w() {
        log(4, null, "execute")
    }

    /**
     * error
     */
    fun e() {
        log(5, null, "execute")
    }

    /**
     * assert
     */
    fun a() {
        log(6, null, "execute")
    }

    // type: 1 verbose, 2 debug, 3 info, 4 warn, 5 error, 6 assert, 7 json
    fun log(
        type: Int,
        tagStr: String?,
        msg: Any?
    ) {
        // Returns only when both flags are off; with only showLog on, the stack is still read but
        // every write below is skipped by its logEnabled check.
        if (!(showLog || logEnabled)) return

        // Index 4 assumes exactly one level wrapper between the caller and log. When log calls e
        // itself on a JSON error, frame 4 is log, so the location points into this file.
        val stackTrace = Thread.currentThread().stackTrace
        //文件名称
        val fileName = stackTrace[4].fileName ?: ""
        //函数名称
        val methodName = stackTrace[4].methodName ?: ""
        //Line code
        val lineNumber = stackTrace[4].lineNumber

        //Set the log tag. If tag is null, set the fileName as the tag.
        val tag = tagStr ?: fileName

        val stringBuilder = StringBuilder()
            .append("[ (").append(fileName).append(":").append(lineNumber).append(")#")
            .append(methodName.substring(0, 1).uppercase(Locale.ROOT)).append(methodName.substring(1))
            .append(" ] ")

        // A null message becomes this placeholder, so msgStr is never null.
        val msgStr = msg?.toString() ?: "Log with null Object"
        // For JSON, fullMsg keeps only the location header; the body is joined to it at the
        // message assignment below.
        if (type != 7) {
            stringBuilder.append(msgStr)
        }
        val fullMsg = stringBuilder.toString()
        when (type) {
            1 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            2 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            3 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            4 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            5 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            6 -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
            7 -> {
                // A null message has already been replaced above, so this catches only an empty
                // string.
                if (TextUtils.isEmpty(msgStr)) {
                    if (logEnabled) writeToFile(tag, "Empty or Null json content")
                    return
                }
                var message: String? = msgStr
                try {
                    // Text that starts with neither "{" nor "[" skips parsing and is boxed as it
                    // is.
                    if (msgStr.startsWith("{")) {
                        val jsonObject = JSONObject(msgStr)
                        message = jsonObject.toString(4) //最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
                    } else if (msgStr.startsWith("[")) {
                        val jsonArray = JSONArray(msgStr)
                        message = jsonArray.toString(4)
                    }
                } catch (e: JSONException) {
                    // A parse error is logged at error level with the raw text appended, and no
                    // border is drawn.
                    this.e(tag, "${e.cause?.message ?: e.message}$msgStr".trimIndent())
                    return
                }
                printBorder(tag, true)
                message = "$fullMsg$LINE_SEPARATOR$message"
                val lines =
                    message.split(LINE_SEPARATOR).toTypedArray()
                val jsonContent = StringBuilder()
                for (line in lines) {
                    jsonContent.append("║ ").append(line).append(LINE_SEPARATOR)
                }
                // Long blocks are written in 3200-character slices. Example: 7000 characters gives
                // count 2, so the slices are 0 to 3200, 3200 to 6400, and 6400 to the end.
                if (jsonContent.toString().length > 3200) {
                    val msg = "jsonContent.length = ${jsonContent.toString().length}"
                    if (logEnabled) writeToFile(tag, msg)
                    val count = jsonContent.toString().length / 3200
                    var i = 0
                    while (i <= count) {
                        if ((i + 1) * 3200 >= jsonContent.toString().length) {
                            val json = jsonContent.toString().substring(i * 3200)
                            if (logEnabled) writeToFile(tag, json)
                        } else {
                            val json = jsonContent.toString().substring(i * 3200, (i + 1) * 3200)
                            if (logEnabled) writeToFile(tag, json)
                        }
                        i++
                    }

                } else {
                    if (showLog) {
                        jsonContent.toString()
                    }
                    if (logEnabled) writeToFile(tag, jsonContent.toString())
                }
                printBorder(tag, false)
            }
            else -> {
                if (logEnabled) writeToFile(tag, fullMsg)
            }
        }
    }

    /**
     * Draws the top or bottom line of the box around a JSON block. Each line is a separate queued
     * entry with its own timestamp.
     */
    private fun printBorder(tag: String, isTop: Boolean) {//首尾行
        if (isTop) {
            if (logEnabled) writeToFile(
                tag,
                "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
            )
        } else {
            if (logEnabled) writeToFile(
                tag,
                "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
            )
        }
    }

    /**
     * 创建并添加日志到文件中
     */
    private fun writeToFile(tag: String, msg: String) {
        // With no directory set, entries are discarded instead of being queued.
        if (!logEnabled || filesDir.isEmpty()) return
        // SimpleDateFormat is not thread-safe, so formatting is locked. offer returns false once
        // 1024 entries wait, dropping the entry without blocking the caller. Each entry has the
        // form "time: tag : msg \n".
        blockingQueue.offer(synchronized(dateTimeFormat) { dateTimeFormat.format(Date()) } + ": " + tag + " : " + msg + " \n")
        // Locking on the object lets only one thread see isStartWrite false and start the writer.
        synchronized(this) {
            if (!isStartWrite) {
                isStartWrite = true
                // Runs once, before the writer task is submitted, on the directory current at that
                // moment.
                FileUtil.deleteLogByPath(filesDir)
                // isStartWrite is never reset here, so the executor receives this task once per
                // process.
                writeExecutor.submit(LogWriteTask)//只执行一次
            }
        }
    }

}
