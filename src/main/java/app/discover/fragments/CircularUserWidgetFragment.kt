/*
 * Shows a list of user cards for one widget type passed in the fragment arguments, and reloads
 * that list on every resume and on every refresh. Three SocialViewModel results feed the adapter:
 * two replace its items and one updates follow state. Actions that need a login, "show all" and
 * comment, first save what was asked in pendingUpdate or pendingFeedId and open the login sheet.
 * The shared login observer then finishes that action once a successful result arrives. widgetType
 * must be read from the arguments before the adapter or loadWidget touches it.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.PlayerListBinding
import app.coupon3.SocialProfileFragment
import app.extensions.applyMargins
import app.extensions.setOnDebouncedClickListener
import app.social2.SocialViewModel
import app.social4.SocialBestsCallbacks
import app.social4.SocialCardAdapter
import app.socialfeed.detail.SocialFeedDetailFragment
import app.quavenix.Refreshable
import bulletin.views.ToolbarView
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.TapiResult
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

class CircularUserWidgetFragment : BaseFragment<PlayerListBinding>(), SocialBestsCallbacks,
    Refreshable {

    /**
     * Built lazily because requireContext needs an attached fragment; getFilterState hands this
     * same instance to the host.
     */
    private val toolbar by lazy { FragmentToolbarCenterText(requireContext()) }

    override fun isNotSpecialFragment() = false

    companion object {
        const val ARG_WIDGET_LIST_TYPE = "ARG_WIDGET_LIST_TYPE"

        @JvmStatic
        fun newInstance(type: CircularUserWidgetType): CircularUserWidgetFragment =
            CircularUserWidgetFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Serializable and cast back to CircularUserWidgetType in
                    // onViewCreated.
                    putSerializable(ARG_WIDGET_LIST_TYPE, type)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val sharedViewModel: LoginViewModel by activityViewModels()
    private val viewModel: SocialViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only in onViewCreated, and only when arguments exist; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetType: CircularUserWidgetType

    /**
     * Created on first access in onViewCreated, after widgetType is set, so the card type comes
     * from the arguments.
     */
    private val adapter by lazy {
        SocialCardAdapter(
            userCardType = widgetType,
            items = arrayListOf(),
            clickListeners = this,
            userId = viewModel.sharedPref.userId
        )
    }
    /**
     * Feed id saved by onCommentClick while logged out; the login observer opens it once a
     * successful result arrives.
     */
    private var pendingFeedId: String? = null
    /**
     * Holds the outcome of the latest login result: true only for a success, false for a failure
     * or null.
     */
    private var isLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            widgetType =
                it.getSerializable(ARG_WIDGET_LIST_TYPE) as CircularUserWidgetType
        }

        with(binding2) {
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            viewModel.kingsResult.observe(viewLifecycleOwner, Observer {
                // Unchecked cast; a null response leaves the current list unchanged.
                val response = (it as TapiResult<*>).result().first as BaseResponse<List<SocialBestsResult>>?
                if (response != null) {
                    adapter.replaceItems(response.data)
                }
            })

            viewModel.socialResult.observe(viewLifecycleOwner, Observer {
                // Items are replaced only when the result succeeded and both data and results are
                // non-null.
                if (it.isSuccess) {
                    it.data?.let {
                        it.results?.let {
                            adapter.replaceItems(it)
                        }
                    }
                }
            })

            viewModel.rankingResult.observe(viewLifecycleOwner, Observer {
                if (it.isSuccess) {
                    // A successful result with null data throws here.
                    adapter.updateFollowState(it.data!!.followedStatus, viewModel.currentUserId)
                }
            })

            sharedViewModel.resultMessageView.observe(viewLifecycleOwner, Observer {
                isLoaded = it?.isSuccess == true
                if (isLoaded) {
                    // A pending "show all" wins and returns early, so any pending feed id stays
                    // stored until a later successful emission.
                    if (pendingUpdate && widgetType == CircularUserWidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE) {
                        (requireActivity() as MainActivity).openSocialCouponsTab()
                        pendingUpdate = false
                        adapter.updateSuccess()
                        return@Observer
                    }
                    // Resume the comment action that was waiting for the login
                    pendingFeedId?.let {
                        lifecycleScope.launch {
                            // Cleared when the coroutine starts, so a repeated login emission does
                            // not open the same feed again.
                            pendingFeedId = null
                            showLoading()
                            val response = viewModel.fetchResponse(it)
                            hideLoading()
                            // A null first value ends the coroutine without navigating; the
                            // loading indicator is already hidden.
                            val data = response.first ?: return@launch
                            navigationManager?.navigateTo(
                                SocialFeedDetailFragment.newSocialFeedFragment(data),
                                FragmentTransactionType.Add
                            )
                            (activity as MainActivity).setFullScreenState(true)
                        }
                    }
                }
                // Runs for every emission, whether it succeeded or not, except the early return
                // above.
                adapter.updateSuccess()
            })

            toolbar.setTitle(getString(widgetType.getTitleResId()), true)
            val hostActivity = activity
            // The toolbar is tied to the host activity rather than to this fragment.
            toolbar.fragment = null
            toolbar.activity = hostActivity

            tvShowAll.apply {
                // Clicks within 1000 ms of the last one are ignored.
                setOnDebouncedClickListener(1000L) {
                    val mainActivity = activity as? MainActivity
                    if (isLoaded) {
                        mainActivity?.openSocialCouponsTab()
                    } else {
                        // The login observer reads this flag after a successful login and opens
                        // the coupons tab.
                        pendingUpdate = true
                        mainActivity?.showLoginSheet()
                    }
                }
                // Only the popular-coupons list shows the button, which matches the only type the
                // pending flag is acted on for.
                visibility =
                    if (widgetType == CircularUserWidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Set by the "show all" click while logged out and reset once the coupons tab is opened.
     */
    var pendingUpdate = false

    override fun onViewReady() {
        with(binding2) {
            tvShowAll.applyMargins(InsetEdge.BOTTOM)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from another screen.
        loadWidget()
    }

    override fun onRetry() {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PlayerListBinding.inflate(inflater, container, false)
    }

    override fun onFollowClick(userId: String) {
        viewModel.selectPlayer(userId)
    }

    override fun onFollowStatusClick(
        status: Int,
        userId: String,
        userName: String
    ) {

    }

    override fun onCommentClick(feedId: String) {
        // Same fetch-and-open path the login observer uses for a pending feed id.
        if (isLoaded) {
            lifecycleScope.launch {
                pendingFeedId = null
                showLoading()
                val response = viewModel.fetchResponse(feedId)
                hideLoading()
                val data = response.first ?: return@launch
                navigationManager?.navigateTo(
                    SocialFeedDetailFragment.newSocialFeedFragment(data),
                    FragmentTransactionType.Add
                )
                (activity as MainActivity).setFullScreenState(true)
            }
        } else {
            // A newer comment click replaces any feed id already waiting.
            pendingFeedId = feedId
            (activity as? MainActivity)?.showLoginSheet()
        }
    }

    override fun onPlayerClick(playerId: String) {
        // The profile gets this fragment as its refreshable, so it can trigger refresh and
        // therefore loadWidget.
        navigationManager?.navigateTo(
            SocialProfileFragment.newPlayerFragment(
                playerId
            ).apply { refreshable = this@CircularUserWidgetFragment }, FragmentTransactionType.Replace
        )
    }

    override fun getFilterState(): ToolbarView {
        return toolbar
    }

    private fun loadWidget() {
        // Types other than these two load nothing, leaving the list empty.
        when (widgetType) {
            CircularUserWidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE -> viewModel.loadPopularCoupons()
            CircularUserWidgetType.WINNER_USERS_WIDGET_LIST_TYPE -> viewModel.loadRankings()
            else -> Unit
        }
    }

    override fun refresh() {
        loadWidget()
    }
}
