package com.quanora.vehicle.ui.register

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.quanora.vehicle.ui.tap

/** Activating the tablet with an activation code, or with a phone number and an SMS code. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun start(): RegisterActivity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()

    private fun prefs() = SpUtil.run { initDefault(app); prefs }

    // A valid code activates the tablet: the token and the device's data are stored, the main screen follows.
    @Test
    fun activatesWithCode() {
        val activity = start()
        activity.findViewById<EditText>(R.id.et_register_code).setText("10000002")
        activity.findViewById<View>(R.id.btn_register).tap()

        waitUntil("main screen") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("10000002", server.stub.last("index/bind_code")!!.param("bind_code"))
        assertEquals(1, prefs().getInt("isRegister", 0))
        assertTrue(prefs().getString("token", "")!!.isNotEmpty())
        assertEquals("测试救护车2", prefs().getString("ambulance_name", ""))
        assertTrue(activity.isFinishing)
    }

    // A wrong code shows the server's message and leaves the tablet unactivated; an empty one is not sent.
    @Test
    fun refusesWrongAndEmptyCode() {
        val activity = start()
        activity.findViewById<View>(R.id.btn_register).tap()
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("index/bind_code"))

        activity.findViewById<EditText>(R.id.et_register_code).setText("99999999")
        Thread.sleep(1100) // the button ignores a second tap within a second
        activity.findViewById<View>(R.id.btn_register).tap()
        waitUntil("server message") { ShadowToast.getTextOfLatestToast() == "激活码错误" }
        assertEquals(0, prefs().getInt("isRegister", 0))
    }

    // Phone number and SMS code; the one free device of that phone is activated at once.
    @Test
    fun activatesWithPhoneAndSmsCode() {
        val activity = start()
        activity.findViewById<View>(R.id.tv_login_code).tap()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_login).visibility)
        activity.viewModel.mobile.value = "13800000000"
        activity.findViewById<View>(R.id.tv_login_getcode).tap()
        waitUntil("code sent") { server.stub.last("phoneBind/sendCode") != null }
        activity.findViewById<EditText>(R.id.et_input_password).setText("123456")
        activity.findViewById<View>(R.id.btn_login).tap()

        waitUntil("main screen") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("13800000000", server.stub.last("phoneBind/bind")!!.param("mobile"))
        assertEquals("10000001", server.stub.last("index/bind_code")!!.param("bind_code"))
        assertEquals(1, prefs().getInt("isRegister", 0))
        assertEquals(false, prefs().getBoolean("activation_code", true))
    }

    // A wrong SMS code gets the server's failure message; nothing is offered or activated.
    @Test
    fun refusesWrongSmsCode() {
        val activity = start()
        activity.findViewById<View>(R.id.tv_login_code).tap()
        activity.viewModel.mobile.value = "13800000000"
        activity.findViewById<EditText>(R.id.et_input_password).setText("654321")
        activity.findViewById<View>(R.id.btn_login).tap()

        waitUntil("failure message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("654321", server.stub.last("phoneBind/bind")!!.param("code"))
        assertNull(server.stub.last("index/bind_code"))
        assertEquals(0, prefs().getInt("isRegister", 0))
    }
}
