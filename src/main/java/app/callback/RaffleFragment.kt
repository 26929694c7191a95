/*
 * Shows raffle web pages in a WebView and connects them to the native app in both directions.
 * onViewCreated builds the start address from the arguments, turns off WebView caching, registers
 * this fragment as the page's "Android" JavaScript object and loads the page. Page calls to
 * ObleliaBridge set the toolbar title, open the IBAN screen, start login, record the JalveDor
 * status or post to the slip flag. A later login success reloads the saved return address. Each
 * page start on a raffle origin injects the stored token, and loadMatchingPage either reloads a
 * mapped page or returns the result of a prompt that depends on the recorded JalveDor status.
 */
package app.callback

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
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
import app.jalvedor.JalveDorViewModel
import app.binding.WebViewBindingBase
import app.coupon.filter.CouponFilterViewModel
import app.extensions.applyMargins
import app.extensions.loadUrl
import app.prefs.PreferencesStore
import app.profile.payment.IbanFragment
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.oblelia_bridge.BridgeCommand
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import im.delight.android.webview.PageListener
import javax.inject.Inject
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

class RaffleFragment : BaseFragment<WebViewBindingBase>(), ToolbarHost, PageListener {

    companion object {
        /**
         * Keys are matched as substrings of the current page URL. mapOf keeps insertion order, so
         * "cekilis-detay" is checked before "cekilis-sonuclari/".
         */
        private val urlMap = mapOf(
            "cekilis-detay" to BuildConfig.RAFFLE_LIST_URL,
            "cekilis-sonuclari/" to BuildConfig.RAFFLE_RESULTS_URL
        )

        fun newInstance() = RaffleFragmentFactory.newInstance()
        fun newInstance(defaults: Int, initialUrl: String?, path: String?) =
            RaffleFragmentFactory.newInstance(defaults, initialUrl, path)
    }

    @Inject lateinit var sharedPref: PreferencesStore

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    val vMFactory get() = vmFactory

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    
    private lateinit var initialUrl: String

    
    private var path: String? = null

    
    private val viewModel by viewModels<StateViewModel> { vMFactory }

    private val couponFilterViewModel by activityViewModels<CouponFilterViewModel> { vMFactory }

    private val jalveDorViewModel by activityViewModels<JalveDorViewModel> { viewModelFactory }

    private val loginViewModel by activityViewModels<LoginViewModel>()

    /**
     * Starts true, so no prompt is shown until the page reports a status. A bridge status with
     * missing data also resets it to true.
     */
    private var jalveDorEmpty = true

    private val toolbar by lazy {
        FragmentToolbar(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBindingBase {
        return WebViewBindingBase.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The path is appended with no separator, so an initialUrl of "A" and a path of "p/7" give
        // "Ap/7". An empty or null path leaves the address unchanged.
        initialUrl = arguments?.getString("initialUrl") ?: BuildConfig.RAFFLE_LIST_URL
        path = arguments?.getString("path")
        if (!path.isNullOrEmpty()) {
            initialUrl = "$initialUrl$path"
        }

        toolbar.setTitle(getString(R.string.raffle_title))
        val hostActivity = requireActivity()
        toolbar.host = this@RaffleFragment
        toolbar.hostActivity = hostActivity

        binding.webView.apply {
            setCookiesEnabled(true)
            // Clearing the cache and using LOAD_NO_CACHE means every load fetches fresh content.
            clearCache(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // Exposes this fragment to page scripts as "Android", which makes ObleliaBridge
            // callable. JavaScript is enabled and the page is loaded only after this step.
            addJavascriptInterface(this@RaffleFragment, "Android")
            c(requireActivity(), this@RaffleFragment)
            settings.javaScriptEnabled = true

            loadUrl(this, initialUrl)
        }

        // navigationUrl is set by a bridge login request. A successful login then loads that
        // return page, and distinctUntilChanged stops a repeated identical result from reloading
        // it. The address is not cleared after use.
        loginViewModel.resultMessageView.distinctUntilChanged().observe(viewLifecycleOwner) { success ->
            if (success?.status == Status.SUCCESS) {
                navigationUrl?.let { loadUrl(binding.webView, it) }
            }
        }
    }

    private var navigationUrl: String? = null

    @JavascriptInterface
    fun ObleliaBridge(parameters: String): Unit? {
        val bridgeCommand = Gson().fromJson(parameters, BridgeCommand::class.java)
        when {
            bridgeCommand.isRaffleDetail() -> {
                val title = bridgeCommand.data?.title ?: getString(R.string.raffle_title)
                activity?.runOnUiThread { toolbar.setTitle(title) }
            }
            bridgeCommand.isNavigateDeposit() -> {
                navigationManager ?: return null
                activity?.runOnUiThread {
                    navigationManager?.navigate(IbanFragment(), FragmentTransactionType.Add)
                }
            }
            bridgeCommand.isNavigateLogin() -> {
                (activity as? MainActivity)?.showLoginSheet()
                // A non-empty returnUrl is prefixed with RAFFLE_BASE_URL. Otherwise any pending
                // return address is dropped.
                navigationUrl = if (!bridgeCommand.data?.returnUrl.isNullOrEmpty()) {
                    BuildConfig.RAFFLE_BASE_URL + bridgeCommand.data?.returnUrl
                } else {
                    null
                }
            }
            bridgeCommand.isRaffleJalveDorStatus() -> {
                jalveDorEmpty = bridgeCommand.data?.isEmpty ?: true
            }
            else -> {
                jalveDorViewModel.slipOpenLiveData.postValue(true)
            }
        }
        return Unit
    }

    /**
     * Returns false after reloading the mapped page for the first matching key. With no match, it
     * returns the result of showJalveDorAlert. For example, a URL containing "cekilis-detay" loads
     * RAFFLE_LIST_URL and returns false.
     */
    suspend fun loadMatchingPage(): Boolean {
        val matchingKey = urlMap.keys.find { key ->
            binding.webView.url?.contains(key, ignoreCase = false) == true
        }
        matchingKey?.let {
            urlMap[it]?.let { url->
                loadUrl(binding.webView, url)
                toolbar.setTitle(getString(R.string.raffle_title))
            }
        }
        return if (urlMap[matchingKey] != null) false else showJalveDorAlert()
    }

    private suspend fun showJalveDorAlert(): Boolean {
        // An empty status skips the dialog and returns true. Otherwise the call suspends until the
        // user answers the prompt.
        return if (jalveDorEmpty) {
            true
        } else {
            DialogUtils.showPromptAndAwait(
                requireContext(),
                R.string.signing_out,
                message = getString(R.string.bet_slip_not_emptyy)
            )
        }
    }

    // Remaining web view callbacks need no handling here.
    override fun onPageError() = Unit

    override fun onPageFinished() = Unit

    override fun onDownloadRequested() = Unit

    override fun onExternalPageRequest() = Unit

    override fun isNotSpecialFragment(): Boolean = false

    override fun getFilterState(): ToolbarView = toolbar

    override fun onPageStarted() {
        if (!isVisible) return
        // Resolves the fragment's view model before the token is read.
        viewModel
        // Only pages whose origin matches one of the configured raffle addresses, or the
        // initialUrl argument, receive the token.
        val currentOrigin = originOf(binding.webView.url) ?: return
        val raffleOrigins = listOf(
            BuildConfig.RAFFLE_BASE_URL,
            BuildConfig.RAFFLE_LIST_URL,
            BuildConfig.RAFFLE_RESULTS_URL,
            arguments?.getString("initialUrl")
        ).mapNotNull { originOf(it) }
        if (currentOrigin !in raffleOrigins) return
        val token: String = sharedPref.getToken() ?: ""
        // The script waits for the window load event, then checks every 700 ms until
        // window.isBridgeReady is set. It then stops the timer and dispatches a 'ttbridgeevent' of
        // type setAuthToken carrying the token once.
        binding.webView.evaluateJavascript("""window.addEventListener('load',(e)=>{let o=!0;const n=setInterval(()=>{o&&window.isBridgeReady&&(o=!1,clearInterval(n),window.dispatchEvent(new CustomEvent('ttbridgeevent',{detail:{type:'setAuthToken',token:'$token'}})))},700);});"""){}
    }

    /**
     * Lowercases the scheme and host and appends uri.port. An address with no explicit port gives
     * a port of -1, so the same host written with an explicit port does not match. It returns null
     * when the URL, scheme or host is missing.
     */
    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    override fun onViewReady() {
        binding.webView.applyMargins(InsetEdge.BOTTOM)
    }

    override fun onDestroyView() {
        // Loading about:blank stops the current page's scripts and timers before the view is torn
        // down.
        couponFilterViewModel.setRefreshing(true)
        loadUrl(binding.webView, "about:blank")
        super.onDestroyView()
    }
}
