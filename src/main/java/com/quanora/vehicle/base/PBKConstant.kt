/*
 * Keeps app-wide mutable state in one singleton. It holds four key numbers in f1..f4 (defaults 2
 * to 5), with aliases F1..F4, and a quick-key switch. It also holds LiveData flags that screens
 * observe to start events, warnings, video, calls, QR scanning and dialogs. closeAllTag puts every
 * flag back to its start value.
 */
package com.quanora.vehicle.base

import androidx.lifecycle.MutableLiveData

object PBKConstant {

    var localSaveTime = 0L
    var f1=2
    var f2=3
    var f3=4
    var f4=5
    // The key settings screen reads and writes the same values as F1..F4.
    var F1: Int
        /**
         * Without JvmName, the getters for F1 and f1 would both compile to getF1 on the JVM and
         * clash. The renamed accessors let both exist.
         */
        @JvmName("readF1") get() = f1
        @JvmName("writeF1") set(value) { f1 = value }
    var F2: Int
        @JvmName("readF2") get() = f2
        @JvmName("writeF2") set(value) { f2 = value }
    var F3: Int
        @JvmName("readF3") get() = f3
        @JvmName("writeF3") set(value) { f3 = value }
    var F4: Int
        @JvmName("readF4") get() = f4
        @JvmName("writeF4") set(value) { f4 = value }

    var IS_QUICK_KEYS = false   //快捷键启用

    var baseStartEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    var baseDoWarning: MutableLiveData<Boolean> = MutableLiveData(false)
    var baseDoVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    var baseDoCall: MutableLiveData<Boolean> = MutableLiveData(false)   // 快速建档后继续呼叫（EmergencyFilingActivity）
    var timeType: MutableLiveData<Int> = MutableLiveData(0)
    var scanQRCode: MutableLiveData<Boolean> = MutableLiveData(false)
    var showScanQRDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    var showPbkDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * postValue lets this run from any thread, but observers only see the reset once the main
     * thread runs the posted update.
     */
    fun closeAllTag() {
        baseStartEvent.postValue(false)
        baseDoWarning.postValue(false)
        baseDoVideo.postValue(false)
        baseDoCall.postValue(false)
        timeType.postValue(0)
        scanQRCode.postValue(false)
        showScanQRDialog.postValue(false)
        showPbkDialog.postValue(false)
    }

}
