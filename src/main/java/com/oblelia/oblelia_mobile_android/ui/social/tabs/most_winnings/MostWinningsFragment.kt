/*
 * Shows the top-winnings social feed with a tab strip built from a parcelable list in the
 * arguments. The feed list, error messages and the login view model's result messages are observed
 * for the view's lifetime. Tab changes go through TabSelectionListener and results through
 * SocialFeedLoader, and both share this fragment's flags. isDataLoaded keeps a refresh from
 * starting twice, and onPause clears it so the next view creation reloads.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.data.model.social.filter_list.EvleTiaList
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import databinding.FragmentSocialFeedMostWinningBinding
import app.extensions.applyPadding
import login.viewmodel.LoginViewModel
import app.belrabex.LambdaObserver
import app.social.SocialFeedListViewModel
import app.image.AppUtils
import util.ActivityHelper.navigateToHome

class MostWinningsFragment : BaseSocialFeedFragment<FragmentSocialFeedMostWinningBinding>() {

    /**
     * Null until arguments supply the list; TabSelectionListener reads a tab's query string by its
     * position here.
     */
    var tabs: List<EvleTiaListDataTab>? = null
    /**
     * Set by SocialFeedLoader after its first empty result on the second tab and cleared by
     * showEmptyState, so empty results there alternate between one more refresh and the empty
     * view.
     */
    var isEmptyShown = false
    /**
     * Guards against a second refresh; it is set after each refresh starts, and cleared on pause
     * and at the start of SocialFeedLoader.load.
     */
    @JvmField
    var isDataLoaded = false
    /** The screen analytics names while this tab is shown. */
    var currentScreen: AnalyticsLabel? = null

    /**
     * The owner is this fragment, so the view model lasts as long as the fragment, not the
     * activity.
     */
    val mainViewModel: SocialFeedListViewModel by viewModels<SocialFeedListViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Activity-scoped, so the same instance is shared by every fragment of that activity.
     */
    private val sharedViewModel by activityViewModels<LoginViewModel>()

    override fun onPause() {
        super.onPause()
        // Cleared so that the next onViewCreated or tab selection starts a fresh refresh.
        isDataLoaded = false
    }

    override fun onResume() {
        super.onResume()
        currentScreen = AnalyticsLabel.SCREEN_SOCIAL
    }

    override fun onViewReady() {
        val recyclerView: RecyclerView = getBinding2().rvMostWinnings
        recyclerView.applyPadding(InsetEdge.BOTTOM)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSocialFeedMostWinningBinding =
        FragmentSocialFeedMostWinningBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedAdapter.headerText = requireContext().getString(R.string.top_winnings)
        getBinding2().apply {
            rvMostWinnings.layoutManager = WrapContentLinearLayoutManager(requireContext())
            rvMostWinnings.adapter = feedAdapter
            rvMostWinnings.addOnScrollListener(mainViewModel.feedScope.scrollListener())
            // Pull-to-refresh resets the view model instead of calling feedScope.refresh directly.
            swipeRefresh.setOnRefreshListener {
                mainViewModel.reset()
            }
            emptyState.setActionListener {
                navigateToHome(requireActivity())
            }
        }

        mainViewModel.let { viewModel ->
            viewModel.feedScope.feedList.observe(
                viewLifecycleOwner,
                LambdaObserver(MostWinningsCallback(viewModel, this@MostWinningsFragment))
            )
            viewModel.errorMessage.observe(
                viewLifecycleOwner,
                LambdaObserver(EventDetailsActionHandler(this@MostWinningsFragment, 13))
            )
            AppUtils.observe(
                sharedViewModel.resultMessageView,
                viewLifecycleOwner,
                MostWinningsCallback(this, viewModel)
            )
        }

        // Without arguments no tabs are built and no first refresh starts here.
        arguments?.let {
            val mostWinningsSupplier =
                it.getParcelable<EvleTiaList>("LIST_NAME_MOST_WINNINGS")
            tabs = mostWinningsSupplier?.tabs
            getBinding2().apply {
                // The listener is registered before any tab is added, so it also receives the
                // selection TabLayout makes when the first tab is added.
                tabLayout.removeAllTabs()
                tabLayout.addOnTabSelectedListener(TabSelectionListener(this, this@MostWinningsFragment))
            }

            tabs?.forEach {
                // Add tabs to TabLayout
                val tabLayout = getBinding2().tabLayout
                tabLayout.addTab(tabLayout.newTab().setText(it.name))
            }

            if (!isDataLoaded) {
                showLoading()
                mainViewModel.feedScope.refresh()
                isDataLoaded = true
            }
        }
    }

    companion object {
        /** Read by the list's callback before it runs, so this class is initialised first. */
        const val INIT = 0
        const val DEFAULT_ID = 2131231591
    }

    /**
     * Hides the swipe container and shows the empty-state view. SocialFeedLoader and
     * TabSelectionListener call it, and its action goes home through the listener set in
     * onViewCreated.
     */
    fun showEmptyState() {
        getBinding2().apply {
            if (isEmptyShown) isEmptyShown = false
            emptyState.setReason(getString(R.string.no_winning_coupons_found))
            emptyState.setActionText(getString(R.string.browse_events))
            emptyState.setReasonText(getString(R.string.no_winning_coupons_found_description), false)
            emptyState.setIcon(DEFAULT_ID)
            emptyState.visibility = View.VISIBLE
            swipeRefresh.visibility = View.GONE
        }
    }
}
