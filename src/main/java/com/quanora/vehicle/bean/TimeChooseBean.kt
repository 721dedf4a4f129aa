/*
 * Pairs a name with a time string, and both must be given.
 */
package com.quanora.vehicle.bean

data class TimeChooseBean(
    var name:String, //名称
    var time:String,  //时间
)
