package com.quanora.vehicle.bean

/**
 * Not a data class, so equality is by reference and no copy() exists.
 */
internal class GetBeneHeartDeviceDataBean(
    var flag: String = "", //string	参数1	()
    var id: Int = 0, //int	主键	()
    var name: String = "", //string	设备名称	()
    var status: Int = 0, //	int	状态	()
    var type: Int = 0, //	int	类型（床垫、腕表）	()
)
