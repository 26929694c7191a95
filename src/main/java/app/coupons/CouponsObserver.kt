/*
 * Handles one of three LiveData values for the lottery web fragment, chosen by index: 0 opens the
 * slip when the value is true, 1 goes back when the value is "dashboard", and any other index
 * writes a balance into the lazily created panel.
 */
package app.coupons

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.profile.Balance
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

class CouponsObserver(private val fragment: LotteryWebFragment, private val index: Int) : Observer<Any?> {

    /**
     * The index must match the type the observed LiveData carries, or the cast fails.
     */
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                (value as Boolean?)?.let { showSlip ->
                    if (showSlip) {
                        fragment.mainViewModel.slipOpenLiveData.postValue(true)
                    }
                }
            }
            1 -> {
                (value as String?)?.let {
                    if (it == "dashboard") {
                        fragment.activity?.onBackPressed()
                    }
                }
            }
            else -> {
                (value as Resource<Balance>?)?.let {
                    // Only a successful resource with data changes the panel; a null total shows
                    // as zero, formatted to two decimals.
                    if (it.status == Status.SUCCESS && it.data != null) {
                        val data = it.data as Balance
                        fragment.lazyPanel.value.userBalance =
                            AppUtils.formatTwoDecimals(data.totalMoney ?: 0.0f)
                    }
                }
            }
        }
    }
}
