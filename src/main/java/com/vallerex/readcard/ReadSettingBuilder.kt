/*
 * Declares the configuration builder for the reader. Each build setter returns ReadSettingBuilder
 * so that calls can be chained, and buildCreate ends the chain by producing a ReadCardOutMethod.
 * The settings cover card and decode types, photo output, server addresses and heartbeat, async
 * results, sound, logging, camera, serial port and the SM4 key.
 */
package com.vallerex.readcard

import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.ReadCardType

/**
 * The class is abstract, so a subclass decides where the settings are stored and what buildCreate
 * returns.
 */
abstract class ReadSettingBuilder {
    /**
     * 创建读卡实例
     */
    abstract fun buildCreate(): ReadCardOutMethod

    /**
     * 识别类型，身份证，身份证+指纹
     */
    abstract fun buildReadCardType(readCardType: ReadCardType): ReadSettingBuilder

    /**
     * 识别证件的类型，目前分为MRZ，OCR，和自动类型，如果是自动类型，sdk会自动根据证件的类型进行是OCR还是MRZ的决定解码方式
     */
    abstract fun buildDecodeImageType(decodeImageType: DecodeImageType): ReadSettingBuilder

    /**
     * 是否生成证件照相
     */
    abstract fun buildNeedPassportPhoto(isPhoto: Boolean): ReadSettingBuilder

    /**
     * 是否生成证件照相
     */
    abstract fun buildNeedIdCardPhoto(isPhoto: Boolean): ReadSettingBuilder

    /**
     * 身份证证件照结果是否去掉白色（只针对D1=53的二代证有效）
     */
    abstract fun buildDelIdCardPhotoWhiteBg(isDel: Boolean): ReadSettingBuilder

    /**
     * 主备服务器切换的时间间隔
     */
    abstract fun buildPingNetHeartbeat(isOpen: Boolean, gapTime: Long): ReadSettingBuilder

    /**
     * 入参appid 设置的全局变量
     */
    abstract fun buildAppId(appid: String): ReadSettingBuilder

    /**
     * 非默认主备机地址，添加新地址，需要clear方法移除换地址
     */
    abstract fun buildIpAndPort(ip: String, port: Int): ReadSettingBuilder

    /**
     * API开发调试
     */
    abstract fun buildAsynApiDebug(debug: Boolean): ReadSettingBuilder

    /**
     * 设置备用服务器地址
     */
    abstract fun buildStandbyIpAndPort(ip: String, port: Int): ReadSettingBuilder

    /**
     * 是否开放本地缓存
     */
    abstract fun buildOpenLocalCache(openLocalCache: Boolean): ReadSettingBuilder


    /**
     * Switches asynchronous API results on or off.
     */
    abstract fun buildIsAsynApiResult(isAsyn: Boolean): ReadSettingBuilder

    /**
     * Switches sound on or off.
     */
    abstract fun buildOpenSound(openSound: Boolean): ReadSettingBuilder

    /**
     * 删除指定ip和端口地址
     */
    abstract fun buildRemoveIpAndPort(ip: String, port: Int): ReadSettingBuilder

    /**
     * 双路摄像头，0 是背面，1是前面，displayOrientation表示显示方向，0,同摄像头原始方向，不旋转，1,逆时针旋转90度，2逆时针旋转180度，3逆时针旋转270度
     */
    abstract fun buildCameraId(cameraId: Int, displayOrientation: Int): ReadSettingBuilder

    /**
     * log日志设置
     */
    abstract fun buildOpenLog(openLog: Boolean, path: String): ReadSettingBuilder

    /**
     * 启动护照或者身份证识别
     */
    abstract fun buildEnableCardScanType(vararg elements: EnableCardScanType): ReadSettingBuilder

    /**
     * 是否结果重复
     */
    abstract fun buildResultRepeatIdCard(resultRepeatIdCard: Boolean): ReadSettingBuilder

    /**
     * 串口设置
     * @param deviceFilePath 设备文件，因android设备不同，所需文件名都不一样，需要确认是否正确，modle设备为/dev/ttyS1
     * @param baudrate 波特率，一般为115200
     */
    abstract fun buildSerialPort(deviceFilePath: String, baudrate: Int): ReadSettingBuilder

    /**
     * SM4 16进制的密钥
     */
    abstract fun buildSM4Key(keyHex: String): ReadSettingBuilder
}
