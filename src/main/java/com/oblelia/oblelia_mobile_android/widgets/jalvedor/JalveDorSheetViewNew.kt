/*
 * Drives the bet-slip bottom sheet. It is a FrameLayout that inflates JalveDorSheetBinding and
 * switches between a coupon layout, a one-event quick layout, a played-coupons layout and an empty
 * state by toggling three view groups according to the integer state. The main screen pushes data
 * in through updateEvents, updateBasketResponse, setBalance and the limit and settings setters.
 * The sheet writes user choices back through jalveDorSheetDataChangeListener, whose
 * MainActivityListener activity owns jalveDorViewModel. State is shared between these setters:
 * setCost and setTotalPrice scale by couponCount, and setBalance reads state to decide whether it
 * may touch the header. The one-line members at the end forward to these methods under the names
 * the main screen calls.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import app.analytics.AnalyticsEvents
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.DateUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.profile.Balance
import app.coupons2.CouponListAdapter
import app.binding.JalveDorSheetBinding
import app.extensions.setOnDebouncedClickListener
import app.extensions.setVisibleOrHidden
import app.fonts.FontFamily.FontStyle
import java.util.Locale
import kotlinx.coroutines.delay
import listeners.MainActivityListener
import app.fonts.ConversionUtils
import tabs.TabUtils

class JalveDorSheetViewNew(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Called by the load-balance click handlers; null means a tap does nothing beyond what those
     * handlers do themselves.
     */
    @JvmField var onLoadBalanceClickListener: (() -> Unit)? = null
    /**
     * When set, it must be a MainActivityListener, because applyMultiplier and removeEvent cast it
     * to reach the activity's view model; when null, both only update this view.
     */
    @JvmField var jalveDorSheetDataChangeListener: JalveDorSheetDataListener? = null
    var jalveDorServerListener: JalvedorBridge? = null
    @JvmField var jalveDorSheetEventListener: JalveDorActionListener? = null
    /**
     * True when the last basket response failed with an errorCode other than 0 or 4;
     * showCouponState reapplies it so the error row and disabled rows survive a state switch.
     */
    private var hasServerError = false
    /**
     * Picks which limit updateCouponLimit uses: the live limit when true, the pre-match limit
     * otherwise.
     */
    var hasLiveEvent = false
    /**
     * Kept so showEmptyState and showCouponState can redraw the header without a new balance;
     * currentBalance exposes it.
     */
    var lastBalance: Balance? = null
    /**
     * Read by hideResult to choose which runnable code to post after the result view closes.
     */
    var lastCouponCount = 0
    var lastPlayedCount = 0

    var jalvedorSettings: JalvedorSettings = JalvedorSettings(true, false, true)
    /** The slip settings under the name the bet-now flow reads the odds-change choices by. */
    val options: JalvedorSettings get() = jalvedorSettings

    // 1: quick bet, 2: coupon, 4: played coupons, 5: empty basket
    @JvmField var state = 2

    /**
     * The coupon layout's views; showCouponState shows them all except couponCountRow when the
     * limit is below 2, showEmptyState keeps only basketLayout, and setPlayedState hides them.
     */
    private val primaryViews = ArrayList<View>()

    /**
     * Holds only the quick layout; every state method shown here hides it.
     */
    private val secondaryViews = ArrayList<View>()

    /**
     * Holds only the played container, which only setPlayedState makes visible.
     */
    private val playedViews = ArrayList<View>()

    /**
     * Always false, so the slide animations always run and delayDuration is 150 ms.
     */
    private val animationsDisabled by lazy { false }

    private val delayDurationLazy = lazy { if (animationsDisabled) 250L else 150L }

    /**
     * The pause updateBasketResponse suspends for between filling the system list and writing the
     * prices; with animations on it is 150 ms.
     */
    internal val delayDuration: Long
        get() = (delayDurationLazy.value as Number).toLong()

    var hasPreMatchEvent: Boolean = true
    /**
     * The column count that setCost and setTotalPrice multiply by; resetMultiplier sets it back to
     * 1.
     */
    var couponCount = 1
    var lastStateType: Int = 2

    @JvmField val binding: JalveDorSheetBinding = JalveDorSheetBinding.inflate(LayoutInflater.from(context), this)
    /** Java readers of the main screen's sheet take it through the getter as well as the field. */
    fun getBinding(): JalveDorSheetBinding = binding

    val couponAdapter: CouponListAdapter by lazy { CouponListAdapter() }

    /**
     * Routes a picked multiplier to applyMultiplier; init also gives it this sheet through
     * sheetView.
     */
    private val multiplierListener = object : MultiplierSelectListener() {
        override fun onMultiplierSelected(multiplier: Int) {
            applyMultiplier(multiplier)
        }
    }

    /**
     * Set to true by setPlayedState with postValue, so the played-coupons fetch is requested even
     * from a background thread and observers see it on the main thread.
     */
    val fetchCoupons = MutableLiveData(false)

    /**
     * The four picker panels in the coupon layout; hideContainerViews and collapse close them all
     * at once.
     */
    var containerViews: List<View>

    /**
     * Assigned in init, so it is ready once the constructor returns; the setter is private so the
     * sheet keeps the only reference it wires to itself.
     */
    lateinit var jalveDorEventListAdapter: JalveDorEventListAdapter
        private set

    /**
     * True when any event now in the slip list is long-term; an empty list gives false.
     */
    val hasLongTerm: Boolean
        get() = jalveDorEventListAdapter.events.any { it.isLongTerm }

    /**
     * Wires every control of the inflated layout once: tab spacing, titles, click handlers, the
     * event list and the three view groups the state methods toggle.
     */
    init {
        val tabLayout = binding.content.header.tabLayout
        val tabCount = tabLayout.tabCount

        // The tab strip is the first child of the TabLayout, so each tab view is reached as its
        // child i and given 10-pixel side margins.
        for (i in 0 until tabCount) {
            val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(10, 0, 10, 0)
            tab.requestLayout()
        }

        val coupon = binding.content.coupon
        val quick = binding.content.quick
        val header = binding.content.header
        val played = binding.content.played

        // Listed so hideContainerViews can close the system, multiplier, multi-coupon and settings
        // panels together.
        containerViews = listOf(
            coupon.systemSelectView,
            coupon.multiplierView,
            coupon.multiCouponView,
            coupon.settingsView
        )

        // The picker reports to multiplierListener, which needs this sheet to update the rows.
        coupon.multiplierView.mListener = multiplierListener
        multiplierListener.sheetView = this
        header.tabLayout.addOnTabSelectedListener(JalveDorTabSelectedListener(this, context))
        coupon.totalRatioTitle.subtitle = context.getString(R.string.iddaa_system_statics)
        coupon.costTitle.subtitle = context.getString(R.string.iddaa_universal_statics)
        coupon.maxGainTitle.subtitle = context.getString(R.string.coupon_tax_text)

        // Each click helper gets this sheet and an integer so one class can serve several
        // controls.
        coupon.clearButton.setOnClickListener(JalveDorClickListener2(this, 0))

        // The two play buttons ignore repeat taps for 1000 ms after a tap.
        coupon.secondaryPlayButton.setOnDebouncedClickListener(1000L, JalveDorSheetCallback(this, 2))
        coupon.playButton.setOnDebouncedClickListener(1000L, JalveDorSheetCallback(this, 3))

        coupon.systemRow.leadingText = context.getString(R.string.system_text)
        coupon.systemRow.trailingText = "-"

        coupon.couponCountRow.leadingText = context.getString(R.string.ratio_text)
        // couponCount is still 1 here, so both coupon-count rows start at "1".
        coupon.couponCountRow.trailingText = "$couponCount"

        coupon.multiplierRow.leadingText = context.getString(R.string.multipler_text)
        // Starts the multiplier rows at 10, the same default resetMultiplier and setMultiplier
        // fall back to.
        coupon.multiplierRow.trailingText = "10"

        coupon.maxGainTitle.setTitleColor(ContextCompat.getColor(context, R.color.tt_text_secondary))
        coupon.loadBalanceButton.setOnClickListener(JalveDorClickListener2(this, 1))

        with(quick) {
            couponCountRow.leadingText = context.getString(R.string.ratio_text)

            playButton.setOnDebouncedClickListener(1000L, JalveDorSheetCallback(this@JalveDorSheetViewNew, 4))
            couponCountRow.trailingText = "$couponCount"
            multiplierView.leadingText = context.getString(R.string.multipler_text)
            multiplierView.trailingText = "10"
        }
        coupon.settingsView.onOkButtonClick = JalveDorSheetCallback(this, 5)

        coupon.systemRow.setOnClickListener(JalveDorSheetClickListener(this, context, 3))
        coupon.multiplierRow.setOnClickListener(JalveDorClickListener2(this, 2))
        quick.multiplierView.setOnClickListener(JalveDorClickListener2(this, 3))

        coupon.couponCountRow.setOnClickListener(JalveDorClickListener2(this, 4))
        quick.couponCountRow.setOnClickListener(JalveDorClickListener2(this, 5))

        coupon.multiCouponView.onOkButtonPressedListener = JalveDorSheetAction(this, 1)
        coupon.systemSelectView.onOkButtonClick = JalveDorSheetAction(this, 2)
        coupon.systemSelectView.onColonValueSelected = JalveDorSheetCallback(this, 0)
        coupon.multiCouponView.onCouponCountValueChangeListener = JalveDorSheetCallback(this, 1)

        played.playedButton.setOnClickListener(JalveDorSheetClickListener(context, this, 0))
        header.loadBalanceText.setOnClickListener(JalveDorSheetClickListener(context, this, 1))
        header.infoText.setOnClickListener(JalveDorSheetClickListener(this, context, 2))

        // The adapter starts empty; updateEvents replaces its list each time events arrive.
        jalveDorEventListAdapter = JalveDorEventListAdapter(ArrayList())
        jalveDorEventListAdapter.sheetView = this

        coupon.eventList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (coupon.eventList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        coupon.eventList.adapter = jalveDorEventListAdapter

        // Order does not matter here, but membership does: a view left out of this list is not
        // hidden or shown by the state switches.
        primaryViews.addAll(
            listOf(
                coupon.basketLayout,
                coupon.eventList, coupon.errorText,
                coupon.systemRow, coupon.couponCountRow, coupon.multiplierRow,
                coupon.totalRatioTitle, coupon.costTitle, coupon.maxGainTitle,
                coupon.loadBalanceButton, coupon.clearButton, coupon.secondaryPlayButton,
                coupon.playButton, coupon.emptyStateLayout,
            )
        )
        secondaryViews.add(quick.quickLayout)
        playedViews.add(played.playedContainer)
    }

    /**
     * Cancels the activity's basketJob before passing the new multiplier to the view model, then
     * shows the value on both the coupon and quick multiplier rows; with no listener only the rows
     * change.
     */
    internal fun applyMultiplier(multiplier: Int) {
        val listener = jalveDorSheetDataChangeListener
        if (listener != null) {
            val activity = (listener as MainActivityListener).activity
            activity.basketJob?.cancel(null)
            activity.jalveDorViewModel.updateMultiplier(multiplier)
        }
        binding.content.coupon.multiplierRow.trailingText = multiplier.toString()
        binding.content.quick.multiplierView.trailingText = multiplier.toString()
    }

    internal fun hideMultiplierView() {
        val coupon = binding.content.coupon
        // In quick mode the basket layout and picker are hidden at once, with no slide.
        if (state == 1) {
            coupon.basketLayout.visibility = View.GONE
            coupon.multiplierView.visibility = View.GONE
            return
        }
        val view: View = coupon.multiplierView
        if (animationsDisabled) {
            view.visibility = View.GONE
            return
        }
        // The slide-down animation plays on the view while its visibility is already set to GONE
        // on the next line.
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
        view.visibility = View.GONE
    }

    /**
     * Stores the count for hideResult and rewrites the first tab's title: 0 gives just the coupon
     * text, 3 gives the text followed by " (3)".
     */
    internal fun setCouponsItemCount(count: Int) {
        lastCouponCount = count
        val couponCountString = SpannableStringBuilder(if (count > 0) " ($count)" else "")
        val tabTitle = buildTabTitle(0, context.getString(R.string.coupon_text), couponCountString)
        binding.content.header.tabLayout.getTabAt(0)?.text = tabTitle
    }

    /**
     * Uses the live limit when the slip has a live event. A limit of 1 hides the count row of the
     * current mode, and 2 or more shows it. Example: no live event, preMatchLimit 1, coupon mode:
     * both rows are hidden and the multi-coupon picker is reset.
     */
    fun updateCouponLimit(preMatchLimit: Int, liveLimit: Int, hideCouponCount: Boolean) {
        val content = binding.content
        content.coupon.multiCouponView.maxLimit = if (hasLiveEvent) liveLimit else preMatchLimit
        // Hiding the count is handled before the mode check, and in that case the picker is not
        // reset.
        if (hideCouponCount) {
            content.coupon.couponCountRow.visibility = View.GONE
            content.quick.couponCountRow.visibility = View.GONE
            return
        }
        if (isQuickMode()) {
            content.coupon.couponCountRow.visibility = View.GONE
            content.quick.couponCountRow.visibility =
                if (hasLiveEvent && liveLimit > 1 || !hasLiveEvent && preMatchLimit > 1) View.VISIBLE else View.GONE
        } else {
            content.quick.couponCountRow.visibility = View.GONE
            content.coupon.couponCountRow.visibility =
                if (hasLiveEvent && liveLimit > 1 || !hasLiveEvent && preMatchLimit > 1) View.VISIBLE else View.GONE
        }
        // Resets the multi-coupon picker whenever the current mode's count row ended up hidden, so
        // a count chosen earlier does not stay in effect.
        if (isQuickMode() && content.quick.couponCountRow.visibility != View.VISIBLE
            || !isQuickMode() && content.coupon.couponCountRow.visibility != View.VISIBLE
        ) {
            content.coupon.multiCouponView.reset()
        }
    }

    fun hideContainerViews() {
        for (view in containerViews) {
            view.visibility = View.GONE
        }
    }

    /**
     * Sets two typeface spans. The title is bold when tab position is selected and medium
     * otherwise, and the count part is regular. Example: a 6-letter title with " (3)" gives spans
     * 0–6 and 6–10. A missing font falls back to Typeface.DEFAULT.
     */
    fun buildTabTitle(position: Int, title: String, numberString: SpannableStringBuilder): SpannableStringBuilder {
        val spannable = "$title$numberString"
        val spannableStringBuilder = SpannableStringBuilder(spannable)
        spannableStringBuilder.setSpan(
            CustomTypeFaceSpan(
                ConversionUtils.getTypeface(
                    context,
                    if (binding.content.header.tabLayout.selectedTabPosition == position) FontStyle.Bold else FontStyle.Medium
                )
                    ?: Typeface.DEFAULT, title
            ), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            CustomTypeFaceSpan(
                ConversionUtils.getTypeface(context, FontStyle.Regular) ?: Typeface.DEFAULT, title
            ), title.length, title.length + numberString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    fun isQuickMode(): Boolean = state == 1

    /**
     * Needs to be hosted in MainActivity, since context is cast to it. It sends a remove_from_cart
     * event only when the view model still holds the event, and a delete-match event in states 2
     * and 1 only. It then drops the first adapter row with that eventId and, through the
     * listener's view model, removes the basket entry and refreshes the basket.
     */
    fun removeEvent(eventId: Int, position: Int, selectionId: Long) {
        val activity = context as MainActivity
        val event = activity.jalveDorViewModel.events.firstOrNull { it.eventId == eventId }
        if (event != null) {
            val item = EcommerceAnalyticsItem(
                eventId.toString(),
                AnalyticsEvents.joinWithSeparator(
                    arrayListOf(AnalyticsLabel.LABEL_BULTEN.title, event.eventTypeName.analyticsLogName.title)
                ),
                "",
                AppUtils.formatLeagueTitle(event.countryName ?: "", event.leagueName ?: ""),
                event.marketName + " " + event.outComeName + " " + event.oddOutCome,
                0,
                event.oddOutCome.toString(),
                DateUtils.formatEventDate(context, event.eventDate),
                "-"
            )
            AnalyticsEvents.sendEcommerceEvent(context, "remove_from_cart", item)
        }
        when (state) {
            2 -> AnalyticsEvents.sendCustomEvent(
                context,
                listOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA),
                AnalyticsLabel.ACTION_CLICKED_DELETE_MATCH,
                AnalyticsLabel.LABEL_EMPTY
            )

            1 -> AnalyticsEvents.sendCustomEvent(
                context,
                listOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA, AnalyticsLabel.CATEGORY_QUICK),
                AnalyticsLabel.ACTION_CLICKED_DELETE_MATCH,
                AnalyticsLabel.LABEL_EMPTY
            )
        }
        val adapter = jalveDorEventListAdapter
        val events = adapter.events
        // indexOf(null) gives -1 when no row matches, so a missing event leaves the list
        // untouched.
        val index = events.indexOf(events.firstOrNull { it.eventId == eventId })
        if (index != -1) {
            events.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        val listener = jalveDorSheetDataChangeListener
        if (listener != null) {
            val viewModel = (listener as MainActivityListener).activity.jalveDorViewModel
            val removedByView = RemovedByView.JalveDor
            // The view model's list is edited before eventsLiveData is set, so observers get the
            // list without the event. The removal record, with its position and selectionId, is
            // sent before refreshBasket.
            viewModel.selectionCounter = 0
            val basketEvents = viewModel.events
            val basketEvent = basketEvents.firstOrNull { it.eventId == eventId }
            if (basketEvent != null) {
                basketEvents.remove(basketEvent)
            }
            viewModel.eventsLiveData.value = basketEvents
            viewModel.removeEvents(listOf(RemovedEventFromJalveDor(eventId, selectionId, position, removedByView)))
            viewModel.refreshBasket()
        }
    }

    /**
     * A result in currentState 1 is left on screen. Otherwise the result is hidden, the content
     * shown, and a runnable posted to run after this frame, with code 0 when the coupon count is 0
     * and 1 otherwise.
     */
    fun hideResult() {
        val result = binding.JalveDorResult
        if (result.currentState == 1) {
            return
        }
        result.visibility = View.GONE
        binding.content.root.visibility = View.VISIBLE
        if (lastCouponCount == 0) {
            result.post(ResultHideRunnable(this, 0))
            return
        }
        result.post(ResultHideRunnable(this, 1))
    }

    /**
     * Sets state to 2 before showCouponState, so setBalance inside it updates the header balance
     * views.
     */
    fun setCouponState() {
        state = 2
        showCouponState()
    }

    /**
     * Brings every stake control back to its default: multiplier 10 on the rows and picker, no
     * system selected, system row "-", multi-coupon picker reset, and a coupon count of 1.
     */
    fun resetMultiplier() {
        setMultiplier("10")
        val content = binding.content
        val systemSelect = content.coupon.systemSelectView
        val systems = systemSelect.systems
        systems.forEach {
            it.isSelected = false
        }
        systemSelect.populateSystems(systems)
        content.coupon.systemRow.trailingText = "-"
        content.coupon.multiCouponView.reset()

        val multiplierView = content.coupon.multiplierView
        with(multiplierView.binding) {
            valueText.text = "10"
            multiplierView.multipleState.value = 10
            // Goes through the listener, so with a data listener the view model also gets
            // multiplier 10 and any basketJob is cancelled.
            multiplierView.mListener?.onMultiplierSelected(10)
            listOf(
                optionButton1,
                optionButton2,
                optionButton3,
                optionButton4,
                optionButton5,
                optionButton6,
                optionButton7,
                optionButton8,
                optionButton9,
                optionButton10
            ).forEach {
                // Every option button ends unselected, so each gets the primary text color.
                it.isSelected = false
                it.setTextColor(
                    ContextCompat.getColor(
                        multiplierView.context,
                        if (it.isSelected) R.color.tt_white else R.color.tt_text_primary
                    )
                )
            }
        }

        couponCount = 1
        content.coupon.couponCountRow.trailingText = "$couponCount"
        content.quick.couponCountRow.trailingText = "$couponCount"
    }

    /**
     * state is set to 5 first, so setBalance below leaves the balance views as they are unless the
     * balance is null.
     */
    fun showEmptyState() {
        Log.d("emptyState", "emptyStateÇalıştı 1")
        state = 5
        with(binding.content) {
            TabUtils.selectTab(header.tabLayout, 0)
            setBalance(lastBalance)
            for (view in primaryViews) {
                // Only basketLayout of the coupon group stays, as the frame that holds the
                // empty-state layout.
                view.visibility = if (view == coupon.basketLayout) View.VISIBLE else View.GONE
            }
            hideViews(secondaryViews)
            hideViews(playedViews)
            header.tabLayout.visibility = View.VISIBLE
            header.summaryGroup.visibility = View.GONE
            coupon.emptyStateLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Suspends, so it must run in a coroutine. Playing is allowed only when the response status is
     * true and every slip event is Active; an empty slip passes the second test. Example: status
     * false with errorCode 4 disables both play buttons but shows no error row.
     */
    suspend fun updateBasketResponse(response: JalveDorBasketResponse, listMbc: List<Int>) {
        val canPlay = jalveDorEventListAdapter.events.all { it.state == BulletinOddState.Active } && response.status

        hasServerError = !response.status && response.errorCode != 0 && response.errorCode != 4
        with(binding.content) {
            coupon.playButton.isEnabled = canPlay
            quick.playButton.isEnabled = canPlay

            coupon.totalRatioTitle.title = response.couponBasket.totalRatioRevised
            coupon.systemSelectView.setTotalColumn(response.couponBasket.columnCount)
            val systems = ArrayList<SystemItem>()
            // Systems are built from the response's possible values; a value in listMbc that is
            // not among them marks nothing.
            for (value in response.couponBasket.possibleSystems) {
                systems.add(SystemItem(value))
            }
            for (mbc in listMbc) {
                systems.firstOrNull { it.value == mbc }?.isSelected = true
            }
            coupon.systemSelectView.setPossibleSystems(systems)
            // The suspension splits the update: the system list shows first, and the prices and
            // error state follow after delayDuration.
            delay(delayDuration)

            setCost(response.couponBasket.cost)
            setTotalPrice(response.couponBasket.totalPrice)
            setMultiplier(response.couponBasket.multiplier.toString())

            coupon.errorText.visibility = if (hasServerError) View.VISIBLE else View.GONE
            // The message is written even when errorText stays hidden.
            coupon.errorText.text = "   " + response.message

            coupon.clearButton.setVisibleOrHidden(!hasServerError)

            coupon.systemRow.isEnabledState = !hasServerError
            coupon.couponCountRow.isEnabledState = !hasServerError
            coupon.multiplierRow.isEnabledState = !hasServerError

            coupon.systemRow.setTrailingSystemText(listMbc)

            val columnCount = response.couponBasket.columnCount
            // Adds the per-column detail only when the basket has more than one column; otherwise
            // the detail text is cleared.
            val detailText = if (columnCount > 1) {
                context.getString(R.string.text_single_coupon, columnCount)
            } else {
                ""
            }
            coupon.systemRow.setLeadingDetailText(detailText)
        }
    }

    /**
     * Shows the coupon layout and reapplies the stored error state. The balance block repeats
     * setBalance's choice so the header is right even when state is still 5. Example: totalBalance
     * 9.5 hides the balance and shows the load-balance link.
     */
    fun showCouponState() {
        with(binding.content) {
            header.tabLayout.visibility = View.VISIBLE
            TabUtils.selectTab(header.tabLayout, 0)

            header.summaryGroup.visibility = View.VISIBLE
            header.divider.visibility = View.VISIBLE
            header.eventCountText.visibility = View.VISIBLE
            header.eventCountLabel.visibility = View.VISIBLE

            header.placeholderText.visibility = View.INVISIBLE
            val balance = lastBalance
            if (balance != null) {
                val shouldShowLoadBalanceButton = balance.totalMoney != null && balance.totalBalance >= 10f

                header.balanceText.visibility = if (shouldShowLoadBalanceButton) View.VISIBLE else View.GONE
                header.balanceLabel.visibility = if (shouldShowLoadBalanceButton) View.VISIBLE else View.GONE
                header.loadBalanceText.visibility = if (shouldShowLoadBalanceButton) View.GONE else View.VISIBLE
            }
            setBalance(lastBalance)

            for (view in primaryViews) {
                // The count row stays hidden when the multi-coupon limit is below 2.
                view.visibility =
                    if (view == coupon.couponCountRow && coupon.multiCouponView.maxLimit < 2) View.GONE else View.VISIBLE
            }

            coupon.emptyStateLayout.visibility = View.GONE
            hideViews(playedViews)
            hideViews(secondaryViews)

            coupon.errorText.visibility = if (hasServerError) View.VISIBLE else View.GONE
            coupon.clearButton.setVisibleOrHidden(!hasServerError)
            coupon.systemRow.isEnabledState = !hasServerError
            coupon.couponCountRow.isEnabledState = !hasServerError
            coupon.multiplierRow.isEnabledState = !hasServerError
        }
    }

    /**
     * With animations on, the view slides up as it becomes visible.
     */
    fun showWithAnimation(view: View) {
        if (animationsDisabled) {
            view.visibility = View.VISIBLE
            return
        }
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
        view.visibility = View.VISIBLE
    }

    /**
     * Replaces the slip list wholesale and updates the header count. isLoadingMore keeps the
     * multiplier, the stake reset and the tab count as they are. An empty list clears the system
     * selection and, unless loading more, resets the stake controls.
     */
    fun updateEvents(
        events: List<JalveDorEvent>,
        isLoadingMore: Boolean,
    ) {
        with(binding.content) {
            header.eventCountText.text = events.size.toString()

            if (events.isEmpty()) {
                val systemSelect = coupon.systemSelectView
                val systems = systemSelect.systems
                systems.forEach {
                    it.isSelected = false
                }
                systemSelect.populateSystems(systems)
                if (!isLoadingMore) {
                    setMultiplier("10")
                }
            }

            // The quick layout is filled only in quick mode with exactly one event whose marketMbc
            // is 1; otherwise it keeps its old content.
            if (isQuickMode() && events.size == 1 && events.first().marketMbc == 1) {
                val event = events.first()

                with(quick) {
                    marketText.text = event.marketName
                    // Removes every "MS" from the outcome name and trims the spaces left over.
                    outcomeText.text = event.outComeName.replace("MS", "").trim()

                    liveIcon.visibility = if (event.isLiveEvent == 1) View.VISIBLE else View.GONE
                    liveStreamIcon.visibility = if (event.isLiveStream) View.VISIBLE else View.GONE
                    // The English locale fixes the decimal point, so 1.5 shows as 1.50 on any
                    // device.
                    oddText.text = String.format(Locale.ENGLISH, "%.2f", event.oddOutCome)
                    val color = ContextCompat.getColor(
                        context,
                        if (event.state == BulletinOddState.Blocked) R.color.tt_odd_locked else R.color.tt_odd_selected
                    )
                    oddText.setTextColor(color)
                    teamsText.text = event.competitionTeams

                    removeButton.setOnClickListener(RemovedEventListener(this@JalveDorSheetViewNew, event, 0))
                    // The lock shows only for Blocked or Inactive odds.
                    lockIcon.visibility =
                        if (event.state != BulletinOddState.Blocked && event.state != BulletinOddState.Inactive) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    // The first match wins: Completed, then Inactive or Passive, then a non-live
                    // event dated today; anything else hides the status.
                    statusText.visibility = when {
                        event.state == BulletinOddState.Completed -> {
                            statusText.text = context.getString(R.string.match_completed_status)
                            View.VISIBLE
                        }

                        event.state == BulletinOddState.Inactive || event.state == BulletinOddState.Passive -> {
                            statusText.text = context.getString(R.string.match_state)
                            View.VISIBLE
                        }

                        event.isLiveEvent != 1 && DateUtils.isToday(event.eventDate) -> {
                            statusText.text = context.getString(R.string.match_canceled)
                            View.VISIBLE
                        }

                        else -> View.GONE
                    }
                    // The warning icon shows exactly when a status text is shown.
                    warningIcon.visibility = if (statusText.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    warningIcon.setOnClickListener(RemovedEventListener(this@JalveDorSheetViewNew, event, 1))
                }
            }
        }

        with(jalveDorEventListAdapter) {
            // The adapter's list is cleared and refilled rather than replaced, because the adapter
            // and removeEvent hold the same list object.
            this.events.clear()
            this.events.addAll(events)
            notifyDataSetChanged()
        }
        // resetMultiplier also sets the multiplier rows to 10, repeating what the empty-list
        // branch above did.
        if (events.isEmpty()) {
            if (!isLoadingMore) resetMultiplier()
        } else {
            couponAdapter.notifyDataSetChanged()
        }
        if (!isLoadingMore) {
            setCouponsItemCount(events.size)
        }
    }

    /**
     * eventDate is in seconds and currentTime in milliseconds. Events that start within the hour,
     * or have already started, are removed. Example: an event 30 minutes away gives 1,800,000 <
     * 3,600,000 and is removed.
     */
    fun removeStartingSoonEvents(currentTime: Long) {
        val adapter = jalveDorEventListAdapter
        val itemsToRemove = adapter.events.filter {
            it.eventDate * 1000 - currentTime < 1000 * 60 * 60
        }
        itemsToRemove.forEach { event ->
            val element = adapter.events.find { it.eventId == event.eventId }
            val index = adapter.events.indexOf(element)
            if (index != -1) {
                adapter.removeItem(index)
            }
        }
    }

    /**
     * Stores the balance for later redraws. A null balance disables the load-balance button at
     * alpha 0.3 and hides all three header balance views. Otherwise the balance is shown when
     * totalMoney is set and totalBalance is at least 10, and the load-balance link is shown
     * instead when it is not.
     */
    fun setBalance(balance: Balance?) {
        lastBalance = balance
        with(binding.content) {
            coupon.loadBalanceButton.isEnabled = balance != null
            coupon.loadBalanceButton.alpha = if (balance != null) 1f else 0.3f
            if (balance == null) {
                header.balanceText.visibility = View.GONE
                header.loadBalanceText.visibility = View.GONE
                header.balanceLabel.visibility = View.GONE
                return
            }

            val shouldShowLoadBalanceButton = if (balance.totalMoney == null) {
                false
            } else {
                balance.totalBalance >= 10f
            }

            // In the empty state (5) the header views are left to showEmptyState's layout.
            if (state != 5) {
                header.balanceText.visibility = if (shouldShowLoadBalanceButton) View.VISIBLE else View.GONE
                header.balanceLabel.visibility = if (shouldShowLoadBalanceButton) View.VISIBLE else View.GONE
                header.loadBalanceText.visibility = if (shouldShowLoadBalanceButton) View.GONE else View.VISIBLE
            }

            if (shouldShowLoadBalanceButton) {
                header.balanceText.text =
                    context.getString(R.string.money_sign_text, AppUtils.formatTwoDecimals(balance.totalMoney!!))
            }
        }
    }

    /**
     * An empty slip shows the content and returns state to 2. A non-empty one shows the result
     * view over the content and leaves state unchanged.
     */
    fun setJalveDorState(isEmpty: Boolean) {
        binding.JalveDorResult.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.content.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            state = 2
        }
    }

    fun setMultiplier(value: String) {
        with(binding.content) {
            coupon.multiplierRow.trailingText = value
            quick.multiplierView.trailingText = value
            // Only a closed picker takes the new value, so an open picker keeps what the user is
            // choosing. A value that is not a number falls back to 10. The picker is set without
            // dispatch, so no listener call loops back into applyMultiplier.
            if (coupon.multiplierView.visibility != View.VISIBLE) {
                coupon.multiplierView.setMultipleWithoutDispatch(value.toIntOrNull() ?: 10)
            }
        }
    }

    /**
     * A count of 0 or less disables the played tab and greys its text. A positive count enables
     * it, colours it and adds " (n)" to the title.
     */
    fun setPlayedItemCount(count: Int) {
        lastPlayedCount = count
        val playedCountString = SpannableStringBuilder(if (count > 0) " ($count)" else "")
        val tabTitle = buildTabTitle(1, context.getString(R.string.active_bet_tabTitle), playedCountString)
        with(binding.content.header) {
            tabLayout.getTabAt(1)?.text = tabTitle
            if (count <= 0) {
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.tt_text_disabled),
                    ContextCompat.getColor(context, R.color.tt_white)
                )
                tabLayout.getTabAt(1)?.view?.isEnabled = false
            } else {
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.tt_primary_base),
                    ContextCompat.getColor(context, R.color.tt_white)
                )
                tabLayout.getTabAt(1)?.view?.isEnabled = true
            }
        }
    }

    /**
     * Makes the played container as tall as the coupon basket, plus 43 dp when there are played
     * coupons. Example: a 600 px basket at density 2 gives 686 px. It then shows only the played
     * group.
     */
    fun setPlayedState(count: Int) {
        fetchCoupons.postValue(true)
        state = 4
        with(binding.content) {
            val params = played.playedContainer.layoutParams
            params.height =
                coupon.basketLayout.height + if (count > 0) AppUtils.dpToPx(43f, context) else 0
            played.playedContainer.layoutParams = params
            header.summaryGroup.visibility = View.GONE
        }
        hideViews(primaryViews)
        hideViews(secondaryViews)
        for (view in playedViews) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the settings for options and passes them to the settings panel.
     */
    fun setSettings(settings: JalvedorSettings) {
        jalvedorSettings = settings
        binding.content.coupon.settingsView.setSettings(settings)
    }

    fun setSystems(systems: List<Int>) {
        // Applies the selection 200 ms later, giving the system list time to be populated first.
        binding.content.coupon.systemSelectView.postDelayed({ binding.content.coupon.systemSelectView.setSelectedSystems(systems) }, 200L)
    }

    /**
     * Multiplies the per-coupon cost by couponCount: 2.5 with 3 coupons gives 7.5, formatted with
     * two decimals and shown on the cost title and multi-coupon panel.
     */
    fun setCost(cost: Double) {
        val costString =
            context.getString(R.string.money_sign_text, AppUtils.formatTwoDecimals((cost * couponCount).toFloat()))

        binding.content.coupon.costTitle.title = costString
        binding.content.coupon.multiCouponView.setTotalCost(costString)
    }

    /**
     * The total is scaled by couponCount and capped at JalveDorDefaults' maxWinningsLimit when one is set. A
     * capped value is shown as a whole number: 12.5 × 4 = 50 with a cap of 40 shows 40. Otherwise
     * it has two decimals.
     */
    fun setTotalPrice(totalPrice: Float) {
        val total = totalPrice * couponCount
        val maxNetPrizeValue: Float? = JalveDorDefaults.instance.maxWinningsLimit?.toFloat()
        val price = if (maxNetPrizeValue == null) {
            AppUtils.formatTwoDecimals(total)
        } else if (total >= maxNetPrizeValue) {
            AppUtils.formatWholeNumber(maxNetPrizeValue)
        } else {
            AppUtils.formatTwoDecimals(total)
        }
        val totalPriceString = context.getString(R.string.money_sign_text, price)
        with(binding.content) {
            coupon.maxGainTitle.title = totalPriceString
            quick.maxGainText.text = totalPriceString
            coupon.multiplierView.setMaxGain(totalPriceString)
        }
    }

    /** How long the delayed hide/reset steps wait: the slide_up animation's length. */
    val readDelayDuration: Long = 200L

    /** The sheet's state set from Java (the main screen hides it with 5). */
    fun setState(value: Int) { state = value }

    /**
     * Static entry points for callers that hold the sheet but not a Kotlin receiver.
     */
    companion object {
        const val DEFAULT_INT = 0

        /** The multiplier picker's confirm click: hides the picker of [sheet]. */
        @JvmStatic
        fun hideMultiplierView(sheet: JalveDorSheetViewNew) = sheet.hideMultiplierView()

        /** The multiplier picker's fallback multiple applied to [sheet]. */
        @JvmStatic
        fun updateCouponCount(sheet: JalveDorSheetViewNew, multiple: Int) = sheet.updateCouponCount(multiple)

        /**
         * Sets GONE on each view in the list; an empty list does nothing.
         */
        @JvmStatic
        fun hideViews(containers: List<View>) {
            for (view in containers) {
                view.visibility = View.GONE
            }
        }
    }

    /** The stake picker's new multiple, as the picker reports it. */
    fun updateCouponCount(multiple: Int) = applyMultiplier(multiple)

    /** The bet-slip rows' name for the data listener. */
    val jalveDorListener: JalveDorSheetDataListener? get() = jalveDorSheetDataChangeListener

    // The main screen drives the sheet through these names.
    /** The layout shown, as the main screen calls state (3: the play result). */
    var displayMode: Int
        get() = state
        set(value) { state = value }
    /** The layout updateState() shows. */
    var pendingState = 2
    var hasPregameEvent: Boolean
        get() = hasPreMatchEvent
        set(value) { hasPreMatchEvent = value }
    /**
     * The last balance passed to setBalance, or null if none has come yet.
     */
    val currentBalance: Balance? get() = lastBalance
    val couponViews: ArrayList<View> get() = primaryViews
    val fastCouponViews: ArrayList<View> get() = secondaryViews
    /**
     * Returns a copy, so changes to it do not affect containerViews.
     */
    val systemViews: ArrayList<View> get() = ArrayList(containerViews)

    /**
     * Only 2 and 5 change the layout; any other pendingState just becomes the state, and the
     * visible views stay as they are.
     */
    fun updateState() {
        when (pendingState) {
            2 -> setCouponState()
            5 -> showEmptyState()
            else -> state = pendingState
        }
    }
    fun resetState() = setCouponState()
    /**
     * Closes a result view, unless it is in currentState 1, and then switches to the coupon
     * layout.
     */
    fun reset() {
        hideResult()
        setCouponState()
    }
    /**
     * Shows the content when the slip list is empty and the result view otherwise.
     */
    fun refresh() = setJalveDorState(jalveDorEventListAdapter.events.isEmpty())
    fun clearEvents() = setJalveDorState(true)
    fun submitEvents(events: List<JalveDorEvent>, isLoadingMore: Boolean) = updateEvents(events, isLoadingMore)
    fun updateEventTimes(time: Long) = removeStartingSoonEvents(time)
    fun closeSettledView() = hideResult()
    /** The fast-coupon sheet is up (the main screen closes it when a second odd joins the slip). */
    fun isShowing(): Boolean = isQuickMode()
    /**
     * The sheet counts as collapsed whenever its content view is not visible, such as while the
     * result view is up.
     */
    fun isCollapsedState(): Boolean = binding.content.root.visibility != View.VISIBLE
    fun show() { visibility = View.VISIBLE }
    fun showPeek() { visibility = View.VISIBLE }
    fun hidePeek() { visibility = View.GONE }
    /**
     * Closes the four picker panels; the sheet's own visibility is unchanged.
     */
    fun collapse() = hideContainerViews()
    fun resetScroll() = binding.content.coupon.eventList.scrollToPosition(0)
    @JvmName("setHasLiveEventValue")
    fun setHasLiveEvent(hasLive: Boolean) { hasLiveEvent = hasLive }
    @JvmName("setOnLoadBalanceClick")
    fun setOnLoadBalanceClickListener(listener: () -> Any?) { onLoadBalanceClickListener = { listener() } }
    @JvmName("setJalveDorSheetDataChangeListenerValue")
    fun setJalveDorSheetDataChangeListener(listener: JalveDorSheetDataListener?) { jalveDorSheetDataChangeListener = listener }
    @JvmName("setJalveDorServerListenerValue")
    fun setJalveDorServerListener(listener: JalvedorBridge?) { jalveDorServerListener = listener }
    /** The coupon limits (pre-match, live) and whether the coupon count is hidden (a guest). */
    fun refreshPlayState(preMatchLimit: Int, liveLimit: Int, hideCouponCount: Boolean) =
        updateCouponLimit(preMatchLimit, liveLimit, hideCouponCount)
    /** The script's basket answer for the selected systems, as the main screen hands it on. */
    suspend fun updateBasket(response: JalveDorBasketResponse, listMbc: List<Int>) = updateBasketResponse(response, listMbc)
}
