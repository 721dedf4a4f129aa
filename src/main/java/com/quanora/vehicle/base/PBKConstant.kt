package com.quanora.vehicle.base

import androidx.lifecycle.MutableLiveData

object PBKConstant {

    var localSaveTime = 0L
    var F1=2
    var F2=3
    var F3=4
    var F4=5

    var IS_QUICK_KEYS = false   //快捷键启用

    var baseStartEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    var baseDoWarning: MutableLiveData<Boolean> = MutableLiveData(false)
    var baseDoVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    var timeType: MutableLiveData<Int> = MutableLiveData(0)
    var scanQRCode: MutableLiveData<Boolean> = MutableLiveData(false)
    var showScanQRDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    var showPbkDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Resets every flag to its default. postValue works from any thread but applies later on the
     * main thread, so a read right after this call may still return old values.
     */
    fun closeAllTag() {
        baseStartEvent.postValue(false)
        baseDoWarning.postValue(false)
        baseDoVideo.postValue(false)
        timeType.postValue(0)
        scanQRCode.postValue(false)
        showScanQRDialog.postValue(false)
        showPbkDialog.postValue(false)
    }

}
