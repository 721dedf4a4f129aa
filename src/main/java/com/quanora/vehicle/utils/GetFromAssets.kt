/*
 * Reads a whole asset file, using the context supplied by ContextProvider, into a byte array. It
 * returns null when the name is null or opening fails, and the stream is closed in every case.
 */
package com.quanora.vehicle.utils

import com.quanora.vehicle.base.ContextProvider
import java.io.InputStream

class GetFromAssets {
    companion object {
        const val ENCODING = "UTF-8"
    }

    fun getFromAssets(fileName: String?): ByteArray? {
        var buffer: ByteArray? = null
        var asset: InputStream? = null
        try {
            asset = fileName?.let {
                ContextProvider.get().context.resources.assets
                    .open(it)
            }
            // The buffer is sized from available(), and a single read fills it.
            val lenght = asset?.available()
            if (lenght != null) {
                buffer = ByteArray(lenght)
            }
            asset?.read(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                asset?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return buffer
    }
}
