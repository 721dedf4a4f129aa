package com.vallerex.enums

/*******************************************************************************
 * @description : 图片生成方式枚举
 */
enum class DecodeImageType(
    val codeType: Int = 3,
    val codeTypeName: String = "dn2") {

    /**
     * 不生成图片
     */
    NO_IMAGE(1, "dn0"),

    /**
     * 图片后台生成
     */
    SERVER_DECODE(2, "dn1"),

    /**
     * 本地sdk生成图片
     */
    LOCAL_DECODE(3, "dn2");
}
