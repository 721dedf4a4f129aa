/*
 * Runs HTTP work in background coroutines and reports each outcome through a (success, message)
 * callback. The work covers file downloads to a path, a markdown alert posted as JSON to a chat
 * robot webhook, a URL-encoded form POST, and a zipped log upload sent as multipart form data.
 * Each public method launches its own RxLifeScope and moves the blocking HttpURLConnection work
 * onto Dispatchers.IO with withContext. It then calls the callback with the result, or with false
 * and the exception message from the onError hook. The class holds no fields, so calls share no
 * state, and downIdCardBg builds on downloadlFile while the post and upload methods use the
 * private body and MIME helpers.
 */
package com.vallerex.net

import android.content.Context
import com.vallerex.cache.SpManager
import com.vallerex.extentions.RxLifeScope
import com.vallerex.utils.LogUtils
import com.vallerex.utils.TurnsUtils
import com.vallerex.utils.ZipFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Describe: 网络请求 单例方式
 */
class HttpManager {

    /**
     * Holds the one shared instance; since the class keeps no state, the instance serves only as
     * the entry point for the methods.
     */
    companion object {

        /**
         * SYNCHRONIZED mode makes a first access from several threads construct exactly one
         * HttpManager; later reads return the cached value.
         */
        private val instanceLazy: Lazy<HttpManager> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpManager() }

        /**
         * Delegates to instanceLazy, so HttpManager.init is created on first read and returned
         * unchanged afterwards.
         */
        val init: HttpManager by instanceLazy
    }

    //发送文本消息体，在至于MD文本里
    private fun getRequestTextBody(title: String, text: String): String {
        // Builds the payload {msgtype, markdown:{title, text}, at:{atMobiles}}; the text gets
        // mention handles and a footer appended, and the at object carries the list of mobiles
        // built here.
        try {
            val dingdingTellPhones = ArrayList<String>()//需要@的人手机号
            dingdingTellPhones.add("13800000001")
            dingdingTellPhones.add("13800000002")
            dingdingTellPhones.add("13800000003")
            val jsonObject = JSONObject()
            //文本消息
            jsonObject.put("msgtype", "markdown")

            //消息主体
            val markdownObject = JSONObject()
            markdownObject.put("title", title)
            // The caller's text is followed by a newline, a level-4 heading line holding two
            // mentions, and a second level-4 heading line as footer; the title is not repeated in
            // the body.
            markdownObject.put(
                "text",
                "$text \n #### @13800000001 @13800000002 \n #### 监控报警"
            )

            //消息主体---手机号@内容指定
            val atObject = JSONObject()
            // JSONArray(Collection) turns the list into a JSON array of strings.
            atObject.put("atMobiles", JSONArray(dingdingTellPhones))

            jsonObject.put("markdown", markdownObject)
            jsonObject.put("at", atObject)
            return jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            // On a JSONException the empty string is returned, and sendMsgToDingDingGroup then
            // posts a zero-length body.
            return ""
        }

    }

    /**
     * 获取文件的mimeType
     *
     * @param path 文件路径或者文件名称
     */
    private fun guessMimeType(path: String): String {
        // The file-name map matches on the extension, and the path is URL-encoded first. For
        // example "/a b/x.zip" becomes "%2Fa+b%2Fx.zip", and the ".zip" suffix survives because
        // dots are not encoded.
        val fileNameMap = URLConnection.getFileNameMap()
        var contentTypeFor: String? = null
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // No mapping, or an encoding failure, leaves null here, which falls back to the generic
        // binary type.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream" // */* 不知道具体文件的未知类型
        }
        LogUtils.i("MimeType= $contentTypeFor")
        return contentTypeFor
    }


    /**
     * 下载背景
     * */
    fun downIdCardBg(context: Context) {
        // Each of the four images is fetched only if its file is absent under the app's external
        // "images" directory, so once all four exist a call downloads nothing.
        try {
            // getExternalFilesDir can return null when external storage is unavailable. The !!
            // then throws a NullPointerException, which the outer catch swallows, so this image
            // and all later ones are skipped for this call.
            val backBg = File(
                "${context.getExternalFilesDir("images")!!.absolutePath}${File.separator}" +
                        "id_back_bg.9.png"
            )
            if (!backBg.exists()) {
                downloadlFile(
                    backBg.absolutePath,
                    "https://static.example/card-assets/" + "id_back_bg.9.png"
                ) { success, _ ->
                    if (success) {
                        LogUtils.e("下载 id_back_bg 成功")
                    } else {
                        LogUtils.e("下载 id_back_bg 失败")
                        // A failed transfer can leave a partly written file; deleting it keeps the
                        // exists() check from treating it as complete on the next call.
                        if (backBg.exists()) {
                            backBg.delete()
                        }
                    }
                }
            }
            val befBg = File(
                "${context.getExternalFilesDir("images")!!.absolutePath}${File.separator}" +
                        "id_bef_bg.9.png"
            )
            if (!befBg.exists()) {
                downloadlFile(
                    befBg.absolutePath,
                    "https://static.example/card-assets/" + "id_bef_bg.9.png"
                ) { success, _ ->
                    if (success) {
                        LogUtils.e("下载 id_bef_bg 成功")
                    } else {
                        LogUtils.e("下载 id_bef_bg 失败")
                        // Same cleanup as for id_back_bg, so a later call retries this image.
                        if (befBg.exists()) {
                            befBg.delete()
                        }
                    }
                }
            }

            val gaBg = File(
                "${context.getExternalFilesDir("images")!!.absolutePath}${File.separator}" +
                        "ga_back.png"
            )
            if (!gaBg.exists()) {
                downloadlFile(
                    gaBg.absolutePath,
                    "https://static.example/card-assets/" + "ga_back.png"
                ) { success, _ ->
                    if (success) {
                        LogUtils.e("下载ga_back成功")
                    } else {
                        LogUtils.e("下载ga_back失败")
                        if (gaBg.exists()) {
                            gaBg.delete()
                        }
                    }
                }
            }

            val twBg = File(
                "${context.getExternalFilesDir("images")!!.absolutePath}${File.separator}" +
                        "tw_back.png"
            )
            if (!twBg.exists()) {
                downloadlFile(
                    twBg.absolutePath,
                    "https://static.example/card-assets/" + "tw_back.png"
                ) { success, _ ->
                    if (success) {
                        LogUtils.e("下载tw_back成功")
                    } else {
                        LogUtils.e("下载tw_back失败")
                        if (twBg.exists()) {
                            twBg.delete()
                        }
                    }
                }
            }


        } catch (e: Exception) {

        }
    }

    /**
     * 下载
     * @param saveFilePath 保存文件路径
     * @param downloadUrl 下载地址
     * */
    fun downloadlFile(
        saveFilePath: String,
        downloadUrl: String,
        callBack: (success: Boolean, msg: String) -> Unit
    ) {
        // The connection is opened and configured inside withContext(Dispatchers.IO), so the
        // caller's thread only launches the work.
        RxLifeScope().launch(
            block = {
                val downLoad = withContext(Dispatchers.IO) {
                    val url = URL(downloadUrl)
                    val conn = url.openConnection() as HttpURLConnection
                    // The 30-second limits apply separately to connecting and to each wait for
                    // data, not to the whole transfer.
                    conn.connectTimeout = 30 * 1000
                    conn.readTimeout = 30 * 1000
                    conn.requestMethod = "GET"
                    conn.setRequestProperty("Charset", "UTF-8")
                    conn.useCaches = false// 不使用缓存
                    try {
                        // conn.inputStream throws for an HTTP error status before the
                        // FileOutputStream is created, so a failed request leaves no file. A
                        // failure mid-copy leaves the bytes written so far.
                        conn.inputStream.use { inputStream ->
                            FileOutputStream(saveFilePath).use { os ->
                                val buffer = ByteArray(1024)
                                var len: Int
                                // Copies in 1 KB chunks until read returns -1 at end of stream;
                                // for example, a 2500-byte body takes writes of 1024, 1024 and 452
                                // bytes.
                                while (inputStream.read(buffer).also { len = it } != -1) {
                                    os.write(buffer, 0, len)
                                }
                            }
                        }
                    } finally {
                        // The finally disconnects whether the copy succeeds or throws; an
                        // exception still propagates to onError.
                        conn.disconnect()
                    }
                    // true is the only value returned, so a failure reaches the callback only
                    // through onError, as false with the exception message.
                    return@withContext true
                }

                //请求成功处理
                callBack(downLoad, "下载成功")
            },
            onError = {
                callBack(false, it.message ?: "下载异常")
            },
            onCompletion = {

            },
            onFinal = {

            }
        )
    }


    /**
     * 发送钉钉
     * @param title 标题
     * @param message 发送id卡文本信息
     * @param charset UTF-8
     * @param callBack
     *
     * */
    fun sendMsgToDingDingGroup(
        title: String,
        message: String,
        charset: String = "UTF-8",
        callBack: (success: Boolean, msg: String) -> Unit
    ) {
        // Posts the JSON payload to the robot send endpoint with 5-second connect and read
        // timeouts; the charset argument is used only to decode the reply.
        RxLifeScope().launch(
            block = {
                val dingDingUrl = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN"
                val result = withContext(Dispatchers.IO) {
                    val url = URL(dingDingUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Accept", "*/*")
                    connection.connectTimeout = 5 * 1000
                    connection.readTimeout = 5 * 1000
                    connection.requestMethod = "POST"
                    connection.useCaches = false
                    connection.doOutput = true
                    connection.doInput = true
                    // Opening the output stream sends the request headers, so every
                    // setRequestProperty call and the method must come before this line.
                    val dos = DataOutputStream(connection.outputStream)
                    val postBody = getRequestTextBody(title, message)
                    // Kotlin's toByteArray() with no argument encodes as UTF-8, matching the JSON
                    // content type.
                    dos.write(postBody.toByteArray())
                    dos.flush()
                    dos.close()

                    // Reading responseCode completes the request. Any status other than 200
                    // becomes an IOException and reaches onError as callBack(false, "responseCode
                    // = N").
                    val responseCode = connection.responseCode
                    if (responseCode != 200) {
                        throw IOException("responseCode = $responseCode")
                    } else {
                        val inputStream = connection.inputStream
                        val outputStream = ByteArrayOutputStream()

                        val buffer = ByteArray(256)
                        var n = 0
                        try {
                            // Accumulates the reply 256 bytes at a time into memory; the loop ends
                            // when read reports no more data.
                            while (inputStream.read(buffer).also {
                                    n = it
                                } > 0) {
                                outputStream.write(buffer, 0, n)
                            }
                        } finally {
                            inputStream.close()
                            outputStream.close()
                            connection.disconnect()
                        }
                        val rawResponse = outputStream.toByteArray()
                        // A charset name the JVM does not know makes Charset.forName throw, and
                        // that error also lands in onError.
                        val postResult = String(rawResponse, Charset.forName(charset))
                        return@withContext postResult
                    }
                }

                //请求成功处理
                callBack((result != null && result.isNotEmpty()), result)
            },
            onError = {
                callBack(false, it.message ?: "请求异常")
            },
            onCompletion = {

            },
            onFinal = {

            }
        )
    }

    /**
     * 远传识别卡
     * */
    fun sendPostRequest(
        params: HashMap<String, Any>,
        url: String,
        charset: String = "UTF-8",
        callBack: (success: Boolean, msg: String) -> Unit
    ) {
        // Sends params as an application/x-www-form-urlencoded POST to the given url with
        // 30-second timeouts. A non-empty decoded reply is passed to the callback as success.
        RxLifeScope().launch(
            block = {
                LogUtils.i("readcard", "post url:>>" + url)
                val postResult = withContext(Dispatchers.IO) {
                    val requestUrl: URL = URL(url)
                    val connection: HttpURLConnection = requestUrl.openConnection() as HttpURLConnection
                    connection.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded"
                    )
                    connection.setRequestProperty("Accept", "*/*")
                    connection.connectTimeout = 30 * 1000
                    connection.readTimeout = 30 * 1000
                    connection.requestMethod = "POST"
                    connection.useCaches = false
                    connection.doOutput = true
                    connection.doInput = true
                    val dos: DataOutputStream = DataOutputStream(connection.outputStream)

                    // 将参数写入到 POST 请求行
                    val postBody = StringBuilder()
                    // Builds key=value pairs joined by &, with each key and value.toString()
                    // URL-encoded as UTF-8. For example, {"id" to 7, "n" to "a b&c"} gives
                    // "id=7&n=a+b%26c", or the reverse order, since HashMap iteration order is
                    // unspecified. An empty map sends an empty body.
                    for ((key, value) in params) {
                        // The separator goes before every pair but the first, so the body never
                        // starts or ends with &.
                        if (postBody.isNotEmpty()) {
                            postBody.append("&")
                        }
                        // 使用 URLEncoder 对键和值进行编码
                        postBody.append(URLEncoder.encode(key, "UTF-8"))
                        postBody.append("=")
                        postBody.append(URLEncoder.encode(value.toString(), "UTF-8"))
                    }

                    // 发送 POST 请求
                    dos.write(postBody.toString().toByteArray())
                    dos.flush()
                    dos.close()

                    // Same status handling as the robot post: only a 200 reads the body, and
                    // anything else throws into onError.
                    val responseCode = connection.responseCode
                    if (responseCode != 200) {
                        throw IOException("responseCode = $responseCode")
                    } else {
                        val inputStream = connection.inputStream
                        val outputStream = ByteArrayOutputStream()

                        val buffer = ByteArray(256)
                        var n = 0
                        try {
                            while ((inputStream.read(buffer).also { n = it }) > 0) {
                                outputStream.write(buffer, 0, n)
                            }
                        } finally {
                            inputStream.close()
                            outputStream.close()
                            connection.disconnect()
                        }

                        val rawResponse = outputStream.toByteArray()
                        // The charset parameter decodes the reply only; the request body is
                        // written as UTF-8 bytes regardless.
                        val postResult = String(rawResponse, Charset.forName(charset))
                        return@withContext postResult
                    }
                }

                //请求成功处理
                callBack((postResult != null && postResult.isNotEmpty()), postResult)
            },
            onError = {
                callBack(false, it.message ?: "请求异常")
            },
            onCompletion = {

            },
            onFinal = {

            }
        )
    }

    /**
     * 压缩日志文件并以 multipart 表单上传（字段 snh 与 file）
     * */
    fun uploadLogFile(
        url: String,
        callBack: (success: Boolean, msg: String) -> Unit
    ) {
        // BOUNDARY separates the multipart parts and must match the value declared in the
        // Content-Type header; its text must not appear inside the field value or the zip bytes.
        val BOUNDARY = "----WebKitFormBoundary7MA4YWxkTrZu0gW"
        val PREFIX: String = "--"
        val LINE_END: String = "\r\n"
        val CHARSET = "UTF-8"
        val MULTIPART_FORM_DATA = "multipart/form-data"
        // Names the archive from the current time and SpManager.deviceId, giving names of the form
        // yyyy-MM-dd_HH:mm:ss_<deviceId>.zip.
        val fileName = "${
            TurnsUtils.convertToString(
                Date(),
                "yyyy-MM-dd_HH:mm:ss"
            )
        }_${SpManager.deviceId}.zip"
        // The zip is placed in the parent directory of the log path, beside it. These paths are
        // computed on the calling thread before the coroutine starts, and onFinal uses fileZip for
        // cleanup.
        val dirFile: File = File(LogUtils.getLogPath()).parentFile
        val logPath = "${dirFile.absolutePath}${File.separator}$fileName"
        val fileZip = File(logPath)
        LogUtils.e("压缩文件路径: ${fileZip.absolutePath}")
        RxLifeScope().launch(
            block = {
                val result = withContext(Dispatchers.IO) {
                    //生成zip日志文件
                    val sources = ArrayList<File>()
                    // Only the single path returned by LogUtils.getLogPath() goes into the
                    // archive.
                    sources.add(File(LogUtils.getLogPath()))
                    val result = ZipFileUtil.toZip(fileZip.absolutePath, sources)
                    // If zipping fails, the partial archive is removed and an empty string is
                    // returned, which the callback reports as false with an empty message.
                    if (!result) {
                        fileZip.delete()
                        LogUtils.e("ZipFileUtil 失败")
                        return@withContext ""
                    }

                    val conn = URL(url).openConnection() as HttpURLConnection
                    // Headers must be set before connect() below; once the stream is open they can
                    // no longer change.
                    conn.setRequestProperty("Content-Type", "$MULTIPART_FORM_DATA;boundary=$BOUNDARY")
                    conn.doOutput = true // 允许输出流
                    conn.doInput = true // 允许输入流
                    conn.requestMethod = "POST" // 请求方式
                    conn.setRequestProperty("Connection", "Keep-Alive")
                    conn.setRequestProperty("Charset", CHARSET)
                    conn.setRequestProperty(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 10; ONEPLUS A5000) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.100 Mobile Safari/537.36"
                    )
                    conn.setRequestProperty(
                        "Accept", //类似Postman因子
                        "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
                    )
                    conn.connectTimeout = 30 * 1000
                    conn.readTimeout = 30 * 1000
                    conn.useCaches = false
                    // connect() only opens the link; the body is sent through conn.outputStream
                    // further down.
                    conn.connect()
                    // The text before the file is: --BOUNDARY CRLF, the snh disposition line, a
                    // blank line, the fixed value and CRLF. Then come --BOUNDARY CRLF, the file
                    // disposition with the filename, the Content-Type line and a blank line. The
                    // raw zip bytes follow directly.
                    val body = StringBuilder()
                    // 参数开头的数据
                    body.append(PREFIX)
                    body.append(BOUNDARY)
                    body.append(LINE_END)
                    body.append("Content-Disposition: form-data; name=\"snh\"$LINE_END$LINE_END")
                    body.append("622033002104595")
                    body.append(LINE_END)
                    //文件数据
                    body.append(PREFIX)
                    body.append(BOUNDARY)
                    body.append(LINE_END)
                    // The MIME type is looked up from the zip's path; without a mapping it is
                    // application/octet-stream.
                    val fileMimeType = guessMimeType(logPath)
                    body.append("Content-Disposition: form-data; name=\"")
                        .append("file")
                        .append("\"; filename=\"")
                        .append(fileName)
                        .append("\"").append(LINE_END)
                    body.append("Content-Type:").append(fileMimeType).append(LINE_END).append(LINE_END)

                    val os = conn.outputStream
                    //输出body
                    os.write(body.toString().toByteArray())
                    //读取的文件写入conn
                    val input = FileInputStream(fileZip)
                    // Streams the zip in 512-byte chunks. On a read or write error the request
                    // stream is closed before the exception is rethrown to onError, and the file
                    // stream is closed either way.
                    try {
                        val bytes = ByteArray(512)
                        var length: Int
                        while (input.read(bytes).also { length = it } != -1) {
                            os.write(bytes, 0, length)
                        }
                    } catch (e: Exception) {
                        os.close()
                        throw e
                    } finally {
                        input.close()
                    }
                    body.clear()//清空
                    // Ends the file part with CRLF and closes the form with the delimiter
                    // --BOUNDARY-- CRLF; the trailing -- marks that no more parts follow.
                    body.append(LINE_END).append(PREFIX).append(BOUNDARY).append(PREFIX).append(LINE_END)
                    //string转byte字节流
                    os.write(body.toString().toByteArray())

                    //写到服务器
                    os.flush()
                    os.close()

                    // Reading the code finishes sending. A non-200 status returns an empty string
                    // without reading the reply, so the callback gets false and an empty message.
                    val responseCode = conn.responseCode
                    LogUtils.e("上传日志文件code: $responseCode")
                    if (responseCode != 200) {
                        //上传失败
                        return@withContext ""
                    }
                    val outputStream = ByteArrayOutputStream()
                    val inputStream = conn.inputStream
                    try {
                        val buffer = ByteArray(256)
                        var n = 0
                        while (inputStream.read(buffer).also { n = it } > 0) {
                            outputStream.write(buffer, 0, n)
                        }
                    } finally {
                        inputStream.close()
                        outputStream.close()
                        conn.disconnect()
                    }
                    //上传成功
                    val rawResponse = outputStream.toByteArray()
                    // With no charset argument, Kotlin's String(ByteArray) decodes as UTF-8; a
                    // non-empty reply counts as success.
                    String(rawResponse)
                }
                //请求成功处理
                callBack((result != null && result.isNotEmpty()), result)
            },
            onError = {
                LogUtils.e(it.message)
                callBack(false, it.message ?: "上传异常")
            },
            onCompletion = {

            },
            onFinal = {
                if (fileZip.exists()) {
                    // The temporary zip is deleted from the onFinal hook rather than from block or
                    // onError, so the cleanup is not tied to either outcome branch.
                    fileZip.delete()
                }
            }
        )
    }
}
