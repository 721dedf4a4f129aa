/*
 * Makes a synchronous Retrofit call inside an IO coroutine and copies the body to the file in 8 KB
 * chunks while counting bytes. onStart comes first, and the run ends with onFail or onFinish.
 */
package com.quanora.vehicle.api.download

import android.content.Context
import com.quanora.vehicle.api.ServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads a file (the new APK) through [DownloadService] to [path], reporting start, progress in percent with the
 * lengths in MB, the saved path, or the error to the [DownloadListener], on a background thread.
 */
class DownloadUtil {

    fun download(context: Context, url: String, path: String, listener: DownloadListener) {
        CoroutineScope(Dispatchers.IO).launch {
            listener.onStart()
            try {
                val response = ServiceApi.createApi(DownloadService::class.java).download(url).execute()
                val body = response.body()
                // A non-2xx status or a missing body reports the HTTP code through onFail, and no
                // file is written.
                if (!response.isSuccessful || body == null) {
                    listener.onFail("下载失败(${response.code()})")
                    return@launch
                }
                val file = File(path)
                file.parentFile?.mkdirs()
                // OkHttp gives -1 here when the server sends no length.
                val total = body.contentLength()
                var current = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            current += read
                            // For example, 1,500,000 of 6,000,000 bytes gives 25. With an unknown
                            // length, progress stays 0, so onProgress fires only for the first
                            // chunk.
                            val progress = if (total > 0) (current * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                listener.onProgress(progress, toMb(current), toMb(total))
                            }
                        }
                    }
                }
                listener.onFinish(file.absolutePath)
            } catch (e: Exception) {
                // Any exception, including one in the middle of the write, reports its message, or
                // its string form if there is none; the partly written file stays.
                listener.onFail(e.message ?: e.toString())
            }
        }
    }

    /**
     * Rounds to two decimals: 1,000,000 bytes / 1,048,576 = 0.9537, times 100 rounds to 95, so the
     * result is 0.95.
     */
    private fun toMb(bytes: Long): Double = Math.round(bytes / 1024.0 / 1024.0 * 100) / 100.0
}
