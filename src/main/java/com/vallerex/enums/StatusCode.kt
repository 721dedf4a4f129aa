/*
 * Enumerates the status codes reported for initialisation, USB and serial-port faults, card
 * finding and decoding, and the kind of card read, each pairing an integer code with a Chinese
 * message. The constructor defaults of 1020 and the unknown-error message match UNKONW_ERROR,
 * though every constant passes both values itself. Codes fall into ranges: 1001-1038 for
 * initialisation, device and communication errors, 1021-1031 for the decode and find-card stages,
 * and 1040 upward for card kinds; ININ_ING alone sits outside the 1000s, at 100. The property
 * getters are renamed for the JVM to codeValue and msgValue, so that getCode and getMsg below can
 * be declared without clashing with them.
 */
package com.vallerex.enums

/*******************************************************************************
 * @description : 状态码枚举
 */
enum class StatusCode(@get:JvmName("codeValue") val code: Int = 1020, @get:JvmName("msgValue") val msg: String = "未知异常") {
    /**
     * 解码成功
     */
    READCARD_SUCCESS(1000, "解码成功"),
    /**
     * 初始化中
     */
    ININ_ING(100, "初始化中"),
    /**
     * 初始化成功
     */
    ININ_OK(1001, "初始化成功"),
    /**
     * 初始化失败
     */
    ININ_FAILE(1002, "初始化失败"), /**
     * 未发现读卡设备
     */
    USB_NODEVICE_CODE(1003, "未发现读卡设备,请检查usb连接"),
    /**
     * 没有检测到读卡设备
     */
    USB_NOREADCARD_CODE(1004, "没有检测到读卡设备"),
    /**
     * 系统usb异常
     */
    USB_SYSYTEMREEOE_CODE(1005, "系统usb异常,请检查usb连接"),
    /**
     * usb没有连接
     */
    USB_NOINTERFACE_CODE(1006, "usb没有建立连接"),
    /**
     * usb通道打开失败
     */
    USB_NOCHANNLE_CODE(1007, "usb通道打开失败"),
    /**
     * 没有usb服务
     */
    USB_NOSERVICE_CODE(1008, "没有usb服务"),
    /**
     * 网络通讯异常
     */
    SOCKET_SYS_CODE(1010, "网络通讯异常"),
    /**
     * 本地通信失败
     */
    LOCAL_DATA_ERROR(1018, "本地通信失败"),
    /**
     * 未知异常
     */
    UNKONW_ERROR(1020, "未知异常"),
    /**
     * 解码开始
     */
    READCARD_START(1021, "解码开始"),
    /**
     * 解码失败
     */
    READCARD_FAILE(1022, "解码失败"),
    /**
     * 解码中
     */
    READCARD_READING(1023, "解码中"),
    /**
     * 开始寻卡
     */
    FIND_CARD_START(1024, "开始寻卡"),
    /**
     * 寻卡失败
     */
    FIND_CARD_FAIL(1025, "寻卡失败"),
    /**
     * 寻卡成功
     */
    FIND_CARD_SUCCESS(1026, "寻卡成功"),
    /**
     * uid异常
     */
    READ_UID_FAILE(1031, "UID异常"),
    /**
     * 串口异常,请检查设备
     */
    SERIALPORT_NOINTERFACE_CODE(1036, "串口异常，请检查设备"),
    /**
     * 串口异常
     */
    SERIALPORT_DATA_ERROR(1038, "串口异常"),
    /**
     * IC卡返回
     */
    CARD_IC(1040, "IC卡"),
    /**
     * M1卡返回
     */
    CARD_M1(1041, "M1卡"),/**
     * 学生卡返回
     */
    CARD_LCT_STUDENT(1051, "绿城通学生卡"),
    /**
     * 普通卡
     */
    CARD_LCT_NORMAL(1052, "绿城通普通卡"),
    /**
     * 老年卡
     */
    CARD_LCT_OLD(1053, "绿城通老年卡"),
    /**
     * 社保卡
     */
    CARD_SB(1060, "社保卡"),
    /**
     * 银行卡
     */
    CARD_BANK(1061, "银行卡"),
    /**
     * 中国移动超级SIM卡
     */
    CARD_CMCC_SIM(1070, "中国移动超级SIM卡"),
    /**
     * 中国联通超级SIM卡
     */
    CARD_CUCC_SIM(1071, "中国联通超级SIM卡"),
    /**
     * 中国电信超级SIM卡
     */
    CARD_CTCC_SIM(1072, "中国电信超级SIM卡"),
    /**
     * 居民身份证
     */
    CARD_IDCARD(1080, "中国居民身份证"),
    /**
     * 外国永久居住证
     */
    CARD_IDCARD_FOREIGN(1081, "新版外国永久居住证"),
    /**
     * 港澳台居住证
     */
    CARD_IDCARD_GAT(1082, "港澳台居住证"),
    /**
     * 外国永久居住证(老版)
     */
    CARD_IDCARD_FOREIGN_OLD(1083, "老版外国永久居住证");

    /**
     * Returns the same value as code; on the JVM the property's own getter is codeValue.
     */
    fun getCode(): Int = code

    /**
     * Returns the same value as msg, whose JVM getter is msgValue.
     */
    fun getMsg(): String = msg
}
