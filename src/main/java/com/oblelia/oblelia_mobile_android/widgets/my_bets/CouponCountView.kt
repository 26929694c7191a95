/*
 * Shows a coupon count and an amount under two titles. The titles are read once from the layout's
 * Expandable attributes when the view is created. setAmount and setCount update the values
 * afterwards.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.CouponCountBinding
import com.oblelia.oblelia_mobile_android.R

class CouponCountView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    val binding: CouponCountBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_coupons_count, this)
        binding = CouponCountBinding.bind(view)

        var amount = ""
        var count = ""

        // Default style attribute and default style resource are both 0, so only values written in
        // the layout XML or the theme are read.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Expandable,
            0, 0)

        // Attribute 0 holds the amount title, attribute 1 the count title
        try {
            // A missing attribute leaves its title as an empty string instead of null.
            amount = a.getString(0) ?: ""
            count = a.getString(1) ?: ""
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }

        background = ContextCompat.getDrawable(context, R.drawable.category_header_background)
        binding.countTitle.text = count
        binding.amountTitle.text = amount
    }

    fun setAmount(amount: String) {
        binding.amount.text = amount
    }

    /**
     * The count is shown as plain decimal text with no padding or grouping.
     */
    fun setCount(value: Int) {
        binding.count.text = value.toString()
    }


}
