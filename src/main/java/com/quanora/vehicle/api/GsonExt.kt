package com.quanora.vehicle.api

import com.google.gson.Gson

@get:JvmName("gson")
val gson: Gson = Gson()

fun getGson(): Gson = gson

fun toJson(any: Any?): String = gson.toJson(any)
