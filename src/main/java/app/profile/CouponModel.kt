package app.profile

import androidx.annotation.StringRes
import com.oblelia.oblelia_mobile_android.R

/**
 * A filter of a profile's posts (the chips over the feed): its id is the page the feed loads, textId
 * its label; checked (selected) marks the chip in use.
 */
class CouponModel(val id: Int, @StringRes @JvmField val textId: Int) {

    @JvmField
    var checked: Boolean = false

    var selected: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    companion object {
        /** The profile feed's filters: all posts, coupons, saved. */
        val filterList: List<CouponModel> = listOf(
            CouponModel(0, R.string.profile_filter_all),
            CouponModel(1, R.string.profile_filter_coupons),
            CouponModel(2, R.string.profile_filter_saved),
        )

        /** The coupons' states: pending, won, lost. */
        val subFilterList: List<CouponModel> = listOf(
            CouponModel(3, R.string.profile_filter_pending),
            CouponModel(4, R.string.profile_filter_won),
            CouponModel(5, R.string.profile_filter_lost),
        )

        val DEFAULT: CouponModel get() = filterList[0]
    }
}
