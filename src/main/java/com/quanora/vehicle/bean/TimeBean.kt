/*
 * Groups a hospital id, an event id and one nested record of event times kept as strings; with no
 * arguments, the ids start empty or zero and every time starts as an empty string.
 */
package com.quanora.vehicle.bean

data class TimeBean(
    var hospital_id: String= "",
    var event_id: Int= 0,
    var time_info: TimeInfo = TimeInfo("", "", "", "", "", "","","")
) {
    /**
     * Nothing here has a default, so all eight times must be passed.
     */
    data class TimeInfo(
        /***病发时间**/
        var attack_time: String,
        /***做急救电话时间**/
        var emergency_call_time: String,
        /***出车时间**/
        var start_time: String,
        /***到达现场时间**/
        var arrive_scene_time: String,
        /***离开现场时间**/
        var leave_scene_time: String,
        /***到达院内时间**/
        var arrive_hospital_time: String,
        /***拨打院内急救电话时间**/
        var pre_call_time: String,
        /***死亡时间**/
        var die_time:String
    )
}
