/*
 * Shows a pool coupon as a brown card with rounded corners that starts hidden. Like LotteryView,
 * it inflates its layout into itself and reads its button row's bottom padding from
 * couponCardAttrs. Setters fill in the name, multiplier, formatted amount and status text.
 * setCouponStatusState shows or hides the status dot, status text and multiplier label together.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto

import androidx.core.content.ContextCompat
import app.bootstrap.StyleableAttrs
import app.binding.SolraVexViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.oblelia.oblelia_mobile_android.R

class SolraVexView(context: Context, attributeSet: AttributeSet) :
    CardView(context, attributeSet) {

    val binding =
        SolraVexViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.brown
            )
        )
        // The owner must make the card visible, since nothing here does.
        visibility = View.GONE
        val corners: Float = resources.getDimension(R.dimen.corner_radius_12)
        radius = corners

        val list = context.theme.obtainStyledAttributes(
            attributeSet, StyleableAttrs.couponCardAttrs, 0, 0
        )
        // Index 0 of couponCardAttrs is read with a default of 0f. The finally block recycles the
        // array even on failure, and toInt later truncates the value.
        val bottomPadding = try {
            list.getDimension(0, 0f)
        } finally {
            list.recycle()
        }
        binding.llBottomButtonContainer.setPadding(0, 0, 0, bottomPadding.toInt())
    }

    fun setCouponName(couponName: String) {
        binding.tvCouponName.text = couponName
    }

    fun setCouponStatusState(type: Int) {
        // Only type 1 shows these three views, and any other value, including 0, hides them. The
        // multiplier value view is never toggled here.
        binding.vGreenDot.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.tvCouponStatus.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.tvCouponMultiplierText.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    fun setMultiplier(multiplier: Int){
        binding.tvCouponMultiplierValue.text = multiplier.toString()
    }

    /** The coupon's cost and its column count (the pool coupon's detail). */
    fun setAmount(amount: String, columnCount: Int) {
        // Column count and amount are passed in that order, so the resource's placeholders must
        // expect an integer first and then a string, or formatting fails.
        binding.tvCouponAmount.text = context.getString(R.string.solra_vex_amount_columns, columnCount, amount)
    }

    fun setWinAmount(winAmount: String) {
        // This reuses tvCouponStatus, which setCouponStatusState shows only for type 1. A win
        // amount set under another type stays hidden.
        binding.tvCouponStatus.text = winAmount
    }

    fun setDetailMode(isDetailMode: Boolean) {
        // The detail image shows outside detail mode and hides inside it.
        binding.imageDetail.visibility = if (isDetailMode) View.GONE else View.VISIBLE
        cardElevation = 0f
    }
}
