/*
 * Exposes app settings as properties that read and write through SpUtlils on every access, with no
 * cached copy here, except appid, which goes through NativeUtils. Each getter falls back to its
 * own default when the key is missing or the preferences are unavailable. loginOut clears the
 * session values and leaves the server, MQTT, Bluetooth and hardware settings in place.
 */
package com.vallerex.cache

import com.vallerex.jni.NativeUtils

object SpManager {
    @set:JvmName("putAppid")
    var appid: String
        get() = NativeUtils.getAppid()
        set(value) {
            NativeUtils.setAppid(value)
        }
    @set:JvmName("putToken")
    var token: String
        get() = SpUtlils.getString("read_card_token", "")
        set(value) {
            SpUtlils.putString("read_card_token", value)
        }
    @set:JvmName("putServiceIp")
    var serviceIp: String
        get() = SpUtlils.getString("serviceIp", "service.example")
        set(value) {
            SpUtlils.putString("serviceIp", value)
        }
    @set:JvmName("putServicePort")
    var servicePort: Int
        get() = SpUtlils.getInt("servicePort", 9999)
        set(value) {
            SpUtlils.putInt("servicePort", value)
        }
    @set:JvmName("putSNH")
    var SNH: String
        get() = SpUtlils.getString("SNH", "sample")
        set(value) {
            SpUtlils.putString("SNH", value)
        }
    @set:JvmName("putDeviceId")
    var deviceId: String
        get() = SpUtlils.getString("deviceId", "")
        set(value) {
            SpUtlils.putString("deviceId", value)
        }
    var openSimCard: Boolean
        get() = SpUtlils.getBoolean("openSimCard", false)
        set(value) {
            SpUtlils.putBoolean("openSimCard", value)
        }
    var mqttIp: String
        get() = SpUtlils.getString("mqttIp", "mqtt.example")
        set(value) {
            SpUtlils.putString("mqttIp", value)
        }
    var mqttPort: Int
        get() = SpUtlils.getInt("mqttPort", 1883)
        set(value) {
            SpUtlils.putInt("mqttPort", value)
        }
    var isLogSaveFile: Boolean
        get() = SpUtlils.getBoolean("isLogSaveFile", false)
        set(value) {
            SpUtlils.putBoolean("isLogSaveFile", value)
        }
    var bluetoothAddress: String
        get() = SpUtlils.getString("bluetoothAddress", "")
        set(value) {
            SpUtlils.putString("bluetoothAddress", value)
        }
    @set:JvmName("putHardwareNumber")
    var hardwareNumber: String
        get() = SpUtlils.getString("hardwareNumber", "")
        set(value) {
            SpUtlils.putString("hardwareNumber", value)
        }
    /**
     * Zero is both the default and what loginOut writes, so a reader cannot tell a value that was
     * never set from one cleared at logout.
     */
    var lastTokenTime: Long
        get() = SpUtlils.getLong("lastTokenTime", 0L)
        set(value) {
            SpUtlils.putLong("lastTokenTime", value)
        }

    /**
     * SNH becomes an empty string, not its default, so after logout it reads "" rather than
     * "sample"; serviceIp, servicePort, mqttIp, mqttPort, bluetoothAddress and hardwareNumber are
     * not touched.
     */
    fun loginOut(){
        appid = ""
        token = ""
        deviceId = ""
        lastTokenTime = 0
        isLogSaveFile = false
        openSimCard = false
        SNH = ""
    }

    fun setAppid(value: String) {
        appid = value
    }

    fun setToken(value: String) {
        token = value
    }

    fun setServiceIp(value: String) {
        serviceIp = value
    }

    fun setServicePort(value: Int) {
        servicePort = value
    }

    fun setSNH(value: String) {
        SNH = value
    }

    /**
     * A null from a Java caller is stored as an empty string, which is the same value the getter
     * returns by default.
     */
    fun setDeviceId(value: String?) {
        deviceId = value ?: ""
    }

    fun setHardwareNumber(value: String) {
        hardwareNumber = value
    }
}
