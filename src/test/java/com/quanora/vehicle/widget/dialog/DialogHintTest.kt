/*
 * Shows the end-of-run hint dialog from a Robolectric activity through its fragment manager, then
 * checks that tapping its tv_switch_hospital view calls the listener given to
 * setOnSwitchHospitalClickListener.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The end-of-run hint dialog. */
@RunWith(RobolectricTestRunner::class)
class DialogHintTest {
    // Tapping the switch-hospital text runs the switch-hospital callback.
    @Test
    fun switchHospitalTapRunsItsCallback() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the AppCompat activity is created with an AppCompat
        // theme, which AppCompat requires.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        var switched = false
        val hint = DialogHint().apply { setOnSwitchHospitalClickListener { switched = true } }
        hint.show(activity.supportFragmentManager, "hint")
        // Showing a DialogFragment commits a transaction that runs on the main looper, so the
        // looper is idled before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        hint.requireView().findViewById<View>(R.id.tv_switch_hospital).tap()
        assertTrue(switched)
    }
}
