package com.quanora.vehicle.ui.event

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.dialogWith
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.utils.saveValue
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.time.Duration

/** The dispatch run screen, started as the app starts it for a run in progress. */
@RunWith(RobolectricTestRunner::class)
class GroupActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun launch(eventId: Int): ActivityController<GroupActivity> {
        DispatchRun.prepare(server.stub, eventId)
        val controller = Robolectric.buildActivity(GroupActivity::class.java).setup()
        waitFor(what = "time record") { server.stub.last("getTimeRecord") != null }
        return controller
    }

    private fun GroupActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Tapping the departure row stamps the current time, saves it and shows it on the timeline.
    @Test
    fun stampsDepartureTime() {
        val activity = launch(1701).get()
        waitFor(what = "timeline") { activity.viewModel.getTimeRecord.value != null && activity.getString(R.string.select_time) == activity.text(R.id.tv_time_0) }

        activity.findViewById<View>(R.id.ll_start_time).tap()

        waitFor(what = "saved start time") {
            server.stub.records("time_records").any {
                it.get("event_id").asString == "1701" && it.getAsJsonObject("time_info").get("start_time").asString.isNotEmpty()
            }
        }
        waitFor(what = "time shown") { Regex("\\d\\d:\\d\\d").matches(activity.text(R.id.tv_time_0)) }
    }

    // With no location to be had, tapping the arrival row still saves the arrival time (without an address).
    @Test
    fun savesArrivalTimeWithoutLocation() {
        System.clearProperty("vehicle.location")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch(1703).get()
        waitFor(what = "timeline") { activity.viewModel.getTimeRecord.value != null && activity.getString(R.string.select_time) == activity.text(R.id.tv_time_0) }
        activity.findViewById<View>(R.id.ll_start_time).tap()
        waitFor(what = "departure shown") { Regex("\\d\\d:\\d\\d").matches(activity.text(R.id.tv_time_0)) }

        activity.findViewById<View>(R.id.ll_arrive_time).tap()

        waitFor(what = "saved arrival time") {
            server.stub.records("time_records").any {
                it.get("event_id").asString == "1703" && it.getAsJsonObject("time_info").get("arrive_scene_time").asString.isNotEmpty()
            }
        }
    }

    // A run that departed more than a day ago gets the overtime prompt when its screen comes back.
    @Test
    fun overdueRunShowsTimeoutPrompt() {
        val controller = launch(1702)
        val activity = controller.get()
        waitFor(what = "loaded timeline") { activity.viewModel.getTimeRecord.value != null && activity.getString(R.string.select_time) == activity.text(R.id.tv_time_0) }
        activity.findViewById<View>(R.id.ll_start_time).tap()                  // departed now
        waitFor(what = "timeline") { Regex("\\d\\d:\\d\\d").matches(activity.text(R.id.tv_time_0)) }
        Thread.sleep(700)                                                                 // past the double-tap guard
        activity.findViewById<View>(R.id.ll_start_time).tap()                  // corrected: two days ago
        val picker = ShadowDialog.getLatestDialog() as CardDatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.window!!.decorView.find { it is Button && it.text == "确定" }!!.tap()
        waitFor(what = "saved departure") {
            server.stub.records("time_records").any { it.get("event_id").asString == "1702" && it.getAsJsonObject("time_info").get("start_time").asString.startsWith(
                String.format("%tF", day)) }
        }
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.tv_finish_event_title)?.text == "超时提示" })

        controller.pause().resume()

        waitFor(what = "overtime prompt") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_finish_event_title)?.text == "超时提示" }
    }

    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    // Adding a patient creates it on the server and opens the quick filing screen for it.
    @Test
    fun addsPatientAndOpensQuickFiling() {
        val activity = launch(1801).get()

        activity.findViewById<View>(R.id.tv_add_patient).tap()

        var started: Intent? = null
        waitFor(what = "quick filing") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == EmergencyFilingActivity::class.java.name
        }
        val created = server.stub.records("patient_records").single { it.get("event_id")?.asString == "1801" }
        assertEquals(created.get("patient_id").asInt, started!!.getIntExtra("patient_id", -1))
        assertEquals("word", started!!.getStringExtra("imgOrWord"))
    }

    /** The run's call as the server holds it once a hospital has it (0 calling, 2 received). */
    private fun putCall(eventId: Int, state: Int) = server.stub.put("call_status", JsonParser.parseString(
        """{"event_id":"$eventId","state_type":$state,"info":{"video_id":"","call_id":"c1","duty_phoneno":"","hospital_id":2,"hospital_name":"接收医院"}}""").asJsonObject)

    // Once a hospital has received the run, 添加病人 asks first (新建提示 with that hospital) and creates nothing; 确定 and
    // a reason cancel the call, and then the patient is created and filed.
    @Test
    fun addPatientAfterHospitalReceivedCancelsCallFirst() {
        putCall(1804, 2)
        val activity = launch(1804).get()
        activity.callState(2, "接收医院")

        activity.findViewById<View>(R.id.tv_add_patient).tap()
        val asked = dialogWith(R.id.tv_finish_event_title)
        assertEquals("新建提示", asked.findViewById<TextView>(R.id.tv_finish_event_title).text.toString())
        assertTrue(asked.findViewById<TextView>(R.id.tv_finish_event_content).text.startsWith("该病人已被接收医院接收"))
        assertTrue(server.stub.records("patient_records").none { it.get("event_id")?.asString == "1804" })

        asked.findViewById<View>(R.id.tv_finish_event_right_btn).tap()
        val reason = dialogWith(R.id.et_cancel_reason)
        reason.findViewById<EditText>(R.id.et_cancel_reason).setText("新增病人")
        reason.window!!.decorView.find { it is TextView && it.text == "确定" }!!.tap()

        var started: Intent? = null
        waitFor(what = "quick filing") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == EmergencyFilingActivity::class.java.name
        }
        assertEquals("新增病人", server.stub.last("cancelCall")!!.param("cancel_cause"))
        val created = server.stub.records("patient_records").single { it.get("event_id")?.asString == "1804" }
        assertEquals(created.get("patient_id").asInt, started!!.getIntExtra("patient_id", -1))
    }

    // A chest-pain patient of the run opens on the chest-pain screen.
    @Test
    fun opensPatientByCategory() {
        DispatchRun.addPatient(server.stub, 1802, 18021, "胸痛患者", "2")
        val activity = launch(1802).get()
        waitFor(what = "patient list") { activity.viewModel.list.size == 1 }

        activity.findViewById<RecyclerView>(R.id.rcv_patient_list).tapRow(0)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChestPainReduceActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("FROMWHERE", 0))
    }

    // A patient's registration, once the hospital confirms it, stays on its row when the screen reloads its list.
    @Test
    fun registrationStaysOnTheReloadedRow() {
        DispatchRun.addPatient(server.stub, 1803, 18031, "挂号患者", "1")
        DispatchRun.prepare(server.stub, 1803)
        val activity = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        // the screen's own loads answered (it asks for its list on start and again on resume; a late answer binds the row anew)
        fun listAnswered() = activity.lifecycleScope.coroutineContext.job.children.none() && activity.viewModel.list.size == 1
        waitFor(what = "the list's loads answered") { listAnswered() }
        fun register() = activity.findViewById<RecyclerView>(R.id.rcv_patient_list).run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_register)
        }
        assertEquals("申请挂号", register().text.toString())

        register().tap()

        waitFor(what = "registration confirmed") { server.stub.last("checkRegisterStatus")?.param("patient_id") == "18031" }
        // the row is bound anew only from a list answer: the reload the confirmation asks for
        waitFor(what = "registered row") { listAnswered() && register().text.toString() == "已挂号" }
    }

    // Choosing another vehicle and monitoring device for the run binds them on the server; the run's record keeps
    // them, so the screen shows them again after it is paused and resumed (it reloads the run on every resume).
    @Test
    fun changesVehicleAndMonitor() {
        val controller = launch(1901)
        val activity = controller.get()

        activity.findViewById<View>(R.id.tv_car_no).tap()
        val dialog = dialogWith(R.id.rcv_ambu_list)
        val list = dialog.findViewById<RecyclerView>(R.id.rcv_ambu_list)
        val position = activity.viewModel.getAmbulanceList.value!!.indexOfFirst { it.number_plate == "测A00003" }
        list.tapRow(position)
        dialog.findViewById<View>(R.id.tv_dialog_sure).tap()

        waitFor(what = "replaced vehicle") { server.stub.last("replaceAmbulance")?.param("ambulance_car_id") == "42" }
        waitFor(what = "plate shown") { activity.text(R.id.tv_car_no) == "测A00003" }

        // and the monitoring device of the run: picked in the device list
        activity.findViewById<View>(R.id.tv_equipment).tap()
        val monitors = dialogWith(R.id.rcv_ambu_list)
        val row = activity.viewModel.getMonitorList.value!!.indexOfFirst { it.monitor_device_name == "监护仪-02" }
        monitors.findViewById<RecyclerView>(R.id.rcv_ambu_list).tapRow(row)
        monitors.findViewById<View>(R.id.tv_dialog_sure).tap()

        waitFor(what = "bound monitor") { server.stub.last("bindMonitorDevice")?.param("id") == "502" }
        assertEquals("1901", server.stub.last("bindMonitorDevice")!!.param("event_id"))
        waitFor(what = "device dialog closed") { !monitors.isShowing }

        val shown = activity.viewModel.getTimeRecord.value
        controller.pause().resume()
        waitFor(what = "run reloaded") { activity.viewModel.getTimeRecord.value !== shown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("测A00003", activity.text(R.id.tv_car_no))
        assertEquals("监护仪-02", activity.text(R.id.tv_equipment))
    }

    // With scanning allowed, a scanned device code is sent to the server to bind it to the run.
    @Test
    fun bindsEquipmentByScannedCode() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        saveValue(app, "scan_auth", true)
        val activity = launch(1902).get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_scan).visibility)

        activity.findViewById<View>(R.id.iv_scan).tap()
        var scanner: Intent? = null
        waitFor(what = "scanner") {
            scanner = shadowOf(activity).nextStartedActivity
            scanner?.component?.className == CaptureActivity::class.java.name
        }
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.CODED_CONTENT,
            """{"zy_describe":"监护仪","zy_name":"监护仪-02","zy_type":"1","zy_id":"502"}"""))

        waitFor(what = "scanned code") { server.stub.last("scanCode")?.param("zy_id") == "502" }
        val sent = server.stub.last("scanCode")!!
        assertEquals("1", sent.param("zy_type"))
        assertEquals("1902", sent.param("event_id"))
        assertEquals("11", sent.param("ambulance_id"))
    }

    // A scanned code that is not a device code (plain text) is ignored, and the screen stays.
    @Test
    fun ignoresScannedCodeThatIsNotADeviceCode() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        saveValue(app, "scan_auth", true)
        val activity = launch(1903).get()

        activity.findViewById<View>(R.id.iv_scan).tap()
        var scanner: Intent? = null
        waitFor(what = "scanner") {
            scanner = shadowOf(activity).nextStartedActivity
            scanner?.component?.className == CaptureActivity::class.java.name
        }
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.CODED_CONTENT, "测A00001"))

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.stub.received().none { it.path.endsWith("scanCode") && it.param("event_id") == "1903" })
        assertFalse(activity.isFinishing)
    }

    // Finishing a run with patients ends it on the server and leaves the screen.
    @Test
    fun finishesRunWithPatients() {
        DispatchRun.addPatient(server.stub, 2001, 20011, "病人甲", "1")
        val activity = launch(2001).get()

        activity.findViewById<View>(R.id.save).tap()
        dialogWith(R.id.tv_switch_hospital).findViewById<View>(R.id.tv_left_btn).tap()
        dialogWith(R.id.tv_finish_event_right_btn).findViewById<View>(R.id.tv_finish_event_right_btn).tap()

        waitFor(what = "finished run") { server.stub.records("finished_events").any { it.get("event_id").asString == "2001" } }
        waitFor(what = "screen closed") { activity.isFinishing }
    }

    // A run without patients asks for the empty-run reason and ends with it.
    @Test
    fun endsEmptyRunWithReason() {
        server.stub.put("empty_car_checks", JsonParser.parseString("""{"event_id":"2002","status":0,"desc":""}""").asJsonObject)
        val activity = launch(2002).get()

        activity.findViewById<View>(R.id.save).tap()
        val reasons = dialogWith(R.id.rcv_reason_no_patient)
        reasons.findViewById<RecyclerView>(R.id.rcv_reason_no_patient).clickRowChild(0)
        reasons.findViewById<View>(R.id.tv_dialog_sure).tap()
        dialogWith(R.id.tv_switch_hospital).findViewById<View>(R.id.tv_left_btn).tap()
        dialogWith(R.id.tv_finish_event_right_btn).findViewById<View>(R.id.tv_finish_event_right_btn).tap()

        waitFor(what = "dispatch result") {
            server.stub.records("dispatch_results").any { it.get("event_id").asString == "2002" && it.get("dispatch_result_type").asString == "1" }
        }
        waitFor(what = "finished run") { server.stub.records("finished_events").any { it.get("event_id").asString == "2002" } }
    }

    private fun RecyclerView.clickRowChild(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rb_reason).tap()
    }

    // Cancelling the run deletes it on the server and leaves the screen.
    @Test
    fun cancelsRun() {
        val activity = launch(2003).get()

        activity.findViewById<View>(R.id.btn_cancel).tap()
        dialogWith(R.id.tv_finish_event_right_btn).findViewById<View>(R.id.tv_finish_event_right_btn).tap()

        waitFor(what = "cancelled run") { server.stub.records("cancelled_events").any { it.get("event_id").asString == "2003" } }
        waitFor(what = "screen closed") { activity.isFinishing }
    }

    // While a hospital is being called, deleting a patient and cancelling the run show the server's message and
    // keep the patient and the run.
    @Test
    fun deleteAndCancelWaitForTheCall() {
        DispatchRun.addPatient(server.stub, 2004, 20041, "病人丁", "1")
        putCall(2004, 0)
        val activity = launch(2004).get()
        fun shown(text: String) = ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.find { it is TextView && it.text == text } != null }
        waitFor(what = "the list's loads answered") { activity.lifecycleScope.coroutineContext.job.children.none() && activity.viewModel.list.size == 1 }

        activity.findViewById<RecyclerView>(R.id.rcv_patient_list).run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete_patient).tap()
        }
        dialogWith(R.id.tv_right_btn).findViewById<View>(R.id.tv_right_btn).tap()
        waitFor(what = "delete refused") { shown("当前事件正在呼叫医院，请先取消呼叫再删除病人") }
        assertTrue(server.stub.records("patient_records").any { it.get("patient_id").asString == "20041" })

        activity.findViewById<View>(R.id.btn_cancel).tap()
        dialogWith(R.id.tv_finish_event_right_btn).findViewById<View>(R.id.tv_finish_event_right_btn).tap()
        waitFor(what = "cancel refused") { shown("当前事件正在呼叫医院，请先取消呼叫再删除出车记录") }
        assertEquals("删除提示", dialogWith(R.id.tv_finish_event_title).findViewById<TextView>(R.id.tv_finish_event_title).text.toString())
        assertTrue(server.stub.records("cancelled_events").none { it.get("event_id").asString == "2004" })
        assertFalse(activity.isFinishing)
    }

    // Once the list has loaded its next page, deleting a row of the first page asks about that patient and deletes it.
    @Test
    fun deletesTheTappedPatientAfterLoadingMore() {
        (1..11).forEach { DispatchRun.addPatient(server.stub, 2005, 20050 + it, "病人$it", "1") }
        val activity = launch(2005).get()
        waitFor(what = "first page") { activity.viewModel.list.size == 10 }
        val rows = activity.findViewById<RecyclerView>(R.id.rcv_patient_list)
        fun layOut() = rows.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        layOut()                                                                  // binding the last row loads the next page
        waitFor(what = "next page") { activity.viewModel.list.size == 11 }
        layOut()
        val first = activity.viewModel.list[0]

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete_patient).tap()
        val asked = dialogWith(R.id.tv_right_btn)
        assertEquals("是否删除患者${first.patient_name}？", asked.findViewById<TextView>(R.id.tv_content).text.toString())
        asked.findViewById<View>(R.id.tv_right_btn).tap()

        waitFor(what = "deleted patient") { server.stub.records("patient_records").none { it.get("patient_id").asInt == first.patient_id } }
        assertEquals(10, server.stub.records("patient_records").count { it.get("event_id")?.asString == "2005" })
    }

    private fun GroupActivity.callState(state: Int, hospital: String, video: String = "") {
        val bean = CallStatusBean(CallStatusBean.Info(video_id = video, call_id = "c1", hospital_id = 2, hospital_name = hospital), state)
        sendBroadcast(Intent("${packageName}CallService").putExtra("checkCallStatus", bean).putExtra("state_type", state)
            .putExtra("call_id", "c1").putExtra("call_hospital_id", 2).putExtra("hospital_name", hospital).putExtra("video_id", video))
        waitFor(what = "call state") { viewModel.state_type.value == state }
    }

    // The call-state bar follows CallService's broadcasts; 重新呼叫 on a hospital that accepted asks first: 取消 keeps
    // the call, 确定 cancels it with a reason and opens the hospital choice to call again.
    @Test
    fun callBarFollowsCallServiceAndCancelsCall() {
        grantCallPermissions()
        DispatchRun.addPatient(server.stub, 2101, 21011, "病人丙", "1")
        val activity = launch(2101).get()
        waitFor(what = "patient list") { activity.viewModel.list.size == 1 }

        activity.callState(2, "接收医院")
        assertEquals("呼叫已接收", activity.text(R.id.tv_call_state))
        assertEquals("视频", activity.text(R.id.tv_call_state_operation))

        activity.findViewById<View>(R.id.tv_call_hospital_again).tap()
        val asked = dialogWith(R.id.et_cancel_reason)
        assertEquals("是否呼叫其他医院？", asked.findViewById<TextView>(R.id.tv_content).text.toString())
        asked.window!!.decorView.find { it is TextView && it.text == "取消" }!!.tap()
        assertFalse(asked.isShowing)

        Thread.sleep(700) // 重新呼叫 takes one tap in 600 ms
        activity.findViewById<View>(R.id.tv_call_hospital_again).tap()
        val dialog = dialogWith(R.id.et_cancel_reason)
        dialog.findViewById<EditText>(R.id.et_cancel_reason).setText("病人拒绝")
        dialog.window!!.decorView.find { it is TextView && it.text == "确定" }!!.tap()

        waitFor(what = "cancelled call") { server.stub.last("cancelCall")?.param("cancel_cause") == "病人拒绝" }
        assertEquals("2101", server.stub.last("cancelCall")!!.param("event_id"))
        var started: Intent? = null
        waitFor(what = "hospital choice") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == ChooseHospitalActivity::class.java.name
        }
        assertEquals(1, server.stub.received().count { it.path.endsWith("cancelCall") && it.param("event_id") == "2101" })
    }

    /** The permissions a warning call and a video call ask for. */
    private fun grantCallPermissions() = shadowOf(app).grantPermissions(
        android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO
    )

    // A tap on the call bar cancels a ringing call ("取消") and, once the hospital's consultation is on, joins its video call.
    @Test
    fun callBarCancelsRingingCallAndJoinsVideo() {
        grantCallPermissions()
        val activity = launch(2104).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the bar takes taps 2 s after the screen shows
        activity.callState(0, "接收医院")

        activity.findViewById<View>(R.id.ll_call_status_top).tap()
        waitFor(what = "deleted call") { server.stub.last("delete_call") != null }
        val deleted = server.stub.last("delete_call")!!
        assertEquals("c1", deleted.param("call_id"))
        assertEquals("2", deleted.param("call_hospital_id"))
        assertEquals("2104", deleted.param("event_id"))

        activity.callState(5, "接收医院", video = "v2104")
        Thread.sleep(700) // the bar takes one tap in 600 ms
        activity.findViewById<View>(R.id.ll_call_status_top).tap()
        var started: Intent? = null
        waitFor(what = "video call") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == VideoMeetingActivity::class.java.name
        }
        assertEquals("v2104", started!!.getStringExtra("video_id"))
        assertTrue(started!!.getBooleanExtra("isJoin", false))
    }

    // "initiate warning" opens the hospital choice for the run once it has a patient.
    @Test
    fun warnsHospital() {
        grantCallPermissions()
        DispatchRun.addPatient(server.stub, 2102, 21021, "病人乙", "1")
        val activity = launch(2102).get()
        waitFor(what = "patient list") { activity.viewModel.list.size == 1 }

        activity.findViewById<View>(R.id.initiate_warning).tap()

        var started: Intent? = null
        waitFor(what = "hospital choice") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == ChooseHospitalActivity::class.java.name
        }
        assertEquals(1, started!!.getIntExtra("from", 0))
        assertEquals(false, started!!.getBooleanExtra("isVideo", true))
    }

    // Rule: a run whose call is still ringing cannot be finished.
    @Test
    fun finishRefusedWhileCalling() {
        val activity = launch(2103).get()
        activity.callState(0, "接收医院")

        activity.findViewById<View>(R.id.save).tap()

        assertEquals("正在呼叫中，无法结束当前事件", ShadowToast.getTextOfLatestToast())
        assertTrue(server.stub.last("checkEmptyCar") == null)
    }

    // The network log written so far is uploaded when the screen resumes, then deleted.
    @Test
    fun uploadsNetworkLogOnResume() {
        val log = File(File(app.filesDir, "log").apply { mkdirs() }, "log_2.txt").apply { writeText("GET vehicle/x 200\n") }

        launch(2201)

        waitFor(what = "log upload") { server.stub.last("networkLog")?.param("hospital_id") == "1" }
        waitFor(what = "log deleted") { !log.exists() }
    }
}
