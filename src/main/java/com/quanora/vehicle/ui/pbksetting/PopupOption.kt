/*
 * Enumerates the one-tap popup actions, each pairing a numeric id (2 through 9, in declaration
 * order) with its Chinese display label.
 */
package com.quanora.vehicle.ui.pbksetting

enum class PopupOption(val id: Int, val label: String) {
    TRIP_RECORD(2, "一键发起出车记录"),
    ALARM_INITIATE(3, "一键发起预警"),
    AUDIO_VIDEO_INITIATE(4, "一键发起音视频"),
    DEPARTURE_TIME_RECORD(5, "一键记录出车时间"),
    ARRIVAL_TIME_RECORD(6, "一键记录到达现场时间"),
    LEAVE_TIME_RECORD(7, "一键记录离开现场时间"),
    HOSPITAL_ARRIVAL_TIME_RECORD(8, "一键记录到达医院时间"),
    DEVICE_BIND(9, "一键绑定设备");
}
