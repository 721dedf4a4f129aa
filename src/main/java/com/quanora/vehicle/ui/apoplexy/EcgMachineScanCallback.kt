package com.quanora.vehicle.ui.apoplexy

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean

class EcgMachineScanCallback(
    private val activity: ApoplexyActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        // Empty results are skipped; other content that is not QrcodeBean JSON is ignored.
        if (content.isNotEmpty()) {
            val qrcodeBean = try {
                Gson().fromJson(content, QrcodeBean::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            activity.viewModel.scanCode(qrcodeBean.zy_type, qrcodeBean.zy_id)
        }
    }
}
