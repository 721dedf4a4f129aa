/*
 * Provides Context extensions that save, read, clear and remove SharedPreferences entries through
 * SpUtil. Reads pick the typed getter from the reified type parameter.
 */
package com.quanora.vehicle.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 通过Utils将Context传入Util，保存SharedPreferences数据
 *
 * @param key 键名
 * @param value 值
 */
fun Context.saveValue(key: String, value: Any) = SpUtil.saveValue(this, key, value)

/**
 * 内联方法，中间变量被内联至此，泛型实化后，可根据泛型动态的进行相应的处理，并将泛型作为此方法的返回值
 *
 * @param key 键名
 */
inline fun <reified T: Any> Context.getValue(key: String, def: T? = null): T {
    // Must run before getPrefs so that the preferences are set up for this context.
    SpUtil.initDefault(this)
    return with(SpUtil.getPrefs() as SharedPreferences) {
        // The type is decided at the call site. For example, getValue<Int>("k") with no stored key
        // returns def when def is an Int, otherwise 0.
        val res = when (T::class) {
            Int::class -> {
                getInt(key, if (def is Int) def else 0)
            }
            String::class -> {
                getString(key, if (def is String) def else "")
            }
            Long::class -> {
                getLong(key, if (def is Long) def else 0L)
            }
            Float::class -> {
                getFloat(key, if (def is Float) def else 0f)
            }
            Boolean::class -> {
                getBoolean(key, if (def is Boolean) def else false)
            }
            else -> {
                // Any type other than Int, String, Long, Float or Boolean throws an exception
                // instead of reading.
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
        res as T
    }
}

fun Context.clear() {
    SpUtil.clear(this)
}

fun Context.remove(key: String) {
    SpUtil.remove(this, key)
}
