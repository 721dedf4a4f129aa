/*
 * Drives the notice flow through several screens against the stub server. The test opens the 我的
 * tab on the main screen and waits for its 未读 badge. It then takes the intent started by the
 * message row to open MessageActivity, waits for the list and lays it out by hand so it can read
 * and tap the first row. That tap's intent opens MessageInfoActivity. The main screen's controller
 * is kept in a field so the last step can bring it back and closeMain can tear it down.
 */
package com.quanora.vehicle.ui.message

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.main.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.job
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.quanora.vehicle.ui.tap

/** The notifications of the device (each row with its time and views) and one notification's page; reading the only unread one clears 未读 on 我的. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest : WithServer() {
    /**
     * Set only once the test builds the main screen; if the test fails before that, it stays null
     * and the ?. chain in closeMain skips teardown.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMain() {
        // Dismisses the floating window tagged kf before the main screen is torn down, so it does
        // not carry into the next test.
        EasyFloat.dismiss("kf")
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun listsNoticesAndOpensOne() {
        ActivatedDevice.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }
        main.get().findViewById<View>(R.id.tabMyDevice).tap()
        waitUntil("未读 shown") { main.get().findViewById<View>(R.id.tv_is_view)?.isShown == true }
        main.get().findViewById<View>(R.id.rl_message).tap()
        val opened = shadowOf(main.get()).nextStartedActivity
        // The main screen is only paused and stopped, not destroyed, so restart().resume() at the
        // end brings the same instance back.
        main.pause().stop()
        val activity = Robolectric.buildActivity(MessageActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_msg_list)
        // Elvis binds tighter than >=, so a missing adapter counts as 0 rows. The wait also
        // requires the screen's coroutines to have ended before the recorded request is checked.
        waitUntil("notice list") { activity.lifecycleScope.coroutineContext.job.children.none() && list.adapter?.itemCount ?: 0 >= 1 }
        assertEquals("11", server.stub.last("notice/list")!!.param("ambulance_id"))

        // Measuring and laying out the list by hand creates its view holders. Without this,
        // findViewHolderForAdapterPosition(0) can return null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2026-12-01 12:00:00", row.findViewById<TextView>(R.id.tv_msg_time).text.toString())
        assertEquals("3", row.findViewById<TextView>(R.id.tv_msg_view_num).text.toString())
        row.tap()
        // The intent of the tapped row is handed to the next builder, so the page opens with
        // whatever extras the row put there, such as the notice id checked below.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessageInfoActivity::class.java.name, started.component?.className)

        val info = Robolectric.buildActivity(MessageInfoActivity::class.java, started).setup().get()
        // Waits for the recorded request and the filled title together, so both the parameter and
        // the text checked next are present.
        waitUntil("notice page") { server.stub.last("notice/info") != null && info.findViewById<TextView>(R.id.tv_title_text).text.isNotEmpty() }
        assertEquals("801", server.stub.last("notice/info")!!.param("notice_id"))
        assertEquals("系统维护通知", info.findViewById<TextView>(R.id.tv_title_text).text.toString())

        // Both pages are finished before the main screen returns to the front, where the badge
        // must reach GONE.
        info.finish(); activity.finish()
        main.restart().resume()
        waitUntil("未读 cleared") { main.get().findViewById<View>(R.id.tv_is_view).visibility == View.GONE }
    }
}
