/*
 * Adds shared headers to every request: device code, app type, version name and code under two
 * spellings, a province id, and JSON content headers. Requests whose URL text contains
 * ServiceApi.baseUrl, except sendLocation calls, also get timestamps and token headers read from
 * shared preferences. As a SessionObserver, it stores the sessionId passed to update.
 */
package com.quanora.vehicle.api.interceptor

import com.quanora.vehicle.api.ServiceApi
import com.quanora.vehicle.api.SessionObserver
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.GetDeviceId
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.VersionUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *@desc 为请求添加公共请求头
 */
class RequestHeaderInterceptor() : Interceptor, SessionObserver {

    /**
     * Holds the value from the most recent update call.
     */
    var sessionId: String = ""


    override fun update(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.newBuilder().build()

        request = request.newBuilder().url(url).build()
        val newBuilder = request.newBuilder()
        // Matching is a substring test on the full URL text, so the base URL may appear anywhere
        // in it.
        if(url.toString().contains(ServiceApi.baseUrl)){
            if(!url.toString().contains("sendLocation")){
                // If context is null the let block is skipped, and toString() sends the text
                // "null" as the header value. The same applies to token.
                val timestamps = ContextProvider.get().context?.let { context ->
                    SpUtil.initDefault(context)
                    val prefs = SpUtil.getPrefs()
                    prefs.getString("timestamps", "")!!
                }
                newBuilder.addHeader("timestamps", timestamps.toString())
                val token = ContextProvider.get().context?.let { context ->
                    SpUtil.initDefault(context)
                    val prefs = SpUtil.getPrefs()
                    prefs.getString("token", "")!!
                }
                newBuilder.addHeader("token", token.toString())
            }
        }

        // These headers are added regardless of URL.
        val deviceId = GetDeviceId.getDeviceId(ContextProvider.get().context)
        newBuilder.addHeader("deviceCode", deviceId)
        newBuilder.addHeader("appType", "quanoraVersion")
        newBuilder.addHeader("versionName", VersionUtils.getVersionName(ContextProvider.get().context).toString())
        newBuilder.addHeader("versionCode", VersionUtils.getVersionCode(ContextProvider.get().context).toString())
        newBuilder.addHeader("version_name", VersionUtils.getVersionName(ContextProvider.get().context).toString())
        newBuilder.addHeader("version_code", VersionUtils.getVersionCode(ContextProvider.get().context).toString())
        newBuilder.addHeader("softwareProvinceId", "0")
        newBuilder.addHeader("Content-Type","application/json")
        newBuilder.addHeader("Accept","application/json")
        // Identity asks the server for an uncompressed response body.
        newBuilder.addHeader("Accept-Encoding","identity")
        return try {
            chain.proceed(newBuilder.build())
        } catch (e: Throwable) {
            // Throwables that are not IOException are wrapped, so only IOException leaves this
            // method.
            if (e is IOException) throw e else throw IOException(e)
        }
    }

}
