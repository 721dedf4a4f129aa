/*
 * Loads the url extra into a WebView with JavaScript and DOM storage turned on. The header shows
 * the page's own title, and the back button steps through the web history before it closes the
 * screen.
 */
package com.quanora.vehicle.authentication

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.ActivityWebviewBinding
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * Shows the web page of the extra "url" (privacy policy, ambulance instructions, scoring rules...) with its title.
 */
class WebViewActivity : AppCompatActivity() {

    private var binding: ActivityWebviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding?.apply {
            back.clickWithTrigger {
                // Back goes to the previous page first and finishes the activity only when there
                // is no history left.
                if (webView.canGoBack()) webView.goBack() else finish()
            }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    tvTitle.text = title
                }
            }
            // Without the extra, nothing is loaded and the page stays blank.
            intent.getStringExtra("url")?.let { webView.loadUrl(it) }
        }
    }

    override fun onDestroy() {
        // Releases the WebView's resources before the activity itself is destroyed.
        binding?.webView?.destroy()
        super.onDestroy()
    }
}
