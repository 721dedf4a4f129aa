package com.quanora.vehicle.ui.event

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ServerRule
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.utils.saveValue
import com.vallerex.bean.IdCardData
import com.vallerex.enums.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * J85: an ID card read by the reader (the callback it makes once a card is decoded) fills the
 * patient being filed and, on save, is sent for identification.
 */
@RunWith(RobolectricTestRunner::class)
class IdCardReadTest {
    companion object {
        // the app's API client takes the server address when the application starts, before the rule runs
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @get:Rule
    val server = ServerRule()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private val card = IdCardData(
        address = "浙江省杭州市西湖区文三路1号", birthday = "19800101", endDate = "20400101", id = "330106198001010017",
        issue = "杭州市公安局西湖分局", name = "张三", nation = "汉", sex = "男", startDate = "20200101",
        code = StatusCode.CARD_IDCARD.code
    ).apply { dn = "DN01"; uuid = "UID01" }

    private fun launch(patientId: Int, eventStatus: Int): EmergencyFilingActivity {
        DispatchRun.prepare(server.stub, 8500)
        saveValue(app, "patient_id", patientId)
        DispatchRun.addPatient(server.stub, 8500, patientId, "", "1")
        saveValue(app, "eventStatus", eventStatus)
        val intent = Intent(app, EmergencyFilingActivity::class.java).putExtra("patient_id", patientId).putExtra("imgOrWord", "word")
        val activity = Robolectric.buildActivity(EmergencyFilingActivity::class.java, intent).setup().get()
        waitFor(what = "complaint list") { activity.viewModel.getMpdsFormData.value?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun cardFillsThePatientAndIsSentOnSave() {
        val activity = launch(8501, eventStatus = 1)
        activity.onReadIDCardSuccess(card)
        ShadowLooper.idleMainLooper()
        assertEquals("张三", activity.viewModel.information.value?.patient_info?.patient_name)

        val trauma = activity.viewModel.getMpdsFormData.value!!.first { it.mpds_category_id == 1 }
        activity.viewModel.toggle(trauma)
        activity.viewModel.mpdsItemClick(trauma.mpds_child_id.first())
        activity.findViewById<View>(R.id.tv_save_patient_info).performClick()

        waitFor(what = "identifyInfo") { server.stub.last("identifyInfo") != null }
        val sent = server.stub.last("identifyInfo")!!
        assertEquals("330106198001010017", sent.param("id"))
        assertEquals("8501", sent.param("patient_id"))
        assertEquals("DN01", sent.param("dn"))
        assertEquals("1080", sent.param("type"))
    }

    // Outside a run the card is not taken: the crew is told to start a run first.
    @Test
    fun cardOutsideARunIsRefused() {
        val activity = launch(8502, eventStatus = 0)
        activity.onReadIDCardSuccess(card)
        ShadowLooper.idleMainLooper()
        assertEquals("请先新建出车记录后，再尝试信息识别", ShadowToast.getTextOfLatestToast())
        assertNull(activity.findViewById<EditText>(R.id.et_name).text.toString().takeIf { it == "张三" })
    }
}
