package com.quanora.vehicle.bean

/**
 * 统计分析中的事件呼救统计返回实体
 */
data class EventCallStatisticsBean(var hospital:List<String> = emptyList(),var num:List<Float> = emptyList(),
                                   var colors:List<String> = emptyList())
