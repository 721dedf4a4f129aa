/*
 * Keeps two strings, empty by default, and implements Serializable so it can go through Java
 * serialization.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class BloodGlucose(
        //血糖结果
        var result: String = "",
        //检测时间
        var test_time: String = ""
) : Serializable
