/*
 * Maps each supported reader kind to its INSdk implementation, with one factory function per class
 * and each class built with no arguments. Callers choose the reader by the function they call.
 */
package com.vallerex.local

import com.vallerex.local.ble.ReadCardBle2
import com.vallerex.local.nfc.ReadCardNfc
import com.vallerex.local.nfc.passport.ReadCardNfcPassport
import com.vallerex.local.nfc.passport.ReadCardOcrPassport
import com.vallerex.local.sam.serialport.ReadCardSamSerialport
import com.vallerex.local.sam.usb.ReadCardSamUsb
import com.vallerex.local.serialport.ReadCardSerialPort
import com.vallerex.local.usb.ReadCardUsb
import com.vallerex.local.usb.ReadCardUsb_TC
import com.vallerex.local.usb_dk.ReadCardPortDK
import com.vallerex.local.usb_dk.ReadCardUsbDK
import com.vallerex.local.usb_dk.passport.ReadCardPortDKPassport
import com.vallerex.local.usb_dk.passport.ReadCardUSBDKPassport
import com.vallerex.local.usb_xzkj.ReadCardUsbXZKJ

/** builds the reader implementation of each ReadCardType */
object NSdkFactory {
    /**
     * Each function builds a new instance on every call and nothing is cached, so two calls give
     * two separate readers with their own state.
     */
    fun USBSdkImpl(): INSdk = ReadCardUsb()
    fun USBTCSdkImpl(): INSdk = ReadCardUsb_TC()
    fun NFCSdkImpl(): INSdk = ReadCardNfc()
    fun NFCPassportSdkImpl(): INSdk = ReadCardNfcPassport()
    fun OCRSdkPassportImpl(): INSdk = ReadCardOcrPassport()
    fun SamUSBSdkImpl(): INSdk = ReadCardSamUsb()
    fun SamSerialPortSdkImpl(): INSdk = ReadCardSamSerialport()
    fun SerialPortSdkImpl(): INSdk = ReadCardSerialPort()
    fun BLESdkImpl(): INSdk = ReadCardBle2()
    fun USBXZKJSdkImpl(): INSdk = ReadCardUsbXZKJ()
    fun USBDKSdkImpl(): INSdk = ReadCardUsbDK()
    fun USBDKPassportSdkImpl(): INSdk = ReadCardUSBDKPassport()
    fun SerialPortDKSdkImpl(): INSdk = ReadCardPortDK()
    fun SerialPortDKPassportSdkImpl(): INSdk = ReadCardPortDKPassport()
}
