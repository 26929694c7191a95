/*
 * Shows a horizontal list of cards for one widget type, read from the arguments in onCreate, and
 * loads either popular coupons or rankings through its own SocialViewModel. That view model is
 * built by storeHolder, which has to be set before first use. Four result streams of the view
 * model and the login result each go to a WidgetEventHandler told apart by its number. Card
 * callbacks depend on isEmbedded: when it is false, they remember the tapped id and open the login
 * sheet; when it is true, they follow, unfollow or open a feed. Data loads on every resume and
 * again when the parent calls refresh.
 */
package app.discover.fragments

import com.oblelia.oblelia_mobile_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.StatsListBinding
import app.coupon3.SocialProfileFragment
import app.extensions.setOnDebouncedClickListener
import app.jalvedor.SocialCouponsViewModel
import app.social2.ButtonStateViewModel
import app.social2.SocialViewModel
import app.social4.SocialBestsCallbacks
import app.social4.SocialCardAdapter
import app.socialfeed.detail.SocialFeedDetailFragment
import app.quavenix.Refreshable
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

/**
 * As a Refreshable, the hosting screen can reload it; refresh forces a load without touching the
 * shared loading flag.
 */
class SocialWidgetFragment :
    BaseFragment<StatsListBinding>(),
    SocialBestsCallbacks, Refreshable {

    /**
     * Assigned in onCreate only when arguments exist; without them, reading it in loadWidgetData
     * or onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var widgetType: CircularUserWidgetType

    val discoverViewModel by activityViewModels<ButtonStateViewModel>()
    /**
     * Scoped to this fragment, so each widget instance gets its own view model; the factory is
     * storeHolder!!, which throws if storeHolder is still null on first access.
     */
    private val socialViewModel by viewModels<SocialViewModel>(factoryProducer = { storeHolder!! })

    private val widgetViewModelShared by viewModels<SocialCouponsViewModel>()

    private val winnersViewModel by activityViewModels<LoginViewModel>()
    /**
     * Built on first use, with this fragment passed to the adapter.
     */
    private val cardAdapter by lazy { SocialCardAdapter(this) }

    private val scrollListener = WidgetScrollListener(this, 2)

    fun getAdapter(): SocialCardAdapter {
        return cardAdapter
    }

    /** The card list and the view model under the names the widget's event handler reads. */
    val adapter: SocialCardAdapter @JvmName("adapterValue") get() = cardAdapter
    val widgetViewModel: SocialViewModel @JvmName("widgetViewModelValue") get() = socialViewModel

    /** Shows a failed feed load's message. */
    suspend fun loadDataSuspend(message: Any) = showMessageIfNotBlank(message.toString())

    fun getWidgetViewModel(): SocialViewModel {
        return socialViewModel
    }

    /**
     * With forceRefresh false (onResume), loadingFlow is set to true before the load; with true
     * (refresh), it is left as is. Any widget type other than the two below returns without
     * loading.
     */
    fun loadWidgetData(forceRefresh: Boolean) {
        if (!forceRefresh) {
            discoverViewModel.loadingFlow.value = true
        }

        when (widgetType) {
            CircularUserWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE ->
                getWidgetViewModel().loadPopularCoupons()

            CircularUserWidgetType.WINNER_USERS_WIDGET_CARD_TYPE ->
                getWidgetViewModel().loadRankings()

            else -> return
        }
    }

    override fun onRetry() {

    }

    override fun onPlayerClick(player: String) {
        getNavigationManager()?.navigateToTarget(
            SocialProfileFragment.newPlayerFragment(player)
                .also { it.parent = this@SocialWidgetFragment },
            FragmentTransactionType.Replace
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getSerializable gives null for a missing key, and the cast to the non-null type then
            // throws.
            widgetType = it.getSerializable(ARG_CARD_WIDGET_TYPE) as CircularUserWidgetType
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, the first included.
        loadWidgetData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.apply {
            layoutManager = lm
            adapter = getAdapter()
            addOnScrollListener(scrollListener)
        }

        // Each stream gets its own handler instance, built with this fragment and a different
        // number.
        getWidgetViewModel().kingsResult.observe(viewLifecycleOwner, WidgetEventHandler(this, 0)::invoke)
        getWidgetViewModel().socialResult.observe(viewLifecycleOwner, WidgetEventHandler(this, 1)::invoke)
        getWidgetViewModel().rankingResult.observe(viewLifecycleOwner, WidgetEventHandler(this, 2)::invoke)
        getWidgetViewModel().feedResult.observe(viewLifecycleOwner, WidgetEventHandler(this, 3)::invoke)
        winnersViewModel.resultMessageView.observe(viewLifecycleOwner, WidgetEventHandler(this, 4)::invoke)

        binding.let { binding ->
            binding.secondText.text = getString(widgetType.titleResId)
            // Only the winners widget shows the third text.
            binding.thirdText.visibility = if (widgetType == CircularUserWidgetType.WINNER_USERS_WIDGET_CARD_TYPE) View.VISIBLE else View.GONE

            // Each click builds a new handler with number 5 and passes it the clicked view.
            binding.firstText.setOnDebouncedClickListener(1000L) {
                WidgetEventHandler(this@SocialWidgetFragment, 5)(it)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StatsListBinding {
        return StatsListBinding.bind(inflater.inflate(R.layout.stats_list, container, false))
    }

    @JvmField
    var storeHolder: ViewModelProvider.Factory? = null
    /**
     * Decides whether card taps act directly (true) or ask for a login first (false).
     */
    var isEmbedded: Boolean = false
    /**
     * These hold the ids of taps made while not embedded; pendingFeedId is cleared when an
     * embedded comment tap starts loading.
     */
    var pendingUserId: String? = null
    var pendingFeedId: String? = null

    override fun onFollowStatusClick(status: Int, userId: String, userName: String) {
        if (isEmbedded) {
            // The confirmation text differs for a pending follow request
            val messageResId = if (status == FollowState.waiting.code) 2131952991 else 2131952990
            val message = requireContext().getString(messageResId, userName)
            // The dialog waits until the view is started and is cancelled with the view; only a
            // confirmed dialog unfollows.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                val context = requireContext()
                val confirmed = DialogUtils.showConfirmDialog(context, 2131951718, message = message)
                if (confirmed) {
                    getWidgetViewModel().unfollowUser(userId)
                }
            }
            return
        }
        (activity as? MainActivity)?.showLoginSheet()
    }
    override fun onFollowClick(userId: String) {
        if (!isEmbedded) {
            pendingUserId = userId
            (activity as? MainActivity)?.showLoginSheet()
        } else {
            getWidgetViewModel().selectPlayer(userId)
        }
    }
    override fun onCommentClick(feedId: String) {
        if (!isEmbedded) {
            pendingFeedId = feedId
            (activity as? MainActivity)?.showLoginSheet()
            return
        }
        // Runs in the fragment's own scope, so it is cancelled when the fragment is destroyed, not
        // when only its view is.
        lifecycleScope.launch {
            pendingFeedId = null
            showLoading()
            // The pair holds the feed data in first and an error message in second; an error is
            // shown even if data came too, and a null first with no error does nothing.
            val response = getWidgetViewModel().fetchResponse(feedId)
            hideLoading()
            val errorMessage = response.second
            if (errorMessage != null) {
                loadDataSuspend(errorMessage)
            } else {
                response.first?.let {
                    val navigationManager = getNavigationManager()
                    // With no navigation manager, the detail screen is not opened.
                    if (navigationManager != null) {
                        navigationManager.navigateToTarget(
                            SocialFeedDetailFragment.createSocialFeedDetailFragment(it),
                            FragmentTransactionType.Add
                        )
                    }
                }
            }
        }
    }
    /**
     * Called by the parent's loadAllWidgetData.
     */
    override fun refresh() {
        loadWidgetData(true)
    }

    companion object {
        const val ARG_CARD_WIDGET_TYPE = "ARG_CARD_WIDGET_TYPE"
    }
}

/** Opens a feed that was waiting for the login, the way an embedded comment tap opens it. */
internal fun OpenFeedSuspendLambda(widget: SocialWidgetFragment, feedId: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { widget.onCommentClick(feedId) }
