package com.quanora.vehicle.bean

import java.io.Serializable

//"is_close": 1,
//"close_type": 2,
//"close_message": "已被客户端关闭"
data class VideoStatusBean(
    var is_close: Boolean = false,	//是否关闭视频(false:否 true:是)
    var close_type: Int = 0,      //1、服务端关闭 2、客户端关闭
    var close_message : String = "",//关闭的文案
) : Serializable
