/*
 * Reads the private backing map of an Intent's extras or of a Bundle through reflection so callers
 * can inspect the entries directly. The field and method handles are looked up once, lazily, and
 * cached. Both extension functions invoke unparcel before reading mMap, so a still-parcelled
 * bundle has its map filled first. Any reflection failure is printed and returned as null.
 */
package com.quanora.vehicle.utils.managerstartactivity

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {

    /**
     * From API 21 the mMap field and the unparcel method are looked up on BaseBundle, and below
     * that on Bundle.
     */
    val bundleClass: Class<out BaseBundle> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        BaseBundle::class.java
    } else {
        Bundle::class.java
    }

    private val mExtras: Field? by lazy {

        // This lookup has no catch, so a missing field throws on first access; inside
        // Intent.internalMap that lands in its catch.
        Intent::class.java.getDeclaredField("mExtras").also {
            it.isAccessible = true
        }
    }

    private val mMap: Field? by lazy {
        try {
            bundleClass.getDeclaredField("mMap").also {
                it.isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val unparcel: Method? by lazy {
        try {
            bundleClass.getDeclaredMethod("unparcel").also {
                it.isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun Intent.internalMap(): Map<String, Any>? {
        return try {
            val field = mMap ?: return null

            val bundle = mExtras?.get(this) as? Bundle
            bundle?.apply {
                unparcel?.invoke(this)
            }
            // An Intent without extras leaves bundle null, and reading an instance field from null
            // throws, so the result is null.
            val map = field.get(bundle)

            map as? Map<String, Any>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun Bundle.internalMap(): Map<String, Any>? {
        return try {
            unparcel?.invoke(this)
            val map = mMap?.get(this)
            map as? Map<String, Any>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
