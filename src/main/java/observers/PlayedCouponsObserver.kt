package observers

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/** The played coupons' pages, handed to the bet slip's coupon list (its played-coupons tab). */
class PlayedCouponsObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = activity.binding.jalveDorSheet.couponAdapter.setItems(value as PagedList<Coupon>?)
}
