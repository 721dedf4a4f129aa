/*
 * Retrofit endpoint that fetches whatever URL the caller passes, in place of the client's base
 * URL.
 */
package com.quanora.vehicle.api.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    /**
     * Streams the body rather than buffering it whole in memory.
     */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
