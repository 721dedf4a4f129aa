package com.quanora.vehicle.location

import android.content.Context

/**
 * 开启Wifi后，是否自动关闭的业务逻辑处理
 */
interface IWifiAutoCloseDelegate {



    /**
     * 是否在定位服务每次启动后，初始化定位，用来重置定位
     * @param context
     */
    fun initOnServiceStarted(context: Context)

    /**
     * 是否进行定位处理逻辑
     * @param context
     * @return true 会进入本类的定位相关逻辑
     */
    fun isUseful(context: Context): Boolean

    /**
     * 定位失败之后的处理逻辑
     * @param context
     * @param errorCode    错误码
     * @param isScreenOn    是否是亮屏
     * @param isWifiable    是否可以尝试开关WiFi
     */
    fun onLocateFail(context: Context, errorCode: Int, isScreenOn: Boolean, isWifiable: Boolean)

    /**
     * 定位成功的处理
     * @param context
     * @param isScreenOn
     * @param isMobileable
     */
    fun onLocateSuccess(context: Context, isScreenOn: Boolean, isMobileable: Boolean)
}
