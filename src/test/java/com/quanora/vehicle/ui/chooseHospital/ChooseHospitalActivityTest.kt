/*
 * Runs the hospital-warning screen under Robolectric against the stub server, opened with the
 * extras and saved values the run screen leaves, and checks both the requests the server records
 * and what the screen shows. The crew's position comes from the "vehicle.location" system
 * property, which open sets or clears and the @After method clears again. The tests cover calling
 * a listed hospital and cancelling, nearby ordering with a name search, the leave-scene tip before
 * a call, a refusal arriving as a broadcast, and a missing position fix. Every check waits through
 * awaitThat, because server answers arrive on other threads.
 */
package com.quanora.vehicle.ui.chooseHospital

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog
import com.quanora.vehicle.utils.saveValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Warn a hospital from the run (the extras the run screen gives), follow the call, cancel it. */
@RunWith(RobolectricTestRunner::class)
class ChooseHospitalActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Clearing the property after each test keeps one test's position fix from reaching later
     * tests in the same JVM.
     */
    @After
    fun clearLocation() {
        System.clearProperty("vehicle.location")
    }

    /** Opens the screen as the run screen does ("initiate warning"), on run [eventId] of ambulance 11. */
    private fun open(eventId: Int, location: String?): ChooseHospitalActivity {
        // A null location clears the property, so the screen gets no fix, which is the case
        // noLocationIsReported needs.
        if (location != null) System.setProperty("vehicle.location", location) else System.clearProperty("vehicle.location")
        // The run id picks the stub server's run: 901 has a leave-scene time recorded and 902 does
        // not, so 902 gets the tip before calling.
        saveValue(app, "event_id", eventId)
        // Patient 0 is what the warning call later sends as patient_id "0".
        saveValue(app, "patient_id", 0)
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        // These extras match the run screen's "initiate warning" launch.
        val intent = Intent(app, ChooseHospitalActivity::class.java)
            .putExtra("from", 1).putExtra("isVideo", false).putExtra("isJoin", false).putExtra("video_id", "")
            .putExtra("app_scene", 1).putExtra("role", 20).putExtra("custom_capture", false)
            .putExtra("auto_audio_volumeType", -1).putExtra("HandFreeMode", true)
            .putExtra("auto_received_video", true).putExtra("auto_received_audio", true)
            .putExtra("key_call_state", -1)
        // setup() takes the activity through create, start and resume, so the hospital list and
        // the location lookup begin at once.
        return Robolectric.buildActivity(ChooseHospitalActivity::class.java, intent).setup().get()
    }

    /**
     * Each wait gets up to 20000 ms. The other numeric argument is passed to awaitMain unchanged.
     */
    private fun awaitThat(what: String, done: () -> Boolean) = awaitMain(20000, what, 50, done)

    /**
     * Robolectric does not lay out a RecyclerView by itself, so no row views exist until this
     * happens.
     */
    private fun ChooseHospitalActivity.hospitalRow(i: Int): View {
        val list = findViewById<RecyclerView>(R.id.rv_hospital_list)
        // The list is measured at exactly 800 wide and at most 4000 tall, then laid out, so the
        // layout manager binds the rows. A row that falls outside that height stays unbound, and
        // the !! then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, list.measuredHeight)
        return list.layoutManager!!.findViewByPosition(i)!!
    }

    /**
     * Only a dialog that is still added counts, so a dismissed dialog yields null, which is what
     * "dialog closed" waits for.
     */
    private fun ChooseHospitalActivity.callDialog() =
        supportFragmentManager.fragments.filterIsInstance<CallHospitalDialog>().firstOrNull { it.isAdded }

    @Test
    fun warningCallGoesToTheChosenHospitalAndCanBeCancelled() {
        val activity = open(901, "30.2700,120.1500")
        awaitThat("hospital list") { activity.findViewById<RecyclerView>(R.id.rv_hospital_list).adapter?.itemCount == 3 }
        awaitThat("nearby hospitals by the location") { server.stub.last("hospital/nearby") != null }
        // The property says 30.2700, but the request carries 30.27, so the screen sends the
        // latitude as a number without trailing zeros.
        assertEquals("30.27", server.stub.last("hospital/nearby")!!.param("lat"))

        // Row 1 is the hospital with id 3 on the stub, which is why the call must carry
        // call_hospital_id "3".
        activity.findViewById<RecyclerView>(R.id.rv_hospital_list).tapRow(1)               // 第二接收医院; run 901 has left the scene: no tip

        awaitThat("call sent") { server.stub.last("v10/event/call") != null }
        val call = server.stub.last("v10/event/call")!!
        assertEquals("3", call.param("call_hospital_id"))
        assertEquals("901", call.param("event_id"))
        assertEquals("0", call.param("patient_id"))
        awaitThat("calling dialog") { activity.callDialog() != null }
        assertEquals("呼叫中...", activity.callDialog()!!.callStatus.value)

        // rightFn acts as the dialog's right button, which cancels while the status is still
        // "calling".
        activity.callDialog()!!.rightFn()                     // "取消" while calling

        awaitThat("call removed") { server.stub.last("patient/delete_call") != null }
        val removed = server.stub.last("patient/delete_call")!!
        assertEquals(call.param("call_hospital_id"), removed.param("call_hospital_id"))
        // The cancel must name the call_id of the newest hospital_calls record, that is, the call
        // just created, not an older one.
        assertEquals(server.stub.records("hospital_calls").last().get("call_id").asString, removed.param("call_id"))
        awaitThat("dialog closed") { activity.callDialog() == null }
    }

    /**
     * Collects texts depth-first in child order, and non-text views add nothing. The checks below
     * rely on the name being a row's first text and the distance its third.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    // The nearby tab lists the hospitals nearest the crew first, with their distance; a search finds part of a name.
    @Test
    fun nearbyHospitalsComeNearestFirstAndSearchMatchesPartOfAName() {
        // This position is at the second hospital itself, so its distance is 0.0km and the others
        // follow at 2.9km and 5.1km.
        val activity = open(901, "30.2900,120.1300")                 // at 第二接收医院
        // The test waits until locating has finished, because tapping the nearby tab while
        // locating only shows the "locating" toast, as the last test shows.
        awaitThat("nearby hospitals") { !activity.viewModel.isLocationing }
        activity.findViewById<View>(R.id.tv_nearby).tap()
        // Runs the work the tab click posted before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0..2).map { activity.hospitalRow(it).texts() }
        assertEquals(listOf("第二接收医院", "接收医院", "区中心医院"), rows.map { it[0] })
        assertEquals(listOf("0.0km", "2.9km", "5.1km"), rows.map { it[2] })

        // The search EditText is taken as the first child of the search button's parent. Its text
        // is set before the tap so the search sends "中心".
        val search = activity.findViewById<View>(R.id.tv_search_hospital)
        ((search.parent as ViewGroup).getChildAt(0) as EditText).setText("中心")
        search.tap()
        // Only one of the three hospitals has "中心" in its name, so a single row means the
        // part-of-name match worked.
        awaitThat("search result") { activity.findViewById<RecyclerView>(R.id.rv_hospital_list).adapter?.itemCount == 1 }
        assertEquals("中心", server.stub.last("hospital/search")!!.param("hospital_name"))
        assertTrue("区中心医院" in activity.hospitalRow(0).texts())
    }

    // The crew has not recorded leaving the scene: the call waits for the tip to be confirmed.
    @Test
    fun missingLeaveSceneTimeAsksBeforeCalling() {
        val activity = open(902, "30.2700,120.1500")
        awaitThat("hospital list") { activity.findViewById<RecyclerView>(R.id.rv_hospital_list).adapter?.itemCount == 3 }

        activity.findViewById<RecyclerView>(R.id.rv_hospital_list).tapRow(0)

        awaitThat("tip") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content) != null }
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("您当前未填写离开现场时间，预警接收医院后，将自动填充当前时间为离开现场时间",
            tip.findViewById<TextView>(R.id.tv_content).text.toString())
        // Nothing may be called while the tip is open. The call waits for confirmation.
        assertNull(server.stub.last("v10/event/call"))
        // The right button confirms the tip, and only then does the call for row 0's hospital (id
        // 2) go out.
        tip.findViewById<View>(R.id.tv_right_btn).tap()
        awaitThat("call sent") { server.stub.last("v10/event/call")?.param("call_hospital_id") == "2" }
    }

    // The hospital refuses (CallService passes the state on): the dialog offers to call again.
    @Test
    fun refusedCallOffersToCallAgain() {
        val activity = open(901, "30.2700,120.1500")
        awaitThat("hospital list") { activity.findViewById<RecyclerView>(R.id.rv_hospital_list).adapter?.itemCount == 3 }
        activity.findViewById<RecyclerView>(R.id.rv_hospital_list).tapRow(0)
        awaitThat("calling dialog") { activity.callDialog() != null }

        // The action is the package name followed by "CallService", limited to this package. In
        // this test, state_type 1 is the refusal that the dialog must react to.
        app.sendBroadcast(Intent(app.packageName + "CallService").setPackage(app.packageName).putExtra("state_type", 1))

        // Refusal turns the cancel button into "call again" and replaces the status text.
        awaitThat("refusal shown") { activity.callDialog()?.cancelText?.value == "再次呼叫" }
        assertEquals("医院拒收了您的呼叫\n请呼叫其他医院，或尝试再次呼叫", activity.callDialog()!!.callStatus.value)
    }

    // Without a position fix the screen says so, and the nearby tab stays locked.
    @Test
    fun noLocationIsReported() {
        val activity = open(901, null)
        awaitThat("location error") { ShadowToast.getTextOfLatestToast()?.startsWith("定位失败！请检查是否开启定位功能") == true }
        activity.findViewById<View>(R.id.tv_nearby).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // With no fix the nearby tab only toasts that locating is still running, and no nearby
        // request is ever sent.
        assertEquals("定位中，请稍后", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("hospital/nearby"))
    }
}
