/*
 * Implements ISp over the SharedPreferences that MmkvManager provides, turning a missing store
 * into default values on read and into no-ops on write.
 */
package com.vallerex.cache

import android.content.SharedPreferences

// 根据上下文获取普通的SharedPreferences实例
object SpUtlils : ISp {

    /**
     * This value is resolved once, so if MmkvManager.mmkv is null at first use, every later call
     * here keeps seeing null.
     */
    private val spLazy = lazy { MmkvManager.mmkv }

    fun getPreferences(): SharedPreferences? {
        return spLazy.value
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // The default covers both a missing key and a missing store.
        return getPreferences()?.getBoolean(key, defaultValue) ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getPreferences()?.getInt(key, defaultValue) ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getPreferences()?.getLong(key, defaultValue) ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return getPreferences()?.getString(key, defaultValue) ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        // Each put opens its own editor and calls apply, so the new value is visible in memory at
        // once and is written to disk in the background; if the store is missing, the write is
        // dropped.
        getPreferences()?.edit()?.putBoolean(key, value)?.apply()
    }

    override fun putInt(key: String, value: Int) {
        getPreferences()?.edit()?.putInt(key, value)?.apply()
    }

    override fun putLong(key: String, value: Long) {
        getPreferences()?.edit()?.putLong(key, value)?.apply()
    }

    override fun putString(key: String, value: String) {
        getPreferences()?.edit()?.putString(key, value)?.apply()
    }
}
