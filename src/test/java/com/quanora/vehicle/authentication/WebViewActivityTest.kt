/*
 * Builds WebViewActivity with a url extra through Robolectric and reads the shadow WebView's last
 * loaded URL, checking that the screen loads exactly the URL it was given.
 */
package com.quanora.vehicle.authentication

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen loads the URL it is given. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsTheGivenUrl() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("url", "http://127.0.0.1/privacy.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The shadow WebView records the loadUrl call without fetching anything, so no server is
        // needed for this address.
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
