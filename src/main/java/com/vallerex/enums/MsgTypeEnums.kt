package com.vallerex.enums

/** message types of the e-passport exchange with the decode server */
enum class MsgTypeEnums(val typeName: String) {
    startEpassport("startEpassport"),
    startEpassportDG("startEpassportDG"),
    sendApdu("sendApdu"),
    apduResponse("apduResponse"),
    apduResponseMulti("apduResponseMulti"),
    ePassportKeySeed("ePassportKeySeed"),
    startEPassportImage("startEPassportImage"),
    startEPassportImage2("startEPassportImage2"),
    resultOk("resultOk"),
    resultFail("resultFail"),
}
