package com.quanora.vehicle.api.interceptor

import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.saveValue
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val oms = originalRequest.url
        // Saves the unmodified URL under "oldUrl" on every request.
        saveValue(ContextProvider.get().context, "oldUrl", oms.toString())
        val builder = originalRequest.newBuilder()

        // The "url_name" header selects which host the request is sent to
        val header = originalRequest.headers("url_name")
        if (header.isNotEmpty()) {
            // Removed so the routing header is never sent to the server.
            builder.removeHeader("url_name")
            val urlType = header[0]
            // Unknown names map to the request's own URL, leaving it unchanged.
            // The system property vehicle.server, when set, takes the place of every fixed host.
            val baseUrl: HttpUrl? = System.getProperty("vehicle.server")?.toHttpUrlOrNull() ?: when (urlType) {
                "baseUrl" -> "https://vehicle.fleetapi.example/".toHttpUrlOrNull()
                "polling" -> "https://query.fleetapi.example/".toHttpUrlOrNull()
                "statistics" -> "https://livestat.fleetapi.example/".toHttpUrlOrNull()
                else -> oms
            }
            // Only scheme, host and port change; path and query are kept.
            val newHttpUrl = oms.newBuilder()
                    .scheme(baseUrl?.scheme ?: "")
                    .host(baseUrl?.host ?: "")
                    .port(baseUrl?.port ?: 0)
                    .build()
            return chain.proceed(builder.url(newHttpUrl).build())
        }
        return chain.proceed(originalRequest)
    }
}
