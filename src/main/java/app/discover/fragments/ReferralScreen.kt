/*
 * Hosts four child widget fragments in fixed containers and reloads them on later resumes, on
 * login changes and on pull to refresh. It observes three activity-scoped view models: one flag
 * drives the refresh spinner, a login result triggers a reload, and an empty flag hides the
 * coupons container. The firstResume field is shared by onResume and handleStatusResult, so no
 * reload happens until the first resume has passed. onViewCreated adds the children before that
 * first resume. Navigation requests are passed on to the navigation manager.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ReferralBinding
import app.jalvedor.SocialCouponsViewModel
import app.utils.BundleUtils
import app.social2.ButtonStateViewModel
import app.quavenix.Refreshable
import app.extensions.applyPadding
import app.extensions.setRefreshAction
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.FragmentProvider
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType

/**
 * Each FragmentNavigator call is forwarded to getNavigationManager(); when that returns null, the
 * call does nothing.
 */
class ReferralScreen : BaseFragment<ReferralBinding>(), FragmentNavigator {

    private val discoverViewModel by activityViewModels<ButtonStateViewModel>()

    private val eventsViewModel by activityViewModels<SocialCouponsViewModel>()

    private val winnersViewModel by activityViewModels<LoginViewModel>()

    /**
     * Starts true and is cleared by the first onResume; while it is true, onResume skips the
     * reload and handleStatusResult ignores login changes.
     */
    private var firstResume = true

    override fun navigateToFragment(
        fragment: BaseFragment<*>?,
        transactionType: FragmentTransactionType
    ) {
        getNavigationManager()?.navigateToFragment(fragment, transactionType)
    }

    override fun navigateToTarget(
        target: BaseFragment2,
        transactionType: FragmentTransactionType
    ) {
        getNavigationManager()?.navigateToTarget(target, transactionType)
    }

    override fun navigateToTargetWithFlag(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        forceVisible: Boolean
    ) {
        getNavigationManager()?.navigateToTargetWithFlag(target, transactionType, forceVisible)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralBinding {
        return ReferralBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.nsvDiscover.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onViewCreated, which already set up the widgets
        if (firstResume) {
            firstResume = false
            return
        }
        // The reload waits until the fragment is at least started, but the scroll reset below runs
        // at once, without waiting for it.
        lifecycleScope.launchWhenStarted {
            loadAllWidgetData()
        }
        binding.nsvDiscover.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed; a
        // null value counts as false in all three.
        discoverViewModel.flagLiveData.observe(viewLifecycleOwner) { list ->
            handleThemeResult(list == true)
        }
        winnersViewModel.resultMessageView.observe(viewLifecycleOwner) { list ->
            handleStatusResult(list?.isSuccess == true)
        }
        eventsViewModel.emptyLiveData.observe(viewLifecycleOwner) { list ->
            handleOfferResult(list == true)
        }
        // Runs on every view creation, but the tag check inside adds the children only once.
        setupWidgets()
        binding.swipeRefreshLayout.setRefreshAction(binding.swipeRefreshLayout, FragmentProvider(this, 8))
    }

    /** Any widget still loading keeps the pull-to-refresh spinner on. */
    private fun handleThemeResult(loading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = loading
    }

    /** A change of the login state reloads the widgets once the screen has been shown. */
    private fun handleStatusResult(loggedIn: Boolean) {
        if (!firstResume) loadAllWidgetData()
    }

    /** With no popular coupons to show, their widget's container is hidden. */
    private fun handleOfferResult(empty: Boolean) {
        binding.horizontalList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Reloads every widget of the screen (each later resume and pull to refresh). */
    fun loadAllWidgetData() {
        // Returns early when the fragment is not added, because reading childFragmentManager
        // without a host throws.
        if (!isAdded) return
        // Each child that implements Refreshable gets refresh(); for a SocialWidgetFragment that
        // is loadWidgetData(true).
        childFragmentManager.fragments.filterIsInstance<Refreshable>().forEach { it.refresh() }
    }

    fun loadReferralData() = loadAllWidgetData()

    private fun setupWidgets() {
        // Widgets kept by the child fragment manager reattach to the rebuilt view on their own.
        if (childFragmentManager.findFragmentByTag("POPULAR_COUPONS_WIDGET_CARD_TYPE") != null) return
        val popularCouponsFragment = SocialWidgetFragment().apply {
            arguments = BundleUtils.createBundle(
                SocialWidgetFragment.ARG_CARD_WIDGET_TYPE to CircularUserWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE
            )
        }
        val winnersFragment = SocialWidgetFragment().apply {
            arguments = BundleUtils.createBundle(
                SocialWidgetFragment.ARG_CARD_WIDGET_TYPE to CircularUserWidgetType.WINNER_USERS_WIDGET_CARD_TYPE
            )
        }
        val popularEventsFragment = CampaignsFragment()
        val widgetsPagerFragment = SocialHighlightsFragment()

        // commit() only schedules the transaction, so the children cannot yet be found by tag when
        // this method returns.
        childFragmentManager.beginTransaction().apply {
            add(binding.horizontalList.id, popularCouponsFragment, "POPULAR_COUPONS_WIDGET_CARD_TYPE")
            add(binding.oddsContainer.id, widgetsPagerFragment, "PopularEventsWidgetFragment")
            add(binding.scoreboardContainer.id, winnersFragment, "WINNER_USERS_WIDGET_CARD_TYPE")
            // Added without a tag, so findFragmentByTag cannot find this child.
            add(binding.pageIndicator.id, popularEventsFragment, null)
            commit()
        }
    }

}
