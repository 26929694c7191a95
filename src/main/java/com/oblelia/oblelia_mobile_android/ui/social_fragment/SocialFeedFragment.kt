/*
 * Shows one social feed list and, when that list is empty, an empty-state panel whose texts depend
 * on the filter the fragment was opened with. onCreate reads the filter ids and texts from the
 * arguments. onViewCreated wires the RecyclerView, then after a short delay shows loading and
 * starts the view model's feedScope. Each feedsLiveData emission is handed to the adapter in a
 * coroutine, which then picks between the list and the empty panel and finally hides loading. The
 * noDataShown flag, set from the activity-scoped LoginViewModel's resultMessageView, decides
 * whether an empty result may show the empty panel, so the two observers share that state.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import app.binding.ListFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import app.social.SocialFeedListViewModel
import com.oblelia.oblelia_mobile_android.widgets.empty_state.reason
import com.oblelia.oblelia_mobile_android.widgets.empty_state.advice
import com.oblelia.oblelia_mobile_android.widgets.empty_state.actionText
import com.oblelia.oblelia_mobile_android.widgets.empty_state.icon

class SocialFeedFragment : BaseSocialFeedFragment<ListFragmentBinding>() {

    /**
     * Read from the isSort argument and copied into the view model's hasMore when the view is
     * created.
     */
    var sortEnabled = false
    var loginDescription: String? = null
    var noDataMessage: String? = null
    /**
     * Stays -1 only when the fragment has no arguments. With a bundle that lacks filterId, getInt
     * gives 0, which matches no empty-state branch.
     */
    var filterId: Int = -1
    /**
     * getInt returns 0 for a missing key, so once arguments exist this is never null. It stays
     * null only without arguments, and then no subFilterId branch matches.
     */
    var subFilterId: Int? = null
    /**
     * Gates the empty state: an empty feed shows the empty panel only after resultMessageView has
     * reported success with data, and until then the list stays visible.
     */
    private var noDataShown: Boolean = false
    private val feedViewModel: LoginViewModel by activityViewModels()

    /**
     * Scoped to this fragment through ownerProducer, so each fragment instance gets its own list
     * view model.
     */
    val sharedViewModel: SocialFeedListViewModel by viewModels(
        ownerProducer = { this },
    )

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListFragmentBinding {
        return ListFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            filterId = it.getInt("filterId")
            subFilterId = it.getInt("subFilterId")
            sortEnabled = it.getBoolean("isSort")
            loginDescription = it.getString("loginDesc")
            noDataMessage = it.getString("noDataMessage")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Set before feedScope is started at the end of this method.
        sharedViewModel.hasMore = sortEnabled

        // The empty panel starts hidden and is shown only by the feed observer below.
        binding.noDataView.visibility = View.GONE

        feedAdapter.headerText = requireContext().getString(R.string.see_all)

        // Runs on each feed emission. While feedScope reports active, both the refresh container
        // and the empty panel are hidden and the emission is otherwise ignored.
        sharedViewModel.feedScope.feedsLiveData.observe(viewLifecycleOwner) {
            with(SocialFeedFragment) {
                if (sharedViewModel.feedScope.isActive()) {
                    binding.SwipeToRefresh.visibility = View.GONE
                    binding.noDataView.visibility = View.GONE
                    return@observe
                }

                lifecycleScope.launch {
                    // The emitted list must be non-null here, and the collection refreshWinners
                    // returns is what the emptiness checks below test.
                    val refreshedUsers = feedAdapter.refreshWinners(it!!)

                    // Highlights are cleared only when the update came from a swipe refresh, and
                    // the spinner is stopped afterwards in every case.
                    if (binding.SwipeToRefresh.isRefreshing){
                        feedAdapter.clearHighlight()
                    }
                    binding.SwipeToRefresh.isRefreshing = false

                    // With noDataShown false, even an empty result keeps the RecyclerView visible;
                    // for example, empty data with noDataShown false falls to the else branch and
                    // shows the refresh container.
                    if (refreshedUsers.isNotEmpty() || !noDataShown)
                        binding.socialFeedsRV.visibility = View.VISIBLE

                    // The empty panel needs both an empty result and noDataShown set to true.
                    if (refreshedUsers.isEmpty() && noDataShown) {
                        binding.noDataView.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.table_sub_header_color
                            )
                        )

                        binding.noDataViewContainer.visibility = View.VISIBLE
                        binding.noDataView.visibility = View.VISIBLE
                        binding.SwipeToRefresh.visibility = View.GONE

                        val bind = binding
                        with(bind) {
                            // Texts depend on filterId and, for filters 2, 3 and 12, also on
                            // subFilterId. A pair with no branch, such as filterId 2 with
                            // subFilterId 3, leaves whatever texts the panel already held.
                            when (filterId) {
                                1 -> {
                                    noDataView.reason = getString(R.string.login_to_be_in_this_category)
                                    noDataView.advice = getString(R.string.you_can_create_coupon_now_be_winner)
                                    noDataView.actionText = getString(R.string.create_coupon)
                                }

                                2 -> {
                                    when (subFilterId) {
                                        1 -> {
                                            noDataView.reason = getString(R.string.your_all_live_coupons_listed)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            // Only the branches under filters 2, 3, 4 and 7 also
                                            // set the to_login reason text; filters 1, 12 and -1
                                            // skip this call.
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        5 -> {
                                            noDataView.reason = getString(R.string.all_coupons_won_in_hover)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        2, 9 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                    }
                                }

                                3 -> {
                                    when (subFilterId) {
                                        1 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        2 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        3 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        4 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                        5 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                            noDataView.actionText = getString(R.string.sign_up)
                                            noDataView.setReasonText(getString(R.string.to_login), false)
                                        }
                                    }
                                }
                                4 -> {
                                    noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                    noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                    noDataView.actionText = getString(R.string.sign_up)
                                    noDataView.setReasonText(getString(R.string.to_login), false)
                                }

                                7 -> {
                                    noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                    noDataView.advice = getString(R.string.login_to_see_your_coupons)
                                    noDataView.actionText = getString(R.string.sign_up)
                                    noDataView.setReasonText(getString(R.string.to_login), false)
                                }

                                // Every matched subFilterId under filter 12 uses create_coupon as
                                // the action text.
                                12 -> {
                                    when(subFilterId) {
                                        5 -> {
                                            noDataView.reason = getString(R.string.all_coupons_won_in_hover)
                                            noDataView.advice = getString(R.string.won_coupons_hover_advices)
                                            noDataView.actionText = getString(R.string.create_coupon)
                                        }
                                        1 -> {
                                            noDataView.reason = getString(R.string.your_all_live_coupons_listed)
                                            noDataView.advice = getString(R.string.hover_advices)
                                            noDataView.actionText = getString(R.string.create_coupon)
                                        }
                                        9 -> {
                                            noDataView.reason = getString(R.string.here_you_can_see_your_coupons_won)
                                            noDataView.advice = getString(R.string.you_can_create_coupon_now_be_winner)
                                            noDataView.actionText = getString(R.string.create_coupon)
                                        }
                                    }
                                }

                                // no filter: show the texts passed in the arguments
                                -1 -> {
                                    // A missing loginDesc argument becomes an empty reason, while
                                    // a missing noDataMessage is passed on as null advice.
                                    noDataView.reason = loginDescription ?: ""
                                    noDataView.advice = noDataMessage
                                }
                            }

                            // Icon and click handler are set after the when, so they apply for
                            // every filterId, including values with no branch.
                            noDataView.icon = R.drawable.social_image_empty_state_feed
                            noDataView.setActionListener(FeedEmptyStateClick(this@SocialFeedFragment))
                        }
                    } else {
                        binding.SwipeToRefresh.visibility = View.VISIBLE
                        binding.noDataView.visibility = View.GONE
                        binding.noDataViewContainer.visibility = View.GONE
                    }

                    // Both branches reach this point. After 500 ms the startContainer foreground
                    // overlay is removed and loading is hidden, ending the loading shown when
                    // feedScope started.
                    delay(500)
                    binding.startContainer.foreground = null
                    hideLoading()
                }
            }
        }

        // Every errorMessage value is handed to loadDataInBackground.
        sharedViewModel.errorMessage.observe(viewLifecycleOwner) { data ->
            with(SocialFeedFragment) {
                loadDataInBackground(data)
            }
        }

        binding.SwipeToRefresh.setOnRefreshListener {
        }

        // Sets noDataShown from the response and copies filterId into page and subFilterId into
        // lastId. Nothing is redrawn here, so the new flag only affects the next feed emission.
        feedViewModel.resultMessageView.observe(viewLifecycleOwner) { response ->
            with(SocialFeedFragment) {
                noDataShown = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(response)
            }
            sharedViewModel.let {
                it.page = filterId
                it.lastId = subFilterId
            }
        }

        // The item decoration comes from feedScope, and the adapter is feedAdapter, whose header
        // text was set to see_all above.
        binding.socialFeedsRV.run {
            layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            adapter = feedAdapter
            addItemDecoration(sharedViewModel.feedScope.createDecoration())
        }

        // After 100 ms, loading is shown before feedScope starts, so the hideLoading call in the
        // feed observer can end it.
        lifecycleScope.launch {
            delay(100)
            showLoading()
            sharedViewModel.feedScope.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Sends a comment under the feed; a failure is shown as the error toast. */
    fun sendComment(feed: com.oblelia.data.model.socialFeed.SocialFeed, text: String) {
        lifecycleScope.launch {
            // Only a result whose exceptionOrNull is non-null and carries a non-null message
            // produces a toast; a success shows nothing here.
            followViewModel.feedRepository.makeComment(feed.id, com.oblelia.data.model.feed.MakeCommentBody(text))
                .exceptionOrNull()?.message?.let { showToastAlert(it) }
        }
    }
}
