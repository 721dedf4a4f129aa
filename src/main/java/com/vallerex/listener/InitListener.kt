package com.vallerex.listener

/**
 * 初始化结果回调
 **/
interface InitListener {
    /**
     * 初始化回调
     * @param code 状态码
     * @param msg 回调消息
     */
    fun onResponse(code: Int,msg:String="")
}
