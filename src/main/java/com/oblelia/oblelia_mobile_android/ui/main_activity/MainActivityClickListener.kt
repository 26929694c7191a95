/*
 * Maps an integer id to a click handler for MainActivity, running each handler in the activity's
 * scope. Id 0 rechecks the jalveDor state, and any id other than 0 or 1 delegates to
 * onDepositClicked. Id 1 sends a custom open event, shows and expands the jalveDor sheet, and then
 * logs a Firebase begin_checkout event with one ecommerce item per selected event.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.analytics.AnalyticsEvents
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.formatCountryAndLeague
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem

internal class MainActivityClickListener(private val activity: MainActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?): Unit = with(activity) {
        when (actionId) {
            0 -> checkJalveDorState()
            1 -> {
                AnalyticsEvents.sendCustomEvent(this,
                    arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA),
                    action = AnalyticsLabel.ACTION_CLICKED_OPEN,
                    label = AnalyticsLabel.LABEL_EMPTY
                )
                // The container is made visible and the played state refreshed before the sheet is
                // expanded, so the sheet opens with content in place.
                binding.jalveDorContainer.visibility = View.VISIBLE
                refreshPlayedState()
                jalveDorSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                val items = mutableListOf<EcommerceAnalyticsItem>()
                // A null event list skips the loop, and begin_checkout is still logged with an
                // empty items array.
                mainViewModel.jalveDorEvents.value?.forEach { event ->
                    val id = event.eventId.toString()
                    // Only isLiveEvent == 1 takes the live label; any other value takes the plain
                    // label. The two titles are joined as "<live or plain title> | <event type
                    // title>".
                    val category = arrayListOf(if (event.isLiveEvent == 1) AnalyticsLabel.LABEL_CANLI_BULTEN.title else AnalyticsLabel.LABEL_BULTEN.title, event.eventTypeName.analyticsLogName.title)
                        .joinToString(separator = " | ")
                    val brand = event.competitionTeams.toString()
                    // A null country or league is passed as an empty string rather than skipping
                    // the event.
                    val variant = formatCountryAndLeague(event.countryName ?: "", event.leagueName ?: "")
                    // For example, market "MS", outcome "1" and odd 1.85 give "MS 1 1.85".
                    val listName = "${event.marketName} ${event.outComeName} ${event.oddOutCome}"
                    val price = event.oddOutCome.toString()
                    val date = TimeUtils.formatEventDate(this, event.eventDate)
                    val item = EcommerceAnalyticsItem(id, category, brand, variant, listName, price = price, dimension16 = date, dimension17 = "-")
                    items.add(item)
                }
                val bundles = items.map { AnalyticsEvents.toBundle(it) }
                val firebaseAnalytics = (applicationContext as ObleliaApplication).firebaseAnalytics
                val builder = ParametersBuilder()
                // The items parameter carries an array of Bundles, one per EcommerceAnalyticsItem,
                // in event order.
                builder.param("items", bundles.toTypedArray())
                firebaseAnalytics.logEvent("begin_checkout", builder.bundle)
            }
            else -> onDepositClicked()
        }
    }
}
