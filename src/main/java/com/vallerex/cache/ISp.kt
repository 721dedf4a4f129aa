/*
 * Reads and writes settings of four types (Boolean, Int, Long, String) by string key; each getter
 * takes a value to fall back on.
 */
package com.vallerex.cache

/** key-value store of the reader settings */
interface ISp {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getString(key: String, defaultValue: String): String
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String)
}
