/*
 * Lays out two long-term odd cells side by side and fills them from up to two BulletinMarketOdd
 * values. The cells come from the inflated LtEventItemBinding, and first and second point at them
 * once init has run. bindOdds styles each cell from its odd's isSelected flag before binding it
 * with the isInJalveDor flag.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LtEventItemBinding
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

class LongTermItemComponent @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the row layout is already this view's child when init
     * reads its two cells.
     */
    val viewBinding: LtEventItemBinding = LtEventItemBinding.inflate(LayoutInflater.from(this.context), this, true)

    lateinit var first: LTEventItemComponent
    lateinit var second: LTEventItemComponent

    init {
        orientation = HORIZONTAL
        with(viewBinding) {
            first = firstEvent
            second = secondEvent
        }
    }

    /** [bindOdds] under the name the long-term rows call. */
    fun setOdds(oddF: BulletinMarketOdd, odd: BulletinMarketOdd?, isInJalveDor: Boolean) = bindOdds(oddF, odd, isInJalveDor)

    /**
     * The first odd is required and always bound. The second cell is filled only when odd is not
     * null.
     */
    fun bindOdds(oddF: BulletinMarketOdd, odd: BulletinMarketOdd?, isInJalveDor: Boolean) {
        with(viewBinding) {
            firstEvent.run {
                if (oddF.isSelected) applySelectedStyle() else applyNormalStyle()
                bind(oddF, isInJalveDor)
            }

            secondEvent.run {
                odd?.let {
                    if (it.isSelected) applySelectedStyle() else applyNormalStyle()
                    bind(odd, isInJalveDor)
                    // An odd named "-" shows the dash view in place of the value view; any other
                    // name shows the value.
                    if(it.name == "-") {
                        this.binding.run {
                            dashView.visibility = View.VISIBLE
                            valueView.visibility = View.GONE
                        }
                    } else {
                        this.binding.run {
                            dashView.visibility = View.GONE
                            valueView.visibility = View.VISIBLE
                        }
                    }
                }

                // INVISIBLE rather than GONE, so the empty second slot keeps its space in the row.
                if (odd == null) visibility = INVISIBLE
            }
        }
    }
}
