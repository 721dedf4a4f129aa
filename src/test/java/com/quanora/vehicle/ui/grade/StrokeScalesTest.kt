/*
 * Drives each stroke scale screen against the test server: the screen is built for a patient run,
 * the test waits for its list to fill, picks answers, taps save and signs, then checks the last
 * request the stub recorded for that scale's path. Two tests tap save on an unfinished form and
 * expect the toast 请完成评分 and no request. Every test keeps the same order: open, wait for data,
 * answer, save, await the request, and only then read it with json.
 */
package com.quanora.vehicle.ui.grade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The stroke scales the stroke case opens (NIHSS, mRS, FAST, CPSS, LAPSS): form, answers, signature, save. */
@RunWith(RobolectricTestRunner::class)
class StrokeScalesTest : WithServer() {
    /**
     * Calls onRun before the activity is built, so its setup already finds the patient's run. The
     * reified A lets A::class.java name the screen, and the intent lambda adds extras such as
     * isEdit.
     */
    private inline fun <reified A : Activity> open(patientId: Int, intent: Intent.() -> Unit = {}): A {
        onRun(patientId)
        val i = Intent(app, A::class.java).apply(intent)
        return Robolectric.buildActivity(A::class.java, i).setup().get()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Parses the params of the last request whose path ends in pathEnd into a JSON object. The !!
     * throws when no such request was recorded, so every caller awaits that request first.
     */
    private fun json(pathEnd: String) = JsonParser.parseString(server.stub.last(pathEnd)!!.params.toString()).asJsonObject

    @Test
    fun nihssItemOpensItsDetailAndTheScoreIsSaved() {
        val activity = open<NihssActivity>(4601) { putExtra("isEdit", true); putExtra("patient_id", "4601") }
        awaitThat("NIHSS items") { activity.list(R.id.rcv_nihss)?.adapter?.itemCount == 6 }
        activity.list(R.id.rcv_nihss).row(0).clickTarget().tap()
        // Runs the click's posted work so the started detail screen is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the detail intent whether the list started it for a result or plainly.
        val detailIntent = shadowOf(activity).nextStartedActivityForResult?.intent ?: shadowOf(activity).nextStartedActivity
        assertEquals(NihssDetailActivity::class.java.name, detailIntent.component?.className)
        val item = detailIntent.getSerializableExtra("second_data") as NihssFormBean.Nihs
        assertEquals("awake_1", item.key)

        // the detail screen: pick "嗜睡" (1) and keep it
        val detail = Robolectric.buildActivity(NihssDetailActivity::class.java, detailIntent).setup().get()
        detail.list(R.id.rcv_nihss_detail).row(1).clickTarget().tap()
        detail.findViewById<View>(R.id.save).tap()
        // Save puts the chosen answer in the detail's result intent under nihssSave.
        val back = shadowOf(detail).resultIntent
        val saved = back.getSerializableExtra("nihssSave") as NihssAddBean
        // The bean's property awake1 holds the answer; the request below carries it under the key
        // awake_1.
        assertEquals("1", saved.items_json.awake1)

        // back on the list: save with the answers and a signature
        activity.viewModel.saveBean.value = saved
        // Save runs with the result bean set on the list's view model directly, so the request
        // carries that answer.
        activity.findViewById<View>(R.id.btn_save_nihss).tap()
        signAs("医生甲")
        awaitThat("NIHSS saved") { server.stub.last("stroke/score/scoreAdd") != null }
        val sent = json("stroke/score/scoreAdd")
        assertEquals("nihss", sent["score_type"].asString)
        assertEquals("4601", sent["patient_id"].asString)
        assertEquals("1", sent["items_json"].asJsonObject["awake_1"].asString)
    }

    @Test
    fun nihssWithNothingScoredIsNotSaved() {
        // Nothing is scored, so save has to stop at the completeness check.
        val activity = open<NihssActivity>(4602) { putExtra("isEdit", true) }
        awaitThat("NIHSS items") { activity.list(R.id.rcv_nihss)?.adapter?.itemCount == 6 }
        activity.findViewById<View>(R.id.btn_save_nihss).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请完成评分", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("stroke/score/scoreAdd"))
    }

    @Test
    fun mrsScoreIsSaved() {
        val activity = open<MrsActivity>(4701) { putExtra("isEdit", true) }
        awaitThat("mRS grades") { activity.list(R.id.rcv_mrs)?.adapter?.itemCount == 7 }
        activity.list(R.id.rcv_mrs).row(2).clickTarget().tap()
        activity.findViewById<View>(R.id.save).tap()
        signAs("医生甲")
        awaitThat("mRS saved") { server.stub.last("stroke/score/scoreAdd") != null }
        val sent = json("stroke/score/scoreAdd")
        assertEquals("mrs", sent["score_type"].asString)
        assertEquals("2", sent["value"].asString)
        assertEquals("医生甲", sent["evaluator"].asString)
    }

    @Test
    fun fastAnswersAreSaved() {
        val activity = open<FastApoplexyActivity>(4801)
        awaitThat("FAST answers") { activity.viewModel.getFast.value != null }
        val form = activity.list(R.id.rcv_fast)
        // Every one of the five items first gets option 1, then item 0 is switched to option 0, so
        // the loop must come before that line.
        for (item in 0 until 5) form.choose(item, 1)   // 无
        form.choose(0, 0)                               // 面瘫：有
        activity.findViewById<View>(R.id.tv_save).tap()
        signAs("护士乙")
        // the saved answer closes the screen; waiting for it keeps it out of the next test's setup
        awaitThat("FAST saved") { activity.isFinishing }
        // Options go out 1-based: option 0 of item 0 is sent as facial_paralysis 1, and option 1
        // of the other items, strabismus among them, as 2.
        val sent = json("stroke/fast/save")
        assertEquals(1, sent["facial_paralysis"].asInt)
        assertEquals(2, sent["strabismus"].asInt)
        assertEquals(4801, sent["patient_id"].asInt)
    }

    @Test
    fun fastWithAnUnansweredItemIsNotSaved() {
        val activity = open<FastApoplexyActivity>(4802)
        awaitThat("FAST answers") { activity.viewModel.getFast.value != null }
        // Only one of the five items is answered, so save stops with the toast.
        activity.list(R.id.rcv_fast).choose(0, 0)
        activity.findViewById<View>(R.id.tv_save).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请完成评分", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("stroke/fast/save"))
    }

    @Test
    fun cpssAnswersAreSaved() {
        val activity = open<FastGradeActivity>(4901)
        awaitThat("CPSS form") { activity.list(R.id.rcv_cpss)?.adapter?.itemCount == 3 }
        val form = activity.list(R.id.rcv_cpss)
        form.choose(0, 1)   // face: 异常
        form.choose(1, 0)   // arm: 正常
        form.choose(2, 0)   // speech: 正常
        activity.findViewById<View>(R.id.tv_save).tap()
        signAs("医生甲")
        awaitThat("CPSS saved") { server.stub.last("v6/apoplexy/saveCpssInfo") != null }
        // CPSS options also go out 1-based: face at option 1 is sent as 2, arm at option 0 as 1.
        val sent = json("v6/apoplexy/saveCpssInfo")
        assertEquals(2, sent["face"].asInt)
        assertEquals(1, sent["arm"].asInt)
        assertEquals(4901, sent["patient_id"].asInt)
    }

    @Test
    fun lapssAnswersAreSaved() {
        val activity = open<ApoplexyGradeActivity>(5001)
        awaitThat("LAPSS answers") { activity.viewModel.getLapss.value != null }
        val form = activity.list(R.id.rv_apoplexy_grade)
        for (item in 0 until 6) form.choose(item, 0)    // 是
        activity.findViewById<View>(R.id.save).tap()
        signAs("医生甲")
        awaitThat("LAPSS saved") { server.stub.last("v7/apoplexy/saveLapssInfo") != null }
        val sent = json("v7/apoplexy/saveLapssInfo")
        assertEquals(1, sent["age_range"].asInt)
        assertEquals(1, sent["summary"].asInt)
        assertEquals("医生甲", sent["create_people"].asString)
        // Checks that the stub also stored the result as a lapss_info record for patient 5001 with
        // summary 1.
        assertTrue(server.stub.records("lapss_info").any { it["patient_id"].asString == "5001" && it["summary"].asInt == 1 })
    }
}
