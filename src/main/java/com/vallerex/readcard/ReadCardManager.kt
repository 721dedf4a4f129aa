/*
 * Collects reader settings through chained builder calls, picks a card-reader implementation for
 * the configured reader type, initializes it, and then passes read requests to it. The flow starts
 * with `builder(context)`, which stores the application context once and returns the single shared
 * instance. The `build*` setters write into the global `Constant`, `SpManager` and `SocketManager`
 * state rather than into this object. `readCardInit` then creates an `INSdk` through
 * `NSdkFactory`, publishes it to `NSdkObject` and starts a serial or NFC/USB init. Its async
 * callback sets `initSuccess`, wires the auto-upgrade listener and starts or stops the MQTT and
 * ping services. The read methods refuse to run until `initSuccess` is true, and `readCardStop`
 * tears down the services and the reader.
 */
package com.vallerex.readcard

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.vallerex.autograde.AutoGradeMannger
import com.vallerex.autograde.CshtMqttService
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.jni.NativeUtils
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.UpgraderListener
import com.vallerex.local.INSdk
import com.vallerex.local.NSdkFactory
import com.vallerex.local.NSdkObject
import com.vallerex.net.HttpManager
import com.vallerex.net.SocketManager
import com.vallerex.service.PingService
import com.vallerex.utils.LogUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.Random
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as both the settings builder and the reader front end, so `buildCreate` simply returns this
 * same object. Every setting is global state, so two callers configuring it in turn overwrite each
 * other.
 */
class ReadCardManager private constructor() : ReadSettingBuilder(), ReadCardOutMethod {
    /**
     * Becomes true when the first USB loop read launches the reset-counter coroutine, and nothing
     * in this class sets it back, so that coroutine starts at most once.
     */
    var timeCountStarted = false
    private var upgraderListener: UpgraderListener? = null
    /**
     * The reader implementation chosen by the most recent `readCardInit`. It is null before init
     * or when the type has no match, and then every delegating call below does nothing.
     */
    private var nSdk: INSdk? = null
    /**
     * Only the init callbacks can make this true. `readCardOnceStart`, `readPassportStart` and
     * both `readCardStart` overloads check it first.
     */
    private var initSuccess = false // 读卡初始化是否成功
    /**
     * Posts upgrade-complete callbacks to the main thread after a delay. `readCardStop` clears
     * everything pending on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * 创建单例
         */
        private val readCardManagerLazy: Lazy<ReadCardManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                ReadCardManager()
            }

        // Holds the application context, not the caller's Activity, so the singleton does not keep
        // UI objects alive.
        var contextWeakReference = WeakReference<Context>(null)
        val RANDOM: Random = SecureRandom()

        /**
         * 第一步进行回调初始化
         */
        @JvmStatic
        fun builder(context: Context): ReadSettingBuilder {
            // Only the first call, or a call after the reference was cleared, stores the context,
            // initializes MMKV and shares the context with `NSdkObject`. Later calls keep the
            // first context.
            if (contextWeakReference.get() == null) {
                val contextAplication = context.applicationContext
                contextWeakReference = WeakReference(contextAplication)
                MmkvManager.init(context, false)
                NSdkObject.contextWeakReference = WeakReference(contextAplication)
            }
            // Runs on every `builder` call, whether or not the context was just stored.
            HttpManager.init.downIdCardBg(context)
            Constant.SDK_VERSION_NAME = "4.1.4"
            return readCardManagerLazy.value
        }
    }

    /**
     * 设置自动更新回调
     * @param upgraderListener
     */
    override fun autoUpgradeListener(upgraderListener: UpgraderListener) {
        this.upgraderListener = upgraderListener
    }

    /**
     * builder
     */
    override fun buildCreate(): ReadCardOutMethod {
        // No object is assembled here, because each setter has already applied its value globally.
        // The call only hands back the singleton typed as the read API.
        return readCardManagerLazy.value
    }

    /**
     * 填写APPID
     */
    override fun buildAppId(appid: String): ReadSettingBuilder {
        // An empty appid is ignored and the previous `Constant.APPID` stays in effect.
        if (appid.isNotEmpty()) {
            Constant.APPID = appid
        }
        return this
    }

    /**
     * 是否使用异步
     */
    override fun buildIsAsynApiResult(isAsyn: Boolean): ReadSettingBuilder {
        Constant.isAsyn = isAsyn
        return this
    }

    /**
     * 异步接口调试开关
     */
    override fun buildAsynApiDebug(debug: Boolean): ReadSettingBuilder {
        Constant.asynDebug = debug
        return this
    }

    /**
     * 是否需要身份证头像，true需要获取
     */
    override fun buildNeedIdCardPhoto(isPhoto: Boolean): ReadSettingBuilder {
        Constant.isIdCardPhoto = isPhoto
        // Enabling photos starts the background download again. This is skipped when `builder` has
        // not yet stored a context.
        if (isPhoto) {
            val context = contextWeakReference.get()
            if (context != null) HttpManager.init.downIdCardBg(context)
        }
        return this
    }

    /**
     * 是否删除证件照白底
     */
    override fun buildDelIdCardPhotoWhiteBg(isDel: Boolean): ReadSettingBuilder {
        Constant.delIdCardPhotoWhiteBg = isDel
        return this
    }

    /**
     * 是否需要护照照片
     */
    override fun buildNeedPassportPhoto(isPhoto: Boolean): ReadSettingBuilder {
        Constant.isPassportPhoto = isPhoto
        return this
    }

    /**
     * 是否重复读取身份证
     */
    override fun buildResultRepeatIdCard(resultRepeatIdCard: Boolean): ReadSettingBuilder {
        Constant.resultRepeatIdCard = resultRepeatIdCard
        return this
    }

    /**
     * 是否开启本地缓存
     */
    override fun buildOpenLocalCache(openLocalCache: Boolean): ReadSettingBuilder {
        Constant.openLocalCache = openLocalCache
        return this
    }

    /**
     * 开启sdk日志功能
     * @param openLog 是否保存
     * @param path 日志保存路径
     */
    override fun buildOpenLog(openLog: Boolean, path: String): ReadSettingBuilder {
        // Receives a null context if `builder` has not run yet.
        LogUtils.isLogToFile(openLog, contextWeakReference.get())
        LogUtils.setLogPath(path)
        SpManager.isLogSaveFile = openLog
        return this
    }

    /**
     * 开启声音
     */
    override fun buildOpenSound(openSound: Boolean): ReadSettingBuilder {
        Constant.OPEN_VOICE = openSound
        return this
    }

    /**
     * 设置ip 和 端口
     */
    override fun buildIpAndPort(ip: String, port: Int): ReadSettingBuilder {
        // An empty ip is ignored entirely, port included. Otherwise the address goes to `Constant`
        // for init, is persisted through `SpManager`, and is registered with `SocketManager` using
        // the three-argument form, unlike the standby setter.
        if (ip.isNotEmpty()) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
            SocketManager.addIpAndPort(ip, port, 0)
        }
        return this
    }

    /**
     * 添加备用ip
     * @param ip
     * @param port
     */
    override fun buildStandbyIpAndPort(ip: String, port: Int): ReadSettingBuilder {
        SocketManager.addIpAndPort(ip, port)
        return this
    }

    /**
     * remove备用ip
     */
    override fun buildRemoveIpAndPort(ip: String, port: Int): ReadSettingBuilder {
        SocketManager.removeIpAndPort(ip, port)
        return this
    }

    /**
     * 设置串口路径和波特率
     */
    override fun buildSerialPort(deviceFilePath: String, baudrate: Int): ReadSettingBuilder {
        // An empty path leaves both the previous path and the previous baud rate in place.
        if (deviceFilePath.isNotEmpty()) {
            Constant.deviceFilePath = deviceFilePath
            Constant.baudrate = baudrate
        }
        return this
    }

    /**
     * 设置SM4密钥，32位十六进制字符串，否则清空密钥
     */
    override fun buildSM4Key(keyHex: String): ReadSettingBuilder {
        // Only a 32-character string is accepted. `windowed(2, 2)` cuts it into 16 two-character
        // groups joined by spaces, for example "0a1b" becomes "0a 1b". Any other length clears the
        // key.
        if (keyHex.isNotEmpty() && keyHex.length == 32) {
            // 按两个字符一组，以空格分隔
            NativeUtils.setKey(keyHex.windowed(2, 2).joinToString(" "), null)
        } else {
            NativeUtils.setKey(null, null)
        }
        return this
    }

    /**
     * 设置默认图片解析格式
     */
    override fun buildDecodeImageType(decodeImageType: DecodeImageType): ReadSettingBuilder {
        Constant.decodeImageType = decodeImageType
        return this
    }

    /**
     * 设置 指定相机id 及显示角度
     */
    override fun buildCameraId(cameraId: Int, displayOrientation: Int): ReadSettingBuilder {
        Constant.cameraId = cameraId
        Constant.displayOrientation = displayOrientation
        return this
    }

    /**
     * 使能读卡类型
     */
    override fun buildEnableCardScanType(vararg elements: EnableCardScanType): ReadSettingBuilder {
        // The set is cleared first, so calling this with no arguments leaves no scan types
        // enabled.
        Constant.enableCardScanType.clear()
        if (elements.isNotEmpty()) {
            Constant.enableCardScanType.addAll(elements)
        }
        return this
    }

    /**
     * 指定读卡类型
     */
    override fun buildReadCardType(readCardType: ReadCardType): ReadSettingBuilder {
        Constant.READCARD_TYPE = readCardType
        return this
    }

    /**
     * 开启心跳及设置间隔，间隔最小为30000
     */
    override fun buildPingNetHeartbeat(isOpen: Boolean, gapTime: Long): ReadSettingBuilder {
        Constant.pingNetIsOpen = isOpen
        // Clamps the interval to at least 30000 ms. For example 10000 becomes 30000, while 60000
        // stays 60000.
        Constant.pingNetGapTime = max(30000L, gapTime)
        return this
    }

    /**
     * 读卡器环境初始化
     */
    @Synchronized
    override fun readCardInit(initListener: InitListener?) {
        // Cleared first so that a type with no matching branch leaves `nSdk` null and triggers the
        // failure return below.
        nSdk = null
        val codeType = Constant.READCARD_TYPE.codeType
        when (codeType) {
            ReadCardType.SAM_USB.codeType -> {
                nSdk = NSdkFactory.SamUSBSdkImpl()
            }

            ReadCardType.USB.codeType -> {
                nSdk = NSdkFactory.USBSdkImpl()
            }

            ReadCardType.USB_TC.codeType -> {
                nSdk = NSdkFactory.USBTCSdkImpl()
            }

            ReadCardType.NFC.codeType -> {
                nSdk = NSdkFactory.NFCSdkImpl()
            }

            ReadCardType.NFC_PASSPORT.codeType -> {
                nSdk = NSdkFactory.NFCPassportSdkImpl()
            }

            ReadCardType.SAM_SERIALPORT.codeType -> {
                nSdk = NSdkFactory.SamSerialPortSdkImpl()
            }

            ReadCardType.SERIALPORT.codeType -> {
                nSdk = NSdkFactory.SerialPortSdkImpl()
            }

            ReadCardType.BLE.codeType -> {
                nSdk = NSdkFactory.BLESdkImpl()
            }

            ReadCardType.USB_XZKJ.codeType -> {
                nSdk = NSdkFactory.USBXZKJSdkImpl()
            }

            ReadCardType.OCR_PASSPORT.codeType -> {
                nSdk = NSdkFactory.OCRSdkPassportImpl()
            }

            ReadCardType.USB_DK.codeType -> {
                nSdk = NSdkFactory.USBDKSdkImpl()
            }

            ReadCardType.SERIALPORT_DK_PASSPORT.codeType -> {
                nSdk = NSdkFactory.SerialPortDKPassportSdkImpl()
            }

            ReadCardType.SERIALPORT_DK.codeType -> {
                nSdk = NSdkFactory.SerialPortDKSdkImpl()
            }

            ReadCardType.USB_DK_PASSPORT.codeType -> {
                nSdk = NSdkFactory.USBDKPassportSdkImpl()
            }
        }
        // Unsupported types report `ININ_FAILE` and return before the global `NSdkObject.nSdk` is
        // replaced.
        if (nSdk == null) {
            initListener?.onResponse(StatusCode.ININ_FAILE.code)
            return
        }
        // 赋值下全局 nSdk
        NSdkObject.nSdk = nSdk
        // If `builder` never stored a context, nothing more happens and `initListener` is never
        // called.
        val context = contextWeakReference.get()
        if (context != null) {
            // These four serial types need a device file; every other type takes the NFC/USB path
            // below.
            if (Constant.READCARD_TYPE.codeType == ReadCardType.SAM_SERIALPORT.codeType ||
                Constant.READCARD_TYPE.codeType == ReadCardType.SERIALPORT.codeType ||
                Constant.READCARD_TYPE.codeType == ReadCardType.SERIALPORT_DK_PASSPORT.codeType ||
                Constant.READCARD_TYPE.codeType == ReadCardType.SERIALPORT_DK.codeType
            ) {
                val deviceFilePath = Constant.deviceFilePath
                // A null or empty path, or a path whose file does not exist, fails before the
                // reader is touched.
                if (deviceFilePath.isNullOrEmpty()) {
                    initSuccess = false
                    initListener?.onResponse(StatusCode.ININ_FAILE.code)
                    return
                }
                val file = File(deviceFilePath)
                if (!file.exists()) {
                    initSuccess = false
                    initListener?.onResponse(StatusCode.ININ_FAILE.code)
                    return
                }
                //指定串口
                nSdk?.readCardInitSerialPort(
                    context,
                    Constant.APPID,
                    file,
                    Constant.baudrate,
                    Constant.SOCKETIP,
                    Constant.PORT,
                    object : InitListener {
                        override fun onResponse(code: Int, msg: String) {
                            // Set from the async init callback, and set to false on any code
                            // other than ININ_OK. A failed re-init therefore blocks all reads
                            // until an init succeeds.
                            initSuccess = code == StatusCode.ININ_OK.code
                            // The caller hears the result before the upgrade listener and services
                            // are set up.
                            initListener?.onResponse(code, msg)
                            if (initSuccess) {
                                // A failure while setting up auto-upgrade is only logged, and the
                                // services below are still started.
                                try {
                                    AutoGradeMannger.init()
                                        .setUpgraderListener(object : UpgraderListener {
                                            override fun complete(flag: Boolean, message: String) {
                                                // Clears the stored token and delivers completion to
                                                // the app 5000 ms later on the main thread. A
                                                // `readCardStop` in between drops that delivery.
                                                SpManager.token = ""
                                                mainHandler.postDelayed({
                                                    upgraderListener?.complete(
                                                        flag,
                                                        message
                                                    )
                                                }, 5000)
                                            }

                                            override fun progress(allRows: Int, position: Int) {
                                                upgraderListener?.progress(allRows, position)
                                            }

                                            override fun startUpgrader() {
                                                // Stops all reading and services before telling the
                                                // app that an upgrade is starting.
                                                readCardStop()
                                                upgraderListener?.startUpgrader()
                                            }
                                        })
                                } catch (e: Exception) {
                                    LogUtils.e(e.message)
                                }

                                // Serial readers always start the MQTT service after a successful
                                // init.
                                context.startService(
                                    Intent(
                                        context,
                                        CshtMqttService::class.java
                                    )
                                )

                                // 在线心跳服务
                                if (Constant.pingNetIsOpen) {
                                    context.startService(Intent(context, PingService::class.java))
                                } else {
                                    context.stopService(Intent(context, PingService::class.java))
                                }
                            }
                        }
                    }
                )
            } else {
                // NFC、USB 初始化
                nSdk?.readCardInitNFCAndUSB(
                    context,
                    Constant.APPID,
                    Constant.SOCKETIP,
                    Constant.PORT,
                    object : InitListener {
                        override fun onResponse(code: Int, msg: String) {
                            initSuccess = code == StatusCode.ININ_OK.code
                            initListener?.onResponse(code, msg)
                            if (initSuccess) {
                                try {
                                    AutoGradeMannger.init()
                                        .setUpgraderListener(object : UpgraderListener {
                                            override fun complete(flag: Boolean, message: String) {
                                                SpManager.token = ""
                                                mainHandler.postDelayed({
                                                    upgraderListener?.complete(
                                                        flag,
                                                        message
                                                    )
                                                }, 5000)
                                            }

                                            override fun progress(allRows: Int, position: Int) {
                                                upgraderListener?.progress(allRows, position)
                                            }

                                            override fun startUpgrader() {
                                                readCardStop()
                                                upgraderListener?.startUpgrader()
                                            }
                                        })
                                } catch (e: Exception) {
                                    LogUtils.e(e.message)
                                }
                                // NFC and NFC passport readers stop the MQTT service, and every
                                // other type on this path starts it.
                                if (Constant.READCARD_TYPE.codeType == ReadCardType.NFC.codeType ||
                                    Constant.READCARD_TYPE.codeType == ReadCardType.NFC_PASSPORT.codeType
                                ) {
                                    context.stopService(
                                        Intent(
                                            context,
                                            CshtMqttService::class.java
                                        )
                                    )
                                } else {
                                    context.startService(
                                        Intent(
                                            context,
                                            CshtMqttService::class.java
                                        )
                                    )
                                }
                                // 在线心跳服务
                                if (Constant.pingNetIsOpen) {
                                    context.startService(Intent(context, PingService::class.java))
                                } else {
                                    context.stopService(Intent(context, PingService::class.java))
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 指定串口
     *
     * @param device 串口设备文件
     */
    @Synchronized
    override fun readCardInit(device: File, baudrate: Int, initListener: InitListener?) {
        // Only the four serial types are accepted here; any other configured type fails with
        // `ININ_FAILE`.
        nSdk = null
        val codeType = Constant.READCARD_TYPE.codeType
        when (codeType) {
            ReadCardType.SAM_SERIALPORT.codeType -> {
                nSdk = NSdkFactory.SamSerialPortSdkImpl()
            }

            ReadCardType.SERIALPORT.codeType -> {
                nSdk = NSdkFactory.SerialPortSdkImpl()
            }

            ReadCardType.SERIALPORT_DK_PASSPORT.codeType -> {
                nSdk = NSdkFactory.SerialPortDKPassportSdkImpl()
            }

            ReadCardType.SERIALPORT_DK.codeType -> {
                nSdk = NSdkFactory.SerialPortDKSdkImpl()
            }
        }
        if (nSdk == null) {
            // Unlike the other overload, a failure here also clears `initSuccess`, so earlier
            // reads stop being allowed.
            initSuccess = false
            initListener?.onResponse(StatusCode.ININ_FAILE.code)
            return
        }
        // A missing device file fails before `NSdkObject` or `Constant` are changed.
        if (!device.exists()) {
            initSuccess = false
            initListener?.onResponse(StatusCode.ININ_FAILE.code)
            return
        }
        // 赋值下全局 nSdk
        NSdkObject.nSdk = nSdk

        // Saves the device and baud rate, so a later `readCardInit(listener)` reuses this port
        // without further setup.
        Constant.deviceFilePath = device.absolutePath
        Constant.baudrate = baudrate

        val context = contextWeakReference.get()
        if (context != null) {
            // With no stored context the init is skipped silently and `initListener` is never
            // called.
            nSdk?.readCardInitSerialPort(
                context, Constant.APPID, device, baudrate,
                Constant.SOCKETIP, Constant.PORT,
                object : InitListener {
                    override fun onResponse(code: Int, msg: String) {
                        initSuccess = code == StatusCode.ININ_OK.code
                        initListener?.onResponse(code, msg)
                        if (initSuccess) {
                            try {
                                AutoGradeMannger.init()
                                    .setUpgraderListener(object : UpgraderListener {
                                        override fun complete(flag: Boolean, message: String) {
                                            SpManager.token = ""
                                            mainHandler.postDelayed({
                                                upgraderListener?.complete(
                                                    flag,
                                                    message
                                                )
                                            }, 5000)
                                        }

                                        override fun progress(allRows: Int, position: Int) {
                                            upgraderListener?.progress(allRows, position)
                                        }

                                        override fun startUpgrader() {
                                            readCardStop()
                                            upgraderListener?.startUpgrader()
                                        }
                                    })
                            } catch (e: Exception) {
                                LogUtils.e(e.message)
                            }
                            context.startService(
                                Intent(
                                    context,
                                    CshtMqttService::class.java
                                )
                            )
                            // 在线心跳服务
                            if (Constant.pingNetIsOpen) {
                                context.startService(Intent(context, PingService::class.java))
                            } else {
                                context.stopService(Intent(context, PingService::class.java))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 关闭所有读卡服务
     */
    @Synchronized
    override fun readCardStop() {
        // Passing null removes every pending message, including delayed upgrade-complete
        // callbacks.
        mainHandler.removeCallbacksAndMessages(null)
        val context = contextWeakReference.get()
        if (context != null) {
            // Both services are stopped only when a context is available, but the reader itself is
            // always told to stop if one exists.
            context.stopService(Intent(context, CshtMqttService::class.java))
            context.stopService(Intent(context, PingService::class.java))
        }
        nSdk?.readCardStop()
    }

    /**
     * 获取读卡设备id
     */
    override fun readCardDeviceid(): String {
        // Returns whatever device id is stored in `Constant.SNH`, which this class never writes.
        return Constant.SNH
    }

    @Throws(UnsupportedEncodingException::class)
    override fun changeBleName(name: String, callBack: ((Boolean, String) -> Unit)) {
        // When no reader exists, the callback is never invoked.
        nSdk?.changeBleName(name, callBack)
    }

    override fun getBLEVoltage(callBack: ((String) -> Unit)) {
        // The callback is likewise skipped when `nSdk` is null.
        nSdk?.getBLEVoltage(callBack)
    }

    override fun getNSdk(): INSdk? {
        return nSdk
    }

    override fun readCardType(): ReadCardType {
        return Constant.READCARD_TYPE
    }

    override fun readFirmwareVersion(): String {
        return Constant.firmwareVersion
    }

    /**
     * 单次读卡服务
     */
    @Synchronized
    override fun readCardOnceStart(readCardListener: ReadCardListener) {
        // Reports the read-failure code together with the init-failure message, so the app can
        // tell a read was refused because init had not succeeded.
        if (!initSuccess) {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        // Async result mode forces local caching off, overriding `buildOpenLocalCache`, and the
        // change stays after this call.
        if (Constant.isAsyn) {
            Constant.openLocalCache = false
        }
        // Matches on the enum ordinal, while the init methods compare `codeType`.
        val codeType = Constant.READCARD_TYPE.ordinal
        // Single reads are allowed only for USB, USB_TC, BLE and USB_XZKJ.
        when (codeType) {
            ReadCardType.USB.ordinal,
            ReadCardType.USB_TC.ordinal,
            ReadCardType.BLE.ordinal,
            ReadCardType.USB_XZKJ.ordinal -> {
                // Without a stored context the request is dropped and the listener gets no
                // callback.
                val context = contextWeakReference.get()
                if (context != null) {
                    HttpManager.init.downIdCardBg(context)
                    nSdk?.readCardOnceStart(context, readCardListener)
                }
            }

            else -> {
                // Every other reader type gets an immediate failure with an "unsupported" message.
                readCardListener.onReadCardState(
                    StatusCode.READCARD_FAILE.code,
                    "当前读卡类型不支持单次读卡"
                )
            }
        }
    }

    /**
     * 护照读卡
     */
    @Synchronized
    override fun readPassportStart(
        intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    ) {
        if (!initSuccess) {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        // There is no reader-type check here; passport handling is left to whichever `nSdk` was
        // created.
        val context = contextWeakReference.get()
        if (context != null) {
            nSdk?.readPassportStart(
                context,
                intent,
                documentNumberStr,
                dateOfBirthStr,
                dateOfExpiryStr,
                readCardListener
            )
        }
    }

    /**
     * 通过 Intent 读卡服务
     */
    @Synchronized
    override fun readCardStart(intent: Intent, readCardListener: ReadCardListener) {
        if (!initSuccess) {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        if (Constant.isAsyn) {
            Constant.openLocalCache = false
        }
        // This path accepts any reader type; the chosen `nSdk` decides how to handle the Intent.
        val context = contextWeakReference.get()
        if (context != null) {
            // Refreshes the background download before each read starts.
            HttpManager.init.downIdCardBg(context)
            nSdk?.readCardStart(context, intent, readCardListener)
        }
    }

    /**
     * 循环读卡服务
     */
    @Synchronized
    override fun readCardStart(readCardListener: ReadCardListener) {
        if (!initSuccess) {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        if (Constant.isAsyn) {
            Constant.openLocalCache = false
        }
        // Loop reading covers eight types; NFC, passport, OCR and USB_TC are refused.
        when (Constant.READCARD_TYPE.ordinal) {
            ReadCardType.BLE.ordinal,
            ReadCardType.USB.ordinal,
            ReadCardType.USB_XZKJ.ordinal,
            ReadCardType.USB_DK.ordinal,
            ReadCardType.SERIALPORT.ordinal,
            ReadCardType.SAM_USB.ordinal,
            ReadCardType.SAM_SERIALPORT.ordinal,
            ReadCardType.SERIALPORT_DK.ordinal -> {
                val context = contextWeakReference.get()
                if (context != null) {
                    // Only the USB type starts the periodic reset counter, and only on the first
                    // loop read.
                    if (Constant.READCARD_TYPE.codeType == ReadCardType.USB.codeType && !timeCountStarted) {
                        timeCountStarted = true
                        // Runs on the main dispatcher with no stored job, so `readCardStop` does
                        // not cancel it.
                        CoroutineScope(Dispatchers.Main).launch {
                            // The counter advances about once a second. At 600 the reader is reset
                            // once. When it passes 36000, meaning count is 36001, it returns to 0
                            // and resets again, and 600 ticks later the next reset follows.
                            Constant.count = 0
                            delay(1000)
                            while (true) {
                                Constant.count++
                                if (Constant.count == 600L) {
                                    // 600s reset
                                    nSdk?.readReSet()
                                } else if (Constant.count > 36000L) {
                                    // 10小时 reset
                                    Constant.count = 0L
                                    nSdk?.readReSet()
                                }
                                delay(1000)
                            }
                        }
                    }
                    // Refreshes the background download, then starts the loop read on the current
                    // `nSdk`.
                    HttpManager.init.downIdCardBg(context)
                    nSdk?.readCardStart(context, readCardListener)
                }
            }

            else -> {
                // Types outside the list receive a failure with an "unsupported loop read"
                // message.
                readCardListener.onReadCardState(
                    StatusCode.READCARD_FAILE.code,
                    "当前读卡类型不支持循环读卡"
                )
            }
        }
    }
}
