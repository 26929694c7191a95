package app.coupon.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The my-bets tabs' shared state (activity scoped): the refresh trigger, the filter/sort hash each
 * category had when it was left, whether the current tab was tapped again, and the filter limit
 * each coupon list had.
 */
class BetsTabViewModel : ViewModel() {
    val refreshTrigger = MutableLiveData<Boolean>()
    val tabHistory = MutableLiveData<MutableMap<String, Int>>()
    val reselected = MutableLiveData(false)
    val tabsLive = MutableLiveData<MutableMap<String, Int>>()
    /** Category name → the date limit its list was last loaded with. */
    val couponFeedMap = MutableLiveData<MutableMap<String, Int>>()
}
