package com.quanora.vehicle.ui.pbksetting

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.quanora.vehicle.ui.tap

/** Assigning functions to the F-keys of the rugged tablet and applying them to every tablet of the hospital. */
@RunWith(RobolectricTestRunner::class)
class PbkSettingActivityTest : WithServer() {
    private fun shownDialogWith(id: Int): Dialog {
        var found: Dialog? = null
        waitUntil("dialog") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        return found!!
    }

    @Test
    fun assignsKeyAndAppliesToAll() {
        ActivatedDevice.prepare()
        PBKConstant.f1 = 2
        val activity = Robolectric.buildActivity(PbkSettingActivity::class.java).setup().get()
        val f1 = activity.findViewById<RecyclerView>(R.id.rcv_f1)
        f1.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        f1.layout(0, 0, 1080, 4000)
        // the list starts at code 2 (new run), so the third row is code 4 (audio and video)
        f1.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.rl_pkb_setting).tap()
        waitUntil("F1 chosen") { PBKConstant.f1 == 4 }

        activity.findViewById<View>(R.id.btn_apply_all_pbk).tap()
        shownDialogWith(R.id.tv_right_btn).findViewById<View>(R.id.tv_right_btn).tap()

        waitUntil("saved config") { server.stub.last("shortcutKey/saveConfig") != null }
        val sent = server.stub.last("shortcutKey/saveConfig")!!
        assertEquals(4, JsonParser.parseString(sent.param("config")).asJsonObject.get("F1").asInt)
        waitUntil("screen closed") { activity.isFinishing }
        SpUtil.initDefault(activity)
        assertTrue(SpUtil.prefs.getString("pbkConfig", "")!!.contains("\"F1\":4"))

        // another tablet of the hospital (no key settings of its own) takes the saved keys over on its main screen
        SpUtil.prefs.edit().remove("pbkConfig").commit()
        PBKConstant.f1 = 0
        PBKConstant.localSaveTime = 0
        org.robolectric.shadows.ShadowBuild.setManufacturer("EV8000")
        org.robolectric.shadows.ShadowBuild.setBrand("EV8000")
        val other = Robolectric.buildActivity(com.quanora.vehicle.ui.main.MainActivity::class.java).setup()
        try {
            waitUntil("keys taken over") { PBKConstant.f1 == 4 }
            assertTrue(shownDialogWith(R.id.tv_content).findViewById<android.widget.TextView>(R.id.tv_content).text.contains("【F1】"))
        } finally {
            com.lzf.easyfloat.EasyFloat.dismiss("kf")
            other.pause().stop().destroy()
        }
    }

    // "bind a device by scanning" is offered only where the hospital allows scanning and the tablet is an IoT device.
    @Test
    fun offersScanBindingOnlyWithScanAndIotRoles() {
        ActivatedDevice.prepare()
        val plain = Robolectric.buildActivity(PbkSettingActivity::class.java).setup().get()
        assertEquals(7, plain.findViewById<RecyclerView>(R.id.rcv_f2).adapter!!.itemCount)

        com.quanora.vehicle.utils.saveValue(plain, "scan_auth", true)
        com.quanora.vehicle.utils.saveValue(plain, "iot_device", true)
        val withScan = Robolectric.buildActivity(PbkSettingActivity::class.java).setup().get()
        assertEquals(8, withScan.findViewById<RecyclerView>(R.id.rcv_f2).adapter!!.itemCount)
    }
}
