package com.vallerex.bean

import java.io.ByteArrayOutputStream
import java.io.Serializable

/**
 * @desc: 存储多次MTU拆分的数据源
 */
data class BLEDataBean(
    var lastTime:Long =0,//最后一次时间
    var dataByteArray: ByteArrayOutputStream = ByteArrayOutputStream()//数据
): Serializable
