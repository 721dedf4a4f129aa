/*
 * Reads and writes the app's settings in a single SharedPreferences file. Every read and write
 * first calls initDefault, which opens the file once and reopens it only when a different
 * application context appears. A read fetches the raw stored value and converts it to the type of
 * the default it is given, so a value stored as one type can be read as another, and a missing or
 * unconvertible value yields that default. A write picks the editor method from the value's
 * runtime type.
 */
package com.quanora.vehicle.utils

import android.content.Context
import android.content.SharedPreferences
import com.quanora.vehicle.base.ContextProvider

/**
 * SharedPreferences 工具：所有数据存放在应用默认的 SharedPreferences 中
 */
object SpUtil {

    private var sp: SharedPreferences? = null

    /**
     * 初始化（多次调用无副作用）
     */
    fun initDefault(context: Context?): SpUtil {
        // Prefers the context ContextProvider holds, then the given context's application context,
        // then the context itself; some context must be available on the first call, or the !!
        // below throws.
        val app = ContextProvider.get().context ?: context?.applicationContext ?: context
        // The comparison is by identity, so the file is reopened only for a different application
        // object, not for each call made with another Activity.
        if (sp == null || (app != null && app !== spApp)) {
            // packageName + "_preferences" is the file the platform's default preferences use, so
            // values written through PreferenceManager show up here as well.
            sp = app!!.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            spApp = app
        }
        return this
    }

    // The application the preferences belong to, the one that attached itself last (each test's
    // opens its own preferences; a context an older one left behind does not switch back to it).
    private var spApp: Context? = null

    @get:JvmName("prefs")
    val prefs: SharedPreferences
        get() {
            initDefault(null)
            return sp!!
        }

    fun getPrefs(): SharedPreferences = prefs

    private fun prefs(context: Context?): SharedPreferences {
        initDefault(context)
        return sp!!
    }

    /**
     * 读取 key 对应的值，并转换为 def 的类型；没有值时返回 def
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(context: Context?, key: String, def: T): T {
        // A missing key and a key with no value both return def. For example, a stored "12" read
        // with def 0 becomes 12 through convert, and a stored "abc" falls back to 0.
        val value = prefs(context).all[key] ?: return def
        return convert(value, def) ?: def
    }

    fun <T> get(key: String, def: T, context: Context?): T = get(context, key, def)

    // SpUtil["patient_id", 0]: the app's preferences, no context at hand.
    operator fun <T> get(key: String, def: T): T = get(null, key, def)

    fun <T> getData(context: Context?, key: String, def: T): T = get(context, key, def)

    inline fun <reified T : Any> getValue(context: Context?, key: String, def: T? = null): T =
        readAs(context, key, def, T::class.java)

    inline fun <reified T : Any> getSp(context: Context?, key: String): T =
        readAs(context, key, null, T::class.java)

    inline fun <reified T : Any> getTag(context: Context?, key: String): T =
        readAs(context, key, null, T::class.java)

    fun getString(context: Context?, key: String, def: String = ""): String = get(context, key, def)

    fun getInt(context: Context?, key: String, def: Int = 0): Int = get(context, key, def)

    fun getBoolean(context: Context?, key: String, def: Boolean = false): Boolean = get(context, key, def)

    fun getSpString(context: Context?, key: String, def: String = ""): String = get(context, key, def)

    fun <T> getSpDefault(key: String, def: T): T = get(null, key, def)

    /**
     * Null removes the key. A Double is narrowed to Float and comes back with float precision, set
     * elements are stored as their strings, and any other object is saved as its toString().
     */
    fun saveValue(context: Context?, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun clear(context: Context?) {
        prefs(context).edit().clear().apply()
    }

    fun remove(context: Context?, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /** 按类型读取：没有值时返回 def，再没有则返回该类型的空值 */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> readAs(context: Context?, key: String, def: T?, type: Class<T>): T {
        // With no def, a missing key reads as the type's empty value; for example,
        // getValue<Int>(ctx, "patient_id") gives 0 and a String read gives "".
        val empty: Any? = def ?: when (type) {
            java.lang.Integer::class.java -> 0
            java.lang.Long::class.java -> 0L
            java.lang.Float::class.java -> 0f
            java.lang.Double::class.java -> 0.0
            java.lang.Boolean::class.java -> false
            java.lang.String::class.java -> ""
            else -> null
        }
        val value = prefs(context).all[key] ?: return empty as T
        val converted: Any? = if (empty != null) convert(value, empty) else value
        return (converted ?: empty) as T
    }

    /**
     * Converts by the runtime type of def. Numbers convert across numeric types (a stored Float
     * 2.7 read as an Int gives 2) and text is parsed. A Boolean is taken only from a stored
     * Boolean or the exact text true or false. Null means the value could not be converted, and
     * callers then use the default.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(value: Any, def: T): T? = when (def) {
        is String -> value.toString() as T
        is Int -> ((value as? Number)?.toInt() ?: value.toString().toIntOrNull()) as T?
        is Long -> ((value as? Number)?.toLong() ?: value.toString().toLongOrNull()) as T?
        is Float -> ((value as? Number)?.toFloat() ?: value.toString().toFloatOrNull()) as T?
        is Double -> ((value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull()) as T?
        is Boolean -> (value as? Boolean ?: value.toString().toBooleanStrictOrNull()) as T?
        else -> value as? T
    }
}

/**
 * 保存数据
 */
fun saveValue(context: Context?, key: String, value: Any) = SpUtil.saveValue(context, key, value)
