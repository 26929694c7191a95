/*
 * Renders one coupon as a card with a summary row and an expandable sheet that lists the coupon's
 * events. The constructor inflates the layout and builds the bindings by looking up each child id.
 * After that, bind fills the summary from a Coupon, and assigning details fills the sheet's event
 * list, add-coupon label and source-player row. The host drives expansion: it receives arrow taps
 * through onExpandChangeListener and sets expanded, fetchingDetails and details back on the view.
 * Sheet button taps go to BetViewClickListener2 with an action index, and coupon-level callbacks
 * go to eventListener.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets

import androidx.core.content.ContextCompat
import app.analysis.AnalysisContentAdapter
import app.binding.JalveDorBinding
import bindings.BetViewBinding
import app.bets.ui.CouponEventListener
import app.bets.ui.BetViewClickListener2
import app.coupons2.CouponCategory
import app.crash.isWhitespaceOrSpace
import app.extensions.setOnDebouncedClickListener
import app.images.loadCircleImage
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.BetAdapterItem
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponInformation
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponState
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaEventData
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import factories.EventFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The two-argument constructor lets the card be built from code or inflated from XML; init
 * configures its own layout params, background and padding.
 */
class BetView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: BetViewBinding

    /**
     * The sheet's RecyclerView is given this adapter in init, and bindEvents replaces its items
     * each time non-null details with event data arrive.
     */
    val adapter = AnalysisContentAdapter()
    var fragmentType: CouponCategory? = null
    /**
     * Arguments are position, coupon id, requested expanded state and fragmentType; the arrow
     * passes -1 as position.
     */
    var onExpandChangeListener: ((Int, Int, Boolean, CouponCategory?) -> Unit)? = null
    var eventListener: CouponEventListener? = null
    /**
     * Stays null until the first bind, so arrow taps before that do nothing.
     */
    var couponId: Int? = null
    /**
     * When true, bind hides the three sheet buttons with INVISIBLE so they keep their space, and
     * the add-coupon label becomes add_bet_slip.
     */
    var savedCoupon = false
    /**
     * The setter only hides the arrow on false; setting true later does not make the arrow visible
     * again.
     */
    var expandable = false
        set(value) {
            if (!value)
                binding.expandArrow.visibility = View.GONE
            field = value
        }
    /**
     * While true, multiplierView replaces the event list; clearing it shows the list again.
     */
    var fetchingDetails = false
        set(value) {
            field = value
            binding.sheetBinding.multiplierView.visibility = if (value) View.VISIBLE else View.GONE
            binding.sheetBinding.recyclerView.visibility = if (value) View.GONE else View.VISIBLE
        }
    /**
     * rowTitleO is shown only if fetchingDetails is already false when details are assigned, so
     * clear fetchingDetails first. Assigning null only hides rowTitleO; the list, the label and
     * the source-player row keep their previous contents.
     */
    var details: Coupon? = null
        set(value) {
            field = value
            binding.sheetBinding.rowTitleO.visibility =
                if (value != null && !fetchingDetails) View.VISIBLE else View.GONE
            value?.let {
                bindEvents(value)
                updateAddCouponButton(value)
                updateSocialRelation()
            }

        }
    var currentUser: MyProfileData? = null

    /** The same states under the names the coupon details screen reveals the card by. */
    var isExpandable: Boolean
        get() = expandable
        @JvmName("assignExpandable") set(value) { expandable = value }

    /**
     * Alias of bind.
     */
    fun bindCoupon(coupon: Coupon, profileScreen: Boolean) = bind(coupon, profileScreen)

    @JvmName("assignCurrentUser")
    fun setCurrentUser(user: MyProfileData?) {
        currentUser = user
    }

    @JvmName("assignDetails")
    fun setDetails(coupon: Coupon) {
        details = coupon
    }

    @JvmName("assignFetchingDetails")
    fun setFetchingDetails(fetching: Boolean) {
        fetchingDetails = fetching
    }
    /**
     * Only updates the views; the arrow asks the host to change this instead of toggling it
     * directly.
     */
    var expanded = false
        set(value) {
            field = value
            binding.bottomContainer.visibility = if (value) View.VISIBLE else View.GONE
            binding.expandArrow.rotation = if (value) 180f else 0f
        }

    /**
     * The layout must be inflated into this view before any requireChild lookup, and binding has
     * to be assigned here because it is a val.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_bet_info, this)

        val bottomContainer = requireChild<ConstraintLayout>(R.id.rootContainer)
        val sheetView = requireChild<View>(R.id.layoutJalveDor)
        // Views only checked inside also { } are required by the layout but not kept by the binding
        val sheetBinding = JalveDorBinding(
            sheetView as ConstraintLayout,
            sheetView.requireChild<ObleliaTextView>(2131362321),
            sheetView.requireChild<ImageView>(2131362376),
            sheetView.requireChild<Space>(2131362442),
            sheetView.requireChild<ImageButton>(2131362678),
            sheetView.requireChild<RecyclerView>(2131362746)
                .also { sheetView.requireChild<Barrier>(2131362907) },
            sheetView.requireChild<ConstraintLayout>(2131363023),
            sheetView.requireChild<ConstraintLayout>(2131363024).also {
                sheetView.requireChild<Barrier>(2131363025)
                sheetView.requireChild<ObleliaTextView>(2131363026)
                sheetView.requireChild<ObleliaTextView>(2131363028)
            },
            sheetView.requireChild<ObleliaTextView>(2131363029),
            sheetView.requireChild<ObleliaTextView>(2131363030),
            sheetView.requireChild<ObleliaTextView>(2131363031),
            sheetView.requireChild<ImageButton>(2131363176),
            sheetView.requireChild<LinearLayout>(2131363333)
                .also { sheetView.requireChild<ObleliaTextView>(2131363553) },
            sheetView.requireChild<ObleliaTextView>(2131363557),
            sheetView.requireChild<ObleliaTextView>(2131363726),
            sheetView.requireChild<CircularProgressIndicator>(2131363763),
            sheetView.requireChild<ImageButton>(2131363971),
            sheetView.requireChild<LinearLayout>(2131364007),
            sheetView.requireChild<ConstraintLayout>(2131364112)
                .also { sheetView.requireChild<ObleliaTextView>(2131364113) },
            sheetView.requireChild<ObleliaTextView>(2131364115)
        )

        // The views are passed by position, so their order has to follow the BetViewBinding
        // constructor.
        binding = BetViewBinding(
            this,
            bottomContainer,
            sheetBinding,
            requireChild<ImageView>(R.id.leftIcon),
            requireChild<ObleliaTextView>(R.id.dateText)
                .also { requireChild<Guideline>(R.id.guideLine8) },
            requireChild<ImageView>(R.id.expandArrow),
            requireChild<ImageView>(R.id.liveIcon),
            requireChild<ImageView>(R.id.longTermIcon),
            requireChild<ObleliaTextView>(R.id.lostText),
            requireChild<ObleliaTextView>(R.id.eventCountText),
            requireChild<ObleliaTextView>(R.id.couponNameText).also {
                requireChild<ObleliaTextView>(2131363777)
                requireChild<ObleliaTextView>(2131363778)
            },
            requireChild<ObleliaTextView>(R.id.oddsText),
            requireChild<ImageView>(R.id.systemIcon),
            requireChild<ObleliaTextView>(R.id.savedText),
            requireChild<ObleliaTextView>(R.id.timeText),
            requireChild<View>(2131364340),
            requireChild<ObleliaTextView>(R.id.multiplierText).also {
                requireChild<Barrier>(2131364710)
                requireChild<Barrier>(2131364711)
                requireChild<Barrier>(2131364712)
            },
            requireChild<ObleliaTextView>(R.id.paidText)
        )

        // Starts the adapter with an empty list so the RecyclerView has valid items before any
        // details are bound.
        adapter.items = ArrayList()
        // Full width and wrapped height, with 10 dp of top margin and 5 dp on each side, converted
        // to pixels for the current display.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {

            val topPadding = AppUtils.dpToPx(10f, context)
            val horizontalPadding = AppUtils.dpToPx(5f, context)
            setMargins(horizontalPadding, topPadding, horizontalPadding, 0)
        }
        background = ContextCompat.getDrawable(context, R.drawable.bg_bet_content)
        setPadding(0, AppUtils.dpToPx(4f, context), 0, AppUtils.dpToPx(10f, context))
        (binding.sheetBinding.recyclerView as RecyclerView).adapter = adapter

        // The binding exists by this point, and the setter only touches the arrow on false, so
        // this just records the default state.
        expandable = true
    }

    // Looks up a required child view and fails the same way a generated view binding does
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The divider is shown exactly when details carry a sourcePlayerId. Its visibility then acts
     * as the flag for loading the avatar and name. This does not compare against the current user;
     * updateSocialRelation only calls it after the username check.
     */
    private fun updateSourcePlayerInfo() {
        binding.sheetBinding.dividerView.visibility =
            if (details?.sourcePlayerId != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        with(binding.sheetBinding) {
            if(dividerView.visibility == View.VISIBLE) {
                val sourcePlayerAvatar = details?.sourcePlayerAvatar
                sourcePlayerAvatar?.let {
                    loadCircleImage(
                        it,
                        sheetModel
                    )
                }
                // A missing name leaves whatever text textP already shows.
                details?.sourcePlayerName?.let { textP.text = it }
                textP.setOnClickListener { _ ->
                }
            }
        }
    }

    /**
     * Null eventData leaves the previous rows in place. Each event is wrapped with the whole
     * coupon and the current eventListener, and the full list is replaced, so the adapter is told
     * that all of its data changed.
     */
    private fun bindEvents(details: Coupon) {
        if (details.eventData != null) {
            with(adapter) {
                this.listener = fragmentType
                val listener = this@BetView.eventListener
                this.items = (details.eventData?.events?.map {
                    BetAdapterItem(
                        details,
                        it,
                        listener
                    )
                } ?: emptyList()).toMutableList()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The label is add_bet_slip for saved coupons. Otherwise it is add_bet when every event's
     * selected odd is "Active", and update_ticket when any is not. An odd counts as selected when
     * its outcomeNo matches the couponData entry that has the same eventId, looked up in the
     * event's first market. If no odd matches, the state is null and the event counts as not
     * active. Every event needs at least one market, because first() throws on an empty list.
     */
    private fun updateAddCouponButton(details: Coupon) {
        with(binding.sheetBinding.couponView as TextView) {
            visibility = if (this@BetView.details?.showAddCouponButton == true) View.VISIBLE else View.INVISIBLE
            this@BetView.details?.eventData?.events?.let { events ->
                val incorrectEvent = events
                    .firstOrNull { event ->
                        event.markets.first().odds.find { odd ->
                            odd.outcomeNo == details.eventData?.couponData?.find { it.eventId == event.id }?.outcomeNo
                        }?.state != "Active"
                    }
                val canAdd = incorrectEvent == null
                text = context.getString(
                    when {
                        savedCoupon -> R.string.add_bet_slip
                        canAdd -> R.string.add_bet
                        else -> R.string.update_ticket
                    }
                )
            }
        }
    }

    /**
     * Acts only when details name a source player. The divider shows when a sourcePlayerId exists
     * and the name differs from the current user's username. For example, current user "a" and
     * source "a" give GONE, and the avatar is not loaded. A null currentUser never matches, so the
     * row is shown.
     */
    private fun updateSocialRelation() {
        details?.let {
            val sourcePlayerName = it.sourcePlayerName
            sourcePlayerName?.let {
                binding.sheetBinding.dividerView.visibility =
                    if (null != details && null != details!!.sourcePlayerId) {
                        if (currentUser?.username != sourcePlayerName) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                binding.sheetBinding.textP.text = sourcePlayerName
                if (currentUser?.username != sourcePlayerName) {
                    updateSourcePlayerInfo()
                }
            }
        }
    }

    /**
     * oldResult tells whether the incoming coupon has couponInformation, and newResult whether the
     * loaded details do. While not fetching, the left icon shows if either has it. While fetching,
     * a mismatch is reported through onCouponChanged. If the card is expanded and the two differ,
     * the coupon itself is changed to agree with details. For example, a coupon without
     * information and details with it, while expanded and not fetching, triggers one
     * onCouponChanged call, and the coupon then takes the details' list.
     */
    fun bind(coupon: Coupon, profileScreen: Boolean) {
        val oldResult = !coupon.couponInformation.isNullOrEmpty()
        val newResult = !details?.couponInformation.isNullOrEmpty()
        binding.leftIcon.visibility = if (oldResult) View.VISIBLE else View.GONE
        if (!fetchingDetails) {
            binding.leftIcon.visibility = if (newResult || oldResult) View.VISIBLE else View.GONE
        } else if (newResult != oldResult) {
            eventListener?.onCouponChanged(coupon)
        }
        if (expanded && newResult != oldResult) {
            if (!fetchingDetails) eventListener?.onCouponChanged(coupon)
            coupon.couponInformation = if (newResult) {
                details?.couponInformation ?: EventFactory.of(CouponInformation(""))
            } else {
                emptyList()
            }
        }
        couponId = coupon.id
        binding.couponNameText.text = coupon.couponName

        // A positive multipleCount selects the two-argument format, which shows both the cost and
        // the count.
        if (coupon.multipleCount > 0)
            binding.multiplierText.text =
                context.getString(R.string.multiplier_x2, AppUtils.formatTwoDecimals(coupon.cost), coupon.multipleCount)
        else
            binding.multiplierText.text = context.getString(R.string.multiplier_x, AppUtils.formatTwoDecimals(coupon.cost))

        val visibility = if (savedCoupon) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        for (item in
        listOf(
            binding.sheetBinding.buttonOne,
            binding.sheetBinding.buttonH,
            binding.sheetBinding.buttonG
        )
        ) {
            item.visibility = visibility
        }

        binding.liveIcon.visibility = if (coupon.hasLiveEvent) View.VISIBLE else View.GONE
        binding.eventCountText.text = context.getString(R.string.number_of_competitions, coupon.eventCount)
        binding.systemIcon.visibility = if (coupon.system.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.sheetBinding.settingsView.visibility = if (coupon.system.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.longTermIcon.visibility = if (coupon.hasLongTerms) View.VISIBLE else View.GONE

        with (binding.sheetBinding) {
            // At most one of rowTitleN, rowOne and rowK is visible. A paid coupon shows rowTitleN.
            // An unpaid coupon with a system shows rowK, and any other coupon shows rowOne.
            rowTitleN.visibility = if (coupon.state == CouponState.paid) View.VISIBLE else View.GONE
            rowOne.visibility =
                if (rowTitleN.visibility == View.VISIBLE || binding.sheetBinding.settingsView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            rowK.visibility =
                if (rowTitleN.visibility == View.VISIBLE || binding.sheetBinding.settingsView.visibility != View.VISIBLE) View.GONE else View.VISIBLE


            if (rowOne.visibility == View.VISIBLE) {
                // The amount is capped for display. With a default cap of 100000 and a computed
                // amount of 250000, the cap is shown without a trailing zero fraction. With no cap
                // configured, the raw amount is always shown with two decimals.
                val maxWinAmount = if (coupon.multipleCount > 1)
                    coupon.maxWinAmount * coupon.multipleCount else
                    coupon.maxWinAmount

                rowL.text = context.getString(
                    R.string.multiplier_x,
                    JalveDorDefaults.instance.maxWinAmount?.toFloat()?.let {
                        if (maxWinAmount >= it) AppUtils.dropLastFractionIfZero(it)
                        else AppUtils.formatTwoDecimals(maxWinAmount)
                    } ?: AppUtils.formatTwoDecimals(maxWinAmount)
                )
            } else {
                // Paid and system coupons show the multiplied amount here, without the cap.
                rowTitleM.text = context.getString(
                    R.string.multiplier_x,
                    AppUtils.formatTwoDecimals(
                        if (coupon.multipleCount > 1)
                            coupon.maxWinAmount * coupon.multipleCount
                        else
                            coupon.maxWinAmount
                    )
                )
            }
        }

        // The odds use the same capping, with a "+" added. For example, a cap of 1000 and
        // maxOutCome 1500 display as "1000+".
        binding.oddsText.text = JalveDorDefaults.instance.maxOdds?.toFloat()?.let {
            if (coupon.maxOutCome >= it) AppUtils.dropLastFractionIfZero(it) + "+"
            else AppUtils.formatTwoDecimals(coupon.maxOutCome)
        } ?: AppUtils.formatTwoDecimals(coupon.maxOutCome)


        // All three state labels are cleared first so that a state from a previous bind does not
        // linger; the when below then shows at most one.
        for (item in listOf(binding.savedText, binding.paidText, binding.lostText)) {
            item.visibility = View.GONE
        }

        when (coupon.state) {
            CouponState.paid -> {
                binding.paidText.visibility = View.VISIBLE
            }

            CouponState.saved -> {
                binding.savedText.visibility = View.VISIBLE
            }

            CouponState.lost -> {
                binding.lostText.visibility = View.VISIBLE
                binding.lostText.text = context.getString(R.string.bet_result_loss)
            }

            else -> {}
        }


        // coupon.date is in seconds and is turned into milliseconds as a Long, since 1700000000 ×
        // 1000 would overflow an Int. Both strings use the default locale and the default time
        // zone.
        val date = Date(coupon.date.toLong() * 1000).let {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val dateForm = SimpleDateFormat("HH:mm", Locale.getDefault())
            Pair(dateFormat.format(it), dateForm.format(it))
        }
        binding.dateText.text = date.first
        binding.timeText.text = date.second

        // The system values are joined with joinToString's default ", " separator, and the
        // characters matched by isWhitespaceOrSpace are then removed.
        val systemText = coupon.system.joinToString { it.toString() }.filterNot { it.isWhitespaceOrSpace() }

        with(binding.sheetBinding) {
            systemTypeText.text = systemText
            // When multipleCount is positive, the possible win is the prize multiplied by
            // multipleCount.
            rowTitleN.text = context.getString(
                R.string.bet_slip_possible_win_amount,
                if (coupon.multipleCount > 0) {
                    AppUtils.formatTwoDecimals(coupon.prize * coupon.multipleCount)
                } else {
                    AppUtils.formatTwoDecimals(coupon.prize)
                }
            )
        }

        // Recomputes the label because savedCoupon may have changed since details were last
        // assigned.
        details?.let {
            updateAddCouponButton(it)
        }

        with(binding) {
            // The listeners are set again on every bind. Action indexes 0, 1, 2 and 3 belong to
            // buttonG, buttonOne, buttonH and couponView. The first three debounce at 1000 ms and
            // couponView at 500 ms.
            sheetBinding.buttonG.setOnDebouncedClickListener(1000L) {
                BetViewClickListener2(this@BetView, 0)(it)
            }
            sheetBinding.buttonOne.setOnDebouncedClickListener(1000L) {
                BetViewClickListener2(this@BetView, 1)(it)
            }

            sheetBinding.buttonH.setOnDebouncedClickListener(1000L) {
                BetViewClickListener2(this@BetView, 2)(it)
            }
            sheetBinding.couponView.setOnDebouncedClickListener(500L) {
                BetViewClickListener2(this@BetView, 3)(it)
            }
            // Passes the loaded details when they exist, and otherwise the summary coupon.
            sheetBinding.settingsView.setOnClickListener {
                eventListener?.onSystemJalveDorOpen(details ?: coupon)
            }

            // The arrow toggles the row; the adapter keeps the expanded state and asks for the
            // coupon's details (position -1: the adapter finds the row by coupon id).
            expandArrow.setOnClickListener { _ ->
                couponId?.let { id -> onExpandChangeListener?.invoke(-1, id, !expanded, fragmentType) }
            }
            // Tapping the card does nothing until details have been assigned.
            root.setOnClickListener {
                details?.let { eventListener?.onCouponClicked(it) }
            }
        }
        // Only the profile path checks the source player against the current user.
        if (profileScreen)
            updateSocialRelation()
        else {
            updateSourcePlayerInfo()
        }


    }

    /**
     * Changes the shared market entries in place. For each event, the marketData entry whose id
     * matches the first market's marketType gets its {0}, {1}, … placeholders filled from
     * specialOddsValue split on "|". For example, "Over {0}" with "2.5" becomes "Over 2.5".
     * Long-term events get the custom_bet text instead, and a null name becomes an empty string.
     * Events without a matching market entry are skipped.
     */
    fun updateEventNames(
        events: List<IddaaCouponEvent>,
        eventData: IddaaEventData
    ) {
        events.forEach { iddaaCouponEvent ->
            val firstMarket=iddaaCouponEvent.markets.first()
            val specialOddsValue =firstMarket.specialOddsValue
            eventData.marketData.values.find { it.id == firstMarket.marketType}?.apply {
                var eventName: String? = name
                specialOddsValue?.split("|")?.forEachIndexed { index, params ->
                    eventName = eventName?.replace("{${index}}", params)
                }
                name = if (iddaaCouponEvent.isLongTerm()) context.getString(R.string.custom_bet) else eventName ?: ""
            }
        }
    }

    /**
     * Hides the three buttons and shows the action view with its spacer. The inactive check
     * compares details' events against the argument's couponData. When showAddCouponButton is
     * false, rowTitleO is hidden. Otherwise, any inactive event hides couponView and the spacer.
     * couponView is rebound to action 4, and the next bind sets it back to 3.
     */
    fun setToJalveDorSettings(coupon: Coupon?) {
        with(binding.sheetBinding) {
            buttonG.visibility = View.GONE
            buttonOne.visibility = View.GONE
            buttonH.visibility = View.GONE
            jalveDorActionView.visibility = View.VISIBLE
            buttonSpace.visibility = View.VISIBLE
            (couponView as TextView).text = context.getString(R.string.add_bet)
            details?.eventData?.events?.let { events ->
                // An event counts as inactive when its selected odd is missing or not active
                val hasInactiveEvent = events.any { event ->
                    event.markets.first().odds.find { odd ->
                        odd.outcomeNo == coupon?.eventData?.couponData?.find { it.eventId == event.id }?.outcomeNo
                    }?.state != "Active"
                }
                if (details?.showAddCouponButton == false) {
                    rowTitleO.visibility = View.GONE
                } else if (hasInactiveEvent) {
                    couponView.visibility = View.GONE
                    buttonSpace.visibility = View.GONE
                }
            }
            couponView.setOnDebouncedClickListener(1000L) {
                BetViewClickListener2(this@BetView, 4)(it)
            }
            jalveDorActionView.setOnClickListener {
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
