package com.quanora.vehicle.ui.videoCall

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.utils.saveValue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The run the video tests work on: ambulance 7701 of hospital 7701 (whose doctors the invite lists show), run [eventId]. */
fun videoRun(eventId: Int) {
    val app: Application = ApplicationProvider.getApplicationContext()
    saveValue(app, "hospital_id", "7701")
    saveValue(app, "ambulance_id", "7701")
    saveValue(app, "event_id", eventId)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ShadowSettings.setCanDrawOverlays(true) // the overlay permission (joining and the floating window ask for it)
}

/** Runs the main looper until [done] holds (requests go to the server stand-in on OkHttp's threads). */
fun awaitThat(what: String, done: () -> Boolean) = awaitMain(20000, what, 50, done)
