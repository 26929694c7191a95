/*
 * Shows a web page under a centred-title toolbar and lets the page drive native screens through a
 * JavaScript bridge. onCreate reads the URL and prize text from the arguments before onViewCreated
 * sets up the WebView and loads that URL. The page listener callbacks then inject the stored auth
 * token and swap the progress bar for the WebView. The page sends JSON commands to ObleliaBridge
 * to open the login sheet, a scratch card or the IBAN screen, or to go back.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import app.binding.ProgressWebBindingBase
import app.extensions.applyMargins
import app.extensions.loadUrl
import app.prefs.PreferencesStore
import app.profile.payment.IbanFragment
import app.scratchcard.CardFilter
import app.scratchcard.ScratchCardFragment
import app.scratchcard2.WebViewModel
import tabs.navigation.FragmentTransactionType
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.gson.Gson
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.oblelia_bridge.BridgeCommand
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import im.delight.android.webview.PageListener
import login.viewmodel.LoginViewModel

class TuttturWebFragment : BaseFragment<ProgressWebBindingBase>(),
                           ToolbarHost,
                           PageListener {
    /**
     * Must be assigned before a page starts loading or a login command arrives, since both read
     * the token; an earlier access makes the lateinit throw.
     */
    lateinit var sharedPref: app.prefs.SharedPrefs

    override fun getFilterState(): ToolbarView
        = toolbar

    private val toolbar by lazy {
        FragmentToolbarCenterText(
            requireContext()
        )
    }

    /**
     * Must be set before cardsApi is first read, because the viewModels delegate calls vmFactory
     * on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val vmFactory get() = viewModelFactory

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = ProgressWebBindingBase.inflate(inflater, container, false)

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        campaignViewModel.resultMessageView.distinctUntilChanged()
            .observe(viewLifecycleOwner,
                     {
                     })
        toolbar.apply {
            backIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                                                                R.drawable.ic_back
                                                               ))
            separateBackIcon = false
            setTitle(getString(R.string.grand_prize_winner,
                               grandPrize
                              ),
                     true
                    )
            listener = this@TuttturWebFragment
            activity = requireActivity()
        }
        binding2.webView.apply {
            setCookiesEnabled(true)
            clearCache(true)
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            settings.setJavaScriptEnabled(true)
            settings.setDomStorageEnabled(true)
            settings.setAllowFileAccess(true)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            // Exposes this fragment's @JavascriptInterface methods to the page as the global
            // Android object, so the page calls Android.ObleliaBridge(json).
            addJavascriptInterface(this@TuttturWebFragment, "Android")
            c(requireActivity(), this@TuttturWebFragment)
            // The WebView stays hidden behind the progress bar until onPageFinished swaps them.
            binding2.progressBar.visibility = View.VISIBLE
            visibility = View.GONE
        }
        loadUrl(binding2.webView, initialUrl)
    }

    lateinit var initialUrl: String
    lateinit var grandPrize: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to a blank page and an empty prize text; newInstance sets
        // only the URL, so its pages get the empty prize.
        initialUrl = arguments?.getString("initialUrl") ?: "about:blank"
        grandPrize = arguments?.getString("grand_prize") ?: ""
    }

    override fun onDestroyView() {
        loadUrl(binding2.webView, "about:blank")
        super.onDestroyView()
    }

    /**
     * Scoped to this fragment; the bridge stores the initial URL in it before asking for the login
     * sheet.
     */
    val cardsApi: WebViewModel by viewModels { vmFactory }

    val campaignViewModel: LoginViewModel by activityViewModels()

    override fun onViewReady() {
        applyMargins(binding2.webView, InsetEdge.BOTTOM)
    }

    override fun onPageError() {}

    override fun onDownloadRequested() {}

    override fun onExternalPageRequest() {}

    override fun onPageFinished() {
        // Callbacks that arrive while the fragment is hidden leave the progress bar showing and
        // the WebView hidden.
        if (isVisible) {
            with(binding2) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
    }

    override fun onPageStarted() {
        if (isVisible) {
            with(binding2) {
                val token = sharedPref.getToken()
                // Backslashes are doubled before quotes are escaped so the token fits inside the
                // script's single-quoted literal, e.g. a\b'c becomes a\\b\'c; escaping quotes
                // first would double the backslash just added. A null token becomes empty.
                val tokenStr = (token ?: "")
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                // Hands the auth token to the page once its bridge reports ready
                val authToken =
                        "window.addEventListener('load',(e)=>{let o=!0;const n=setInterval(()=>{o&&window.isBridgeReady&&(o=!1,clearInterval(n),window.dispatchEvent(new CustomEvent('ttbridgeevent',{detail:{type:'setAuthToken',token:'" +
                                tokenStr + "'}})))},700);});"
                webView.evaluateJavascript(authToken,
                                           { })
            }
        }
    }

    /**
     * WebView calls this on a background thread, not the main thread, so every UI step below goes
     * through runOnUiThread. Commands are checked in order and the first branch that returns wins.
     */
    @JavascriptInterface
    fun ObleliaBridge(
        parameters: String,
    ): Any? {
        val command = Gson().fromJson(
                parameters,
                BridgeCommand::class.java
                                     )
        // With a stored token, a login command falls through to the later checks instead of
        // showing the sheet.
        if (command.isNavigateLogin()) {
            if (sharedPref.getToken().isNullOrEmpty()) {
                // Returns null if the host is not a MainActivity; otherwise returns what
                // showLoginSheet returns.
                cardsApi.preloadUrl = initialUrl
                return (activity as? MainActivity)?.showLoginSheet()
            }
        }
        if (command.isCardScratch()) {
            val couponId = command.data?.couponId
            if (couponId != null) {
                val cardId = couponId.toString()
                activity?.runOnUiThread { navigationManager?.let { navigator ->
                    val fragment = ScratchCardFragment()
                    fragment.arguments = Bundle().apply {
                        putString("coupon_id", cardId)
                        putSerializable("back_stack_card_scratch", CardFilter.OTHER)
                    }
                    navigator.navigateTo(fragment, FragmentTransactionType.Add)
                } }
                // Returns before the navigation runs, since runOnUiThread from this thread only
                // queues it.
                return Unit
            }
        }
        if (command.isScratchList()) {
            val hostActivity = activity ?: return null
            hostActivity.runOnUiThread { hostActivity.onBackPressed() }
            return Unit
        }
        if (command.isInsufficientBalance()) {
            // Opens the IBAN screen, then falls through to return Unit like unmatched commands.
            activity?.runOnUiThread { navigationManager?.navigateTo(IbanFragment(),
                                          FragmentTransactionType.Add) }
        }
        return Unit
    }

    /** The tab's web page is shown again (the main screen's tab came back): its page reloads. */
    fun onShown() {
        // Reloads only while the view exists; before onViewCreated or after onDestroyView there is
        // no WebView to load into.
        if (view != null) loadUrl(binding2.webView, initialUrl)
    }

    companion object {
        /** The web page screen for [url] (the games' and the lottery's pages). */
        @JvmStatic
        fun newInstance(url: String?): TuttturWebFragment = TuttturWebFragment().apply {
            // A null url is stored as null, and onCreate then falls back to about:blank.
            arguments = Bundle().apply { putString("initialUrl", url) }
        }
    }
}
