package com.oblelia.oblelia_mobile_android.ui.register_activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.binding.WelcomeNewBinding
import app.prefs.PreferencesStore
import app.register.WelcomeJsBridge
import app.webclient.PageWebViewClient
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.base.BaseActivity

/**
 * The welcome page after a registration: the web page gets the player's session through
 * PageWebViewClient (form 1) and answers through WelcomeJsBridge with where the player wants to go,
 * which goes back to RegisterActivity as the result.
 */
class WelcomeActivityNew : BaseActivity<WelcomeNewBinding>() {

    lateinit var sharedPref: PreferencesStore

    override fun createBinding(): WelcomeNewBinding = WelcomeNewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(WelcomeJsBridge(this), "android")
        binding.webView.webViewClient = PageWebViewClient(sharedPref.getToken().orEmpty(), this, 1)
        binding.webView.loadUrl(BuildConfig.WELCOME_URL)
    }

    /** Ends the page with the place the player chose (an extra RegisterActivity reads). */
    fun finishWithDestination(destination: String) {
        setResult(RESULT_OK, Intent().putExtra(destination, true))
        finish()
    }
}
