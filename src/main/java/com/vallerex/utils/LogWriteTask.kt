/*
 * Drains queued log lines from LogUtils.blockingQueue and appends them as UTF-8 bytes to a file
 * under LogUtils.filesDir. The file is named from the current date formatted with
 * LogUtils.formatData. isStartWrite is cleared in finally whether or not the write succeeded.
 */
package com.vallerex.utils

import com.vallerex.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Date

object LogWriteTask : Runnable {


    override fun run() {
        try {
            val fileName = LogUtils.formatData.format(Date()) + "_readLog.txt"
            val file = File(LogUtils.filesDir + File.separator + fileName)
            if (!file.exists()) {
                file.createNewFile() // 确保文件存在
            }
            FileOutputStream(file, true).use { fos -> // 追加模式
            while (!LogUtils.blockingQueue.isEmpty()) {
                val logEntry = LogUtils.blockingQueue.poll()
                logEntry?.let {
                    val bytes: ByteArray = it.toByteArray(Charsets.UTF_8) // 将字符串转换为字节数组
                    fos.write(bytes) // 直接将字节数组写入文件
                }
            }
            fos.flush()
            }
        } catch (e: Exception) {
        } finally {
            LogUtils.isStartWrite = false
        }
    }
}
