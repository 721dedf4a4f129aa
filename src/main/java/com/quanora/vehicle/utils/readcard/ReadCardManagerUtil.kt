/*
 * Builds and holds the settings for the card-reading library, filled from a ConfigBean created
 * with this holder. Callers share one instance through the lazy companion property, and must call
 * initReadSettingBuilder with a Context before getReadSettingBuilder, because the builder field
 * starts uninitialised.
 */
package com.quanora.vehicle.utils.readcard

import android.content.Context
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.ReadCardType
import com.vallerex.readcard.ReadCardManager
import com.vallerex.readcard.ReadSettingBuilder
import com.quanora.vehicle.utils.readcard.bean.ConfigBean

class ReadCardManagerUtil {

    private val configBean = ConfigBean()

    companion object {
        // The first access creates the instance under a lock, so concurrent first callers get the
        // same object.
        val init by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ReadCardManagerUtil()
        }
    }

    /**
     * Reading it before initReadSettingBuilder throws UninitializedPropertyAccessException;
     * calling init again replaces it.
     */
    private lateinit var readSettingBuilder: ReadSettingBuilder

    public fun initReadSettingBuilder(context: Context) {
        // Reader type, repeated results and the three scan types are fixed here; everything else
        // comes from configBean.
        readSettingBuilder = ReadCardManager
            .builder(context)
            //声音提示
            .buildOpenSound(configBean.openSound)
            .buildOpenLog(configBean.openLog, "")
            //配置当前软件 appid
            .buildAppId(configBean.appid)
            //配置服务器地址
            .buildIpAndPort(configBean.ip, configBean.port)
            //配置备用服务器地址
            .buildStandbyIpAndPort(configBean.standbyIp, configBean.standbyPort)
            //配置串口
            .buildSerialPort(configBean.deviceFilePath, configBean.baudrate)
            .buildReadCardType(ReadCardType.NFC)
            //配置结果是否重复返回，true 代表重复返回
            .buildResultRepeatIdCard(true)
            //配置解析图片类型
            .buildDecodeImageType(DecodeImageType.LOCAL_DECODE)
            //配置支持的卡类型
            .buildEnableCardScanType(
                EnableCardScanType.CARD_LCT,
                EnableCardScanType.CARD_SB,
                EnableCardScanType.CARD_M1
            )
            //配置是否开启本地缓存
            .buildOpenLocalCache(configBean.openLocalCache)
            //是否需要身份证照片
            .buildNeedIdCardPhoto(configBean.isNeedIdCardPhoto)
            //是否需要护照照片
            .buildNeedPassportPhoto(configBean.isPassportPhoto)
    }


    public fun getReadSettingBuilder() = readSettingBuilder

}
