/*
 * Turns the bet-slip sheet's picker, play and settings events into view updates and view-model
 * calls, one branch per kind. The view model is reached through the sheet's data-change listener
 * when that listener is the main activity's; otherwise the sheet's views still change but no
 * view-model call is made.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import listeners.MainActivityListener

/**
 * The bet-slip sheet's callbacks, chosen by [kind]: 0 a system size was picked, 1 the coupon count
 * changed, 2 and 3 play the coupon, 4 play the quick bet, 5 the settings' OK (store them).
 */
class JalveDorSheetClick(private val sheet: JalveDorSheetViewNew, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = (sheet.jalveDorSheetDataChangeListener as? MainActivityListener)?.activity
        val viewModel = activity?.jalveDorViewModel
        val coupon = sheet.binding.content.coupon
        when (kind) {
            0 -> {
                val selected = coupon.systemSelectView.systems.filter { it.isSelected }.map { it.value }
                coupon.systemRow.setTrailingSystemText(selected)
                viewModel?.updateSystems(selected)
            }
            1 -> {
                // Kind 1 needs value to be an Int; the coupon and quick rows show the same count,
                // and cost and total are refreshed from the last basket only if one has arrived.
                sheet.couponCount = value as Int
                coupon.couponCountRow.trailingText = "$value"
                sheet.binding.content.quick.couponCountRow.trailingText = "$value"
                viewModel?.basketResponse?.value?.couponBasket?.let {
                    sheet.setCost(it.cost)
                    sheet.setTotalPrice(it.totalPrice)
                }
            }
            // acceptAll implies accepting higher odds: acceptAll true with acceptHigher false
            // still plays with the second argument true.
            2, 3, 4 -> viewModel?.play(sheet.couponCount, sheet.jalvedorSettings.acceptHigher || sheet.jalvedorSettings.acceptAll,
                sheet.jalvedorSettings.acceptAll)
            else -> {
                val binding = coupon.settingsView.viewBinding
                // Any kind above 4 lands here; switchOne turns on both accept flags, switchTwo
                // only acceptHigher, switchThree the fast coupon.
                val settings = sheet.jalvedorSettings.copy(
                    fastCoupon = binding.switchThree.isChecked,
                    acceptHigher = binding.switchTwo.isChecked || binding.switchOne.isChecked,
                    acceptAll = binding.switchOne.isChecked
                )
                // The sheet keeps the new settings before the view model is told of them, then the
                // open picker closes.
                sheet.setSettings(settings)
                viewModel?.settingsRequest?.value = settings
                sheet.hideContainerViews()
            }
        }
    }
}

/** The sheet builds its callbacks under this name. */
fun JalveDorSheetCallback(sheet: JalveDorSheetViewNew, kind: Int): (Any?) -> Unit = JalveDorSheetClick(sheet, kind)
