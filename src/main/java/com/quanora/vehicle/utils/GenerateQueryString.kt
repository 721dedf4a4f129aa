/*
 * Flattens nested lists and maps into bracket-style query strings, deep-sorts map keys so nested
 * structures come out in a fixed order, and hashes strings to lowercase hex MD5. The two sorting
 * functions recurse into each other, and the extension at the end sends maps with nullable values
 * through the same sort.
 */
package com.quanora.vehicle.utils

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun generateQueryString(data: Any?, prefix: String = ""): String {
    if (data == null) return ""
    val parts = mutableListOf<String>()
    when (data) {
        is List<*> -> {
            data.forEachIndexed { index, item ->
                parts.add(generateQueryString(item, "$prefix[$index]"))
            }
        }
        is Map<*, *> -> {
            data.forEach { (key, value) ->
                val newPrefix = if (prefix.isNotEmpty()) "$prefix[$key]" else "$key"
                parts.add(generateQueryString(value, newPrefix))
            }
        }
        else -> {
            parts.add(if (prefix.isNotEmpty()) "$prefix=${data.toString()}" else "${data.toString()}")
        }
    }
    return parts.joinToString("&")
}

// Helper function for sorting map by key
fun sortMapByKey(map: Map<String, Any>): Map<String, Any> {
    // toSortedMap copies every entry already in key order; the loop then overwrites each value
    // with its recursively sorted form and leaves the keys as they are.
    val sortedMap = map.toSortedMap { a, b -> a.compareTo(b) } as MutableMap<String, Any>
    map.forEach { (key, value) ->
        sortedMap[key] = when (value) {
            is Map<*, *> -> sortMapByKey(value as Map<String, Any>)
            is List<*> -> sortListByKeys(value as List<Any>)
            else -> value
        }
    }
    return sortedMap
}

// Recursively sort keys inside list of maps
fun sortListByKeys(list: List<Any>): List<Any> {
    return list.map {
        when (it) {
            is List<*> -> sortListByKeys(it as List<Any>)
            is Map<*, *> -> sortMapByKey(it as Map<String, Any>)
            else -> it
        }
    }
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(input.toByteArray())
    // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character string.
    return digest.joinToString("") { "%02x".format(it) }
}

// Extension form used by CommonParamInterceptor (params.sortMapByKey())
@Suppress("UNCHECKED_CAST")
@JvmName("sortMapByKeyExt")
fun Map<String, Any?>.sortMapByKey(): Map<String, Any> = sortMapByKey(this as Map<String, Any>)
