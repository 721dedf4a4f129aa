package com.quanora.vehicle.ui.main

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lzf.easyfloat.EasyFloat
import com.m7.imkfsdk.KfStartHelper
import com.quanora.vehicle.R
import com.quanora.vehicle.ServerRule
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.DialogInputBinding
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.register.RegisterActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow

/** The main shell, opened as the start screen opens it on an activated tablet. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = ServerRule()

    companion object {
        // The application takes the server's address when it starts: start the server before the first one.
        @BeforeClass
        @JvmStatic
        fun serverBeforeApp() {
            TestServer.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var controller: ActivityController<MainActivity>? = null

    private fun launch(hospitalId: String = "1"): MainActivity {
        ActivatedDevice.prepare()
        com.quanora.vehicle.utils.saveValue(app, "hospital_id", hospitalId)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    @After
    fun closeFloats() {
        EasyFloat.dismiss("kf")
        controller?.pause()?.stop()?.destroy()
    }

    private fun prefs() = SpUtil.run { initDefault(app); prefs }

    private fun shownDialogWith(id: Int): Dialog {
        var found: Dialog? = null
        waitUntil("dialog") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        return found!!
    }

    /** Opens the 我的 tab as a user does, by its item in the bottom bar, and waits for the device's data. */
    private fun openMyTab(activity: MainActivity): View {
        activity.findViewById<View>(R.id.tabMyDevice).tap()
        waitUntil("我的 tab") { activity.findViewById<ViewPager>(R.id.viewPager).currentItem == 3 }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyDeviceFragment>().single().requireView()
        waitUntil("device page") { page.findViewById<TextView>(R.id.tv_bindcode)?.text?.toString() == "10000001" }
        return page
    }

    /** Taps the entry of [page] that shows [word]: the tapped view is the one that holds the word (or the word itself). */
    private fun View.tapEntry(word: String) {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == word -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target: View = find(this) ?: throw AssertionError("no entry shows $word")
        while (!target.isClickable) target = target.parent as View
        target.tap()
    }

    // The role flags of the hospital are stored; a newer key configuration of the hospital is taken over and announced.
    @Test
    fun storesRolesAndSyncsKeyConfig() {
        server.stub.put("roles", JsonParser.parseString("""{"hospital_id":"3","iot_device":true,"vehicle_scan_code":true,"adls_auth":true}""").asJsonObject)
        server.stub.put("pbk_configs", JsonParser.parseString("""{"config":{"F1":6,"F2":7,"F3":8,"F4":9},"time":4102444800}""").asJsonObject)
        PBKConstant.localSaveTime = 0
        // the key configuration is synced on the rugged tablet model only
        org.robolectric.shadows.ShadowBuild.setManufacturer("EV8000")
        org.robolectric.shadows.ShadowBuild.setBrand("EV8000")
        val activity = launch(hospitalId = "3")

        waitUntil("roles stored") { prefs().getBoolean("iot_device", false) }
        assertTrue(prefs().getBoolean("scan_auth", false))
        assertTrue(prefs().getBoolean("adls_auth", false))
        waitUntil("key config taken over") { PBKConstant.f1 == 6 }
        assertEquals(9, PBKConstant.f4)
        assertTrue(prefs().getString("pbkConfig", "")!!.contains("\"F3\":8"))
        assertTrue(shownDialogWith(R.id.tv_content).findViewById<TextView>(R.id.tv_content).text.contains("【F1】: 一键记录到达现场时间"))
        assertEquals(4, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    // A newer version is offered; updating downloads the package to a file and hands it to the installer.
    @Test
    fun downloadsNewVersion() {
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("hospital_id", "1")
            .addFormDataPart("file", "vehicle.apk", "APK-CONTENT".toRequestBody("application/octet-stream".toMediaType()))
            .build()
        val answer = OkHttpClient().newCall(Request.Builder().url(server.stub.url() + "vehicle/patient/upload").post(upload).build())
            .execute().body!!.string()
        val url = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("url").asString
        server.stub.put("software_versions", JsonParser.parseString(
            """{"hospital_id":"2","version":"9.9.9","is_forced":1,"release_note":"修复问题","download_url":"$url"}""").asJsonObject)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a hospital of its own, so that the offered version concerns this test only
        val activity = launch(hospitalId = "2")

        val dialog = shownDialogWith(R.id.tv_new_version)
        assertEquals("发现新版本(v9.9.9)", dialog.findViewById<TextView>(R.id.tv_new_version).text.toString())
        dialog.findViewById<View>(R.id.tv_new_version_right_btn).tap()

        val apk = File(activity.getExternalFilesDir(null), "vehicle.apk")
        waitUntil("package downloaded") { apk.exists() && apk.readText() == "APK-CONTENT" }
        var next: Intent? = null
        waitUntil("installer asked") {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        assertTrue(next!!.action == Intent.ACTION_VIEW || next!!.action == android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
    }

    // The hospital's stored version is offered only when it is newer than the app's (1.0.0); the same one is not.
    @Test
    fun storedVersionNoNewerIsNotOffered() {
        server.stub.put("software_versions", JsonParser.parseString(
            """{"hospital_id":"5","version":"1.0.0","is_forced":0,"release_note":"当前版本","download_url":""}""").asJsonObject)
        launch(hospitalId = "5")

        waitUntil("version checked") { server.stub.last("device/check_software")?.param("version") == "1.0.0" }
        waitUntil("no-update toast") { org.robolectric.shadows.ShadowToast.showedToast("暂无更新") }
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tv_new_version) != null })
    }

    // The floating customer-service button opens the vendor chat for this hospital and ambulance.
    @Test
    fun opensCustomerServiceChat() {
        val activity = launch()
        waitUntil("device info") { server.stub.last("device/info") != null && prefs().getString("hospital_name", "") == "测试医院" }
        val float = EasyFloat.getFloatView("kf")!!
        float.findViewById<View>(R.id.rl_kf).tap()
        assertEquals("YOUR_ACCESS_ID|测试医院_测试救护车1_车载APP|ambulance11", KfStartHelper.getInstance().lastChat)
        assertTrue(activity.findViewById<ViewPager>(R.id.viewPager).currentItem == 0)
    }

    // A new dispatch run: vehicle and crew are asked for (the crew dialog's binding takes its name row from the
    // dialog's own layout), the run is created and its screen opens.
    @Test
    fun startsDispatchRun() {
        val activity = launch()
        activity.findViewById<View>(R.id.group_event).tap()

        var input: DialogFragment? = null
        waitUntil("crew dialog") {
            input = activity.supportFragmentManager.findFragmentByTag("inputDialog") as DialogFragment?
            input?.dialog?.isShowing == true
        }
        val root = input!!.requireView()
        assertSame(root.findViewById<View>(R.id.rl_name), DataBindingUtil.getBinding<DialogInputBinding>(root)!!.rlName)
        input!!.dialog!!.findViewById<EditText>(R.id.et_doctor_name).setText("李医生")
        input!!.dialog!!.findViewById<View>(R.id.btn_dialog_enter).tap()

        waitUntil("run screen") { shadowOf(activity).nextStartedActivity?.component?.className == GroupActivity::class.java.name }
        val created = server.stub.last("createEvent")!!
        assertEquals("李医生", created.param("doctor_name"))
        assertEquals("11", created.param("ambulance_id"))
        assertEquals(1, prefs().getInt("eventStatus", 0))
        assertEquals(1, prefs().getInt("eventType", 0))
        assertTrue(prefs().getString("doctorList", "")!!.contains("李医生"))

        // On the new run: the run screen gets the new run's record, and the departure is stamped on that run
        val eventId = prefs().all["event_id"].toString()
        val runScreen = Robolectric.buildActivity(GroupActivity::class.java).setup()
        val run = runScreen.get()
        waitUntil("run record") { run.viewModel.getTimeRecord.value?.event_id == eventId }
        run.findViewById<View>(R.id.ll_start_time).tap()
        waitUntil("departure saved") {
            server.stub.records("time_records").any { it["event_id"].asString == eventId && it.getAsJsonObject("time_info")["start_time"].asString.isNotEmpty() }
        }
        runScreen.pause().stop().destroy()
    }

    // The home notice pops up; closing it tells the server.
    @Test
    fun showsAndClosesHomeNotice() {
        server.stub.put("pop_notices", JsonParser.parseString(
            """{"ambulance_id":"11","id":31,"access_id":5,"type":1,"title":"停车场改造","content":"<p>东门停车场施工</p>","cover":"","alert_video_path":""}""").asJsonObject)
        launch()
        val dialog = shownDialogWith(R.id.popu_web)
        assertEquals("停车场改造", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.iv_tankuang_close).tap()
        waitUntil("closing reported") { server.stub.last("update_popstatus") != null }
        assertEquals("31", server.stub.last("update_popstatus")!!.param("notice_id"))
        server.stub.records("pop_notices") // the notice stays on the server; the report is what closes it there
    }

    // Past runs of the ambulance are listed; opening one shows it read-only on the run screen.
    @Test
    fun browsesAndOpensPastRun() {
        val activity = launch()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.rcv_event_list)
        waitUntil("past runs") { list.adapter?.itemCount == 2 }
        assertEquals("0", server.stub.last("v2/event/eventList")!!.param("source_type"))

        list.tapRow(0)
        waitUntil("run screen") { shadowOf(activity).nextStartedActivity?.component?.className == GroupActivity::class.java.name }
        assertEquals("501", prefs().all["event_id"].toString())
        assertTrue(prefs().getBoolean("isHistory", false))
        assertEquals(0, prefs().getInt("eventStatus", -1))
    }

    // The statistics tab draws the runs per day of the ambulance and, on its third page, the warnings per hospital.
    @Test
    fun drawsRunsAndWarningsPerHospital() {
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.tabData
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DataFragment>().single()

        val runs = { fragment.requireView().findViewById<AAChartView>(R.id.chart)?.chartModel }
        waitUntil("runs chart", 10000) { runs()?.categories?.toList() == listOf("12-01", "12-02", "12-03") }
        assertEquals(AAChartType.Column, runs()!!.chartType)
        assertEquals("11", server.stub.last("getDispatchNum")!!.param("ambulance_id"))

        fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val pie = { fragment.requireView().findViewById<ViewPager>(R.id.viewPager).findViewById<PieChart>(R.id.pieChart) }
        waitUntil("warnings chart", 10000) { pie()?.data?.dataSet?.entryCount == 2 }
        assertEquals("测试医院", pie()!!.data.dataSet.getEntryForIndex(0).label)
    }

    // The patient records of the ambulance are listed with their age.
    @Test
    fun listsPatientRecords() {
        val activity = launch()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        waitUntil("past runs") { activity.findViewById<RecyclerView>(R.id.rcv_event_list).adapter?.itemCount == 2 }
        activity.findViewById<View>(R.id.tv_type_select).tap()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<RecyclerView>(R.id.rv_select).tapRow(1)

        val list = activity.findViewById<RecyclerView>(R.id.rcv_patient_list)
        waitUntil("patient records") { server.stub.last("v2/event/eventList")?.param("source_type") == "1" && list.adapter?.itemCount ?: 0 > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals("45岁", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_age).text.toString())
    }

    // The device page shows the activation and asks for this ambulance's unread notices; unbinding sends the tablet back to activation.
    @Test
    fun unbindsDevice() {
        val activity = launch()
        val page = openMyTab(activity)
        waitUntil("unread notices asked") { server.stub.last("notice/showRed") != null }
        assertEquals("11", server.stub.last("notice/showRed")!!.param("ambulance_id"))

        page.tapEntry("解绑")
        shownDialogWith(R.id.tv_right_btn).findViewById<View>(R.id.tv_right_btn).tap()

        waitUntil("activation screen") { shadowOf(activity).nextStartedActivity?.component?.className == RegisterActivity::class.java.name }
        assertEquals("11", server.stub.last("bind/unbind")!!.param("unbind_ambulance_id"))
        assertEquals(0, prefs().getInt("isRegister", 1))
    }

    // Each entry of the 我的 tab, tapped where it is drawn, opens its screen or does its job.
    @Test
    fun myTabEntriesOpenTheirScreens() {
        // the key settings entry is offered on the rugged tablet model only
        org.robolectric.shadows.ShadowBuild.setManufacturer("EV8000")
        org.robolectric.shadows.ShadowBuild.setBrand("EV8000")
        val activity = launch()
        val page = openMyTab(activity)
        fun opened(word: String): Intent {
            page.tapEntry(word)
            var next: Intent? = null
            waitUntil("screen of $word") { next = shadowOf(activity).nextStartedActivity; next != null }
            return next!!
        }
        assertEquals(com.quanora.vehicle.ui.pbksetting.PbkSettingActivity::class.java.name, opened("按键设置").component!!.className)
        assertEquals(com.quanora.vehicle.ui.contact.ContactActivity::class.java.name, opened("联系人").component!!.className)
        assertEquals(com.quanora.vehicle.ui.message.MessageActivity::class.java.name, opened("消息").component!!.className)
        assertEquals(com.quanora.vehicle.ui.opinion.OpinionActivity::class.java.name, opened("意见反馈").component!!.className)
        val rules = opened("TI/GCS评分规则")
        assertEquals(com.quanora.vehicle.authentication.WebViewActivity::class.java.name, rules.component!!.className)
        assertEquals("https://vehicle.rescuenet.example/static/TI_GCS.html", rules.getStringExtra("url"))

        server.stub.clearReceived()
        page.tapEntry("版本检测")
        waitUntil("version checked") { server.stub.last("device/check_software")?.param("check_type") == "2" }
    }

    // With quick keys on, the key set to "new run" (code 2) brings the new-run tab forward and asks for the vehicles.
    @Test
    fun quickKeyStartsNewRun() {
        val activity = launch()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        waitUntil("roles answered") { server.stub.last("hospital/roles") != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.stub.clearReceived()
        PBKConstant.IS_QUICK_KEYS = true
        PBKConstant.f1 = 2
        // a key is taken at most once a second since the device started
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))

        activity.onKeyUp(android.view.KeyEvent.KEYCODE_F1, android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_F1))

        waitUntil("vehicles asked") { server.stub.last("getAmbulanceList") != null }
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        PBKConstant.IS_QUICK_KEYS = false
    }
}
