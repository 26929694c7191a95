/*
 * Hosts a web page in a WebView and exposes this fragment to the page's JavaScript under the name
 * "Android", so the page can send JSON commands to ObleliaBridge. ObleliaBridge routes them to the
 * login sheet, the native scratch screen, a detail web page or the IBAN screen. onCreate reads the
 * "initialUrl" argument before onViewCreated configures the WebView and loads it. onPageStarted
 * injects the stored token only into pages whose origin matches the list address or initialUrl.
 * When a page asks for login, viewModel.targetUrl is saved, and onLoginResult later reads it to
 * reopen that page.
 */
package app.scratchcard2

import androidx.core.content.ContextCompat
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import app.actions.BranchHandler
import app.binding.WebContentBindingBase
import app.callback.ResultCallback
import app.changephone.ObserverFunctionAdapter
import app.extensions.applyMargins
import app.extensions.formatLira
import app.extensions.openUrl
import app.prefs.PreferencesStore
import app.scratchcard.CardFilter
import app.scratchcard.ScratchCardFragment
import app.web.WebViewDelegate
import app.webview.TuttturWebFragment
import app.profile.payment.IbanFragment
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.oblelia_bridge.BridgeCommand
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import im.delight.android.webview.PageListener
import javax.inject.Inject
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

class ScratchCardWebFragment :
    BaseFragment<WebContentBindingBase>(), PageListener, ToolbarHost {
    /**
     * The viewModels delegate reads this lazily, so it must be injected before viewModel is first
     * touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val vmFactory get() = viewModelFactory

    @Inject
    lateinit var sharedPref: PreferencesStore
    private val viewModel: BridgeStateViewModel by viewModels { vmFactory }

    /**
     * Exposes the fragment-scoped state that holds targetUrl and isMyCards.
     */
    fun getBridgeState(): BridgeStateViewModel = viewModel
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; its
     * resultMessageView is observed in attachObservers.
     */
    private val webViewViewModel: LoginViewModel by activityViewModels()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var initialUrl: String
    private val toolbar: FragmentToolbarCenterText by lazy { FragmentToolbarCenterText(requireContext()) }

    override fun getFilterState(): ToolbarView {
        return toolbar
    }

    @JavascriptInterface
    fun ObleliaBridge(parameters: String): Any? {
        val parsed = Gson().fromJson(parameters, BridgeCommand::class.java)

        when {
            // login gerekliyse token yoksa sheet aç
            parsed.isNavigateLogin() && sharedPref.getToken().isNullOrEmpty() -> {
                // For example, a returnUrl containing "/satin-aldiklarim" stores the list address
                // plus "/satin-aldiklarim". Any other or null returnUrl stores initialUrl, which
                // is what onLoginResult reopens.
                viewModel.targetUrl =
                    if (parsed.data?.returnUrl?.let { it.contains("/satin-aldiklarim") } == true) {
                        "${BuildConfig.SCRATCHCARD_LIST}/satin-aldiklarim"
                    } else {
                        initialUrl
                    }

                return (activity as? MainActivity)?.showLoginSheet() // varsa
            }

            // kart kazıma ekranına git
            parsed.isCardScratch() && parsed.data?.couponId != null -> {
                activity?.runOnUiThread { navigateToCardScratchScreen(parsed.data.couponId.toString()) }
            }

            // kart detayına git
            parsed.isScratchDetail() && !parsed.data?.id.isNullOrEmpty() -> {
                val couponId = parsed.data?.id
                // The prize is formatted on the bridge thread, before the navigation is posted.
                val grandPrizeFormatted = formatLira(parsed.grandPrize)
                activity?.runOnUiThread { openNewWebFragment(couponId, grandPrizeFormatted) }
            }
            // IBAN ekranına yönlendir
            parsed.isInsufficientBalance() -> {
                // navigationManager is read inside the posted block, so if it is null at that
                // moment nothing opens.
                activity?.runOnUiThread { navigationManager?.navigate(IbanFragment(), FragmentTransactionType.Add) }
            }
        }
        return Unit
    }

    /** JS tarafına token enjekte et */
    override fun onPageStarted() {
        // Pages loading while the fragment is not visible get no token.
        if (!isVisible) return
        if (!isOwnOrigin(binding.webView.url)) return
        viewModel
        // the token is placed inside a single-quoted JS string literal
        val token = sharedPref.getToken().orEmpty().replace("\\", "\\\\").replace("'", "\\'")
        // After the load event the script polls every 700 ms until window.isBridgeReady is set. It
        // then dispatches one 'ttbridgeevent' carrying setAuthToken and stops polling.
        val js = """window.addEventListener('load',(e)=>{let o=!0;const n=setInterval(()=>{o&&window.isBridgeReady&&(o=!1,clearInterval(n),window.dispatchEvent(new CustomEvent('ttbridgeevent',{detail:{type:'setAuthToken',token:'$token'}})))},700);});"""
        binding.webView.evaluateJavascript(js, ResultCallback(1))
    }

    private fun isOwnOrigin(url: String?): Boolean {
        val page = url?.let { Uri.parse(it) } ?: return false
        if (page.host.isNullOrEmpty()) return false
        return listOf(BuildConfig.SCRATCHCARD_LIST, initialUrl).any { base ->
            val origin = Uri.parse(base)
            page.scheme.equals(origin.scheme, ignoreCase = true) &&
                page.host.equals(origin.host, ignoreCase = true) &&
                page.port == origin.port
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, the fragment opens the list address.
        initialUrl = arguments?.getString("initialUrl") ?: BuildConfig.SCRATCHCARD_LIST

    }

    override fun onDestroyView() {
        // Replaces the current page with a blank one before the view and its binding are torn
        // down.
        binding.webView.openUrl("about:blank")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        toolbar.backIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left))
        toolbar.isModelBackIcon = false
        toolbar.setTitle(getString(R.string.label_coupons), true)

        toolbar.listener = this
        toolbar.activity = requireActivity()
        // The JavaScript interface is added before the first load, because the WebView exposes it
        // to pages from the next load on.
        with(binding.webView) {
            setCookiesEnabled(true)
            clearCache(true)
            // Together with clearCache(true), every load is fetched from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            addJavascriptInterface(this@ScratchCardWebFragment, "Android")
            c(requireActivity(), this@ScratchCardWebFragment)
            openUrl(initialUrl)
        }
        binding.webView.setWebViewClient(WebViewDelegate(this@ScratchCardWebFragment, 1))

        // only makes sure the view model is created
        viewModel


    }

    private fun attachObservers() {


        // distinctUntilChanged skips repeats of an equal value. Tying the observer to
        // viewLifecycleOwner ends it when the view is destroyed.
        webViewViewModel.resultMessageView.distinctUntilChanged().observe(viewLifecycleOwner, ObserverFunctionAdapter(8, BranchHandler(this, 14)))
    }

    /** After a login that the page asked for, the page it was on (or wanted) opens again. */
    fun onLoginResult(result: Any?) {
        // Both a non-null result and a stored token are needed; otherwise nothing reloads. When no
        // targetUrl was saved, initialUrl is opened.
        if (result != null && !sharedPref.getToken().isNullOrEmpty()) {
            binding.webView.openUrl(viewModel.targetUrl ?: initialUrl)
        }
    }

    private fun navigateToCardScratchScreen(couponId: String) {
        // Returns without navigating when no navigation manager is available.
        val navigationManager = navigationManager ?: return
        // isMyCards decides which filter is passed under "back_stack_card_scratch".
        val cardFilter = if (viewModel.isMyCards) CardFilter.MY_CARDS else CardFilter.OTHER

        val scratchFragment = ScratchCardFragment().apply {
            arguments = Bundle().apply {
                putString("coupon_id", couponId)
                putSerializable("back_stack_card_scratch", cardFilter)
            }
        }

        navigationManager.navigate(scratchFragment, FragmentTransactionType.Add)
    }

    private fun openNewWebFragment(couponId: String?, grandPrize: String) {
        val newWebFragment = TuttturWebFragment().apply {
            arguments = Bundle().apply {
                // For coupon id "123" this gives the list address plus "/kart-detayi/123". The
                // bridge only calls this with a non-empty id.
                putString("initialUrl", "${BuildConfig.SCRATCHCARD_LIST}/kart-detayi/$couponId")
                putString("grand_prize", grandPrize)
            }
        }
        navigationManager?.navigate(newWebFragment, FragmentTransactionType.Add)
    }

    override fun onToolbarSecondaryClick() {

    }

    override fun onToolbarNavigationClick() {
    }

    override fun onToolbarActionClick() {

    }


    override fun onPageFinished() {
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebContentBindingBase {
        return WebContentBindingBase.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        // Applies the bottom inset as a margin so the page is not drawn under the bottom edge.
        binding.webView.applyMargins(InsetEdge.BOTTOM)
    }
}
