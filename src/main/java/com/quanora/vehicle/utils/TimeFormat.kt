package com.quanora.vehicle.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in milliseconds as the record times are written, e.g. "2026-12-17 08:30:00" (local time). */
fun getTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

@JvmName("getTimeOf")
fun Long.getTime(): String = getTime(this)

/** The current time as yyyy-MM-dd HH:mm:ss (the run screen stamps the times it records with it). */
fun getNow(): String = getTime(System.currentTimeMillis())
