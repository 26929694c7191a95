package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorMultiCouponView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorMultiplierView

/**
 * One-argument callbacks (also usable as a LiveData observer); [kind] selects the action run on
 * [receiver] with the value: 3 a refresh of the my-coupons tabs (re-applies the selected tab's
 * title), 10 the coupon-count pad's new count, 11 the stake pad's new multiple, 12 one line of the
 * changed-odds message ([receiver] is its format: event, old odd, new odd), 13 a screen's error
 * message shown on that screen (nothing for none: its view model starts with null), 19 the state of
 * the crop screen's avatar upload.
 */
class EventDetailsActionHandler(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any?, Observer<Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> (receiver as MyCouponsTabsFragment).run { updateTabTitles(binding.tabs.selectedTabPosition) }
        10 -> (receiver as JalveDorMultiCouponView).setCount(value as Int, true)
        11 -> (receiver as JalveDorMultiplierView).run {
            setMultiple(value as Int)
            binding.confirmButton.isEnabled = value != JalveDorMultiplierView.UNSELECTED
        }
        12 -> (value as JalveDorServerResponseEvent).let {
            String.format(receiver as String, it.eventName, it.outComeOriginal, it.outCome)
        }
        13 -> (value as String?)?.takeIf { it.isNotBlank() }?.let { (receiver as com.oblelia.oblelia_mobile_android.base.BaseFragment<*>).showMessage(it) }
        19 -> (receiver as com.oblelia.oblelia_mobile_android.ui.CropViewActivity).onUploadState(value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>)
        else -> Unit
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
