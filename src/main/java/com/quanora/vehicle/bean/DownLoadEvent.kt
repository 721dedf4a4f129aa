/*
 * Records one download state: progress, current and total length, finish flag, step and message.
 */
package com.quanora.vehicle.bean

data class DownLoadEvent(
        var progress:Int=0,
        var currentLength:Double =0.0,
        var totalLength:Double =0.0,
        var isFinish:Boolean = false,
        var downLoadStep:String ="",
        var message:String=""
)
