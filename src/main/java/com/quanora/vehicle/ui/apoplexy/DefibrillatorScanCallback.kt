package com.quanora.vehicle.ui.apoplexy

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean

class DefibrillatorScanCallback(
    private val activity: ApoplexyActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        // Same as the ECG machine scan: empty scans are ignored, and non-JSON text makes Gson throw.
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
