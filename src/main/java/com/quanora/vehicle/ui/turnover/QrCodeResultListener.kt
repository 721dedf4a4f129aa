package com.quanora.vehicle.ui.turnover

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.R
import com.quanora.vehicle.bean.QrcodeBean

internal class QrCodeResultListener(private val activity: TurnoverEventActivity) : (String) -> Unit {
    override fun invoke(content: String) {
        if (content.isNotEmpty()) {
            val bean = try {
                Gson().fromJson<QrcodeBean>(content, QrcodeBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // Content that does not parse to a bean falls through to the prompt. If the fragment or
            // its viewModel is null, the scan is skipped.
            if (bean != null) {
                activity.ioTEquipmentFragment?.viewModel?.scanCode(bean.zy_type, bean.zy_id)
                return
            }
        }
        val string = activity.getString(R.string.please_scan_the_device_qr_code)
        activity.showToast(string)
    }
}
