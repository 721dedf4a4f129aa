package com.quanora.vehicle.ui.grade

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.utils.SpUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the scoring screen tests: the run the crew is on, waiting for the server, the rows, the signature. */

val app: Application get() = ApplicationProvider.getApplicationContext()

/** The run values the scoring screens read from the preferences (set when the crew opens a patient). */
fun onRun(patientId: Int, eventId: Int = 77) {
    SpUtil.saveValue(app, "patient_id", patientId)
    SpUtil.saveValue(app, "event_id", eventId)
    SpUtil.saveValue(app, "hospital_id", "1")
    SpUtil.saveValue(app, "ambulance_id", "3")
}

fun awaitThat(what: String, ms: Long = 30000, done: () -> Boolean) = awaitMain(ms, what, done = done)

/** Lays the list out (tall enough for all its rows) and gives row [i]. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1000, measuredHeight)
    return layoutManager?.findViewByPosition(i) ?: error("no row $i")
}

/** The list inside a row (the options of one item). */
fun View.innerList(): RecyclerView = find { it is RecyclerView } as RecyclerView? ?: error("no list in row")

/** The first view of the row that reacts to a click (the row itself or the option's button). */
fun View.clickTarget(): View = find { it.hasOnClickListeners() } ?: error("nothing clickable in row")

fun View.find(test: (View) -> Boolean): View? {
    if (test(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
    return null
}

/** Option [option] of item [item] of a scoring list. */
fun RecyclerView.choose(item: Int, option: Int) {
    row(item).innerList().row(option).clickTarget().tap()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signs the open "who scored" dialog with [name] and confirms it. */
fun signAs(name: String) {
    val dialog = ShadowDialog.getLatestDialog() ?: error("no signature dialog")
    dialog.findViewById<EditText>(R.id.et_name).setText(name)
    dialog.findViewById<View>(R.id.tv_create_doctor_confirm).tap()
    shadowOf(Looper.getMainLooper()).idle()
}
