/*
 * Exercises the patient record's tabs under Robolectric against the test server, asserting on the
 * requests the stub recorded. Most tests open a prepared patient, switch tabs with openTab, and
 * call received, which waits for an endpoint and checks its patient_id. The record saves a tab
 * when the crew leaves it, so visit opens a tab and then moves to another. The address test hands
 * the chooser's result back by hand, and the equipment tests feed scanner results and work the
 * device dialog. Every screen is built through PatientRecord, so the @After hook can destroy them
 * all.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.utils.saveValue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.quanora.vehicle.R
import com.yzq.zxinglibrary.android.CaptureActivity
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.event.PatientRecord.openTab
import com.quanora.vehicle.ui.event.PatientRecord.waitLoaded
import com.quanora.vehicle.ui.event.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import android.view.ViewGroup
import android.widget.EditText
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity
import com.quanora.vehicle.ui.addressChoose.settled
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.ui.event.DispatchRun
import com.quanora.vehicle.ui.event.GroupActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/**
 * Each tab of the record loads its part from the server when opened, and the tabs that
 * save send it when the crew leaves them (the record screen saves the tab it leaves); the
 * address chosen on the patient tab.
 */
@RunWith(RobolectricTestRunner::class)
class PatientTabsTest : WithServer() {
    /**
     * Runs after each test, so screens tracked by PatientRecord, and the observers they hold, do
     * not carry into the next test.
     */
    @org.junit.After
    fun closeScreens() = com.quanora.vehicle.ui.event.PatientRecord.closeAll()

    /** Opens [tab] of patient [patientId], then leaves it for [next]. */
    private fun visit(patientId: Int, tab: String, next: String = "病人信息"): NewPatientInfoActivity {
        // open already waits until the tabs are built and the patient tab is loaded, so openTab
        // can run at once.
        val activity = PatientRecord.open(patientId)
        activity.openTab(tab)
        // When next equals tab, the tab is only opened and never left, so only its load is
        // triggered and no leave-save follows.
        if (next != tab) activity.openTab(next)
        return activity
    }

    /**
     * Waits until the stub has a request for [pathEnd], then checks that the newest one carries
     * patientId as its patient_id string.
     */
    private fun received(pathEnd: String, patientId: Int) {
        waitUntil(what = pathEnd) { server.stub.last(pathEnd) != null }
        val params = server.stub.last(pathEnd)!!
        // The endpoint doubles as the assertion message, so a failure names the request that
        // carried the wrong id.
        assertEquals(pathEnd, patientId.toString(), params.param("patient_id"))
    }

    @Test
    fun chosenAddressIsSavedWithThePatient() {
        val activity = PatientRecord.open(502)
        // Robolectric does not start the chooser. Each nextStartedActivity call takes the next
        // queued intent, so the loop stops at the first intent aimed at AddressChooseActivity and
        // keeps it in request.
        activity.findViewById<View>(R.id.rl_select_area).tap()
        var request: Intent? = null
        waitUntil(what = "address screen") {
            request = shadowOf(activity).nextStartedActivity
            request?.component?.className == AddressChooseActivity::class.java.name
        }
        // Built from the captured intent, so the chooser gets the record's extras. It is tracked
        // so closeAll destroys it too.
        val chooser = PatientRecord.track(Robolectric.buildActivity(AddressChooseActivity::class.java, request).setup())
        waitUntil(what = "address screen settled") { chooser.settled() }
        chooser.findViewById<View>(R.id.fl_address_choose).tap()
        // The region sheet is the newest dialog, and its one list is reused for provinces, then
        // cities, then counties.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_address_list)
        waitUntil(what = "provinces") { rows.adapter?.itemCount == 3 }
        rows.tapRow(2) // 广东省
        // Both checks are needed: the request shows the chosen province went out, and a count of 1
        // shows the list now holds its cities rather than the provinces.
        waitUntil(what = "cities") { server.stub.last("patient/getCity")?.param("province_id") == "44" && rows.adapter?.itemCount == 1 }
        Thread.sleep(700) // a row takes one tap in 600 ms
        rows.tapRow(0) // 深圳市
        // the sheet lists the city's counties (one county, as one city was listed before: the answer, not the count, tells)
        waitUntil(what = "counties") { chooser.viewModel.countryResult.value?.response?.singleOrNull()?.city_id == "4403" }
        Thread.sleep(700)
        rows.tapRow(0) // 福田区
        // areaText joins the three chosen names. That joined string is later expected as
        // IDCard_address.
        waitUntil(what = "area chosen") { chooser.areaText.value == "广东省深圳市福田区" }
        (chooser.findViewById<ViewGroup>(R.id.fl_address_choose).parent as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().single() }
            .setText("福华路1号")
        chooser.findViewById<View>(R.id.save).tap()
        // Robolectric does not pass results between activities. The chooser's result code and
        // intent are handed to the record with the original request intent, as onActivityResult
        // would receive them.
        shadowOf(activity).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        // Leaving the patient tab is what sends saveBasicInfo, so the chosen address goes out only
        // here.
        activity.openTab("病情信息")
        waitUntil(what = "basic info saved") { server.stub.last("v9/patient/saveBasicInfo") != null }
        val saved = server.stub.last("v9/patient/saveBasicInfo")!!
        // The ids are the ones the stub answered for the three picks. The last two are the joined
        // area and the typed street.
        assertEquals(listOf("44", "4403", "440304", "广东省深圳市福田区", "福华路1号"),
            listOf("province_id", "city_id", "country_id", "IDCard_address", "IDCard_detail_address").map { saved.param(it) })
    }

    @Test
    fun diseaseInformationIsLoadedAndSaved() {
        // visit opens the tab, which loads it, then returns to 病人信息, which saves it. Both requests
        // must carry patient 502.
        visit(502, "病情信息")
        received("v11/patient/getIllnessInfo", 502)
        received("v6/patient/saveIllnessInfo", 502)
    }

    @Test
    fun examinationIsLoadedAndSaved() {
        visit(502, "检查信息")
        received("v11/patient/getExamineInfo", 502)
        received("v11/patient/saveExamineInfo", 502)
    }

    @Test
    fun ecgIsLoadedAndSaved() {
        val activity = PatientRecord.open(502)
        activity.openTab("心电图")
        received("v11/patient/getEcgInfo", 502)
        // Waits for the tab's load and the screen's switch lock, so the tap comes after the loaded
        // values are in place.
        activity.waitLoaded()
        activity.findViewById<RadioButton>(R.id.rb_ecg_yes).tap()
        activity.openTab("病人信息")
        received("v6/patient/saveEcgInfo", 502)
        // The yes radio is sent as is_have_ecg "1".
        assertEquals("1", server.stub.last("v6/patient/saveEcgInfo")!!.param("is_have_ecg"))

        // closed and opened again, the tab shows what was saved
        activity.waitLoaded()
        // Closing and opening a new record forces a fresh getEcgInfo. The checked state must then
        // come from what the stub saved, not from the old views.
        PatientRecord.closeAll()
        val again = PatientRecord.open(502)
        again.openTab("心电图")
        // The nullable lookup lets the poll start before the ECG tab's views exist.
        waitUntil(what = "有 shown") { again.findViewById<RadioButton?>(R.id.rb_ecg_yes)?.isChecked == true }
        assertFalse(again.findViewById<RadioButton>(R.id.rb_ecg_no).isChecked)
    }

    @Test
    fun rescueAndMedicationIsLoadedAndSaved() {
        visit(502, "抢救用药")
        received("v3/patient/getRescueInfo", 502)
        received("v3/patient/saveRescueInfo", 502)
    }

    @Test
    fun handoverIsLoadedAndSaved() {
        visit(502, "交接信息")
        received("v11/patient/getHandoverInfo", 502)
        received("v11/patient/saveHandoverInfo", 502)
    }

    @Test
    fun runFeeIsLoadedAndSaved() {
        visit(502, "出车费用")
        received("v3/patient/getFeeInfo", 502)
        received("v3/patient/saveFeeInfo", 502)
    }

    @Test
    fun timeRecordIsLoaded() {
        // a patient of a dispatch run (the new-run screen stores its type): the scene times are its rows
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "eventType", 1)
        // next = tab keeps the time tab open, so a time can be stamped on it.
        visit(502, "时刻记录", next = "时刻记录").apply {
            received("v11/patient/get_time", 502)
            // a time stamped on the tab is saved, and the tab shows it when the record is opened again
            findViewById<android.view.View>(com.quanora.vehicle.R.id.tv_arrive_scene).tap()
            // The time picker is the newest dialog. buttons() walks its view tree in child order
            // and gathers every Button, and the test taps the last one found.
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            fun android.view.View.buttons(): List<android.widget.Button> = if (this is android.widget.Button) listOf(this)
                else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() } else emptyList()
            picker.buttons().last().tap()
        }
        waitUntil(what = "saveTime") { server.stub.last("v10/patient/saveTime") != null }
        // time_info is a JSON string. Its arrive_scene_time is what the reopened tab must show
        // verbatim.
        val stamped = JsonParser.parseString(server.stub.last("v10/patient/saveTime")!!.param("time_info")).asJsonObject["arrive_scene_time"].asString
        com.quanora.vehicle.ui.event.PatientRecord.closeAll()
        // Reopened after closeAll, the tab's text can only come from the new get_time answer.
        val again = visit(502, "时刻记录", next = "时刻记录")
        waitUntil(what = "stamped time shown") {
            again.findViewById<android.widget.TextView>(com.quanora.vehicle.R.id.tv_arrive_scene)?.text?.toString() == stamped
        }
    }

    @Test
    fun equipmentTabShowsTheBoundDevicesWhenTheRoleAllowsIt() {
        // hospital 2 grants the equipment role (the roles of hospital 1 do not)
        server.stub.put("roles", JsonParser.parseString("""{"hospital_id":"2","iot_device":true}""").asJsonObject)
        // prepare stores hospital 1, so hospital_id is overwritten with 2 to match the roles entry
        // put into the stub above.
        fun openEquipmentTab(): NewPatientInfoActivity {
            PatientRecord.prepare(503)
            saveValue(ApplicationProvider.getApplicationContext<Application>(), "hospital_id", "2")
            val activity = PatientRecord.track(Robolectric.buildActivity(NewPatientInfoActivity::class.java).setup())
            // The equipment tab is only listed once the hospital's role allows it, so its title
            // appearing is the signal.
            waitUntil(what = "equipment tab") { activity.titleList.any { it.title == "物联设备" } }
            activity.openTab("物联设备")
            return activity
        }
        fun NewPatientInfoActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()
        // a row's name stands out from what is drawn behind it (ticked or not)
        fun View.readable() = findViewById<TextView>(R.id.tv_name).let { name ->
            val behind = generateSequence(name as View) { it.parent as? View }
                .mapNotNull { (it.background?.current as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }.first()
            // Climbs from the name through its parents to the first fully opaque ColorDrawable
            // background. It requires a WCAG contrast ratio of at least 4.5 against the text
            // colour, and first() throws if no opaque background is found.
            ColorUtils.calculateContrast(name.currentTextColor, behind) >= 4.5
        }
        // the device dialog of [row] is titled [title] above this ambulance's devices, [device] alone; a tap on it
        // ticks it (or unticks the bound one), and 确定 confirms
        fun NewPatientInfoActivity.pickFirstDevice(row: Int, title: String, device: String) {
            // The dialog present before the tap is kept, so the wait only passes for a new dialog
            // whose list has at least one row.
            val before = ShadowDialog.getLatestDialog()
            findViewById<View>(row).tap()
            waitUntil(what = "device dialog") {
                ShadowDialog.getLatestDialog().let { it !== before && (it?.findViewById<RecyclerView>(R.id.rv_select)?.childCount ?: 0) > 0 }
            }
            val dialog = ShadowDialog.getLatestDialog()
            val list = dialog.findViewById<RecyclerView>(R.id.rv_select)
            val heading = dialog.findViewById<TextView>(R.id.tv_title)
            assertEquals(title, heading.text.toString())
            // The title must end above the list's top, not overlap it.
            assertTrue(heading.bottom <= list.top)
            // The list must hold exactly one row, naming [device].
            assertEquals(listOf(device), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
            list.getChildAt(0).tap()
            // The tap rebinds the rows, so the wait lets layout settle before the row's colours
            // are read.
            waitUntil(what = "rows drawn again") { !list.isLayoutRequested }
            assertTrue(list.getChildAt(0).readable())
            dialog.findViewById<TextView>(R.id.tv_sure).apply { assertEquals("确定", text.toString()) }.tap()
        }

        // A var, because the same name holds the reopened record at the end.
        var activity = openEquipmentTab()
        received("v2/device/getBindInfo", 503)

        // the ECG machine is bound by scanning its code
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Camera and storage permissions are granted first, so the tap goes straight to starting
        // the scanner.
        activity.findViewById<android.view.View>(R.id.iv_scan_electrocardiograph).tap()
        var scanner: Intent? = null
        waitUntil(what = "scanner") {
            scanner = shadowOf(activity).nextStartedActivity
            scanner?.component?.className == CaptureActivity::class.java.name
        }
        // The scanner's answer is delivered by hand. Its CODED_CONTENT is device JSON, and the tab
        // must show its zy_name.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.CODED_CONTENT,
            """{"zy_describe":"心电图机","zy_name":"心电图机 ECG-01","zy_type":"2","zy_id":"2"}"""))
        waitUntil(what = "scanned ECG machine shown") { activity.shown(R.id.tv_choosing_ecg_machine) == "心电图机 ECG-01" }

        // the defibrillator monitor is picked in its list and bound
        activity.pickFirstDevice(R.id.rl_defibrillation_monitor, "请选择监护仪", "除颤监护仪 DM-01")
        waitUntil(what = "bindIotDevice") { server.stub.last("v2/device/bindIotDevice") != null }
        val bind = server.stub.last("v2/device/bindIotDevice")!!
        // operation_type "1" is the binding sent when the monitor is picked.
        assertEquals("1", bind.param("operation_type"))
        assertEquals("503", bind.param("patient_id"))
        waitUntil(what = "monitor shown") { activity.shown(R.id.tv_choosing_monitor) == "除颤监护仪 DM-01" }

        // the bound ECG machine is unticked in its list: confirming unbinds it
        activity.pickFirstDevice(R.id.rl_electrocardiogram_machine, "请选择心电设备", "心电图机 ECG-01")
        // Picking the bound ECG machine unticks it, and confirming sends operation_type "2". Its
        // type "2" is the same value as the scanned code's zy_type.
        waitUntil(what = "unbind") { server.stub.last("v2/device/bindIotDevice")?.param("operation_type") == "2" }
        assertEquals("2", server.stub.last("v2/device/bindIotDevice")!!.param("type"))

        // reopened, the tab shows what the server holds: the monitor, no ECG machine
        PatientRecord.closeAll()
        // The rebuilt tab reads getBindInfo anew, so it must show the stub's state after the bind
        // and the unbind.
        activity = openEquipmentTab()
        waitUntil(what = "monitor shown again") { activity.shown(R.id.tv_choosing_monitor) == "除颤监护仪 DM-01" }
        assertEquals("", activity.shown(R.id.tv_choosing_ecg_machine))
    }

    @Test
    fun equipmentTabRefusesACodeThatIsNoDevice() {          // a scanned code that is not a device's
        server.stub.put("roles", JsonParser.parseString("""{"hospital_id":"2","iot_device":true}""").asJsonObject)
        PatientRecord.prepare(503)
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "hospital_id", "2")
        val activity = PatientRecord.track(Robolectric.buildActivity(NewPatientInfoActivity::class.java).setup())
        waitUntil(what = "equipment tab") { activity.titleList.any { it.title == "物联设备" } }
        activity.openTab("物联设备")
        received("v2/device/getBindInfo", 503)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.iv_scan_electrocardiograph).tap()
        var scanner: Intent? = null
        waitUntil(what = "scanner") {
            scanner = shadowOf(activity).nextStartedActivity
            scanner?.component?.className == CaptureActivity::class.java.name
        }
        // A scanned code that is not device JSON must be refused with a toast and leave the ECG
        // field empty.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.CODED_CONTENT, "https://example.org/ward-7"))
        waitUntil(what = "refused") { ShadowToast.getTextOfLatestToast() == "二维码无效" }
        assertEquals("", activity.findViewById<TextView>(R.id.tv_choosing_ecg_machine).text.toString())
    }

    @Test
    fun equipmentTabIsLockedOnAReportedRecord() {           // the record lock
        server.stub.put("roles", JsonParser.parseString("""{"hospital_id":"2","iot_device":true}""").asJsonObject)
        // a patient the run screen adds
        DispatchRun.prepare(server.stub, 3301)
        // Hospital 2 is set before the run screen opens, so the added patient's record gets the
        // equipment tab.
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "hospital_id", "2")
        val run = PatientRecord.track(Robolectric.buildActivity(GroupActivity::class.java).setup())
        waitUntil(what = "time record") { server.stub.last("getTimeRecord") != null }
        run.findViewById<View>(R.id.tv_add_patient).tap()
        waitUntil(what = "patient added") { server.stub.records("patient_records").any { it.get("event_id")?.asString == "3301" } }
        // single() also checks that the tap added exactly one patient to run 3301.
        val patientId = server.stub.records("patient_records").single { it.get("event_id")?.asString == "3301" }.get("patient_id").asInt
        PatientRecord.closeAll()
        // the crew opens it from the run screen's list (which then goes to the background) on its equipment tab
        fun openFromRun(): NewPatientInfoActivity {
            // The controller is kept, not just its activity, so the run screen can be paused and
            // stopped once it has started the record.
            val runScreen = Robolectric.buildActivity(GroupActivity::class.java).setup()
            val list = PatientRecord.track(runScreen)
            // the screen's own loads answered first (it asks for its list on start and again on resume): an answer
            // after the row's tap would save the list's not_allow_modify over the patient's
            waitUntil(what = "patient list") { list.lifecycleScope.coroutineContext.job.children.none() && list.viewModel.list.size == 1 }
            list.findViewById<RecyclerView>(R.id.rcv_patient_list).tapRow(0)
            var intent: Intent? = null
            waitUntil(what = "record screen") {
                intent = shadowOf(list).nextStartedActivity
                intent?.component?.className == NewPatientInfoActivity::class.java.name
            }
            // Moves the run screen to the background, as starting the record would on a device.
            runScreen.pause().stop()
            val record = PatientRecord.track(Robolectric.buildActivity(NewPatientInfoActivity::class.java, intent).setup())
            waitUntil(what = "equipment tab") { record.titleList.any { it.title == "物联设备" } }
            record.openTab("物联设备")
            received("v2/device/getBindInfo", patientId)
            return record
        }

        // open: no lock, the monitor row opens its device list
        val open = openFromRun()
        // Without the lock the covering view is not shown, and the monitor row's tap reaches the
        // device list request.
        assertFalse(open.findViewById<View>(R.id.tv_mashed).isShown)
        open.findViewById<View>(R.id.rl_defibrillation_monitor).tap()
        waitUntil(what = "device list asked") { server.stub.last("v2/device/getIotDeviceList") != null }
        PatientRecord.closeAll()
        // Clears the recorded requests, so the final null check sees only what the locked record
        // asked for.
        server.stub.clearReceived()

        // reported (the server marks the record the app saved): the lock lies over the devices
        server.stub.change("patient_records", JsonParser.parseString("""{"patient_id":$patientId}""").asJsonObject,
            JsonParser.parseString("""{"not_allow_modify":true}""").asJsonObject)
        val locked = openFromRun()
        val lock = locked.findViewById<View>(R.id.tv_mashed)
        // The lock appears only after the record with not_allow_modify has loaded.
        waitUntil(what = "lock shown") { lock.isShown }
        fun View.onScreen() = IntArray(2).also { getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // The lock's window rectangle must cover the monitor row, so a tap there lands on the
        // lock.
        assertTrue(lock.onScreen().contains(locked.findViewById<View>(R.id.rl_defibrillation_monitor).onScreen()))
        val before = ShadowDialog.getLatestDialog()
        lock.tap()
        assertEquals("已上报数据，不可编辑", ShadowToast.getTextOfLatestToast())
        // Runs the main looper for 500 ms, so a dialog the tap might open would have shown by now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // Besides showing no dialog, the locked tap must not have asked the server for the device
        // list.
        assertEquals(null, server.stub.last("v2/device/getIotDeviceList"))
    }

    @Test
    fun strokeAssessmentShowsTheScores() {
        // The tab is only opened; both score loads must carry patient 503.
        visit(503, "卒中评估", next = "卒中评估")
        received("v6/apoplexy/getCpssInfo", 503)
        received("v7/apoplexy/getLapssInfo", 503)
    }

    @Test
    fun woundAssessmentShowsGcsAndTi() {
        PatientRecord.open(501).apply {
            // A name is typed first, since an empty name keeps the record on the patient tab.
            findViewById<android.widget.EditText>(com.quanora.vehicle.R.id.et_name).setText("创伤患者")
            openTab("创伤评估")
        }
        received("v8/gcs/info", 501)
        received("v8/ti/info", 501)
    }

    @Test
    fun chestPainAssessmentIsLoaded() {
        visit(502, "胸痛评估", next = "胸痛评估")
        received("v6/chestPain/getAssessInfo", 502)
    }

    @Test
    fun thrombolysisIsLoadedAndSaved() {
        val activity = PatientRecord.open(502)
        activity.openTab("院前溶栓")
        received("v7/chestPain/getThrombolyticInfo", 502)
        activity.waitLoaded()
        activity.findViewById<RadioButton>(R.id.rb_screening_yes).tap()
        val drug2 = activity.findViewById<RadioButton>(R.id.rb_drugs_2)
        // The drug choices stay hidden until thrombolysis therapy is answered yes.
        assertFalse(drug2.isShown)
        activity.findViewById<RadioButton>(R.id.rb_therapy_yes).tap()
        waitUntil(what = "drugs shown once thrombolysis is chosen") { drug2.isShown }
        drug2.tap()
        activity.openTab("病人信息")
        received("v6/chestPain/saveThrombolyticInfo", 502)
        // The save sends thrombolytic_info as a JSON object. throm_screen 1 comes from screening
        // yes, and medicine 2 comes from the second drug radio.
        val info = server.stub.last("v6/chestPain/saveThrombolyticInfo")!!.params.getAsJsonObject("thrombolytic_info")
        assertEquals(1, info.get("throm_screen").asInt)
        assertEquals(2, info.get("medicine").asInt)
    }
}
