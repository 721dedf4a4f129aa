package com.quanora.vehicle.api

import com.google.gson.Gson

@get:JvmName("gson")
val gson: Gson = Gson()

fun getGson(): Gson = gson

fun toJson(any: Any?): String = gson.toJson(any)

// Most callers write it as an extension: bean.toJson()
@JvmName("toJsonOf")
fun Any?.toJson(): String = gson.toJson(this)
