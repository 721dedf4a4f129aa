package com.quanora.vehicle.bean

/**
 * tx_user_id has no default, so every construction must supply it.
 */
data class VideoUserInfoBean(
        var id: Int = 0,
        var rec_type: String = "0",  // 连接方的类型 0:车辆、1:医生、2:健康管家
        var rec_id: Int = 0,    //连接方的id
        var rec_name: String = "", //连接方的名称
        var tx_user_id: String,  //连接方的腾讯id
        var hospital_id: Int = 0,   //用户所在的医院ID
        var avatar: String = "",   //  头像
)
