/*
 * Parses scanned QR text as JSON into QrcodeBean and passes its type and id to scanCode; empty,
 * malformed or null results are dropped.
 */
package com.quanora.vehicle.ui.event

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean
import kotlin.jvm.internal.Lambda

internal class GroupScanButtonAction(private val groupActivity: GroupActivity) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(result: String) {
        if (result.isNotEmpty()) {
            val gson = Gson()
            val qrcodeBean = try {
                gson.fromJson(result, QrcodeBean::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            groupActivity.viewModel.scanCode(qrcodeBean.zy_type, qrcodeBean.zy_id)
        }
    }
}
