/*
 * Lists Bluetooth device models, each with an integer code and a name matching the constant.
 */
package com.vallerex.enums

/*******************************************************************************
 * @description :蓝牙类型
 */
enum class BleDeviceType(
    val codeType: Int = -1,
    val codeTypeName: String = ""
) {
    DK309(1, "DK309"),
    CSHT_BLE_01(2,"CSHT_BLE_01"),
    CSHT_BLE_02(3,"CSHT_BLE_02"),
}
