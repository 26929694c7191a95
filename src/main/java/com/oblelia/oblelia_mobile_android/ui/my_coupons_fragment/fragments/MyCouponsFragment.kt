/*
 * Hosts the coupon lists as tabs in a pager, behind a login view that covers them while the
 * activity's loginResult is null. Tabs, loading and errors come from the activity-scoped
 * CouponFilterViewModel through two flows, which are collected for the view's lifetime. Login
 * state comes from MainActivity's loginViewModel and is observed once per created view, from
 * onResume. Navigation requests are forwarded to navigationManager, and the binding is built by
 * hand in inflateBinding.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import app.coupons2.SocialBestsTabsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseNavigationFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginViewCoupons
import app.binding.CouponsPagerBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import callbacks.TransportListener
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import app.coupon.filter.CouponFilterViewModel
import app.coupon.filter.EvtaVioScreenState
import bulletin.views.CouponTabListener
import bulletin.views.CouponTabView
import bulletin.views.ToolbarView
import app.holder2.ViewFinder

class MyCouponsFragment : BaseFragment<CouponsPagerBinding>(), TransportListener, FragmentNavigator, CouponTabListener {

    /**
     * Must be injected before filterViewModel is first read, because its lazy activityViewModels
     * call uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The tab that tabView selects each time the tabs are rebuilt; 0 picks the first tab.
     */
    var selectedTabIndex: Int = 0

    val filterViewModel: CouponFilterViewModel by activityViewModels { viewModelFactory }
    val viewModel: CouponFilterViewModel get() = filterViewModel

    /**
     * Built on first use; it serves as both the tab bar and this fragment's toolbar host.
     */
    val tabView: CouponTabView by lazy { CouponTabView(requireContext()) }

    fun tabController(): CouponTabView = tabView

    /** The selected tab, the tab bar and the filter view model under the names the posted tab check uses. */
    val selectedPosition: Int get() = selectedTabIndex
    val tabBar: CouponTabView get() = tabView
    fun getCouponsViewModel(): CouponFilterViewModel = filterViewModel

    override fun navigateTo(target: BaseNavigationFragment, transactionType: FragmentTransactionType) {
        navigationManager?.navigateTo(target, transactionType)
    }

    override fun navigateToFragment(fragment: BaseFragment<*>?, transactionType: FragmentTransactionType) {
        navigationManager?.navigateToFragment(fragment, transactionType)
    }

    fun setLoginViewVisible(login: Boolean) {
        // Exactly one of the two views shows: true makes loginView VISIBLE and pager GONE, and
        // false does the reverse.
        binding.loginView.visibility = if (login) View.VISIBLE else View.GONE
        binding.pager.visibility = if (!login) View.VISIBLE else View.GONE
    }

    override fun navigateToTarget(target: BaseNavigationFragment, transactionType: FragmentTransactionType, backStack: Boolean) {
        navigationManager?.navigateToTarget(target, transactionType)
    }

    override fun isNotSpecialFragment(): Boolean = false

    override fun onOpened() {
        val activity = activity
        if (activity != null) {
            // Opens the register screen only while the fragment is attached to an activity.
            RegisterActivity.start(activity)
        }
    }

    override fun onClosed() {
        (activity as MainActivity).showLogin()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, before the guard below, so the deferred tab check runs even when
        // the login observer is already set.
        view?.post(com.dortatix.android.optistream.DeferredActionRunnable(this, 4))
        // onViewCreated resets this flag, so the login observer is registered once per created
        // view, with old observers removed first; a null loginResult shows the login view and
        // hides the pager.
        if (isOnResume()) {
            return
        }
        (activity as MainActivity).loginViewModel.loginResult.removeObservers(viewLifecycleOwner)
        (activity as MainActivity).loginViewModel.loginResult.observe(viewLifecycleOwner) { loginResult ->
            setLoginViewVisible(loginResult == null)
        }
        setOnResume(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view's lifecycle scope, so both collectors stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.filterStateFlow.collect { state ->
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
                val errorMessage = state.errorMessage
                // A null or empty message shows no snackbar and leaves the state unchanged.
                if (errorMessage != null && errorMessage.isNotEmpty()) {
                    AppUtils.showSnackbar(binding.root, errorMessage, 2131100311)
                    // Reset the state so the error is shown only once
                    filterViewModel.filterState.update { EvtaVioScreenState(false, null) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.tabsFlow.collect { tabs ->
                if (tabs.isNotEmpty()) {
                    // Pages come from getTabs() and titles from tabsFlow's current value, and
                    // every non-empty emission rebuilds the adapter; an empty tab or page list
                    // keeps the previous adapter.
                    val fragments = filterViewModel.getTabs()
                    if (fragments.isNotEmpty()) {
                        val titles = filterViewModel.tabsFlow.value.map { it.tabName }
                        val socialBestsTabsAdapter = SocialBestsTabsAdapter(childFragmentManager, fragments, titles)
                        tabView.populateTabs(socialBestsTabsAdapter)
                        tabView.setClickListener(this@MyCouponsFragment)
                        // Reselects selectedTabIndex after each rebuild.
                        tabView.selectTab(selectedTabIndex)
                        binding.pager.adapter = socialBestsTabsAdapter
                        // The limit equals the page count, so every tab page stays alive off
                        // screen. Example: 3 pages give a limit of 3.
                        binding.pager.offscreenPageLimit = socialBestsTabsAdapter.pages.size
                    }
                }
            }
        }
        disableToolbarTitleChange()
        // Clears the flag that onResume checks, so the next resume registers the login observer
        // for this new view.
        setOnResume(false)
        binding.loginView.setClickListener(this)
    }

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    override fun getToolbarHost(): ToolbarView {
        // The tab bar also serves as the toolbar host.
        return tabView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558598, container, false)
        // id tracks which lookup is being tried, so the exception names the first view that was
        // not found.
        var id = 2131361993
        val pager = ViewFinder.findChildView(2131361993, view) as NoSwipePager?
        if (pager != null) {
            id = 2131362082
            val loginView = ViewFinder.findChildView(2131362082, view) as RequiredLoginViewCoupons?
            if (loginView != null) {
                // Both views were found; the root must be a FrameLayout or the cast throws.
                return CouponsPagerBinding(view as FrameLayout, pager, loginView)
            }
        }
        // Example: if the pager is found but the login view is not, id holds the login view's id
        // and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
