/*
 * Refreshes the slip summary and basket from a basket response, then highlights and tints the slip
 * icon by response status and event states.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.binding.MainBinding
import app.extensions.setTintColor
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

internal suspend fun MainActivity.updateJalveDorSummary(response: JalveDorBasketResponse) {
    val infoSummary = (binding as MainBinding).infoSummary
    val cnt = mainViewModel.jalveDorEvents.value?.size ?: 0
    // A null event list is not empty, so it shows the response ratio with a count of 0; an empty
    // list shows "0,00".
    val totalRatio =
        if (mainViewModel.jalveDorEvents.value?.isEmpty() == true) {
            "0,00"
        } else {
            response.couponBasket.totalRatioRevised
        }
    infoSummary.updateSummary(
        cnt,
        totalRatio
    )
    (binding as MainBinding).jalveDorView.updateBasket(
        response,
        response.selectedSystems
    )
    // The slip icon is highlighted only when every event in the slip is still active
    val status =
        response.status && (binding as MainBinding).jalveDorView.jalveDorEventListAdapter.items.all { it.state == BulletinOddState.Active }
    val floatView = (binding as MainBinding).infoSummary
    // floatView is the same infoSummary view; with an empty adapter list, all is true, so status
    // equals response.status.
    floatView.activateSlipIcon(status)
    // Inactive uses the view's selectedIconTint instead of accent.
    setTintColor(floatView.binding.slipIcon, (if (status) R.color.accent else floatView.selectedIconTint))
}
