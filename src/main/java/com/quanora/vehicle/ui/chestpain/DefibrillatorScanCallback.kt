/*
 * Parses scanned QR text into a QrcodeBean with Gson and passes its zy_type and zy_id to the view
 * model's scanCode; empty text does nothing.
 */
package com.quanora.vehicle.ui.chestpain

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean

internal class DefibrillatorScanCallback(
    private val activity: ChestPainReduceActivity
) : (String) -> Unit {

    override fun invoke(content: String) {
        if (content.isNotEmpty()) {
            val qrcodeBean = try {
                Gson().fromJson(content, QrcodeBean::class.java)
            } catch (e: JsonParseException) {
                // Text that is not valid JSON ends the call silently before scanCode.
                return
            }
            activity.viewModel.scanCode(qrcodeBean.zy_type, qrcodeBean.zy_id)
        }
    }
}
