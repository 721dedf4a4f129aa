/*
 * Drives the handover-slip signing screen through the e-signature steps the stub server plays. It
 * starts from a PDF written to the cache and two signers in the extras, and ends with the slip
 * saved on the app server. upToSignPage runs the screen until it launches the sign page and keeps
 * that intent in signPage. After a simulated return to the screen (the controller's
 * pause-to-resume cycle), the screen reads the flow status. A finished flow is archived and saved,
 * while an unfinished one only shows a toast. Another test changes the identity record from a
 * second thread to check the spinner is dismissed.
 */
package com.quanora.vehicle.ui.electdeliveryform

import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import java.io.File
import kotlin.concurrent.thread
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The signed handover slip, from the screen's extras through the e-signature platform to the app's server. */
@RunWith(RobolectricTestRunner::class)
class ElectronicDeliveryFormActivityTest : WithServer() {
    /**
     * Set by upToSignPage and read by the test that posts to the sign page URL. It stays null
     * until a sign page has opened.
     */
    private var signPage: Intent? = null

    /** Starts the screen with a slip of [patientId] and two signers and runs it up to the sign page. */
    private fun upToSignPage(patientId: String = "601", text: String = "%PDF-1.4 handover slip"): ActivityController<ElectronicDeliveryFormActivity> {
        ActivatedDevice.prepare()
        val app = RuntimeEnvironment.getApplication()
        // The file's text becomes the template upload body, which the test compares with text.
        val slip = File(app.cacheDir, "handover_slip.pdf")
        slip.writeText(text)
        val intent = Intent(app, ElectronicDeliveryFormActivity::class.java)
            .putExtra("event_id", "501").putExtra("patient_id", patientId).putExtra("file_path", slip.path)
            .putExtra("name_a", "张医生").putExtra("id_number_a", "110101198001010011").putExtra("mobile_a", "13800000000")
            .putExtra("name_b", "李医生").putExtra("id_number_b", "110101198202020022").putExtra("mobile_b", "13900000000")
        val controller = Robolectric.buildActivity(ElectronicDeliveryFormActivity::class.java, intent).setup()
        // token -> both accounts -> identity check -> seal -> template upload -> file -> flow -> sign page
        waitUntil("sign page opened", 15000) { shadowOf(controller.get()).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, whereas the peek in the wait above
        // leaves it there.
        signPage = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, signPage!!.action)
        return controller
    }

    @Test
    fun signsTheSlipAndSavesItOnTheServer() {
        // two slips one after the other: each is uploaded, signed and saved with its own file
        val downUrls = listOf("601" to "%PDF-1.4 handover slip", "602" to "%PDF-1.4 second slip").map { (patientId, text) ->
            server.stub.clearReceived()
            val controller = upToSignPage(patientId, text)
            val vm = controller.get().viewModel
            // accountIdA must be the accountId of the newest ca_accounts record named for signer
            // A.
            assertEquals(vm.accountIdA, server.stub.records("ca_accounts").last { it.get("name").asString == "张医生" }.get("accountId").asString)
            // indivInfo is sent as a JSON string, so it is parsed to read the certificate number.
            val identity = JsonParser.parseString(server.stub.last("indivIdentityUrl")!!.param("indivInfo")).asJsonObject
            assertEquals("110101198001010011", identity.get("certNo").asString)
            assertEquals(text, server.stub.last("ca/templates/${vm.templateId}/upload")!!.param("body"))
            assertNull(server.stub.last("saveHandoverSlip"))

            // both sign on the flow's sign page, then the crew comes back to the screen
            OkHttpClient().newCall(Request.Builder().url(signPage!!.data.toString())
                .post(FormBody.Builder().add("flowStatus", "2").build()).build()).execute().close()
            // Coming back to the screen is what makes it read the flow status and continue.
            controller.pause().stop().restart().start().resume()

            waitUntil("slip saved", 15000) { server.stub.last("saveHandoverSlip") != null }
            val saved = server.stub.last("saveHandoverSlip")!!
            assertEquals("501", saved.param("event_id"))
            assertEquals(patientId, saved.param("patient_id"))
            assertEquals(vm.accountIdA, saved.param("user_id_a"))
            assertEquals(vm.accountIdB, saved.param("user_id_b"))
            assertEquals(vm.flowId, saved.param("flow_id"))
            // Exactly one file record must match the view model's fileId, and its URL is what gets
            // saved.
            val file = server.stub.records("ca_files").single { it.get("fileId").asString == vm.fileId }
            assertEquals(file.get("fileUrl").asString, saved.param("down_url"))
            assertEquals("PUT", server.stub.last("signflows/${vm.flowId}/archive")!!.method)
            waitUntil("screen closed") { controller.get().isFinishing }
            assertEquals("交接单已保存", ShadowToast.getTextOfLatestToast())
            // Each slip's down_url is collected so the check below can require two different
            // files.
            saved.param("down_url")
        }
        assertEquals(2, downUrls.distinct().size)
    }

    @Test
    fun identityNotYetCheckedStopsTheSpinner() {
        ActivatedDevice.prepare()
        // the sender has not finished the identity check when the screen reads its status
        val before = server.stub.records("ca_identity").size
        val sender = thread(isDaemon = true) {
            // Polls every millisecond. The thread is a daemon, so it cannot keep the JVM alive if
            // the record never comes.
            while (server.stub.records("ca_identity").size == before) Thread.sleep(1)
            val flowId = server.stub.records("ca_identity").last().get("flowId").asString
            // Sets status INIT on the record with that flowId, before the screen reads it.
            server.stub.change("ca_identity", JsonObject().apply { addProperty("flowId", flowId) },
                JsonObject().apply { addProperty("status", "INIT") })
        }
        // No file and no second signer are given, because only the identity status read is
        // exercised.
        val intent = Intent(RuntimeEnvironment.getApplication(), ElectronicDeliveryFormActivity::class.java)
            .putExtra("event_id", "501").putExtra("patient_id", "603")
            .putExtra("name_a", "张医生").putExtra("id_number_a", "110101198001010011").putExtra("mobile_a", "13800000000")
        val activity = Robolectric.buildActivity(ElectronicDeliveryFormActivity::class.java, intent).setup().get()

        waitUntil("status read") { ShadowToast.getTextOfLatestToast() == "实名认证未完成" }
        // Joining ensures the change really happened before the spinner is checked.
        sender.join()
        // A loading dialog that is no longer added means the spinner was closed after the "not
        // finished" answer.
        assertFalse(activity.loadingDialog.isAdded)
    }

    @Test
    fun comingBackUnsignedSavesNothing() {
        val controller = upToSignPage()
        // Returns to the screen without anyone signing.
        controller.pause().stop().restart().start().resume()

        waitUntil("status read") { ShadowToast.getTextOfLatestToast() == "签署未完成" }
        // An unsigned flow is neither archived nor saved.
        assertNull(server.stub.last("archive"))
        assertNull(server.stub.last("saveHandoverSlip"))
    }
}
