package com.quanora.vehicle.utils

/** A loaded record time as the time fields show it: the time, or the unset label "请选择时间" when it is empty. */
fun isTimeEmpty(time: String?): String = if (time.isNullOrEmpty()) "请选择时间" else time
