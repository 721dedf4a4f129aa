package com.quanora.vehicle.utils

import org.json.JSONObject

/**
 * Reads the text out of a dictation result: {"ws":[{"cw":[{"w":"..."}]}, ...]}, the first
 * candidate word of each segment joined in order.
 */
object JsonParser {
    fun parseIatResult(json: String?): String {
        val ret = StringBuffer()
        try {
            val words = JSONObject(json ?: return "").optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                val items = words.getJSONObject(i).optJSONArray("cw") ?: continue
                if (items.length() > 0) ret.append(items.getJSONObject(0).optString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret.toString()
    }
}
