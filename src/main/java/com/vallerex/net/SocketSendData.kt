/*
 * Builds the JSON strings that are sent over the socket. cmdData and cmdDn wrap a byte payload
 * encoded by NativeUtils.EncodeTea together with the token from SpManager, while cmdRegist builds
 * the login message. All three read shared settings from SpManager and Constant, and cmdRegist
 * also writes Constant.openLocalCache. Errors are never thrown to the caller; they come back as
 * null or as an empty string.
 */
package com.vallerex.net

import android.os.Build
import android.os.SystemClock

import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.jni.NativeUtils
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils

import org.json.JSONObject

object SocketSendData {


    /**
     * byte数组转字符串
     */
    fun cmdData(byteArray: ByteArray, type: String = "BBB2"): String? {
        SystemClock.elapsedRealtime()
        try {
            val map = HashMap<String, Any>()
            if (type != "BB21_2") {
                map["data"] = NativeUtils.EncodeTea(byteArray)
            }
            map["type"] = type
            map["token"] = SpManager.token
            val jsonData = try {
                JsonUtils.gson.toJson(map)
            } catch (e: Exception) {
                LogUtils.e(
                    "JsonUtils",
                    "数据解析错误： ${e.message}"
                )
                ""
            }
            return jsonData;
        } catch (e: Exception) {
            return null
        } finally {
            SystemClock.elapsedRealtime()
        }
    }

    /**
     * dn码数组转字符串
     */
    fun cmdDn(byteArray: ByteArray, type: String = "dn2"): String? {
        SystemClock.elapsedRealtime()
        try {
            val bytes = NativeUtils.EncodeTea(byteArray)
            val map = HashMap<String, Any>()
            map["data"] = bytes
            // When Constant.isAsyn is set, the type argument is ignored and the LOCAL_DECODE code
            // type name is sent instead.
            map["type"] = if (Constant.isAsyn) DecodeImageType.LOCAL_DECODE.codeTypeName else type
            map["token"] = SpManager.token
            map["deviceNumber"] = SpManager.deviceId
            // The key is added only when the value is non-empty, so otherwise it is missing rather
            // than blank.
            if (Constant.hardwareNumber.isNotEmpty()) {
                map["hardwareNumber"] = Constant.hardwareNumber
            }
            val jsonData = try {
                JsonUtils.gson.toJson(map)
            } catch (e: Exception) {
                LogUtils.e(
                    "JsonUtils",
                    "数据解析错误： ${e.message}"
                )
                ""
            }
            return jsonData
        } catch (e: Exception) {
            LogUtils.i("readcard", "dn码异常" + e.message)
            return null
        } finally {
            SystemClock.elapsedRealtime()
        }
    }

    /**
     * 注册协议
     */
    fun cmdRegist(
        deviceNumber: String = "",
        hardwareNumber: String = Constant.hardwareNumber
    ): String {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", "login")
            jsonObject.put("deviceNumber", deviceNumber)
            jsonObject.put("sdkVersion", "4.1.4")
            jsonObject.put("deviceName", Build.MODEL)
            // When NativeUtils.isKey() is true, the appid goes through doencryptSelf and is sent
            // as a hex string, and notes is set. Otherwise the plain appid is sent and no notes
            // field is added.
            val key = NativeUtils.isKey()
            if (key) {
                jsonObject.put(
                    "appId",
                    BytesUtils.bytesToHexString(
                        NativeUtils.doencryptSelf(
                            true,
                            SpManager.appid.toByteArray()
                        )
                    )
                )
                if (Constant.isAsyn) {
                    // Choosing async mode here also turns off the shared Constant.openLocalCache
                    // flag as a side effect.
                    Constant.openLocalCache = false
                    jsonObject.put("notes", "2")// 服务器的客户端的异步解析
                } else {
                    jsonObject.put("notes", "1")// 本地解析
                }
            } else {
                jsonObject.put("appId", SpManager.appid)
            }

            // hardwareVersion is only sent together with a non-empty hardwareNumber.
            if (hardwareNumber.isNotEmpty()){
                jsonObject.put("hardwareNumber", hardwareNumber)
                jsonObject.put("hardwareVersion", Constant.firmwareVersion)
            }
            return jsonObject.toString();
        } catch (e: Exception) {
            return "";
        }
    }
}
