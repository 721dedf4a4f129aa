package com.vallerex.utils

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

/**
 * The reader's Gson. Byte arrays (card photos, APDU data) travel as base64 strings; a JSON array
 * of numbers is read as well.
 */
object JsonUtils {

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ByteArray::class.java, JsonSerializer<ByteArray> { src, _, _ ->
            JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        })
        .registerTypeAdapter(ByteArray::class.java, JsonDeserializer { json, _, _ ->
            if (json.isJsonArray) {
                val array = json.asJsonArray
                ByteArray(array.size()) { array[it].asInt.toByte() }
            } else if (json.isJsonNull) {
                null
            } else {
                Base64.decode(json.asString, Base64.DEFAULT)
            }
        })
        .disableHtmlEscaping()
        .create()

    fun toJson(any: Any?): String = gson.toJson(any)
}
