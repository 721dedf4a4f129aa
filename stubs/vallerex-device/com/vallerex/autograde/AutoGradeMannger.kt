package com.vallerex.autograde

import android.content.Context
import com.vallerex.listener.UpgraderListener
import com.vallerex.utils.LogUtils

/**
 * Stand-in for the vendor's reader firmware upgrader (driven by MQTT upgrade messages; writes the
 * firmware to the USB/BLE/serial reader). No reader is attached here, so an upgrade request is
 * logged and reported as not done.
 */
class AutoGradeMannger private constructor() {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AutoGradeMannger() }
        @JvmStatic
        fun init(): AutoGradeMannger = instance
    }

    @Volatile
    var isUpgradeing: Boolean = false
    private var upgraderListener: UpgraderListener? = null

    fun setUpgraderListener(listener: UpgraderListener?): AutoGradeMannger {
        upgraderListener = listener
        return this
    }

    fun upgrader(context: Context, content: String?) {
        LogUtils.i("AutoGradeMannger", "固件升级请求：$content")
        upgraderListener?.complete(false, "no reader attached")
    }
}
