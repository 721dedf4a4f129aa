package com.quanora.vehicle.bean

/**
 * Every field has a default, so a bare instance holds zero scores and empty strings.
 */
data class GcsBean(
    //update_time	string	是	修改时间
    var update_time: String = "",
    var patient_id: Int = 0, //int	必须	患者编号
    var eye: Int = 0, //	int	必须	睁眼反应评分
    var lang: Int = 0, //	int	必须	语言反应评分
    var sport: Int = 0, //int	必须	运动反应评分
    var count: Int = 0, //	int	必须	评分
    var create_people: String = "", //	string	必须	记录人
)
