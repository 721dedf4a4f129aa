/*
 * Resolves host names for OkHttp on a new thread per lookup and waits at most timeout seconds. Any
 * failure or timeout is reported as UnknownHostException.
 */
package com.quanora.vehicle.api.interceptor

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import okhttp3.Dns

/**
 * @desc 域名解析超时或失败时，抛出 [UnknownHostException]
 */
class OkHttpDns(private val timeout: Long) : Dns {

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val future = FutureTask<List<InetAddress>> { resolveAll(hostname) }
            Thread(future).start()
            // A timeout does not cancel the future, so the resolving thread keeps running. The
            // TimeoutException or resolution error becomes the cause of the thrown exception.
            return future.get(timeout, TimeUnit.SECONDS)
        } catch (e: Exception) {
            val unknownHostException =
                UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }

    }

    private fun resolveAll(hostname: String): List<InetAddress> = InetAddress.getAllByName(hostname).toList()
}
