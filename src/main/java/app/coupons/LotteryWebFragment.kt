/*
 * Shows the lottery web page in a WebView inside a fragment with a toolbar whose two actions open
 * the profile and IBAN screens. On view creation, the fragment scopes its view models, starts the
 * page load and passes the stored token and platform in the user agent. It then exposes
 * CouponsJsBridge to page scripts and hands two shared load flags to CouponsWebViewClient. Three
 * LiveData triggers from the fragment and activity view models feed CouponsObserver instances told
 * apart by index. Fields without @Inject must be assigned before onViewCreated runs.
 */
package app.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.WebProgressBinding
import app.jalvedor.JalveDorViewModel
import app.extensions.applyMargins
import app.extensions.loadPage
import app.lottery2.LotteriesViewModel
import app.prefs.PreferencesStore
import app.prefs.SharedPrefs
import app.profile.payment.IbanFragment
import app.coupon3.ProfileFragment
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.ui.ActionCallback
import app.ui.UserHeaderView
import tabs.navigation.FragmentTransactionType
import kotlin.jvm.internal.Ref
import javax.inject.Inject

class LotteryWebFragment :
    BaseFragment<WebProgressBinding>(),
    ToolbarHost,
    ActionCallback {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var userManager: com.oblelia.oblelia_mobile_android.base.UserManager


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WebProgressBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        applyMargins(binding.LotteryWeb, InsetEdge.BOTTOM)
    }

    override fun isNotSpecialFragment(): Boolean
        = false
    override fun getFilterState(): ToolbarView
        = toolbar

    fun onRefresh() {}

    fun onStartLoading() {}
    fun onStopLoading() {}

    /**
     * The toolbar's primary action replaces this screen with ProfileFragment; the secondary action
     * does the same with IbanFragment.
     */
    override fun onPrimaryAction() {
        navigationManager?.commit(ProfileFragment(), FragmentTransactionType.Replace, true)
    }

    override fun onSecondaryAction() {
        navigationManager?.commit(IbanFragment(), FragmentTransactionType.Replace, true)
    }

    /**
     * Created on first use through requireContext, so it must not be read before the fragment is
     * attached; getFilterState returns this same instance.
     */
    private val toolbar by lazy {
        FragmentToolbar(requireContext())
    }
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var gson: Gson
    /** The web bridge's name for [gson]. */
    val jsonParser: Gson get() = gson

    /** Runs a second after a page finished: the page is shown, its spinner and cover go. */
    val reloadWebView = Runnable {
        hideLoading()
        binding.progress.visibility = View.GONE
        binding.placeHolder.visibility = View.GONE
    }
    lateinit var navigator: UserManager

    lateinit var sharedPref: SharedPrefs
    lateinit var mainViewModel: JalveDorViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity, unlike the fragment-scoped lotteryViewModel.
        mainViewModel = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras).get(JalveDorViewModel::class)
        toolbar.setTitle(getString(R.string.coupon_title_lottery))
        toolbar.actionListener = this
        // actionListener receives this fragment's onPrimaryAction and onSecondaryAction;
        // actionFragment is the host activity, which is null if the fragment is detached.
        toolbar.actionFragment = activity
        // This loading state is undone by hideLoading in reloadWebView.
        showLoading()
        val webView = binding.LotteryWeb
        val downloadUrl = BuildConfig.LOTTERY_URL
        webView.loadPage(downloadUrl)
        // The session token and platform reach the web page through the user agent.
        webView.settings.userAgentString = """{"token":"${(sharedPref as PreferencesStore).getToken()}","platform":"android"}""".trimIndent()
        // Page scripts reach the CouponsJsBridge methods through a global object named JSBridge.
        webView.addJavascriptInterface(CouponsJsBridge(this), "JSBridge")
        // clearCache(true) also deletes disk-cached files, and clearHistory empties the
        // back-forward list.
        webView.clearCache(true)
        webView.clearHistory()
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        // firstLoad starts true and pageLoaded false; the Ref boxes let CouponsWebViewClient
        // change both across its callbacks.
        val firstLoad = Ref.BooleanRef()
        firstLoad.element = true
        val pageLoaded = Ref.BooleanRef()
        pageLoaded.element = false
        val webViewClient = CouponsWebViewClient(firstLoad, pageLoaded, this)
        binding.LotteryWeb.setWebViewClient(webViewClient)
        // One observer class is used for all three, told apart by index: 0 for updateTrigger, 1
        // for reloadTrigger and 2 for the activity-wide slipOpenMapped; viewLifecycleOwner stops
        // delivery when the view is destroyed.
        lotteryViewModel.updateTrigger.observe(viewLifecycleOwner, CouponsObserver(this, 0))
        lotteryViewModel.reloadTrigger.observe(viewLifecycleOwner, CouponsObserver(this, 1))
        mainViewModel.slipOpenMapped.observe(viewLifecycleOwner, CouponsObserver(this, 2))
    }

    /**
     * Fragment-scoped and created on first access with viewModelFactory.
     */
    val lotteryViewModel: LotteriesViewModel by viewModels { viewModelFactory }

    /**
     * Built on first read of value by invoking CouponsProvider with index 1; the result must be a
     * UserHeaderView, or the cast throws.
     */
    val lazyPanel = lazy {
        CouponsProvider(this, 1)() as UserHeaderView
    }
}
