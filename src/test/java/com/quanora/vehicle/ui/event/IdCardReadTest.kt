package com.quanora.vehicle.ui.event

import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ServerRule
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.utils.getSp
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.ui.tap
import com.vallerex.local.DecodeServer
import com.vallerex.local.nfc.IdCardChip
import com.vallerex.local.nfc.ShadowTagTechnology
import com.vallerex.readcard.ReadCardManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.Period

/**
 * An ID card laid on the rugged tablet's NFC while the patient is filed is read (the card's
 * chip answers through a shadow of the tag link, the decode server is a socket of the test), fills
 * the patient and, on save, is sent for identification; on the run screen it is sent for the patient
 * the crew picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTagTechnology::class])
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

    private val decodeServer = DecodeServer(DecodeServer.nfcRead(DecodeServer.idCard("张三", "330106198001010017")))

    // the rugged tablet: the screens set up NFC and the card reader only on it
    @Before
    fun ev8000WithQuickKeys() {
        ShadowBuild.setManufacturer("EV8000")
        ShadowBuild.setBrand("EV8000")
        ShadowNfcAdapter.setNfcHardwareExists(true)
        saveValue(app, "vehicle_quick_keys", true)
        // as the run screen takes it from the saved role before it opens the filing screen
        PBKConstant.IS_QUICK_KEYS = app.getSp("vehicle_quick_keys", false)
        // the reader's decode-server setting, pointed at the test's server
        ReadCardManager.builder(app).buildIpAndPort("127.0.0.1", decodeServer.port)
        ShadowTagTechnology.card = IdCardChip()
    }

    @After
    fun stopDecodeServer() {
        PatientRecord.closeAll()
        ShadowTagTechnology.card = null
        PBKConstant.IS_QUICK_KEYS = false
        decodeServer.close()
    }

    /** the card laid on the device: the NFC service delivers its tag to the screen in front */
    private fun tapCard(controller: ActivityController<*>) {
        val uid = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        controller.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, ShadowTagTechnology.idCardTag(uid)).putExtra(NfcAdapter.EXTRA_ID, uid))
    }

    private fun launch(patientId: Int, eventStatus: Int): ActivityController<EmergencyFilingActivity> {
        DispatchRun.prepare(server.stub, 8500)
        saveValue(app, "patient_id", patientId)
        DispatchRun.addPatient(server.stub, 8500, patientId, "", "1")
        saveValue(app, "eventStatus", eventStatus)
        val intent = Intent(app, EmergencyFilingActivity::class.java).putExtra("patient_id", patientId).putExtra("imgOrWord", "word")
        val controller = Robolectric.buildActivity(EmergencyFilingActivity::class.java, intent).setup()
        waitFor(what = "complaint list") { controller.get().viewModel.getMpdsFormData.value?.isNotEmpty() == true }
        return controller
    }

    @Test
    fun cardFillsThePatientAndIsSentOnSave() {
        val controller = launch(8501, eventStatus = 1)
        val activity = controller.get()
        tapCard(controller)
        waitFor(what = "card read") { activity.viewModel.information.value?.patient_info?.patient_name == "张三" }

        val trauma = activity.viewModel.getMpdsFormData.value!!.first { it.mpds_category_id == 1 }
        activity.viewModel.toggle(trauma)
        activity.viewModel.mpdsItemClick(trauma.mpds_child_id.first())
        activity.findViewById<View>(R.id.tv_save_patient_info).tap()

        waitFor(what = "identifyInfo") { server.stub.last("identifyInfo") != null }
        val sent = server.stub.last("identifyInfo")!!
        assertEquals("330106198001010017", sent.param("id"))
        assertEquals("8501", sent.param("patient_id"))
        // the card's DN, as read from the chip and sent to the decode server
        val dn = sent.param("dn")!!
        assertTrue(dn.isNotEmpty() && decodeServer.received.any { "\"type\":\"dn2\"" in it && it.contains(dn, ignoreCase = true) })
        assertEquals("1080", sent.param("type"))

        // the filing goes on to the record, whose patient tab shows the card's sex and age
        waitFor(what = "patient record") { activity.isFinishing }
        val record = PatientRecord.open(8501)
        assertTrue(record.findViewById<RadioButton>(R.id.radio_man).isChecked)
        assertEquals("${Period.between(LocalDate.of(1980, 1, 1), LocalDate.now()).years}", record.findViewById<EditText>(R.id.et_age).text.toString())
    }

    // On the run screen the crew picks the patient the card belongs to; the card is sent for that patient.
    @Test
    fun cardOnTheRunScreenIsFiledToTheChosenPatient() {
        DispatchRun.prepare(server.stub, 8510)
        DispatchRun.addPatient(server.stub, 8510, 8511, "", "1")
        val controller = Robolectric.buildActivity(GroupActivity::class.java).setup()
        waitFor(what = "patient list") { controller.get().viewModel.list.size == 1 }
        tapCard(controller)

        val dialog = com.quanora.vehicle.ui.dialogWith(R.id.rcv_reason_no_patient)
        dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_reason_no_patient).apply {
            measure(0, 0); layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(0)!!.itemView.tap()
        }
        dialog.findViewById<View>(R.id.tv_dialog_sure).tap()

        waitFor(what = "identifyInfo") { server.stub.last("identifyInfo")?.param("patient_id") == "8511" }
        assertEquals("330106198001010017", server.stub.last("identifyInfo")!!.param("id"))
    }

    // Outside a run the card is not taken: the crew is told to start a run first.
    @Test
    fun cardOutsideARunIsRefused() {
        val controller = launch(8502, eventStatus = 0)
        val activity = controller.get()
        tapCard(controller)
        waitFor(what = "refusal") { ShadowToast.getTextOfLatestToast() == "请先新建出车记录后，再尝试信息识别" }
        assertNull(activity.findViewById<EditText>(R.id.et_name).text.toString().takeIf { it == "张三" })
    }
}
