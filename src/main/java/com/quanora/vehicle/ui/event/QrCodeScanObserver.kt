package com.quanora.vehicle.ui.event

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean

private class QrCodeScanObserver(

        private val  activity: NewPatientInfoActivity

) : (String) -> Unit {
    override fun invoke(content: String) {

        // Empty content is skipped; other content that does not parse as QrcodeBean JSON is ignored.
        if (content.isNotEmpty()) {
            val bean = try {
                Gson().fromJson(content, QrcodeBean::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            // Nothing is scanned while the equipment fragment or its view model is null.
            activity.ioTEquipmentFragment?.viewModel?.scanCode(bean.zy_type, bean.zy_id)
        }
    }
}
