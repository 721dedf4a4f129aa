package com.quanora.vehicle.ui.chestpain

import com.google.gson.Gson
import com.quanora.vehicle.bean.QrcodeBean

internal class ShowIotDialog2ScanCallback(
    private val activity: ChestPainReduceActivity
) : (String) -> Unit {

    override fun invoke(content: String) {
        // Empty scan results are skipped. Gson throws on content that is not valid JSON.
        if (content.isNotEmpty()) {
            val qrcodeBean = Gson().fromJson(content, QrcodeBean::class.java)
            activity.viewModel.scanCode(qrcodeBean.zy_type, qrcodeBean.zy_id)
        }
    }
}
