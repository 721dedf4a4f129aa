/*
 * Resets shared PBKConstant state (flags to false, timeType to 0), then passes false to the
 * callback and dismisses the dialog.
 */
package com.quanora.vehicle.base

import com.quanora.vehicle.widget.dialog.CenterDialog

class BaseActivitySaveDialogReset(private val back:(Boolean)->Unit):(CenterDialog.Builder)->Unit{
    override fun invoke(builder: CenterDialog.Builder) {
        // Each value is posted only when it differs; postValue takes effect later on the main
        // thread.
        if (PBKConstant.baseDoWarning.value == true){
            PBKConstant.baseDoWarning.postValue(false)
        }
        if (PBKConstant.baseDoVideo.value == true){
            PBKConstant.baseDoVideo.postValue(false)
        }
        if (PBKConstant.timeType.value != 0){
            PBKConstant.timeType.postValue(0)
        }

        if (PBKConstant.scanQRCode.value == true){
            PBKConstant.scanQRCode.postValue(false)
        }
        back(false)
        builder.getDialog()?.dismiss()
    }
}
