/*
 * Builds Retrofit on one shared OkHttp client. Each get() reads the server address and reuses the
 * cached Retrofit while its base URL still matches. Otherwise it builds and caches a new one, so
 * changing the vehicle.server property at runtime sends later createApi calls to the new server.
 */
package com.quanora.vehicle.api

import com.quanora.vehicle.BuildConfig
import com.quanora.vehicle.api.interceptor.BaseUrlInterceptor
import com.quanora.vehicle.api.interceptor.CommonParamInterceptor
import com.quanora.vehicle.api.interceptor.OkHttpDns
import com.quanora.vehicle.api.interceptor.RequestHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 工厂：服务器地址取系统属性 vehicle.server，未设置时取 BuildConfig.SERVER_URL
 */
object ServiceApi {

    private const val TIME_OUT = 30L

    /** 服务器地址（以 / 结尾） */
    val baseUrl: String
        get() {
            val url = System.getProperty("vehicle.server")?.takeIf { it.isNotBlank() } ?: BuildConfig.SERVER_URL
            // Retrofit requires a base URL ending in a slash, so one is appended when the
            // configured value lacks it.
            return if (url.endsWith("/")) url else "$url/"
        }

    private var retrofit: Retrofit? = null

    /**
     * Created once and shared by every rebuilt Retrofit. OkHttp runs these interceptors in the
     * order added: base URL, then common parameters, then headers.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .dns(OkHttpDns(TIME_OUT))
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(CommonParamInterceptor())
            .addInterceptor(RequestHeaderInterceptor())
            .build()
    }

    /**
     * 取得 Retrofit（服务器地址变化时重建）
     */
    @Synchronized
    fun get(): Retrofit {
        val url = baseUrl
        val current = retrofit
        // The address is compared on every call, so an unchanged address reuses the instance and a
        // new one forces a rebuild.
        if (current != null && current.baseUrl().toString() == url) return current
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .also { retrofit = it }
    }

    /**
     * A service object made earlier keeps the Retrofit, and so the address, it was created from.
     */
    fun <T> createApi(clazz: Class<T>): T = get().create(clazz)
}
