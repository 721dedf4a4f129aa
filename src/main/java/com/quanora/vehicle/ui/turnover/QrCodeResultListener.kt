package com.quanora.vehicle.ui.turnover

import com.google.gson.Gson
import com.quanora.vehicle.R
import com.quanora.vehicle.bean.QrcodeBean

internal class QrCodeResultListener(private val activity: TurnoverEventActivity) : (String) -> Unit {
    override fun invoke(content: String) {
        if (content.isNotEmpty()) {
            val bean = Gson().fromJson<QrcodeBean>(content, QrcodeBean::class.java)
            // The parsed bean is asserted non-null. If the fragment or its viewModel is null, the
            // scan is skipped but the toast still shows.
            activity.ioTEquipmentFragment?.viewModel?.scanCode(bean!!.zy_type, bean.zy_id)
            val string = activity.getString(R.string.please_scan_the_device_qr_code)
            activity.showToast(string)
        }
    }
}
