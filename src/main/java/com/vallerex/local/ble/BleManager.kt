/*
 * Drives one Bluetooth LE link to a peripheral that exposes a fixed service: it scans, connects,
 * sets the MTU, discovers services, turns on notifications for one characteristic and writes
 * commands to another. GATT notifications go into a shared packet list. sendData empties that list
 * before each write, and the read methods drain it after polling the volatile reading flag, which
 * a main-thread timer can clear early. After a link drops, a main-thread message repeats every 10
 * s and re-scans for the saved address while a read-card SDK exists and has not stopped. isConnect
 * turns true before services are found, so a write made before the success callback may find the
 * write characteristic still unset.
 */
package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.vallerex.bean.BLEDataBean
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.LocalCmd
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.readcard.ReadCardManager
import com.vallerex.utils.LogUtils
import java.lang.Thread.sleep
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Process-wide manager. It is itself the legacy LE scan listener, so scans started by
 * startScanDevice land in onLeScan.
 */
class BleManager : BluetoothAdapter.LeScanCallback {

    companion object {

        internal var TAG = "BleManager"

        /**
         * SYNCHRONIZED lazy, so concurrent first callers all get the same single instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleManager() }

        /**
         * The property getter would also compile to getInit on the JVM, so it is renamed to avoid
         * clashing with the explicit getInit below; both return the same instance.
         */
        @get:JvmName("initHolder")
        val init: BleManager get() = lazyInstance.value
        @JvmStatic
        fun getInit(): BleManager = lazyInstance.value
    }

    /**
     * Replaced by every connectGatt call; disconnect closes it but leaves the reference in place.
     */
    private var bluetoothGatt: BluetoothGatt? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * True only while a readData or readDataWaitTime wait loop is running; resetReadingTask on the
     * main thread can end that loop early by setting it false.
     */
    @Volatile
    private var reading = false

    /**
     * Expected response length. Any value above 0 switches notification handling to one growing
     * packet with early completion. It stays set until the next readData or readDataWaitTime call,
     * so readDataSync runs with whatever value was set last.
     */
    @Volatile
    private var readByteLength = 0
    /**
     * Blocks the reconnect handler from starting a scan while one is already active; ScanStopTask
     * and stopScanDevice set it back to false.
     */
    internal var scanning = false

    /**
     * Written only by onReadRemoteRssi, so it reads 0 until a remote RSSI read completes.
     */
    var remoteRssi = 0
        private set

    /**
     * Also used as the scan filter, so only devices that advertise this service reach onLeScan.
     */
    private val serviceUuid = "9ECADC24-0EE5-A9E0-93F3-A3B50100406E"

    private val writeUuid = "9ECADC24-0EE5-A9E0-93F3-A3B50200406E"

    private val readUuid = "9ECADC24-0EE5-A9E0-93F3-A3B50300406E"

    /**
     * Same string as readUuid, so the read and notify fields resolve to the same characteristic.
     */
    private val notifyUuid = "9ECADC24-0EE5-A9E0-93F3-A3B50300406E"

    /**
     * Written with ENABLE_NOTIFICATION_VALUE after discovery so the peripheral starts pushing
     * notifications.
     */
    private val descriptorUuid = "00002902-0000-1000-8000-00805f9b34fb"

    private var bluetoothGattService: BluetoothGattService? = null

    private var bluetoothGattCharacteristicWrite: BluetoothGattCharacteristic? = null

    private var bluetoothGattCharacteristicRead: BluetoothGattCharacteristic? = null

    private var bluetoothGattCharacteristicNotify: BluetoothGattCharacteristic? = null

    /**
     * Devices found by the current scan, without duplicates; it is cleared when each
     * startScanDevice begins.
     */
    internal val scannedDevices: MutableList<BluetoothDevice> = mutableListOf()
    /**
     * Notification packets in arrival order. The GATT callback and every reader lock on this list
     * itself, and readers return only the first packet.
     */
    private val receivedData: MutableList<BLEDataBean> = mutableListOf()

    /**
     * Set from GATT state changes and cleared by disconnect; it gates every read and send.
     */
    var isConnect: Boolean = false
        private set

    /**
     * Opens the link. The chain is state change, then MTU, then service discovery, then the
     * notification setup, and only then is callBack told "连接成功". On a disconnect, callBack
     * receives false and the reconnect loop is armed. isAutoInitBLEReadCard adds a delayed
     * read-card SDK initialisation once the link is up.
     */
    fun connectGatt(device: BluetoothDevice,
                    context: Context,
                    autoConnect: Boolean,
                    isAutoInitBLEReadCard: Boolean,
                    callBack: (Boolean, String) -> Unit) {
        this@BleManager.bluetoothGatt = device.connectGatt(context,
                                                           autoConnect, object : BluetoothGattCallback() {
                override fun onCharacteristicChanged(gatt: BluetoothGatt?,
                                                     characteristic: BluetoothGattCharacteristic?) {
                    super.onCharacteristicChanged(gatt, characteristic)
                    // Locking on the list keeps appends atomic against readers that copy the first
                    // packet and then clear the list.
                    synchronized(receivedData) {
                    characteristic?.value?.let {
                        val lastTime = SystemClock.elapsedRealtime()
                        // Length-bound mode: every chunk is appended to a single packet, whatever
                        // the timing gaps between chunks.
                        if (readByteLength > 0) {
                            if (receivedData.isEmpty()) {
                                receivedData.add(BLEDataBean(lastTime).apply {
                                    dataByteArray.write(it)
                                })
                            } else {
                                receivedData.last().apply {
                                    this.lastTime = lastTime
                                    dataByteArray.write(it)
                                }
                            }
                            // With readByteLength 20, chunks of 12 and then 8 bytes reach 20 ≥ 20,
                            // so reading is cleared at once and the waiting reader returns.
                            if (receivedData.last().dataByteArray.toByteArray().size >= readByteLength) {
                                handler.removeCallbacks(resetReadingTask)
                                handler.post(resetReadingTask)
                            } else {
                                // Not complete yet, so the 1 s idle timer is restarted. If only
                                // the 12-byte chunk ever arrives, the wait ends 1 s after it,
                                // capped by the reader's own limit.
                                handler.removeCallbacks(resetReadingTask)
                                handler.postDelayed(resetReadingTask, 1000L)
                            }
                        } else {
                            // Gap mode: nothing here ends a reader's wait early, so readData runs
                            // its full loop. Chunks at 0 and 50 ms join one packet; a chunk at 150
                            // ms comes 100 ms after the previous one and starts a new packet.
                            if (receivedData.isEmpty()) {
                                receivedData.add(BLEDataBean(lastTime).apply {
                                    dataByteArray.write(it)
                                })
                            } else {
                                // 间隔80ms 新起一条数据 否则继续追写
                                if ((SystemClock.elapsedRealtime()
                                            -
                                            receivedData.last().lastTime)
                                    > 80
                                ) {
                                    receivedData.add(BLEDataBean(lastTime).apply {
                                        dataByteArray.write(it)
                                    })
                                } else {
                                    receivedData.last().apply {
                                        this.lastTime = lastTime
                                        dataByteArray.write(it)
                                    }
                                }
                            }
                        }
                    } ?: LogUtils.d(TAG, "读取数据失败")
                    }
                }

                override fun onCharacteristicRead(gatt: BluetoothGatt?,
                                                  characteristic: BluetoothGattCharacteristic?,
                                                  status: Int) {
                    super.onCharacteristicRead(gatt, characteristic, status)
                    // Read responses are only logged here; they never enter receivedData.
                    characteristic?.value?.let { data ->
                        LogUtils.d(TAG, "onCharacteristicRead 接收数据---> ")
                    } ?: LogUtils.d(TAG, "onCharacteristicRead 接收失败")
                }

                override fun onCharacteristicWrite(gatt: BluetoothGatt?,
                                                   characteristic: BluetoothGattCharacteristic?,
                                                   status: Int) {
                    super.onCharacteristicWrite(gatt, characteristic, status)
                    // The buffer is emptied in sendData before the write, so notifications that
                    // arrive before this callback are kept.
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        LogUtils.d(TAG, "发送失败")
                    }
                }

                override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
                    super.onConnectionStateChange(gatt, status, newState)
                    // Turns true on the link-level connect, before MTU and discovery finish.
                    isConnect = newState == BluetoothProfile.STATE_CONNECTED
                    if (isConnect) {
                        // The saved address is what the reconnect handler later scans for.
                        SpManager.bluetoothAddress = device.address
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The reply arrives in onMtuChanged, which then starts service
                            // discovery, so both paths lead to onServicesDiscovered.
                            bluetoothGatt?.requestMtu(512)
                        } else {
                            bluetoothGatt?.discoverServices()
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // Closes the GATT, so callBack always receives false here.
                        disconnect()

                        callBack(isConnect, "连接断开")
                        LogUtils.d(TAG, "连接断开")
                        // Arms the self-repeating reconnect message. For a drop at T, the first
                        // attempt runs at T+10 s, its scan stops at T+15 s and the next attempt
                        // runs at T+20 s.
                        handler.removeMessages(1001)
                        handler.sendEmptyMessageDelayed(1001, 10000L)
                    }
                }

                override fun onDescriptorRead(gatt: BluetoothGatt?,
                                              descriptor: BluetoothGattDescriptor?,
                                              status: Int) {
                    super.onDescriptorRead(gatt, descriptor, status)
                    LogUtils.d(TAG, "读取Descriptor")
                }

                override fun onDescriptorWrite(gatt: BluetoothGatt?,
                                               descriptor: BluetoothGattDescriptor?,
                                               status: Int) {
                    super.onDescriptorWrite(gatt, descriptor, status)
                    if (status == BluetoothGatt.GATT_SUCCESS) { // status 0：打开通知成功
                        LogUtils.e(TAG, "开启监听成功")
                    } else {
                        LogUtils.e(TAG,
                                   "开启监听失败")
                    }
                }

                override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
                    super.onMtuChanged(gatt, mtu, status)
                    // Discovery is started whatever the MTU status is, so a refused MTU request
                    // still proceeds to the service setup.
                    LogUtils.d(TAG, "onMtuChanged: $status")
                    //发现服务
                    bluetoothGatt?.discoverServices()
                }

                // 获取蓝牙物理传输速率
                override fun onPhyRead(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
                    super.onPhyRead(gatt, txPhy, rxPhy, status)
                    LogUtils.d(TAG,
                               "onPhyRead获取蓝牙传输速率：" + "txPhy：" + txPhy + " ，rxPhy：" + rxPhy)
                }

                // 修改蓝牙物理传输速率
                override fun onPhyUpdate(gatt: BluetoothGatt?,
                                         txPhy: Int,
                                         rxPhy: Int,
                                         status: Int) {
                    super.onPhyUpdate(gatt, txPhy, rxPhy, status)
                    LogUtils.d(TAG,
                               "onPhyUpdate修改蓝牙传输速率：" + "txPhy：" + txPhy + " ，rxPhy：" + rxPhy)
                }

                // 读取远程设备的信号强度
                override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
                    super.onReadRemoteRssi(gatt, rssi, status)
                    // Kept for the public remoteRssi getter.
                    remoteRssi = rssi
                    LogUtils.d(TAG, "onReadRemoteRssi远程设备的信号强度: $remoteRssi")
                }

                override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
                    super.onServicesDiscovered(gatt, status)

                    // Any status other than success drops the link through disconnect without
                    // calling callBack.
                    if (status == BluetoothGatt.GATT_SUCCESS) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //请求高速传输模式 设置参数优先速度优先的模式
                            if (gatt != null) {
                                // Asks for the 2M PHY in both directions; the outcome is only
                                // logged in onPhyUpdate.
                                gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK,
                                                     BluetoothDevice.PHY_LE_2M_MASK,
                                                     BluetoothDevice.PHY_OPTION_NO_PREFERRED)
                            }
                        }

                        //获取服务 UUID
                        bluetoothGattService = bluetoothGatt?.getService(UUID.fromString(serviceUuid))
                        // If the service is missing, all three characteristic fields become null;
                        // they are only logged, and setup goes on.
                        LogUtils.d(TAG,
                                   "bluetoothGattService != null   ${bluetoothGattService != null}")

                        //获取Characteristic
                        bluetoothGattCharacteristicWrite = bluetoothGattService?.let { service ->

                            service.getCharacteristic(UUID.fromString(writeUuid))

                        }
                        LogUtils.d(TAG,
                                   "writeCharacteristic != null   ${bluetoothGattCharacteristicWrite != null}")

                        //获取Characteristic
                        bluetoothGattCharacteristicRead = bluetoothGattService?.let { service ->

                            service.getCharacteristic(UUID.fromString(readUuid))

                        }
                        LogUtils.d(TAG,
                                   "readCharacteristic != null   ${bluetoothGattCharacteristicRead != null}")

                        //获取Characteristic
                        bluetoothGattCharacteristicNotify = bluetoothGattService?.let { service ->

                            service.getCharacteristic(UUID.fromString(notifyUuid))

                        }
                        LogUtils.d(TAG,
                                   "notifyCharacteristic != null   ${bluetoothGattCharacteristicNotify != null}")

                        //设置当指定characteristic值变化时，发出通知
                        bluetoothGatt?.setCharacteristicNotification(bluetoothGattCharacteristicNotify,
                                                                     true)
                        //设置数据接收的描述
                        val descriptor = bluetoothGattCharacteristicNotify?.getDescriptor(UUID
                                                                                                  .fromString(
                                                                                                          descriptorUuid))
                        // Null-safe throughout, so a missing notify characteristic or descriptor
                        // skips the write without failing.
                        descriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        // Notification packets begin arriving after the peripheral accepts this
                        // write, reported in onDescriptorWrite.
                        bluetoothGatt?.writeDescriptor(descriptor)
                        LogUtils.d(TAG, "uuid连接结束")

                        // Success is reported after the descriptor write is queued, whether or not
                        // the characteristic lookups succeeded.
                        callBack(isConnect, "连接成功")
                        LogUtils.d(TAG, "连接成功")

                        // Runs on GlobalScope, so it outlives the caller: it waits 1 s, sends
                        // CMD_CloseAutoScan and then initialises the read-card SDK.
                        if (isAutoInitBLEReadCard) {
                            GlobalScope.launch {
                                try {
                                    delay(1000)
                                    sendData(LocalCmd.CMD_CloseAutoScan)
                                    // Blocks this coroutine thread for 500 ms and drops whatever
                                    // reply arrived. The next SDK call therefore starts with an
                                    // empty buffer.
                                    readDataSync(500)
                                    MmkvManager.context.get()?.let { application ->
                                        ReadCardManager.builder(application).buildCreate().getNSdk()?.let {
                                            it.readCardInitNFCAndUSB(application, SpManager.appid,
                                                                     SpManager.serviceIp,
                                                                     SpManager.servicePort,
                                                                                              object : InitListener {
                                                         override fun onResponse(code: Int, msg: String) {
                                                             if (code == StatusCode.ININ_OK.code) {
                                                                 LogUtils.d(TAG,
                                                                            "蓝牙自动连接初始化成功")
                                                                 // Success opens card reading through the SDK; any
                                                                 // other code disconnects, which arms nothing, since
                                                                 // a reconnect is scheduled only from a state-change
                                                                 // disconnect.
                                                                 it.usbOpenReadCard()
                                                             } else {
                                                                 LogUtils.d(TAG,
                                                                            "蓝牙自动连接初始化失败")
                                                                 disconnect()
                                                             }
                                                         }
                                                     })
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any exception in the sequence, including an interrupted
                                    // sleep inside the send or the read, is only logged.
                                    LogUtils.d(TAG, "蓝牙自动连接初始化读卡异常："+ e.message)
                                }
                            }
                        }
                    } else {
                        disconnect()
                    }
                }
            })
    }


    /**
     * Exceptions are swallowed. The GATT object is closed but still referenced, so a new
     * connectGatt is needed to reconnect.
     */
    fun disconnect() {
        try {
            isConnect = false
            bluetoothGatt?.disconnect()
            bluetoothGatt?.close()
        } catch (e: Exception) {

        }
    }

    /**
     * Called for each advertisement that matches the service filter; unnamed or addressless
     * devices are skipped.
     */
    override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
        device?.let {
            if (!it.name.isNullOrEmpty() && !it.address.isNullOrEmpty()) {
                // BluetoothDevice equality is by address, so repeated advertisements from one
                // device are added only once.
                if (!scannedDevices.contains(it)) {
                    scannedDevices.add(it)
                }
            }
        }
    }

    /**
     * wait 大于 0 时最多等待 2000 毫秒后读取是否有数据
     */
    @Throws(InterruptedException::class)
    fun readData(wait: Long = 1000L, byteLenght: Int = 0): ByteArray? {

        // Polls for up to 2000 ms whenever wait is above 0; the value of wait only switches the
        // loop on. byteLenght enables the early finish driven by notifications.
        if (!isConnect) {
            LogUtils.d(TAG, "蓝牙设备未连接")
            return null
        }

        // Must be set before reading turns true, so chunks that arrive during the wait use the
        // matching buffering mode.
        readByteLength = byteLenght

        if (wait > 0) {

            reading = true

            val lastTime = SystemClock.elapsedRealtime() // 等待起始时间

            // With byteLenght 20 and a full reply at 300 ms, the loop exits on the next 30 ms
            // poll; with byteLenght 0, it runs the whole 2000 ms.
            while (reading && SystemClock.elapsedRealtime() - lastTime < 2000) sleep(30)

            reading = false
        }

        // The first packet is captured before clear, so its bytes are returned while any later
        // packets are thrown away.
        return synchronized(receivedData) {
            if (receivedData.isEmpty()) null else receivedData.first().apply {
                receivedData.clear()
            }.dataByteArray.toByteArray()
        }
    }

    /**
     * 同步等待 n 毫秒
     */
    fun readDataSync(wait: Long = 1000L): ByteArray? {

        // Sleeps for the full wait regardless of incoming data, then drains like the other
        // readers; wait ≤ 0 returns at once.
        if (!isConnect) {
            LogUtils.d(TAG, "蓝牙设备未连接")
            return null
        }

        val lastTime = SystemClock.elapsedRealtime()
        while (wait > 0 && SystemClock.elapsedRealtime() - lastTime < wait) sleep(30)
        return synchronized(receivedData) {
            if (receivedData.isEmpty()) null else receivedData.first().apply {
                receivedData.clear()
            }.dataByteArray.toByteArray()
        }
    }

    /**
     * 等待设定时间 wait 后读取是否有数据返回
     */
    @Throws(InterruptedException::class)
    fun readDataWaitTime(waitTime: Long = 1000, byteLenght: Int = 0): ByteArray? {

        if (!isConnect) {
            LogUtils.d(TAG, "蓝牙设备未连接")
            return null
        }

        // Same as readData, except that waitTime sets the cap; 500 gives a loop of at most 500 ms
        // with the same early exit.
        readByteLength = byteLenght

        if (waitTime > 0) { // 指定等待 waitTime 毫秒

            reading = true

            val lastTime = SystemClock.elapsedRealtime() // 等待起始时间

            while (reading && SystemClock.elapsedRealtime() - lastTime < waitTime) sleep(30)

            reading = false
        }

        return synchronized(receivedData) {
            if (receivedData.isEmpty()) null else receivedData.first().apply {
                receivedData.clear()
            }.dataByteArray.toByteArray()
        }
    }

    // 结束读取
    private val resetReadingTask = Runnable { reading = false }

    /**
     * Reentrant with sendData's lock on the same instance, and also takes the list lock used by
     * the notification callback.
     */
    @Synchronized
    fun resetData() {
        synchronized(receivedData) { receivedData.clear() }
    }

    /**
     * 发送处理
     *
     * @param byteArray 数据内容
     * @param gapTime 发送后等待时间
     * @param rowNumber 未使用
     */
    @Synchronized
    fun sendData(byteArray: ByteArray, gapTime: Long = 0L, rowNumber: Int = 0): Boolean {
        // Cleared even when not connected, so a failed send still leaves the buffer empty for the
        // next read.
        resetData() //将接受的包清空

        if (!isConnect) {
            LogUtils.d(TAG, "蓝牙设备未连接")
            return false
        }

        try {

            //设置回复形式
            bluetoothGattCharacteristicWrite?.setValue(byteArray)
            // No-response writes let the call return as soon as the write is queued.
            bluetoothGattCharacteristicWrite?.writeType =
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            //开始写数据
            val success = bluetoothGatt?.writeCharacteristic(bluetoothGattCharacteristicWrite)

            //发送后等待 gapTime 毫秒
            if (gapTime > 0) {
                // Sleeps while holding this manager's lock, so other sendData or resetData callers
                // wait out gapTime too.
                sleep(gapTime)
            }

            // A true result only means the write was started; delivery is never confirmed, since
            // onCharacteristicWrite only logs failures.
            return success ?: false
        } catch (e: Exception) {
            LogUtils.d(TAG, "发送数据异常: ${e.message}")
            return false
        }
    }

    /**
     * 扫描设备
     */
    fun startScanDevice(context: Context, callBack: (MutableList<BluetoothDevice>) -> Unit) {

        // Enables the adapter without asking if it is off, then starts a filtered scan that
        // ScanStopTask ends 5 s later by passing scannedDevices to callBack.
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        bluetoothAdapter?.let {

            if (!it.isEnabled) it.enable() // 开启蓝牙

            // Marks the scan as active so the reconnect handler does not start a competing one.
            scanning = true

            // 清空缓存
            scannedDevices.clear()

            // 5s 后停止扫描
            handler.postDelayed(ScanStopTask(it, this, callBack), 5000)

            // 执行扫描
            it.startLeScan(arrayOf(UUID.fromString(serviceUuid)), this)
        }
    }

    /**
     * 停止扫描
     */
    fun stopScanDevice() {
        // Stops the scan early, but the ScanStopTask posted by startScanDevice stays queued, so
        // callBack still fires at the 5 s mark.
        bluetoothAdapter?.apply {
            scanning = false
            stopLeScan(this@BleManager)
        }
    }

    // 自动重新链接处理
    private val handler: Handler = Handler(Looper.getMainLooper()) { message ->

        when (message.what) {
            // The reconnect tick runs on the main looper.
            1001 -> {
                // Rescheduling happens before any early return, so once armed, the tick repeats
                // every 10 s for as long as the process lives.
                message.target.removeMessages(1001)

                message.target.sendEmptyMessageDelayed(1001, 10000L)

                val connectAddress = SpManager.bluetoothAddress
                // An empty saved address means there has never been a successful connection, so
                // there is nothing to look for.
                if (connectAddress.isEmpty()) return@Handler true
                if (!isConnect) {
                    val tempApp = MmkvManager.context.get() ?: return@Handler true
                    val sdk = ReadCardManager.builder(tempApp).buildCreate().getNSdk()

                    // Reconnection is tried only while a read-card SDK exists and has not been
                    // stopped.
                    if (null == sdk || sdk.isStopReadCard()) return@Handler true

                    LogUtils.d(TAG, "开始重新连接蓝牙：$connectAddress")

                    val bluetoothAddress = connectAddress

                    if (bluetoothAddress.isEmpty()) return@Handler true
                    // Skips this tick while any scan is running, whether user-started or a
                    // reconnect scan.
                    if (scanning) return@Handler true
                    bluetoothAdapter =
                        (tempApp.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                    if (bluetoothAdapter == null) return@Handler true

                    if (!bluetoothAdapter!!.isEnabled) bluetoothAdapter!!.enable()

                    // StopScanTask is posted to run 5 s later, and ReconnectScanCallback receives
                    // the results; both get the adapter, this manager, the target address and the
                    // application.
                    scanning = true

                    // 5s 后停止扫描
                    message.target.postDelayed(StopScanTask(bluetoothAdapter!!,
                                                     this,
                                                     bluetoothAddress,
                                                     tempApp), 5000)
                    // 执行扫描
                    bluetoothAdapter!!.startLeScan(arrayOf(UUID.fromString(serviceUuid)),
                                                   ReconnectScanCallback(bluetoothAdapter!!,
                                                                         this,
                                                                         bluetoothAddress,
                                                                         tempApp))
                }
                // The message counts as handled whatever the outcome.
                true
            }
            else -> true
        }
    }
}
