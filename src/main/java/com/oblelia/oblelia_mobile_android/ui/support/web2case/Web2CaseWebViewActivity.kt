/*
 * Hosts a WebView for the support page, loading the configured support URL with the stored token
 * handed to its page client. initView wires the close button, turns on cookies, JavaScript, DOM
 * storage and file access, installs both clients, then starts the load. onDestroy runs a page-side
 * cleanup script before the base teardown runs.
 */
package com.oblelia.oblelia_mobile_android.ui.support.web2case

import android.os.Bundle
import android.webkit.WebChromeClient
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import app.binding.WebViewContainerBinding
import app.extensions.applyMargins
import app.extensions.applyPadding
import extensions.loadAdvancedUrl
import app.prefs.SharedPrefs
import app.webclient.PageWebViewClient
import javax.inject.Inject

class Web2CaseWebViewActivity : BaseActivity<WebViewContainerBinding>() {

    @Inject
    lateinit var sharedPref: SharedPrefs

    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        binding.toolbar.applyPadding(InsetEdge.TOP)
        binding.web2CaseWebView.applyMargins(InsetEdge.BOTTOM)
    }

    override fun onDestroy() {
        // This calls the page's own cleanup function through a javascript: URL while the WebView
        // is still attached. It comes before super.onDestroy() so the base class hasn't torn
        // anything down yet.
        binding.web2CaseWebView.loadAdvancedUrl("javascript:window.webToCaseComponent.cleanFromMobileApp();")
        super.onDestroy()
    }

    override fun createBinding() =
        WebViewContainerBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        //Cancel current activity listener
        binding.imageView.setOnClickListener {
            finish()
        }
        // A missing token becomes an empty string, so PageWebViewClient always receives a non-null
        // value.
        val token = sharedPref.getToken() ?: ""

        binding.web2CaseWebView.apply {

            setThirdPartyCookiesEnabled(true)
            setCookiesEnabled(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            this.webChromeClient = WebChromeClient()
            // Both clients are installed before the load call below, so the very first page load
            // already goes through PageWebViewClient with the token.
            this.webViewClient = PageWebViewClient(token, this@Web2CaseWebViewActivity, 0)
        }
        binding.web2CaseWebView.loadAdvancedUrl(BuildConfig.SUPPORT_URL)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
