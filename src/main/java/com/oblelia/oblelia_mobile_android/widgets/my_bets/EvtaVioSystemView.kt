/*
 * Shows a system coupon one combination at a time. setCouponDetails must run first: it stores the
 * coupon, fills the cost, date and time, wires both buttons to onCloseButtonClick and calls
 * refreshView. setCombinationIndex picks another combination and refreshes. refreshView rebuilds
 * one event row per event in the chosen combination, multiplies their odds and derives the
 * winnings. Both values are capped for display by the JalveDor limits.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EvtaVioSystemBinding
import app.bets.ui.CouponEventListener
import app.bets.ui.CouponEventView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EvtaVioSystemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Calling setCombinationIndex or refreshView before setCouponDetails throws, because this
     * property is not yet initialized.
     */
    private lateinit var mCoupon: Coupon
    var eventListener: CouponEventListener? = null
    /** The coupon the sheet shows, or null before setCouponDetails. */
    val couponDetails: Coupon? get() = if (::mCoupon.isInitialized) mCoupon else null
    private var combinationIndex = 0
    var onCloseButtonClick: (() -> Unit)? = null
    val binding: EvtaVioSystemBinding

    init {
        // The layout is inflated without attaching, then added, so its layout params are built
        // against this ConstraintLayout.
        val modalView = LayoutInflater.from(context).inflate(R.layout.cell_my_bets_coupon_system,
            this, false)

        addView(modalView)

        binding = EvtaVioSystemBinding.bind(modalView)

        // An empty listener still makes the date text clickable, so taps on it are consumed here
        // and do not reach parent views.
        binding.dateText.setOnClickListener {}
    }

    fun setCombinationIndex(courseDeduction: Int) {
        // An index out of range falls back to 0. With 3 combinations, both 3 and -1 become 0.
        combinationIndex =
            if (courseDeduction >= (mCoupon.combinations?.size ?: 0) || courseDeduction < 0) 0
            else courseDeduction
        refreshView()
    }

    fun refreshView() {

        // Event ids with no matching event in the coupon's event data are dropped.
        val events = mCoupon.combinations?.getOrNull(combinationIndex)?.eventIds
            ?.mapNotNull {
                mCoupon.eventData?.events?.firstOrNull { el -> el.id == it }
            }

        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        binding.container.removeAllViews()
        events?.forEach {
            val view = CouponEventView(context).apply {
                // Each row copies the listener at build time. A listener set later reaches only
                // rows built by the next refresh.
                eventListener = this@EvtaVioSystemView.eventListener
            }
            view.bindEvent(mCoupon, it)
            binding.container.addView(view)
        }

        events?.let {
            val cloned = mCoupon
            var oddsAmount = 1f
            it.forEach {
                val couponWinnings = cloned.eventData?.couponData
                    ?.firstOrNull { el -> el.eventId == it.id }

                // An event without coupon data counts as odds of 1. For example, outcomes 1.5 and
                // 2.0 give odds of 3.0, and a multiplier of 10 then gives winnings of 30.
                oddsAmount *= couponWinnings?.outcome ?: 1f
            }
            // A null multiplier makes the winnings 0.
            val winningsAmount = (cloned.multiplier?.toFloat() ?: 0f) * oddsAmount

            // When an upper limit is set and the winnings reach it, the limit is shown as a whole
            // number. Otherwise the winnings are shown with two decimals.
            binding.winningsText.text =
                context.getString(R.string.coupon_winnings, JalveDorDefaults.instance.upperLimit?.toFloat()?.let {
                    if (winningsAmount >= it) {
                        AppUtils.formatWholeNumber(it)
                    }
                    else {
                        AppUtils.formatTwoDecimals(winningsAmount)
                    }
                } ?: AppUtils.formatTwoDecimals(winningsAmount))

            // When a lower limit is set and the odds reach it, the limit is shown with a trailing
            // "+".
            binding.oddsText.text = JalveDorDefaults.instance.lowerLimit?.toFloat()?.let {
                if (oddsAmount >= it) {
                    AppUtils.formatWholeNumber(it) + "+"
                }
                else {
                    AppUtils.formatTwoDecimals(oddsAmount)
                }
            } ?: AppUtils.formatTwoDecimals(oddsAmount)
        }
        // The index is shown 1-based, for example "1 / 3". When the combination has no events, the
        // winnings and odds texts keep their earlier values.
        binding.combinationCountText.text = String.format("%d / %d", combinationIndex + 1, mCoupon.combinations?.size ?: 0)
    }

    fun setCouponDetails(coupon: Coupon) {
        mCoupon = coupon

        // A positive multiple count selects the multiplied-cost string and passes it the count.
        if (coupon.multipleCount > 0) {
            binding.costText.text = context.getString(
                R.string.coupon_costs_multiplied,
                AppUtils.formatTwoDecimals(coupon.cost),
                coupon.multipleCount
            )
        } else {
            binding.costText.text =
                context.getString(R.string.coupon_winnings, AppUtils.formatTwoDecimals(coupon.cost))
        }

        binding.firstButton.setOnClickListener { onCloseButtonClick?.invoke() }

        binding.secondButton.setOnClickListener { onCloseButtonClick?.invoke() }

        // The coupon date is read as seconds since the epoch and scaled to the milliseconds that
        // Date expects.
        val date = Date(coupon.date.toLong()*1000)
        // Both formats use the default locale and the device's default time zone.
        binding.dateText.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        binding.timeText.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

        refreshView()
    }

    /** The sheet's state as the my-coupons sheet callback resets it (0: closed). */
    @JvmField
    var currentState = 0

    /** The main screen's listeners for the close icon and the coupon events. */
    @JvmName("setOnCloseButtonClickListener")
    fun setOnCloseButtonClick(listener: () -> Any?) { onCloseButtonClick = { listener() } }
    @JvmName("setEventListenerValue")
    fun setEventListener(listener: CouponEventListener?) { eventListener = listener }
}
