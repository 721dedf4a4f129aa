/*
 * Lets callers plug in a log sink; the default passes each message and level to OkHttp's platform
 * logger.
 */
package com.quanora.vehicle.api.interceptor.logging

import okhttp3.internal.platform.Platform

/**
 * @Description:日志配置类
 */

interface Logger {
    fun log(level: Int,tag: String,msg: String)
    companion object {
        val DEFAULT: Logger = object : Logger {

            override fun log(level: Int,tag: String,msg: String) {
                // The tag is dropped here.
                Platform.get().log(msg, level, null)
            }

        }
    }
}
