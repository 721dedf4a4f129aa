/*
 * Enumerates the ways a card or passport is read, each with an integer code and a Chinese label;
 * codes run 1 to 16 but skip 10 and 13.
 */
package com.vallerex.enums

/*******************************************************************************
 * @description : 读卡方式枚举
 */
enum class ReadCardType(val codeType: Int = -1, val codeTypeName: String = "") {


  /**
   * usb读卡
   */
  USB(1, "usb读卡"),

  /**
   * nfc读卡
   */
  NFC(2, "nfc读卡"),

  /**
   * 串口读卡
   */
  SERIALPORT(3, "串口读卡"),

  /**
   * usb透传读卡
   */
  USB_TC(4, "usb透传读卡"),

  /**
   * Sam模块USB读卡
   */
  SAM_USB(5, "Sam模块USB读卡"),

  /**
   * Sam模块串口读卡
   */
  SAM_SERIALPORT(6, "Sam模块串口读卡"),

  /**
   * 蓝牙读卡
   */
  BLE(7, "蓝牙读卡"),

  USB_XZKJ(8, "usb旭子科技读卡"),
  NFC_PASSPORT(9, "nfc读护照"),  //NFCPassport
  OCR_PASSPORT(11, "OCR识别护照"),
  USB_DK(12, "usb"),
  SERIALPORT_DK_PASSPORT(14, "读护照"),
  /**
   * Shares its label with SERIALPORT, so compare codeType or the constant, not the label.
   */
  SERIALPORT_DK(15, "串口读卡"),
  USB_DK_PASSPORT(16, "USB读护照");

}
