package com.vallerex.enums

/**
 * 卡片类型
 */
enum class EnableCardScanType(val type:String = "") {
    /**
     * M1卡
     */
    CARD_M1("M1卡"),

    /**
     * 绿城通
     */
    CARD_LCT("绿城通"),

    /**
     * 社保卡
     */
    CARD_SB("社保卡"),

    /**
     * 中国移动超级SIM卡
     */
    CARD_CMCC_SIM("中国移动超级SIM卡"),

    /**
     * 中国联通超级SIM卡
     */
    CARD_CUCC_SIM("中国联通超级SIM卡"),

    /**
     * 中国电信超级SIM卡
     */
    CARD_CTCC_SIM("中国电信超级SIM卡"),

    /**
     * 银行行卡号
     */
    CARD_BANK("银行行卡号");
}
