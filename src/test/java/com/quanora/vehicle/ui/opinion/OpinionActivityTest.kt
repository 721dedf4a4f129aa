/*
 * Taps OpinionActivity's save button three times: with nothing chosen, with only a type, and with
 * type, description and contact filled. After each refused tap it checks the toast, and at the end
 * it checks the add_advice parameters. The type is picked from a popup list that must be measured
 * and laid out before its rows can be tapped.
 */
package com.quanora.vehicle.ui.opinion

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.quanora.vehicle.ui.tap

/** Sending feedback; a missing type or description is refused before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class OpinionActivityTest : WithServer() {
    @Test
    fun sendsFeedbackOnlyWhenTypeAndDescriptionAreGiven() {
        ActivatedDevice.prepare()
        val activity = Robolectric.buildActivity(OpinionActivity::class.java).setup().get()
        val save = activity.findViewById<View>(R.id.save)

        save.tap()
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.tv_opinion_type).tap()
        // The type list opens in a PopupWindow, reached through the application shadow's latest
        // popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rv_select)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        // Row position 2 gives ques_type "3", as the wait below confirms.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        waitUntil("type chosen") { activity.viewModel.quesType.value == "3" }

        Thread.sleep(1100) // the save button ignores a second tap within a second
        save.tap()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        // Confirms the refused tap sent no add_advice request at all.
        assertNull(server.stub.last("device/add_advice"))

        activity.findViewById<EditText>(R.id.et_opinion_desc).setText("视频连接时断时续")
        activity.findViewById<EditText>(R.id.et_contact).setText("13800000000")
        // A second pause for the same one-second guard; without it the final tap would be ignored
        // and no request would follow.
        Thread.sleep(1100)
        save.tap()

        waitUntil("feedback sent") { server.stub.last("device/add_advice") != null }
        val sent = server.stub.last("device/add_advice")!!
        assertEquals("3", sent.param("ques_type"))
        assertEquals("视频连接时断时续", sent.param("desc"))
        assertEquals("13800000000", sent.param("contact"))
        // ambulance_id is not on the form; it comes from the value ActivatedDevice stored.
        assertEquals("11", sent.param("ambulance_id"))
    }
}
