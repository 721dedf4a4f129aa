/*
 * Maps each province name to a string code from "1" to "34", one code per constant with no
 * repeats. As const vals they can be used in when branches and annotations.
 */
package com.quanora.vehicle.base

object ProvinceCode {
    const val BEI_JING = "1"
    const val TIAN_JIN = "2"
    const val SHANG_HAI = "3"
    const val CHONG_QING = "4"
    const val SHAN_DONG = "5"
    const val JIANG_SU = "6"
    const val ZHE_JIANG = "7"
    const val AN_HUI = "8"
    const val GUANG_DONG = "9"
    const val FU_JIAN = "10"
    const val GUANG_XI = "11"
    const val HAI_NAN = "12"
    const val HE_NAN = "13"
    const val HU_BEI = "14"
    const val HU_NAN = "15"
    const val JIANG_XI = "16"
    const val LIAO_NING = "17"
    const val HEI_LONG_JIANG = "18"
    const val JI_LIN = "19"
    const val SI_CHUAN = "20"
    const val YUN_NAN = "21"
    const val GUI_ZHOU = "22"
    const val XI_ZANG = "23"
    const val HE_BEI = "24"
    /**
     * SHAN_XI ("25") and SHANXI ("27") differ only by an underscore, so pick by exact name.
     */
    const val SHAN_XI = "25"
    const val NEI_MENG = "26"
    const val SHANXI = "27"
    const val XIN_JIANG = "28"
    const val GAN_SU = "29"
    const val NING_XIA = "30"
    const val QING_HAI = "31"
    const val TAI_WAN = "32"
    const val XIANG_GANG = "33"
    const val AO_MEN = "34"
}
