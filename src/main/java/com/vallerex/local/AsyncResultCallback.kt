/*
 * Implements a (Boolean, String) callback that logs the success flag and parses msg as JSON, then
 * reports its "msg" field plus milliseconds since startTime to the parent's listener as state 0.
 */
package com.vallerex.local

import android.os.SystemClock

import com.vallerex.utils.LogUtils

import org.json.JSONObject

class AsyncResultCallback(
    private val parent: ReadCardParent,
    private val startTime: Long
) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String) {
        LogUtils.i("getAsynData", "isSuccess: $isSuccess")
        val jsonObject = JSONObject(msg)
        parent.readCardListener?.onReadCardState(0, "异步请求结果：${jsonObject.optString("msg", "")} 时长：${SystemClock.elapsedRealtime() - startTime}")
    }
}
