/*
 * Callbacks a download reports through: its start, progress with current and total lengths, the
 * finished file's path, or an error message.
 */
package com.quanora.vehicle.api.download

interface DownloadListener {

    fun onStart()

    /**
     * 下载成功之后的文件
     */
    fun onFinish(path: String)

    /**
     * 下载进度
     * @param progress
     */
    fun onProgress(progress: Int,currentLength:Double,totalLength:Double)

    /**
     * 下载异常信息
     */
    fun onFail(errorInfo: String)

}
