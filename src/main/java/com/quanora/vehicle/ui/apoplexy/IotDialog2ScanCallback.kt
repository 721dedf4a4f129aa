package com.quanora.vehicle.ui.apoplexy

import com.google.gson.Gson
import com.quanora.vehicle.bean.QrcodeBean

class IotDialog2ScanCallback(
    private val activity: ApoplexyActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        // Empty results are skipped; other content must be QrcodeBean JSON or Gson throws.
        if (content.isNotEmpty()) {
            val qrcodeBean = Gson().fromJson(content, QrcodeBean::class.java)
            activity.viewModel.scanCode(qrcodeBean.zy_type, qrcodeBean.zy_id)
        }
    }
}
