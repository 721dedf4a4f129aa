package com.vallerex.bean

import java.io.Serializable

/**
 * @desc: 缓存的数据
 */
data class BLEDataCacheBean (
     var dn: String="", //设备名
     var bb11:ByteArray = ByteArray(0),   //11数据
     var bb12:ByteArray = ByteArray(0),     //12数据
     var bb13:ByteArray = ByteArray(0),  //13数据
     var bb21:ByteArray = ByteArray(0),   //21数据
     var count: Int = 0     //累计缓存次数
): Serializable
