/*
 * Builds the launch screen with various stored states and checks which screen it starts next. The
 * next helper polls until the launch screen starts an activity and returns that intent. One test
 * uploads a generated image, stores a boot page that uses its URL for ambulance 19, and checks the
 * countdown before the main screen opens. The remaining tests set the activation and run state in
 * the preferences before launching.
 */
package com.quanora.vehicle.ui.launch

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.register.RegisterActivity
import com.quanora.vehicle.utils.saveValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start screen asks for the boot image, then opens the screen the stored state calls for. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Builds a fresh launch screen on each call, so preferences written between calls are read
     * again. The loop only ends once an intent has been captured, and the !! relies on that.
     */
    private fun next(): Intent {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var started: Intent? = null
        waitUntil("next screen") { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun notActivatedGoesToActivation() {
        // With nothing stored the device counts as not activated, yet the boot image is still
        // requested.
        assertEquals(RegisterActivity::class.java.name, next().component?.className)
        waitUntil("boot image asked") { server.stub.last("getBootPageImg") != null }
    }

    // The boot page the server holds for this ambulance shows its image and counts down before the next screen.
    @Test
    fun showsTheAmbulancesBootPage() {
        // Writes a blank 40×40 RGB PNG in memory, which is the upload's file content.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("hospital_id", "1")
            .addFormDataPart("file", "boot.png", png.toRequestBody("image/png".toMediaType())).build()
        val answer = OkHttpClient().newCall(Request.Builder().url(server.stub.url() + "vehicle/patient/upload").post(upload).build())
            .execute().body!!.string()
        val url = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("url").asString
        // The boot page belongs to ambulance 19, the same id saved to the preferences below, and
        // its show_duration of 2 is what the countdown starts from.
        server.stub.put("boot_pages", JsonParser.parseString(
            """{"hospital_id":"1","ambulance_id":"19","is_show":true,"info":{"access_id":7,"id":7,"is_allow_skip":1,
               "is_display_button":1,"jump_url":"","page_img_url":"$url","page_name":"春节","show_duration":2}}""").asJsonObject)
        ActivatedDevice.prepare()
        saveValue(app, "ambulance_id", "19")

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The countdown shows 2s, taken from show_duration, while ll_jump is visible, and then the
        // main screen starts.
        waitUntil("countdown") { activity.viewModel.countDownTime.value == "2s" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_jump).visibility)
        waitUntil("next screen") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun activatedWithoutRunGoesToMainScreen() {
        ActivatedDevice.prepare()
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }

    @Test
    fun runInProgressReopensItsScreen() {
        ActivatedDevice.prepare()
        // With eventStatus 1 and eventType 1, the launch screen reopens the run screen.
        saveValue(app, "eventStatus", 1)
        saveValue(app, "eventType", 1)
        assertEquals(GroupActivity::class.java.name, next().component?.className)

        // eventType 2 with eventTurnoverType 2 leads to the chest-pain screen. FROMWHERE carries
        // 2, and its default of 0 makes a missing extra fail the check.
        saveValue(app, "eventType", 2)
        saveValue(app, "eventTurnoverType", 2)
        val chestPain = next()
        assertEquals(ChestPainReduceActivity::class.java.name, chestPain.component?.className)
        assertEquals(2, chestPain.getIntExtra("FROMWHERE", 0))
    }
}
