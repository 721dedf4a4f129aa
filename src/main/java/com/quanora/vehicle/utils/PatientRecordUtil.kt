package com.quanora.vehicle.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Helpers the patient record screens call (written from their calls; patient part).

/** A saved setting of the default preferences, or [def] when absent, e.g. context.getSP("car_code", ""). */
fun <T> Context.getSP(key: String, def: T): T = SpUtil.get(this, key, def)

/**
 * A record time ("yyyy-MM-dd HH:mm:ss", also without seconds or without the time) as its milliseconds,
 * in text; "" when the text is empty or no such time.
 */
fun dateToStamp3(date: String?): String? {
    if (date.isNullOrBlank()) return ""
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            format.isLenient = false
            return format.parse(date.trim())?.time?.toString() ?: ""
        } catch (e: ParseException) {
        }
    }
    return ""
}
