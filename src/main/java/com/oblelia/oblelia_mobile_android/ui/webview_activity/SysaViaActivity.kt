/*
 * Drives the live support chat screen. It appends the passed LiveChatUser's fields to the support
 * URL as query parameters, then shows a header with a launch link. Tapping the link hides it,
 * reveals the WebView, configures it with a JavaScript bridge and loads the parameterized URL.
 * Back presses finish at once while the header root is visible and ask for confirmation otherwise.
 * Every companion entry point funnels into start, which stores the user under the "user" extra
 * that userInfo reads back.
 */
package com.oblelia.oblelia_mobile_android.ui.webview_activity

import toolbar.ToolbarLayout
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import bulletin.views.ToolbarHost
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.confirmActionDialog
import app.binding.SysaViaBinding
import app.extensions.applyMargins
import app.extensions.applyPadding
import extensions.loadWebUrl
import extensions.toUpperCaseTr
import extensions.unsafeLazy
import app.chat.SysaViaJsBridge
import app.chat.SysaViaViewModel
import app.chat.SysaViaWebViewClient
import session.LoadingSpinnerDialog
import android.content.Context
import android.content.Intent
import livechat.LiveChatUser
import javax.inject.Inject

class SysaViaActivity : BaseActivity<SysaViaBinding>(), ToolbarLayout {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: SysaViaViewModel by viewModels { viewModelFactory }

    lateinit var appComponent: LoadingSpinnerDialog

    /**
     * This starts as the configured base URL. initView replaces it with the parameterized version,
     * and setupWebView loads whatever it holds at that moment.
     */
    var sysaViaUrl = BuildConfig.LIVE_SUPPORT_URL
    /**
     * It is read from the "user" extra on first access and is null when no LiveChatUser was
     * passed. An extra of another type would throw ClassCastException here.
     */
    val userInfo by unsafeLazy { intent.getSerializableExtra("user") as LiveChatUser? }

    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        binding.appBar.applyPadding(InsetEdge.TOP)
        binding.webview.applyMargins(InsetEdge.BOTTOM)
        with(binding.header) {
            imageViewOblelia.applyMargins(InsetEdge.TOP)
            textViewLaunchLiveHelp.applyMargins(InsetEdge.BOTTOM)
        }
    }

    override fun createBinding() = SysaViaBinding.inflate(layoutInflater)

    override fun onError() {
    }

    override fun onRetry() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Without a user the map is empty and the URL stays unchanged. For example, a user with
        // only memberNo set yields just memberNo=… appended.
        val  params = if(userInfo != null){
        mapOf(
            "firstName" to userInfo?.firstName,
            "lastName" to userInfo?.lastName,
            "email" to userInfo?.emailAddress,
            "memberNo" to userInfo?.memberNo)
        }
        else {
            mapOf()
        }
            // appendQueryParameter encodes each key and value and keeps any query already present
            // in the base URL.
            val builder: Uri.Builder = Uri.parse(sysaViaUrl).buildUpon()
        // Null fields are skipped, so a user with only firstName set adds a single firstName
        // parameter.
        for ((key, value) in params) {
            //including the params in the request string
            if (value != null) builder.appendQueryParameter(key, value)
        }
        // The result is written back so the later setupWebView call loads the URL with the
        // parameters.
        sysaViaUrl = builder.build().toString()

        //Component
        appComponent =
            (applicationContext as ObleliaApplication).sessionTracker!!

        // Fetch the chat banner
        viewModel.fetchBanner()

        //Observe chat banner visibility
        viewModel.chatBanner.observe(this) { chatBanner ->
            if (chatBanner?.imageUrl != null) {
                binding.webview.visibility
            }
        }

        binding.toolbar.apply {
            // The title is upper-cased with toUpperCaseTr.
            setTitle(getString(R.string.live_support).toUpperCaseTr(), false)
            activity = this@SysaViaActivity
        }

        val sysaViaBinding = binding

        //Handle Back click [button]
        sysaViaBinding.header.button.setOnClickListener {
            // The header button goes through onBackPressed, so it follows the same confirmation
            // rule as the system back key.
            onBackPressed()
        }

        //Startup Live chat listener [textView]
        sysaViaBinding.header.textViewLaunchLiveHelp.setOnClickListener {
            // The link hides itself, so in normal use the WebView is configured and loaded once,
            // only after this tap.
            it.visibility = View.GONE
            sysaViaBinding.webview.visibility = View.VISIBLE
            setupWebView()
        }
    }

    override fun onDismiss() {
    }

    override fun onBackPressed() {
        //Back navigation
        with(binding.header.root) {
            // Confirmation is asked only while the header root isn't visible. While it is visible
            // the activity finishes directly.
            if (this.visibility != View.VISIBLE) {
                val title = getString(R.string.live_support)
                val message = getString(R.string.are_you_sure_to_leave)
                val ok = getString(R.string.confirm).toUpperCaseTr()
                val cancel = getString(R.string.cancel).toUpperCaseTr()
                // Only the confirm action finishes the activity.
                confirmActionDialog(title, message, ok, cancel) { this@SysaViaActivity.finish() }
            } else finish()
        }
    }

    fun setupWebView() {
        binding.webview.apply {
            with(settings) {
                // clearCache and clearHistory resolve to the WebView from the outer apply, because
                // WebSettings has no such methods. They wipe cached data and back history before
                // the load.
                clearCache(true)
                clearHistory()
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            // The bridge is exposed to page script as window.Android. It is added before
            // loadWebUrl so the page loaded next can see it.
            addJavascriptInterface(SysaViaJsBridge(this@SysaViaActivity), "Android")

            webViewClient = SysaViaWebViewClient(1)

            //URL
            loadWebUrl(sysaViaUrl)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Opens live support; a LiveChatUser (the player's name, number, e-mail) fills the chat's form. */
        @JvmStatic
        fun start(context: Context, user: Any?) {
            // A user that is null or not a LiveChatUser is dropped by the as? cast, so the chat
            // opens without query parameters.
            val intent = Intent(context, SysaViaActivity::class.java)
            (user as? LiveChatUser)?.let { intent.putExtra("user", it) }
            context.startActivity(intent)
        }

        /**
         * launch, open and startSupportIntent all forward unchanged to start, so any change there
         * applies to every entry point.
         */
        @JvmStatic
        fun launch(context: Context, user: LiveChatUser?) = start(context, user)

        @JvmStatic
        fun open(context: Context, user: Any?) = start(context, user)

        @JvmStatic
        fun startSupportIntent(context: Context, user: LiveChatUser?) = start(context, user)
    }
}
