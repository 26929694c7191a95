/*
 * Shows a lottery coupon as a brown card with rounded corners that starts hidden. Its layout is
 * inflated into the card itself, and its bottom padding comes from XML attributes. Callers fill it
 * in through setters. setPrize forwards to setAmountAndVisibility, which shows or hides the three
 * amount views as one group. The betAmount extension finds a child view by id in the binding's
 * root.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets.lottery

import androidx.core.content.ContextCompat
import app.bootstrap.StyleableAttrs
import app.binding.LotteryViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.oblelia.oblelia_mobile_android.R

class LotteryView(context: Context, attributeSet: AttributeSet) :
    CardView(context, attributeSet) {

    /**
     * Passing this as the parent adds the layout's views directly under the card.
     */
    val binding =
        LotteryViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.brown
            )
        )
        // Nothing in this class sets the card back to visible, so the owner must do that.
        visibility = View.GONE
        val elevation: Float = resources.getDimension(R.dimen.margin_8)
        val corners: Float = resources.getDimension(R.dimen.corner_radius_12)
        setCardElevation(elevation)
        radius = corners
        val list = context.theme.obtainStyledAttributes(
            attributeSet, StyleableAttrs.couponCardAttrs, 0, 0
        )
        // The finally block recycles the TypedArray even if reading throws. Index 0 is the first
        // entry of couponCardAttrs, and a missing attribute gives 0f, which means no bottom
        // padding.
        val bottomPadding = try {
            list.getDimension(0, 0f)
        } finally {
            list.recycle()
        }
        // toInt truncates, so 12.7px becomes 12. setPadding also sets left, top and right to 0.
        binding.llBottomButtonContainer.setPadding(0, 0, 0, bottomPadding.toInt())
    }

    private fun setAmount(amount: String) {
        binding.tvAmount.text = amount
    }

    /** The prize is shown only for settled (paid or lost) coupons. */
    fun setPrize(prize: String, showPayment: Boolean) = setAmountAndVisibility(prize, showPayment)

    /**
     * The amount text is set even when the views are hidden, so a later show displays the last
     * amount passed in.
     */
    fun setAmountAndVisibility(amount: String, enabled: Boolean) {
        val visibility = if (enabled) View.VISIBLE else View.GONE
        binding.vAmount.visibility = visibility
        binding.llAmountContainer.visibility = visibility
        binding.tvAmount.visibility = visibility

        setAmount(amount)
    }

    fun setDrawDate(drawDate: String) {
        binding.tvDrawDate.text = drawDate
    }

    fun setDetailMode(isDetailMode: Boolean) {
        binding.imageDetail.visibility = if (isDetailMode) View.GONE else View.VISIBLE
        cardElevation = 0f
    }
}

/** The coupon's bet count view (its cost and event count). */
val LotteryViewBinding.betAmount: com.oblelia.oblelia_mobile_android.widgets.my_bets.CouponCountView
    get() = root.findViewById(R.id.bet_amount)
