/*
 * Drives CallResult with canned Retrofit responses and checks how each envelope becomes a Result
 * posted to LiveData. A real AppCompatActivity is built, attached to ContextProvider and passed to
 * CallResult, and the 900401 case starts a screen from it. The call helper runs one CallResult
 * block, then pumps the main looper until its done predicate holds or five seconds pass, and
 * returns the last posted value. The cases cover status 1, any other status, code 0 read from
 * result, a 201 reply, an HTTP 500 and status 900401.
 */
package com.quanora.vehicle.api.coroutines

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.SpUtil
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallResultTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        ContextProvider.get().attach(ApplicationProvider.getApplicationContext<android.app.Application>())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because an AppCompatActivity without an AppCompat theme
        // fails during creation.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        // This second attach, now with the activity, replaces the application attached first, so
        // ContextProvider holds the activity from here on.
        ContextProvider.get().attach(activity)
    }

    /**
     * code defaults to null, so only the code-zero case sets it.
     */
    private fun envelope(status: Int?, data: String?, message: String?, code: Int? = null) =
        JsonResult<String>().also { it.status = status; it.data = data; it.message = message; it.code = code }

    /** Runs one CallResult the way the repositories write it and waits for its last posted result. */
    private fun call(response: Response<JsonResult<String>>, done: (Result<String>?) -> Boolean = { it != null && it.status != Result.Loading }): Result<String>? {
        // A fresh LiveData for each call, so its value can only be something this call posted.
        val live = MutableLiveData<Result<String>>()
        CallResult<String>(activity) {
            post(live)
            hold { response }
        }
        val end = System.currentTimeMillis() + 5000
        // The default predicate stops at the first non-Loading result. The loop idles the main
        // looper so that posted values are delivered, and sleeps so work on other threads can
        // finish. After 5000 ms it returns whatever was last posted, which may be null.
        while (!done(live.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value
    }

    @Test
    fun statusOneIsSuccessWithDataAndMessage() {
        val r = call(Response.success(envelope(1, "payload", "ok")))!!
        assertEquals(Result.Status.Success, r.status)
        assertEquals("payload", r.response)
        assertEquals("ok", r.message)
    }

    @Test
    fun otherStatusIsFailureWithTheServerMessage() {
        val r = call(Response.success(envelope(0, null, "激活码错误")))!!
        assertEquals(Result.Failure, r.status)
        assertEquals("激活码错误", r.message)
        assertNull(r.response)
    }

    @Test
    fun codeZeroCountsAsSuccessReadingResult() {
        // Here status is null and code is 0, and the test expects Success with the response taken
        // from result rather than from data.
        val body = envelope(null, null, "m", code = 0).also { it.result = "r" }
        val r = call(Response.success(body))!!
        assertEquals(Result.Success, r.status)
        assertEquals("r", r.response)
    }

    @Test
    fun createdStatusIsReadAsSuccess() {
        val r = call(Response.success(201, envelope(1, "payload", "ok")))!!
        assertEquals(Result.Success, r.status)
        assertEquals("payload", r.response)
    }

    @Test
    fun httpErrorIsReportedAsOutTime() {
        // A 500 with body "{}" is expected to come back as OutTime, not as Failure.
        val r = call(Response.error(500, "{}".toResponseBody(null)))!!
        assertEquals(Result.OutTime, r.status)
    }

    @Test
    fun status900401ResetsRegistrationAndOpensRegisterScreen() {
        SpUtil.saveValue(activity, "isRegister", 1)
        // This custom predicate ends the wait once the activity has started a screen. The expected
        // Result stays Loading, so the default predicate would run the full five seconds.
        val r = call(Response.success(envelope(900401, null, "revoked"))) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Result.Loading, r?.status)
        assertEquals(0, SpUtil.getInt(activity, "isRegister"))
        assertEquals("com.quanora.vehicle.ui.register.RegisterActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
