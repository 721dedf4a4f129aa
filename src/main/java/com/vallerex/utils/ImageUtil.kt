package com.vallerex.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/** card portrait helpers */
object ImageUtil {

    /** portrait bytes (bmp/jpeg/png as sent by the decode server) to a bitmap; null if none */
    @JvmStatic
    fun getBitmap(image: ByteArray?): Bitmap? {
        if (image == null || image.isEmpty()) return null
        return try {
            BitmapFactory.decodeByteArray(image, 0, image.size)
        } catch (e: Exception) {
            LogUtils.e("ImageUtil", "头像解析失败：${e.message}")
            null
        }
    }

    /** the server already decoded the portrait: only turn the bytes into a bitmap */
    @JvmStatic
    fun getBitmapNoDecode(image: ByteArray?): Bitmap? = getBitmap(image)

    @JvmStatic
    fun bitmap2Bytes(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
