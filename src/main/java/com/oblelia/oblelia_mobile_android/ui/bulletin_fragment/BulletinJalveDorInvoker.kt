/*
 * Routes one tap on an outcome in a bulletin or dashboard list to analytics and to the screen's
 * jalveDorViewModel. The bound receiver is one of three screen types, and variant picks both the
 * cast and the argument layout. Variants 0 and 1 take 23 positional arguments; any other variant
 * takes 24, with an event type id inserted at index 21. Each branch unpacks the arguments and logs
 * an add_to_cart or remove_from_cart ecommerce event built from them. It then calls toggleOutcome
 * with a JalveDorEvent, and the dashboard's sportSelectionViewModel comes from the private
 * extension at the end.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import kotlin.jvm.functions.FunctionN
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the bet click handler of a bulletin or dashboard screen.
 * [variant] selects the screen the bound receiver belongs to.
 */
class BulletinJalveDorInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), FunctionN<Any?> {

    /**
     * The unchecked warning comes from the List<Nothing> casts, which verify only that each
     * argument is a List, since element types are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg os: Any?) {
        // Any value other than 0 or 1, including negative ones, takes the dashboard branch.
        when (variant) {
            // Variant 0 serves BulletinListFragment: live status comes from the arguments, event
            // type from the tapped item, and special markets show a string resource in place of
            // the market name.
            0 -> {
                // The count check runs before any cast, so a wrong arity throws
                // IllegalArgumentException and logs nothing; a right count with a wrong argument
                // type instead throws ClassCastException part way through the casts below.
                if (os.size != 23) {
                    throw IllegalArgumentException("Expected 23 arguments")
                }
                // Arguments are read by fixed position, so the caller must pass them in exactly
                // this order; one shifted parameter moves every later field, and a
                // ClassCastException appears only where the types happen to differ.
                val item = os[0] as BulletinItem
                // Numbers go through Number so any boxed numeric type is accepted; narrowing keeps
                // the low bits, so a Long above Int.MAX_VALUE wraps instead of failing.
                val eventId = (os[1] as Number).toInt()
                val eventDate = (os[2] as Number).toLong()
                val oddId = (os[3] as Number).toLong()
                val marketId = (os[4] as Number).toInt()
                // The odd stays a Float, and its toString feeds both price and the variant label
                // below, e.g. 1.85f gives "1.85" and 2f gives "2.0".
                val odd = (os[5] as Number).toFloat()
                val liveStatus = (os[6] as Number).toInt()
                val primaryList = os[7] as List<Nothing>
                val secondaryList = os[8] as List<Nothing>
                val extraList = os[9] as List<Nothing>
                val isSelected = os[10] as Boolean
                val marketTypeId = (os[11] as Number).toInt()
                val outcomeCode = os[12] as String
                val marketName = os[13] as String
                val outcomeName = os[14] as String
                val extraValue = (os[15] as Number).toFloat()
                val isSpecialMarket = os[16] as Boolean
                val homeTeam = os[17] as String
                val awayTeam = os[18] as String
                val categoryName = os[19] as String
                val extraFlag = os[20] as Boolean
                val subCategoryName = os[21] as String
                val listName = os[22] as String
                // receiver is the bound receiver given to the constructor; a variant that does not
                // match its class fails here with ClassCastException, after every argument has
                // already been unpacked.
                val fragment = receiver as BulletinListFragment
                val itemId = eventId.toString()
                // The list category always starts with the plain bulletin label, followed by the
                // title of the sport currently selected on the screen.
                val listCategory = AnalyticsEvents.buildCategory(
                    listOf(AnalyticsLabel.LABEL_BULTEN.title, fragment.sportSelectionViewModel.selectedSport().title)
                )
                // Unlike eventName below, this is built even when both team names are empty,
                // giving " - ".
                val itemName = "$homeTeam - $awayTeam"
                val itemCategory = AppUtils.joinNames(subCategoryName, categoryName)
                // For market "Match Result", outcome "1" and odd 1.85f, the variant reads "Match
                // Result 1 1.85".
                val itemVariant = "$marketName $outcomeName $odd"
                val price = odd.toString()
                val context = fragment.requireContext()
                val formattedDate = TimeUtils.formatDate(context, eventDate)
                val analyticsItem = EcommerceAnalyticsItem(
                    itemId, listCategory, itemName, itemCategory, itemVariant,
                    price = price, date = formattedDate, listName = listName
                )
                // Analytics is logged before the view model is touched; isSelected true logs
                // add_to_cart and false logs remove_from_cart, with the same flag then passed to
                // toggleOutcome.
                AnalyticsEvents.logEcommerceEvent(
                    fragment.requireContext(),
                    if (isSelected) "add_to_cart" else "remove_from_cart",
                    analyticsItem
                )
                val jalveDorViewModel = fragment.jalveDorViewModel
                // The same RemovedByView value is passed both to toggleOutcome and inside the
                // JalveDorEvent.
                val removedBy = RemovedByView.PreMatchList
                val displayMarketName = if (isSpecialMarket) fragment.getString(2131952525) else marketName
                // Here the event type comes straight from the tapped item, whereas variant 1 looks
                // it up in the loaded bulletin and the dashboard variant receives it as an
                // argument.
                val eventTypeId = item.eventTypeId
                // Falls back to the item's own name only when both team names are empty; with just
                // one team, e.g. homeTeam "A" and awayTeam "", the name is "A - ".
                val eventName = if (homeTeam.isNotEmpty() || awayTeam.isNotEmpty()) "$homeTeam - $awayTeam" else item.name
                // The JalveDorEvent carries a fixed false in its sixth position and the argument's
                // live status in its seventh.
                jalveDorViewModel.toggleOutcome(
                    eventId, oddId, marketTypeId, isSelected, removedBy,
                    JalveDorEvent(
                        eventId, eventDate, oddId, marketId, odd, false, liveStatus,
                        primaryList, secondaryList, extraList, outcomeCode, displayMarketName, outcomeName,
                        extraValue, marketTypeId,
                        eventTypeId = eventTypeId,
                        removedByView = removedBy,
                        isSpecialMarket = isSpecialMarket,
                        eventName = eventName,
                        categoryName = categoryName,
                        extraFlag = extraFlag
                    )
                )
            }
            // Variant 1 serves BulletinFragment3 and mirrors variant 0 except for the live status
            // and event type handling noted below.
            1 -> {
                if (os.size != 23) {
                    throw IllegalArgumentException("Expected 23 arguments")
                }
                val item = os[0] as BulletinItem
                val eventId = (os[1] as Number).toInt()
                val eventDate = (os[2] as Number).toLong()
                val oddId = (os[3] as Number).toLong()
                val marketId = (os[4] as Number).toInt()
                // After the odd, index 6 is only cast, so a non-number there still throws, but its
                // value is not kept.
                val odd = (os[5] as Number).toFloat()
                (os[6] as Number).toInt()
                val primaryList = os[7] as List<Nothing>
                val secondaryList = os[8] as List<Nothing>
                val extraList = os[9] as List<Nothing>
                val isSelected = os[10] as Boolean
                val marketTypeId = (os[11] as Number).toInt()
                val outcomeCode = os[12] as String
                val marketName = os[13] as String
                val outcomeName = os[14] as String
                val extraValue = (os[15] as Number).toFloat()
                val isSpecialMarket = os[16] as Boolean
                val homeTeam = os[17] as String
                val awayTeam = os[18] as String
                val categoryName = os[19] as String
                val extraFlag = os[20] as Boolean
                val subCategoryName = os[21] as String
                val listName = os[22] as String
                // The bound receiver must be a BulletinFragment3 for this variant.
                val fragment = receiver as BulletinFragment3
                val itemId = eventId.toString()
                val listCategory = AnalyticsEvents.buildCategory(
                    listOf(AnalyticsLabel.LABEL_BULTEN.title, fragment.sportSelectionViewModel.selectedSport().title)
                )
                val itemName = "$homeTeam - $awayTeam"
                val itemCategory = AppUtils.joinNames(subCategoryName, categoryName)
                val itemVariant = "$marketName $outcomeName $odd"
                val price = odd.toString()
                val context = fragment.requireContext()
                val formattedDate = TimeUtils.formatDate(context, eventDate)
                val analyticsItem = EcommerceAnalyticsItem(
                    itemId, listCategory, itemName, itemCategory, itemVariant,
                    price = price, date = formattedDate, listName = listName
                )
                AnalyticsEvents.logEcommerceEvent(
                    fragment.requireContext(),
                    if (isSelected) "add_to_cart" else "remove_from_cart",
                    analyticsItem
                )
                val jalveDorViewModel = fragment.jalveDorViewModel
                val removedBy = RemovedByView.PreMatchList
                val displayMarketName = if (isSpecialMarket) fragment.getString(2131952525) else marketName
                // Event type of the matching event in the loaded bulletin, 1 when it is not found
                val eventTypeId = fragment.filterViewModel.bulletinResource.value?.data?.events
                    ?.firstOrNull { it.id == eventId }?.eventTypeId ?: 1
                val eventName = if (homeTeam.isNotEmpty() || awayTeam.isNotEmpty()) "$homeTeam - $awayTeam" else item.name
                // The live status slot of the JalveDorEvent is a fixed 0 in this variant, whatever
                // index 6 held.
                jalveDorViewModel.toggleOutcome(
                    eventId, oddId, marketTypeId, isSelected, removedBy,
                    JalveDorEvent(
                        eventId, eventDate, oddId, marketId, odd, false, 0,
                        primaryList, secondaryList, extraList, outcomeCode, displayMarketName, outcomeName,
                        extraValue, marketTypeId,
                        eventTypeId = eventTypeId,
                        removedByView = removedBy,
                        isSpecialMarket = isSpecialMarket,
                        eventName = eventName,
                        categoryName = categoryName,
                        extraFlag = extraFlag
                    )
                )
            }
            else -> {
                // Dashboard calls carry one extra entry, the event type id at index 21, which
                // pushes the sub-category and list name to indices 22 and 23.
                if (os.size != 24) {
                    throw IllegalArgumentException("Expected 24 arguments")
                }
                val item = os[0] as BulletinItem
                val eventId = (os[1] as Number).toInt()
                val eventDate = (os[2] as Number).toLong()
                val oddId = (os[3] as Number).toLong()
                val marketId = (os[4] as Number).toInt()
                val odd = (os[5] as Number).toFloat()
                val liveStatus = (os[6] as Number).toInt()
                val primaryList = os[7] as List<Nothing>
                val secondaryList = os[8] as List<Nothing>
                val extraList = os[9] as List<Nothing>
                val isSelected = os[10] as Boolean
                val marketTypeId = (os[11] as Number).toInt()
                val outcomeCode = os[12] as String
                val marketName = os[13] as String
                val outcomeName = os[14] as String
                val extraValue = (os[15] as Number).toFloat()
                val isSpecialMarket = os[16] as Boolean
                val homeTeam = os[17] as String
                val awayTeam = os[18] as String
                val categoryName = os[19] as String
                val extraFlag = os[20] as Boolean
                val eventTypeId = (os[21] as Number).toInt()
                val subCategoryName = os[22] as String
                val listName = os[23] as String
                // The bound receiver must be a DashboardFragment for any variant other than 0 and
                // 1.
                val fragment = receiver as DashboardFragment
                val itemId = eventId.toString()
                // Only this variant lets live status choose the label: 1 selects the live bulletin
                // label, any other value the plain one, which the other variants always use.
                val title = (if (liveStatus == 1) AnalyticsLabel.LABEL_CANLI_BULTEN else AnalyticsLabel.LABEL_BULTEN).title
                // sportSelectionViewModel here is the private extension at the end, which asks the
                // activity's ViewModelProvider for BulletinViewModel on every access.
                val listCategory = AnalyticsEvents.buildCategory(
                    listOf(title, fragment.sportSelectionViewModel.selectedSport().title)
                )
                val itemName = "$homeTeam - $awayTeam"
                val itemCategory = AppUtils.joinNames(subCategoryName, categoryName)
                val itemVariant = "$marketName $outcomeName $odd"
                val price = odd.toString()
                val context = fragment.requireContext()
                val formattedDate = TimeUtils.formatDate(context, eventDate)
                val analyticsItem = EcommerceAnalyticsItem(
                    itemId, listCategory, itemName, itemCategory, itemVariant,
                    price = price, date = formattedDate, listName = listName
                )
                AnalyticsEvents.logEcommerceEvent(
                    fragment.requireContext(),
                    if (isSelected) "add_to_cart" else "remove_from_cart",
                    analyticsItem
                )
                val jalveDorViewModel = fragment.jalveDorViewModel
                // Dashboard toggles are tagged PreMatchDashboard instead of PreMatchList.
                val removedBy = RemovedByView.PreMatchDashboard
                val eventName = if (homeTeam.isNotEmpty() || awayTeam.isNotEmpty()) "$homeTeam - $awayTeam" else item.name
                // Unlike the bulletin variants, the market name is passed through unchanged even
                // for special markets.
                jalveDorViewModel.toggleOutcome(
                    eventId, oddId, marketTypeId, isSelected, removedBy,
                    JalveDorEvent(
                        eventId, eventDate, oddId, marketId, odd, false, liveStatus,
                        primaryList, secondaryList, extraList, outcomeCode, marketName, outcomeName,
                        extraValue, marketTypeId,
                        eventTypeId = eventTypeId,
                        removedByView = removedBy,
                        isSpecialMarket = isSpecialMarket,
                        eventName = eventName,
                        categoryName = categoryName,
                        extraFlag = extraFlag
                    )
                )
            }
        }
    }

    /** A dashboard row's odd tap (the row's event, its position, the odd's view and index). */
    fun onItemClicked(item: Any?, position: Int, view: Any?, index: Int) = invoke(item, position, view, index)
}

/** The dashboard's shown-sport view model: the activity's BulletinViewModel, the one the dashboard holds. */
private val DashboardFragment.sportSelectionViewModel: app.bulletin5.BulletinViewModel
    get() = androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory)[app.bulletin5.BulletinViewModel::class.java]
