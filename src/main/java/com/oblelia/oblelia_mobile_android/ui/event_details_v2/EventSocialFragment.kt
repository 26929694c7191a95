/*
 * Shows the social feed for one event and turns feed interactions into slip changes, analytics
 * events and navigation. onViewCreated reads the event id from arguments, shares a
 * CommentsViewModel with the parent fragment and a JalveDorViewModel with the activity, and builds
 * two tabs. onResume then wires the LiveData observers and the linked info texts, once per view.
 * Tab choices go through TabSelectedListener into viewModel.firstTabSelected, which one of those
 * observers follows. Click handlers also dismiss the hosting bottom sheet when findBottomSheet
 * finds one.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import analytics.AnalyticsHelper
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bulletin.LambdaDispatcher
import com.google.firebase.analytics.ktx.logEvent
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragmentFactory
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.DateUtils
import com.oblelia.oblelia_mobile_android.util.FormatUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import databinding.FragmentEventSocialBinding
import helpers.AppUtils
import app.actions.ProviderThunk
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fonts.Utf8Decoder as BetSlipMapper
import tabs.navigation.FragmentTransactionType
import app.register.LinkSpan
import kotlinx.coroutines.async
import app.jalvedor.JalveDorViewModel

class EventSocialFragment : BaseSocialFragment<FragmentEventSocialBinding>() {

    // Observers are registered only once per created view
    var observing = false
    /**
     * Scoped to the parent fragment, so fragments under the same parent share its event ids and
     * feed state; it is assigned only when a parent exists, and onResume reads it unguarded.
     */
    lateinit var viewModel: CommentsViewModel
    /**
     * Scoped to the activity, so slip changes made here are seen by every other user of this view
     * model in the same activity.
     */
    lateinit var mainViewModel: JalveDorViewModel
    /**
     * Cleared by TabSelectedListener on every tab selection.
     */
    var tabReady = false
    /**
     * Stays -1 when no EVENT_DETAIL_ID argument is given; onIndexChanged then passes no index
     * change on.
     */
    var eventDetailId: Int = -1
    private val lazyDependency by lazy(ProviderThunk(this, 24))

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Runs on every resume, but the observing guard limits the wiring below to the first resume
     * after each onViewCreated, which clears the guard so a new view gets observers bound to its
     * own viewLifecycleOwner.
     */
    override fun onResume() {
        super.onResume()

        if (observing) return
        observing = true
        // The coroutine starts at once; its Deferred is not awaited here but is captured by the
        // refreshState observer below.
        val script = lifecycleScope.async(block = EventSocialAsyncBlock(this, null))

        // Every observer uses viewLifecycleOwner, so all are removed when the view is destroyed,
        // which matches the once-per-view guard.
        viewModel.socialFeedState.observe(viewLifecycleOwner, Observer(EventSocialObserver(this, 1)))
        viewModel.socialFeedSource.refreshState.observe(
            viewLifecycleOwner, Observer(
                { LambdaDispatcher(13, this, script)(it) }
            )
        )
        viewModel.socialFeedSource.networkState.observe(
            viewLifecycleOwner, Observer(
                EventSocialObserver(this, 2)
            )
        )
        viewModel.jalveDorState.observe(viewLifecycleOwner, Observer(EventSocialObserver(this, 3)))
        lifecycleScope.launch(Dispatchers.Main, block = EventSocialMainBlock(this, null))
        AppUtils.observeLiveData(
            viewModel.firstTabSelected,
            viewLifecycleOwner,
            EventSocialObserver(
                this,
                4
            )
        )

        // Set after the guard, so each new view gets its layout manager only once.
        getBinding().socialRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // One span instance is attached to both texts below, with the same link text located in
        // each.
        val clickableSpan = LinkSpan(this, 2)
        val string = getString(R.string.match_analyses)
        val spannableString = SpannableString(string)
        val linkText = getString(2131952519)
        // The link position is looked up in the text currently shown by the view
        val startIndex = getBinding().matchAnalysesText.text.toString().indexOf(linkText)
        // Example: a link text of length 4 found at index 13 gives a span from 13 to 17, the end
        // being exclusive, so characters 13 to 16 are clickable.
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            linkText.length + startIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link only reacts to taps once the spannable is set and LinkMovementMethod is
        // installed; the transparent highlight hides the press color.
        getBinding().matchAnalysesText.text = spannableString
        getBinding().matchAnalysesText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().matchAnalysesText.highlightColor = Color.TRANSPARENT

        val string2 = getString(R.string.might_prefer_forecasts)
        val spannableString2 = SpannableString(string2)
        // Same lookup for the forecast text, reusing the link text and span.
        val startIndex2 = getBinding().forecastInfoText.text.toString().indexOf(linkText)
        spannableString2.setSpan(
            clickableSpan,
            startIndex2,
            linkText.length + startIndex2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getBinding().forecastInfoText.text = spannableString2
        getBinding().forecastInfoText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().forecastInfoText.highlightColor = Color.TRANSPARENT

        // Shows both texts only while the login result message holds no data; the observer
        // registered next handles later changes.
        if ((activity as MainActivity).loginViewModel.resultMessageView.value?.data == null) {
            getBinding().matchAnalysesText.visibility = View.VISIBLE
            getBinding().forecastInfoText.visibility = View.VISIBLE
        }

        (activity as MainActivity).loginViewModel.resultMessageView.observe(
            viewLifecycleOwner,
            Observer(EventSocialObserver(this, 0))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a parent fragment this block is skipped, so viewModel stays uninitialized.
        parentFragment?.let {
            eventDetailId = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
            viewModel = ViewModelProvider(it, viewModelFactory)[CommentsViewModel::class.java]
            // Only the first fragment under this parent sets eventId; later ones keep it, while
            // currentEventId always takes this fragment's argument.
            if (viewModel.eventId.value == null) {
                viewModel.eventId.value = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
            }
            viewModel.currentEventId.value = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
        }
        activity?.let {
            mainViewModel = ViewModelProvider(it, viewModelFactory)[JalveDorViewModel::class.java]
        }


        // A missing hac argument counts as false and hides the tabs.
        getBinding().tabLayout.visibility =
            if (arguments?.getBoolean("hac") == true) View.VISIBLE else View.GONE
        // Tabs are added in order, so R.string.little is position 0 and R.string.much position 1,
        // the positions TabSelectedListener maps to firstTabSelected.
        val tabLittle = getBinding().tabLayout.newTab()
        tabLittle.setText(R.string.little)
        getBinding().tabLayout.addTab(tabLittle)
        val tabMuch = getBinding().tabLayout.newTab()
        tabMuch.setText(R.string.much)
        getBinding().tabLayout.addTab(tabMuch)

        // Added before the selections below so they reach the listener and update
        // firstTabSelected.
        getBinding().tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // Position 1 is chosen first, and position 0 only when the tabs are visible, so hidden
        // tabs leave the second tab selected.
        AppUtils.selectTab(getBinding().tabLayout, 1)
        if (getBinding().tabLayout.visibility == View.VISIBLE) {
            AppUtils.selectTab(getBinding().tabLayout, 0)
        }

        // Cleared so the next onResume wires observers for this new view.
        observing = false
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    /**
     * The cast throws ClassCastException if the host activity is not a MainActivity.
     */
    override fun getMainActivity(): MainActivity {
        return (activity as MainActivity)
    }

    override fun onRefreshed() {
        Objects.toString(arguments)
        Ab.a.a()
    }

    override fun usesBottomPadding(): Boolean {
        return true
    }

    /**
     * Dismisses the bottom sheet before the base class handles the user click.
     */
    override fun onUserClick(userId: String) {
        findBottomSheet()?.dismiss()
        super.onUserClick(userId)
    }

    /**
     * The sheet is always dismissed, but the base handling runs only when the event id is known
     * and differs from the index; with eventDetailId 42, index 42 stops here and index 7 is passed
     * on.
     */
    override fun onIndexChanged(index: Int) {
        findBottomSheet()?.dismiss()
        if (index != eventDetailId && eventDetailId != -1) {
            super.onIndexChanged(index)
        }
    }

    /**
     * Acts only when nothing is loading and commenting is allowed, a null canAddComment counting
     * as not allowed; it shows loading, sets the selected feed, adds the detail fragment on top,
     * then dismisses the sheet.
     */
    override fun onFeedSelected(socialFeed: SocialFeed) {
        if (!isLoading && socialFeed.canAddComment == true) {
            showLoading()
            getSelectedFeedViewModel().selectedFeed.value = socialFeed
            getNavigationManager()?.forwardNavigation(
                SocialFeedFragmentFactory.toFeedDetail(
                    socialFeed,
                    socialFeed.id,
                    socialFeed.canAddComment
                ), FragmentTransactionType.Add
            )
            findBottomSheet()?.dismiss()
        }
    }

    /**
     * The click is always logged; a post without a coupon stops there, and nothing is dismissed.
     */
    override fun onFeedClick(socialFeed: SocialFeed) {
        AnalyticsHelper.logClick(
            requireContext(), arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.CATEGORY_FEED,
            ), AnalyticsLabel.CLICKED_BUTTON, AnalyticsLabel.LABEL_BET_NOW
        )
        val coupon = socialFeed.coupon
        if (coupon != null) {
            // Each playable event becomes one item, with a category such as "bulletin title |
            // event type" and a name such as "Home - Away".
            val eventsAnalytics = coupon.playableEvents.map { event ->
                EcommerceAnalyticsItem(
                    id = event.id.toString(),
                    category = listOf(
                        AnalyticsLabel.LABEL_BULTEN.title,
                        event.eventType
                    ).joinToString(" | "),
                    name = event.homeTeamName + " - " + event.awayTeamName,
                    brand = FormatUtils.leagueText(countryName = "", leagueName = event.leagueName),
                    variant = "${event.market?.name} ${event.odd?.name} ${event.odd?.outcome}",
                    price = event.odd?.outcome.toString(),
                    date = DateUtils.formatEventDate(requireContext(), event.eventDate),
                    position = "-"
                )
            }

            val context = requireContext()
            val bundles = ArrayList<Bundle>()
            // All items go into a single add_to_cart event, as a bundle array under the items
            // parameter.
            for (item in eventsAnalytics) {
                bundles.add(AnalyticsHelper.toBundle(item))
            }
            // Requires the application object to be an ObleliaApplication, or the cast throws.
            val firebaseAnalytics = (context.applicationContext as ObleliaApplication).firebaseAnalytics
            firebaseAnalytics.logEvent("add_to_cart") {
                param("items", bundles.toTypedArray())
            }

            // The whole coupon goes to the slip only after its analytics event is logged.
            mainViewModel.addCoupon(coupon)
            findBottomSheet()?.dismiss()
        }
    }

    /**
     * Toggles the event in the slip: an event already present logs remove_from_cart and is sent
     * with false, any other logs add_to_cart and is sent with true.
     */
    override fun onEventClick(it: SocialFeedEvent) {
        val removedByView = RemovedByView.SocialFeed
        // This conversion feeds the analytics fields; a second conversion is passed to the slip
        // update below.
        val socialFeedEvent = BetSlipMapper.toJalveDorEvent(it, removedByView, false)

        val item = EcommerceAnalyticsItem(
            id = it.id.toString(),
            category = AnalyticsHelper.joinCategory(
                arrayListOf(
                    (if (socialFeedEvent.isLiveEvent == 1) AnalyticsLabel.LABEL_CANLI_BULTEN else AnalyticsLabel.LABEL_BULTEN).title,
                    socialFeedEvent.eventTypeName.analyticsLogName.title
                )
            ),
            name = it.homeTeamName + " - " + it.awayTeamName,
            brand = FormatUtils.leagueText(
                countryName = socialFeedEvent.countryName ?: "",
                leagueName = socialFeedEvent.leagueName ?: ""
            ),
            variant = socialFeedEvent.marketName + " " + socialFeedEvent.outComeName + " " + socialFeedEvent.oddOutCome,
            price = socialFeedEvent.oddOutCome.toString(),
            date = DateUtils.formatEventDate(requireContext(), socialFeedEvent.eventDate),
            position = "-"
        )

        AnalyticsHelper.logEcommerceEvent(
            requireContext(), if (containsEvent(it)) {
                "remove_from_cart"
            } else {
                "add_to_cart"
            }, item
        )

        // market and odd are force-unwrapped here, so an event without them throws
        // NullPointerException after the analytics event was already logged.
        mainViewModel.updateJalveDorEvent(
            it.id,
            it.market!!.marketId,
            it.odd!!.outcomeNo,
            !containsEvent(it),
            removedByView,
            BetSlipMapper.toJalveDorEvent(it, removedByView, false)
        )
        findBottomSheet()?.dismiss()
    }

    // Bottom sheet hosting this fragment through SocialAndCouponFragment, if any
    val parentBottomSheet: EventDetailsBottomSheet? get() = findBottomSheet()

    /**
     * Recognizes only the nesting EventDetailsBottomSheet, then SocialAndCouponFragment, then this
     * fragment; any other host gives null, and callers' ?.dismiss() then does nothing.
     */
    fun findBottomSheet(): EventDetailsBottomSheet? {
        if (parentFragment is SocialAndCouponFragment) {
            val spectatorSection = (parentFragment as SocialAndCouponFragment)
            if (spectatorSection.parentFragment is EventDetailsBottomSheet)
                return spectatorSection.parentFragment as EventDetailsBottomSheet
        }
        return null
    }

    /**
     * Inflates without attaching to the container, leaving the fragment framework to add the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventSocialBinding {
        return FragmentEventSocialBinding.bind(inflater.inflate(R.layout.fragment_event_social, container, false))
    }

    /** Whether the slip holds this post's event. */
    fun containsEvent(event: SocialFeedEvent): Boolean = isEventInJalveDor(event)
}
