/*
 * Wraps a coupon link: the coupon id from the URI's last path segment feeds both the metadata
 * bundle and, when valid, a CouponDetailsFragment.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment

internal data class EvtaVioTab(private val uri: Uri) : AppUtils() {
    override fun getUri() = uri

    /**
     * Built once at construction, so the -1 fallback is stored when no id parses.
     */
    private val args = Bundle().apply {
        putInt("coupon_id", couponId)
    }

    override fun getFontInfos(): List<Fragment> =
        ArrayList<Fragment>().apply {
            val couponId = couponId

            // A path ending in 42 yields one fragment with couponId 42; a path ending in abc
            // yields none, which makes isSupported false.
            if (couponId != -1)
                add(CouponDetailsFragment().apply { arguments = Bundle().apply { putInt("couponId", couponId) } })
        }
    override fun getMetaData(): Bundle? = args
    override fun isSupported(): Boolean = fontInfos.isNotEmpty()

    override fun toString() = "EvtaVioTab(uri=$uri)"

    // Coupon id is taken from the last path segment, -1 when missing or not a number
    val couponId: Int
        get() = if (uri.pathSegments.isNotEmpty())
            uri.pathSegments.lastOrNull()?.toIntOrNull() ?: -1
        else -1
}
