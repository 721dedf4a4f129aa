/*
 * Keeps one process-wide TCP connection to a card-reading service and turns its line-based replies
 * into card data. SocketOpen dials the address held in SpManager, seeding a three-entry fallback
 * pool the first time. It reports the outcome to the listener it was given, and on failure calls
 * switchIp so the next open tries another server. Writes go out as single lines, and every read
 * method goes through bufferedReaderString, which returns "" on timeout or error instead of
 * throwing; the socketRead* methods then parse that line with Gson as ResultSocketData and map it
 * to RepSocketData or IdCardData. SocketOpen must run before reads or writes, since writer and
 * reader stay null until then and the null-safe calls do nothing.
 */
package com.vallerex.net

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.vallerex.bean.IdCardData
import com.vallerex.bean.IpPoolBean
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.ResultSocketData
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.StatusCode
import com.vallerex.jni.NativeUtils
import com.vallerex.listener.SocketDataListener
import com.vallerex.utils.GzipUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.NetUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A singleton, so the socket, streams, listener and address pool are shared by every caller in the
 * process.
 */
internal object SocketManager {


    /**
     * Replaced on each SocketOpen and used for every error callback afterwards; while it is null,
     * errors are only logged.
     */
    private var dataListener: SocketDataListener? = null

    private var socket: Socket? = null
    /**
     * Built with autoflush on. PrintWriter swallows IOExceptions, so the write methods call
     * checkError() and raise the IOException themselves to reach the listener.
     */
    private var writer: PrintWriter? = null

    // 为 reader 指定类型 (BufferedReader)
    private var reader: BufferedReader? = null

    init {
        Executors.newSingleThreadExecutor()
    }

    /**
     * switchIp picks from this pool by ascending priority number. SocketOpen fills it with three
     * defaults only when it is empty, and addIpAndPort and removeIpAndPort edit it. It is a plain
     * mutable list with no locking of its own.
     */
    val ipPortPool: MutableList<IpPoolBean> = mutableListOf()  // 备用服务地址列表

    /**
     * Only SocketClose uses this, to drop pending callbacks; nothing in this object posts to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Closes writer, reader and socket in that order and clears socket and writer. reader keeps
     * its closed instance, so a later read throws a "Stream closed" error, which
     * bufferedReaderString drops silently through its "close" branch.
     */
    @Synchronized
    fun SocketClose() {
        mainHandler.removeCallbacksAndMessages(null)
        writer?.close()
        reader?.close()
        socket?.close()
        socket = null
        writer = null

        LogUtils.i("SocketManager", "socket关闭成功")
    }

    fun SocketLastWriteMsg(string: String) {
        try {
            writer?.println(string)
            writer?.flush()
            if (writer?.checkError() == true) {
                throw IOException("socket write failed")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e("SocketManager", "fun SocketLastWriteMsg(string: String)发信息异常：" + e.message)
            dataListener?.onSocketWriteError()
        }
    }

    fun SocketOpen(socketDataListener: SocketDataListener) {
        dataListener = socketDataListener

        val time = SystemClock.elapsedRealtime()
        try {
            // Closing first means a reopen replaces the old connection instead of keeping two
            // streams alive.
            if (socket != null) {
                SocketClose()
            }
            // The pool is seeded only when empty; the first entry, priority 10000, then becomes
            // the current address and overwrites whatever SpManager held.
            if (ipPortPool.isEmpty()) {
                ipPortPool.add(IpPoolBean(ip = "node-a.reader-service.example", port = 9999, priority = 10000))
                ipPortPool.add(IpPoolBean(ip = "node-b.reader-service.example", port = 9999, priority = 10001))
                ipPortPool.add(IpPoolBean(ip = "node-c.reader-service.example", port = 9999, priority = 10002))
                SpManager.serviceIp = ipPortPool.first().ip
                SpManager.servicePort = ipPortPool.first().port
            }

            socket = Socket()
            // The address is read from SpManager, not from the pool, so whatever switchIp last
            // stored there is what gets dialed.
            val serviceIp = SpManager.serviceIp
            val servicePort = SpManager.servicePort
            LogUtils.d("SocketManager", "服务器ip: $serviceIp  服务器port$servicePort")

            // Connect waits at most 5000 ms. After that, each readLine blocks at most 3000 ms
            // before a SocketTimeoutException, which bufferedReaderString turns into an empty
            // string.
            socket?.connect(InetSocketAddress(serviceIp, servicePort), 5000)
            socket?.soTimeout = 3000

            reader = BufferedReader(InputStreamReader(socket?.getInputStream(), "UTF-8"))
            // Input is decoded as UTF-8, while the output writer names no charset and so uses the
            // platform default.
            writer = PrintWriter(BufferedWriter(OutputStreamWriter(socket?.getOutputStream())), true)

            val timeLength = SystemClock.elapsedRealtime() - time

            LogUtils.i("SocketManager", "socket连接成功")
            // The listener hears success only after both streams exist, so writes made from this
            // callback have a writer to use.
            dataListener?.onSocketOK()

        } catch (e: Exception) {
            LogUtils.e("SocketManager", "socket创建失败：" + e.message)
            try {

                // Switching only while online keeps an offline failure from marking the current
                // server unusable; in both cases the listener receives SOCKET_SYS_CODE.
                if (NetUtils.isNetOnline()) {

                    switchIp()
                }
            } catch (e1: Exception) {
                LogUtils.e("SocketManager", "切换备用服务异常：" + e1.message)
            }
            dataListener?.onSocketError(StatusCode.SOCKET_SYS_CODE.code)
        }
    }


    /**
     * Synchronized on the object, the same monitor SocketClose uses, so a write cannot interleave
     * with a close.
     */
    @Synchronized
    fun SocketWriteMsg(string: String) {
        try {
            writer?.println(string)
            writer?.flush()
            if (writer?.checkError() == true) {
                throw IOException("socket write failed")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dataListener?.onSocketWriteError()
            LogUtils.e(
                "SocketManager",
                "fun SocketWriteMsg(string: String)发信息异常：" + e.message
            )
        }

    }

    /**
     * Upserts an address. Any entry with the same ip and port is removed first, so the pair stays
     * unique. A positive priority appends to the end, while zero or a negative priority inserts at
     * index 0, which switchIp's reset branch takes through first(). Example: addIpAndPort("h",
     * 9000, 0) puts h:9000 at the head. An empty ip or a port of 0 or less is ignored.
     */
    fun addIpAndPort(ip: String, port: Int, priority: Int = 1) {
        try {
            if (ip.length > 0 && port > 0) {
                val ipAndPort = ipPortPool.firstOrNull { it.ip == ip && it.port == port }
                if (ipAndPort != null) {
                    ipPortPool.remove(ipAndPort)
                }
                if (priority > 0) {
                    ipPortPool.add(IpPoolBean(ip, port, priority))
                } else {
                    ipPortPool.add(0, IpPoolBean(ip, port, priority))
                }

                LogUtils.d("SocketManager", "添加服务地址：  服务器ip: $ip  服务器port$port")
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Reads one line and never throws. A normal line is returned unchanged, while end of stream
     * and a null reader give "" through the elvis. A timeout gives "" after logging, and any other
     * exception gives "" from the final return.
     */
    fun bufferedReaderString(type: Int = 0): String {
        val time = SystemClock.elapsedRealtime()
        try {
            val data = reader?.readLine()?:""

            return data
        } catch (e: SocketTimeoutException) {
            LogUtils.i("SocketManager", "SocketTimeoutException：" + e.message)
        } catch (e: Exception) {
            // Errors whose message mentions "close", such as reading after SocketClose, count as
            // an expected shutdown and are neither reported nor allowed to clear reader.
            if (e.message?.lowercase()?.contains("close") == true) {

            } else {
                // a broken connection is reported once: the dead reader is dropped, so the read
                // loops go on with "" until their own timeout
                reader = null
                dataListener?.onSocketReadError()
            }
            LogUtils.i("SocketManager", "readByBufferedReader：" + e.message)
        } finally {
            val timeLength = SystemClock.elapsedRealtime() - time
        }

        return ""
    }

    /**
     * 标记已设置服务器地址是否可用
     */
    fun setIpCanUse(canUse: Boolean, ip: String, port: Int) {

        // Flags every matching entry. No match leaves the pool unchanged, and a flagged entry is
        // never removed; switchIp just skips it until its reset branch.
        ipPortPool.filter { it.ip == ip && it.port == port }.forEach {
            it.isCanUse = canUse
        }

    }

    /**
     * True only when the text parses as a JSON object; arrays, plain text and any other payload
     * give false.
     */
    fun isJson(jsonString: String): Boolean {

        try {
            JSONObject(JSONTokener(jsonString))
            return true
        } catch (ex: Exception) {

        }
        return false
    }

    /**
     * Removes the first match only; addIpAndPort keeps ip and port pairs unique, so there is at
     * most one.
     */
    fun removeIpAndPort(ip: String, port: Int) {
        try {
            val ipAndPort = ipPortPool.firstOrNull { it.ip == ip && it.port == port }
            if (ipAndPort != null) {
                ipPortPool.remove(ipAndPort)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * socket 读取 code 的信息
     */
    fun socketReadCodeMsg(): Pair<Boolean, String> {

        try {
            val data = bufferedReaderString()
            LogUtils.i("SocketManager", "socket读取信息结束: $data")

            // An empty line from a timeout, closed stream or read error skips parsing and falls
            // through to the generic failure pair.
            if (data.isNotEmpty()) {

                val resultSocketData: ResultSocketData? = try {
                    JsonUtils.gson.fromJson(data, ResultSocketData::class.java)
                } catch (e: Exception) {
                    LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
                    null
                }
                // An expired-token reply clears the cached token before the result is returned,
                // whether or not the reply also counts as success.
                if (resultSocketData?.isTokenExpired() == true) {
                    SpManager.token = ""
                    LogUtils.i("SocketManager", "token已过期，已清空缓存token")
                }

                // On failure the caller gets the server's msg, or the fixed text when the line did
                // not parse into a ResultSocketData.
                return if (resultSocketData?.isSuccess() == true) {
                    Pair(true, resultSocketData.msg)
                } else {
                    Pair(
                        false,
                        resultSocketData?.msg ?: "socket读取数据失败"
                    )
                }
            }

        } catch (e: Exception) {
            LogUtils.e("SocketManager", "读取解析失败:" + e.message)
        }

        return Pair(false, "socket读取数据失败")

    }


    /**
     * socket 读取 dn 的信息
     */
    fun socketReadDnMsg(): RepSocketData? {

        var res: RepSocketData?=null
        try {
            val data = bufferedReaderString()

             // A non-empty line that is not a JSON object goes to parseIdCard and becomes a
             // success RepSocketData with code "00". JSON or an empty line goes to
             // parseRepSocketData. Example: "" fails the first test, and Gson returns null for
             // empty input, so res ends up null.
             if (data.isNotEmpty() && !isJson(data)) {
                LogUtils.i("SocketManager", "socket读取了缓存数据")
                res=RepSocketData(null, parseIdCard(data), "", true, "", "00")
            } else {
                 LogUtils.i("SocketManager", "socket读取DN信息-->: $data")
                 res = parseRepSocketData(data)
             }
        } catch (e: IOException) {
            LogUtils.e("SocketManager", "socket读取DN信息异常：" + e.message)
            dataListener?.onSocketReadError()
        }
        return res
    }


    /**
     * socket 读取最终的信息
     */
    fun socketReadLastMsg(): IdCardData? {

        try {

            // Only asynchronous mode with NativeUtils.isKey() true and a JSON line takes the
            // RepSocketData path, returning just its idCard. Every other case, including an empty
            // line, goes to parseIdCard.
            val data = bufferedReaderString(1)

            if (Constant.isAsyn && NativeUtils.isKey() && isJson(data)) {

                LogUtils.i("SocketManager", "socket接收完异步信息：$data")
                val repSocketData = parseRepSocketData(data)

                return repSocketData?.idCard
            } else {
                return parseIdCard(data)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("SocketManager", "socket最后数据读取异常：" + e.message)
            dataListener?.onSocketReadError()
            return null
        }
    }

    /**
     * socket 读取信息
     */
    fun socketReadMsg(string: String): RepSocketData? {
         // Stays null when the read gives "" or parsing fails; the string argument only labels the
         // log line.
         var res: RepSocketData?=null

        try {
            val data = bufferedReaderString()

            LogUtils.i("SocketManager", "$string 读取信息结束: $data")

             res = parseRepSocketData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("SocketManager", "fun socketReadMsg(string: String)读取信息异常：，" + e.message)
            dataListener?.onSocketReadError()
        }
        return res
    }


    /**
     * Reads and discards count lines. Each read gives up after the 3000 ms socket timeout, so
     * count = 3 with a silent server blocks for up to about 9 seconds. A count of 0 or less reads
     * nothing.
     */
    fun socketReadNoResponse(count: Int = 1) {
        repeat(count) {
            bufferedReaderString()
        }
    }
    /**
     * Success needs both isSuccess() and a non-null token. The token is then cached in SpManager
     * with the current wall-clock time and returned as the pair's text.
     */
    fun socketRegistReadMsg(): Pair<Boolean, String> {

        val time = SystemClock.elapsedRealtime()
        try {
            val data = bufferedReaderString()

            // 返回内容含凭证，日志只记录长度
            LogUtils.i("SocketManager", "注册登录返回长度:${data.length}")

            if (data.isNotEmpty()) {

                val resultSocketData: ResultSocketData? = try {
                    JsonUtils.gson.fromJson(data, ResultSocketData::class.java)
                } catch (e: Exception) {
                    LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
                    null
                }

                return if (resultSocketData?.isSuccess() == true && resultSocketData.token != null) {
                    SpManager.token = resultSocketData.token!!
                    SpManager.lastTokenTime = System.currentTimeMillis()
                    Pair(true, resultSocketData.token!!)
                } else {
                    // Outside asynchronous mode, a rejected reply is forwarded through HttpManager
                    // together with the app id, server address, device and hardware numbers and
                    // the raw reply; the callback ignores the result.
                    if (!Constant.isAsyn) {
                        HttpManager.init.sendMsgToDingDingGroup(
                            "Android读卡SDK",
                            " APPID:${SpManager.appid}, serviceIp:${SpManager.serviceIp}, servicePort |:${SpManager.servicePort}, sdkVersion:4.1.4, deviceNumber:${SpManager.deviceId}, hardwareNumber:${Constant.hardwareNumber}, hardwareVersion:${Constant.firmwareVersion} <br> 注册登录返回: <br>  \n $data \n "
                        ) { _, _ -> }
                    }
                    Pair(
                        false,
                        resultSocketData?.msg ?: "凭证获取失败"
                    )
                }
            } else {
                // An empty reply is forwarded the same way and then falls through to the fixed
                // failure pair at the end.
                if (!Constant.isAsyn) {
                    HttpManager.init.sendMsgToDingDingGroup(
                        "Android读卡SDK",
                        " APPID:${SpManager.appid}, serviceIp:${SpManager.serviceIp}, servicePort |:${SpManager.servicePort}, sdkVersion:4.1.4, deviceNumber:${SpManager.deviceId}, hardwareNumber:${Constant.hardwareNumber}, hardwareVersion:${Constant.firmwareVersion} <br> 注册登录返回: <br>  \n $data \n "
                    ) { _, _ -> }
                }
            }


        } catch (e: Exception) {
            LogUtils.e("SocketManager", "读取解析失败:" + e.message)
        } finally {
            val timeLength = SystemClock.elapsedRealtime() - time

        }

        return Pair(false, "凭证获取失败")

    }

    /**
     * 切换备用服务地址
     */
    fun switchIp() {
        try {

            LogUtils.d("SocketManager", "--------------开始切换备用服务器--------------")

            // The address in SpManager is the one being abandoned; it is marked unusable before
            // candidates are chosen.
            val ip = SpManager.serviceIp
            val port = SpManager.servicePort

            setIpCanUse(false, ip, port)

            //按优先级升序

            ipPortPool.filter { it.isCanUse && !(it.ip == ip && it.port == port) }.sortedBy { it.priority }
                .apply {
                    // Candidates are usable entries other than the current address, with the
                    // smallest priority number first. sortedBy is stable, so ties keep list order.
                    // Example: with the seeded pool while on 10000, entry 10001 is chosen; once
                    // 10001 fails too, 10002 follows.
                    if (size > 0) {
                        val itBeBisOfBack = this.first()


                        // lastUseTime is stamped on the chosen entry, which is the pool's own
                        // object because filter and sortedBy copy references, not entries.
                        itBeBisOfBack.lastUseTime = System.currentTimeMillis()

                        SpManager.serviceIp = itBeBisOfBack.ip
                        SpManager.servicePort = itBeBisOfBack.port

                        LogUtils.d(
                            "SocketManager",
                            "切换服务器ip: ${itBeBisOfBack.ip}  服务器port${itBeBisOfBack.port}"
                        )
                    } else {

                        // With no candidate left, every entry becomes usable again and the head of
                        // the unsorted list is chosen. That can be the address just abandoned: the
                        // seeded pool returns to its 10000 entry after all three have failed. An
                        // empty pool makes first() throw, and the catch below logs it.
                        ipPortPool.forEach {
                            it.isCanUse = true
                        }
                        LogUtils.d("SocketManager", "没有可用的备用服务器地址了,重置所有服务器地址为可用状态")

                        val itBeBisOfBack = ipPortPool.first()


                        itBeBisOfBack.lastUseTime = System.currentTimeMillis()

                        SpManager.serviceIp = itBeBisOfBack.ip
                        SpManager.servicePort = itBeBisOfBack.port

                        LogUtils.d(
                            "SocketManager",
                            "切换服务器ip: ${itBeBisOfBack.ip}  服务器port${itBeBisOfBack.port}"
                        )
                    }
                }
        } catch (e: Exception) {

            LogUtils.d("SocketManager", "--------------切换备用服务器异常：${e.message}")
        } finally {
            // The token is cleared on every call, even after an exception, so the next server
            // starts without the previous session's token.
            SpManager.token = ""
        }

    }

    /**
     * Decompresses the line with GzipUtils, parses the result as ResultSocketData and converts it
     * with toIdCard only when the reply reports success. A Gson failure or an unsuccessful reply
     * just returns null. An exception outside that inner try, such as one from decompression, is
     * also reported to the listener as a read error.
     */
    private fun parseIdCard(data: String?): IdCardData? {

        val time = SystemClock.elapsedRealtime()
        try {
            val result = GzipUtils.uncompress(data)
            val timeLength = SystemClock.elapsedRealtime() - time

            val resultSocketData: ResultSocketData? = try {
                JsonUtils.gson.fromJson(result, ResultSocketData::class.java)

            } catch (e: Exception) {
                LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
                null
            }
            LogUtils.i(
                "SocketManager",
                "socket最终返回信息解析 resultSocketData != null  :" + (resultSocketData != null)
            )
            if ((resultSocketData != null) && resultSocketData?.isSuccess() == true) {
                return resultSocketData.toIdCard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("SocketManager", "socket最后数据读取异常：" + e.message)
            dataListener?.onSocketReadError()
        }
        return null
    }

    /**
     * Turns one JSON reply into a RepSocketData or null, clearing the cached token first when the
     * reply marks it expired. Gson returning null or throwing both end in null.
     */
    private fun parseRepSocketData(data: String): RepSocketData? {
        val resultSocketData: ResultSocketData? = try {
            JsonUtils.gson.fromJson(data, ResultSocketData::class.java)
        } catch (e: Exception) {
            LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
            null
        }
        if (resultSocketData?.isTokenExpired() == true) {
            SpManager.token = ""
            LogUtils.i("SocketManager", "token已过期，已清空缓存token")
        }

        return if (resultSocketData == null) {
            null
        } else {
            if (resultSocketData.isSuccess()) {
                // A non-empty requestId takes precedence over any card or data fields; only the id
                // is returned, inside an otherwise empty IdCardData.
                if (!resultSocketData.requestId.isNullOrEmpty()) {
                    val idCardData = IdCardData()
                    idCardData.requestId = resultSocketData.requestId

                    return RepSocketData(
                        null,
                        idCardData,
                        resultSocketData.msg,
                        resultSocketData.isSuccess(),
                        resultSocketData.type ?: "",
                        resultSocketData.code
                    )

                } else {
                    // With none of the four card objects present, the data field is passed to
                    // NativeUtils.DecodeTea and the bytes fill the first slot. If data is also
                    // null, control drops to the generic result below.
                    if (resultSocketData.idCard == null && resultSocketData.gatCard == null && resultSocketData.yjzNewCard == null && resultSocketData.yjzOldCard == null) {
                        if (resultSocketData.data != null) {

                            val time1 = SystemClock.elapsedRealtime()

                            val bytes = NativeUtils.DecodeTea(resultSocketData.data)
                            val type = resultSocketData.type
                            val timeLength = SystemClock.elapsedRealtime() - time1

                            return RepSocketData(
                                bytes,
                                null,
                                resultSocketData.msg,
                                resultSocketData.isSuccess(),
                                resultSocketData.type ?: "",
                                resultSocketData.code
                            )
                        }
                    } else {

                        // With at least one card object present, toIdCard converts it, and its
                        // null result on failure is passed along as is.
                        return RepSocketData(
                            null,
                            resultSocketData.toIdCard(),
                            resultSocketData.msg,
                            resultSocketData.isSuccess(),
                            resultSocketData.type ?: "",
                            resultSocketData.code
                        )
                    }
                }
            }

            // Reached by unsuccessful replies and by successful ones with neither a card nor data;
            // only msg, the success flag, type and code are passed on.
            return RepSocketData(
                null,
                null,
                resultSocketData.msg,
                resultSocketData.isSuccess(),
                resultSocketData.type ?: "",
                resultSocketData.code
            )
        }

    }

    /**
     * Checks the four card kinds in a fixed order (idCard, gatCard, yjzNewCard, yjzOldCard) and
     * converts only the first non-null one, tagging it with the matching StatusCode. Text fields
     * are trimmed, and the photo bytes are passed on unless decodeImageType is NO_IMAGE, in which
     * case an empty array is used. With no card present, or on any exception during conversion,
     * the result is null.
     */
    private fun ResultSocketData.toIdCard(): IdCardData? {

        try {
            if (this.idCard != null) {
                var image: ByteArray = byteArrayOf()
                if (Constant.decodeImageType != DecodeImageType.NO_IMAGE) {
                    image = this.idCard.image ?: byteArrayOf()
                }
                LogUtils.i("SocketManager", "socket最终返回身份证信息解析成功： ")
                return IdCardData(
                    this.idCard.address.trim().toString(),
                    this.idCard.birthday.trim().toString(),
                    "",
                    this.idCard.endDate.trim().toString(),
                    this.idCard.id.trim().toString(),
                    image,
                    this.idCard.issue.trim().toString(),
                    "",
                    this.idCard.name.trim().toString(),
                    this.idCard.nation.trim().toString(),
                    this.idCard.sex.trim().toString(),
                    this.idCard.startDate.trim().toString(),
                    StatusCode.CARD_IDCARD.code,
                    ""
                )
            } else if (this.gatCard != null) {

                var image: ByteArray = byteArrayOf()
                if (Constant.decodeImageType != DecodeImageType.NO_IMAGE) {
                    image = this.gatCard.image ?: byteArrayOf()
                }

                LogUtils.i("SocketManager", "socket最终返回港澳台居住证信息解析成功： ")
                return IdCardData(
                    this.gatCard.address.trim().toString(),
                    this.gatCard.birthday.trim().toString(),
                    "",
                    this.gatCard.endDate.trim().toString(),
                    this.gatCard.id.trim().toString(),
                    image,
                    this.gatCard.issue.trim().toString(),
                    "",
                    this.gatCard.name.trim().toString(),
                    (if (TextUtils.isEmpty(this.gatCard.nation)) "" else this.gatCard.nation.trim().toString()),
                    this.gatCard.sex.trim().toString(),
                    this.gatCard.startDate.trim().toString(),
                    StatusCode.CARD_IDCARD_GAT.code,
                    "",
                    this.gatCard.cardType.trim().toString(),
                    passCheckId = this.gatCard.passCheckId.trim().toString(),
                    issuesNumber = this.gatCard.issuesNumber.trim().toString()
                )

            } else if (this.yjzNewCard != null) {

                var image: ByteArray = byteArrayOf()
                if (Constant.decodeImageType != DecodeImageType.NO_IMAGE) {
                    image = this.yjzNewCard.image ?: byteArrayOf()
                }
                LogUtils.i("SocketManager", "socket最终返回现版永居证信息解析成功： ")
                // Named arguments leave every IdCardData field not listed at its default;
                // issuesNumberSimply takes the card's renewalNumber.
                return IdCardData(
                    birthday = this.yjzNewCard.birthday.trim().toString(),
                    endDate = this.yjzNewCard.endDate.trim().toString(),
                    id = this.yjzNewCard.id.trim().toString(),
                    sex = this.yjzNewCard.sex.trim().toString(),
                    startDate = this.yjzNewCard.startDate.trim().toString(),
                    imageByteArray = image,
                    code = StatusCode.CARD_IDCARD_FOREIGN.code,
                    historicalNumber = this.yjzNewCard.historicalNumber.trim().toString(),
                    cardType = this.yjzNewCard.cardType.trim().toString(),
                    nameChinese = this.yjzNewCard.nameChinese.trim().toString(),
                    nameEnglishAdd = this.yjzNewCard.nameEnglishAdd.trim().toString(),
                    nationlity = this.yjzNewCard.nationlity.trim().toString(),
                    issuesNumberSimply = this.yjzNewCard.renewalNumber.trim().toString(),
                    nameEnglish = this.yjzNewCard.nameEnglish.trim().toString(),
                )

            } else if (this.yjzOldCard != null) {

                var image: ByteArray = byteArrayOf()
                if (Constant.decodeImageType != DecodeImageType.NO_IMAGE) {
                    image = this.yjzOldCard.image ?: byteArrayOf()
                }
                LogUtils.i("SocketManager", "socket最终返回2017版永居证信息解析成功： ")
                // The older card fills issue and cardVersion, and it has no historicalNumber or
                // nameEnglishAdd, unlike the newer card above.
                return IdCardData(
                    birthday = this.yjzOldCard.birthday.trim().toString(),
                    endDate = this.yjzOldCard.endDate.trim().toString(),
                    id = this.yjzOldCard.id.trim().toString(),
                    sex = this.yjzOldCard.sex.trim().toString(),
                    startDate = this.yjzOldCard.startDate.trim().toString(),
                    imageByteArray = image,
                    code = StatusCode.CARD_IDCARD_FOREIGN_OLD.code,
                    cardType = this.yjzOldCard.cardType.trim().toString(),
                    nameChinese = this.yjzOldCard.nameChinese.trim().toString(),
                    nationlity = this.yjzOldCard.nationlity.trim().toString(),
                    nameEnglish = this.yjzOldCard.nameEnglish.trim().toString(),
                    issue = this.yjzOldCard.issue.trim().toString(),
                    cardVersion = this.yjzOldCard.cardVersion.trim().toString(),
                )

            }
        } catch (e: Exception) {
            LogUtils.e("SocketManager", "身份证数据解码失败：" + e.message)
        }

        return null
    }


}
