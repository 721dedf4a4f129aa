/*
 * Reacts to three USB broadcasts for the card-reading code: a custom permission action, device
 * attach and device detach. On the permission action it picks a reader helper by
 * Constant.READCARD_TYPE and hands it the context. On attach it picks the helper by the device's
 * vendor and product ID and calls findDevice after a one-second delay. On detach of any of the
 * same four ID pairs it clears Constant.OPEN_USB and stops reading through NSdkObject. Shared
 * state lives in Constant and the helpers' singletons, not in the receiver itself.
 */
package com.vallerex.local.usb.boardcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.local.NSdkObject
import com.vallerex.local.sam.usb.SamUsbDevice
import com.vallerex.local.usb.UsbHidDevice
import com.vallerex.local.usb_dk.UsbHidDevicedk
import com.vallerex.local.usb_xzkj.UsbHidDeviceXZKJ
import com.vallerex.utils.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description:
 * usb广播
 *
 */
class UsbReceiver : BroadcastReceiver() {
    @JvmField
    val usbPermissionAction = "com.android.example.USB_PERMISSION"
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // A null intent, or any action other than the three handled ones, falls through to the
        // empty else and does nothing.
        when (intent?.action) {
            usbPermissionAction -> {
                //接收到自定义广播
                context?.let {
                    // The device extra is read only for logging here; which helper runs depends on
                    // the configured reader type, not on which device the broadcast names.
                    val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    LogUtils.i(
                        "readcard",
                        "获得了usb使用权限,VID:${device?.vendorId}，PID:${device?.productId}"
                    )
                    // Reader types other than the four listed reach the empty else, so the
                    // broadcast is only logged.
                    when (Constant.READCARD_TYPE) {
                        ReadCardType.USB -> {
                            UsbHidDevice.getInstance().getChannle(context)
                        }

                        ReadCardType.SAM_USB -> {
                            SamUsbDevice.getInit().getUsbDevice(context)
                        }

                        ReadCardType.USB_XZKJ -> {
                            UsbHidDeviceXZKJ.getInstance().getChannle(context)

                        }

                        ReadCardType.USB_DK -> {
                            UsbHidDevicedk.getInstance().getChannle(context)
                        }

                        else -> {

                        }

                    }

                }
            }

            // Attach is routed by the vendor/product ID pair rather than by READCARD_TYPE, so
            // attaching any listed device starts its own helper's search whatever type is
            // configured; a null device or an unlisted pair does nothing.
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                //接收到USB设备插入广播
                val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                LogUtils.i("readcard","usb设备插入:VID:${device?.vendorId} PID:${device?.productId}")
                context?.let{ context  ->
                    when{
                        (device?.vendorId == 49686 && device.productId == 258)->{
                            // findDevice runs in a GlobalScope coroutine after 1000 ms, so
                            // onReceive returns at once and the coroutine's lifetime is not bound
                            // to this receiver.
                            GlobalScope.launch {
                                delay(1000)
                                UsbHidDevice.getInstance().findDevice(context)
                            }

                        }
                        (device?.vendorId == 1155 && device.productId == 12322)->{
                            GlobalScope.launch {
                                delay(1000)
                                UsbHidDeviceXZKJ.getInstance().findDevice(context)
                            }

                        }
                        (device?.vendorId == 1155 && device.productId == 22315)->{
                            GlobalScope.launch {
                                delay(1000)
                                UsbHidDevicedk.getInstance().findDevice(context)
                            }

                        }


                        (device?.vendorId == 1024 && device.productId == 50010)->{
                            //sam
                            GlobalScope.launch {
                                delay(1000)
                                SamUsbDevice.getInit().findDevice(context)
                            }

                        }
                        else -> {}
                    }

                }

            }
            // Each of the four listed pairs takes the same two steps: set OPEN_USB to false, then
            // call readCardStop only if getNSdk returns non-null. Detaching any other device
            // leaves the flag unchanged.
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                //接收到USB设备拔出广播
                val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                LogUtils.i("readcard","usb设备拔出:VID:${device?.vendorId} PID:${device?.productId}")
                context?.let {context  ->
                    when {
                        (device?.vendorId == 49686 && device.productId == 258)->{
                            Constant.OPEN_USB = false
                            NSdkObject.getNSdk()?.readCardStop()


                        }
                        (device?.vendorId == 1155 && device.productId == 12322) ->{
                            Constant.OPEN_USB = false
                            NSdkObject.getNSdk()?.readCardStop()

                        }
                        (device?.vendorId == 1024 && device.productId == 50010)->{
                            Constant.OPEN_USB = false
                            NSdkObject.getNSdk()?.readCardStop()

                        }

                        (device?.vendorId == 1155 && device.productId == 22315) ->{
                            Constant.OPEN_USB = false
                            NSdkObject.getNSdk()?.readCardStop()

                        }


                        else -> {}
                    }

                }

            }
            else -> {

            }
        }
    }
}
