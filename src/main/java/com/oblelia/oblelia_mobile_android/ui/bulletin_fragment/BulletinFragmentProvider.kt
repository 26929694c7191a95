/*
 * Returns, for its constructor index, one object the bulletin fragment needs. Indices 0 to 2 give
 * the same view model factory, 3 a list adapter wired to the fragment's handlers, and 4 a
 * sort-order adapter. Index 5 gives a list provider whose callback opens the filter sheet, and any
 * other index gives a state observer. Indices from 3 up build a new object on every call.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import adapter.BulletinListAdapter
import app.bulletin.adapter.FontTypeAdapter
import app.binding.SearchListBinding
import app.bulletin5.MatchSortOrder
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel

class BulletinFragmentProvider(val fragment: BulletinFragment3, val index: Int):Function0<Any> {
    override fun invoke(): Any {
        when (index){
            0->{
                return fragment.viewModelFactory }
            1->{
                return fragment.viewModelFactory}
            2->{
                return fragment.viewModelFactory  }
            // The three references are bound to fragment methods, so the adapter keeps the
            // fragment reachable for as long as the adapter lives.
            3-> return BulletinListAdapter(
                ArrayList(), false, AnalyticsLabel.LABEL_EMPTY,
                fragment
            ).apply {
                liveOddsRef = fragment::onEventClickListener
                marketsRef = fragment::onFavoriteClickListener
                stateRef = fragment::onOddClickListener
            }
            // requireContext throws when the fragment is not attached. The list holds every
            // MatchSortOrder value in declaration order.
            4-> return FontTypeAdapter(
                fragment.requireContext(),
                0,
                MatchSortOrder.values().toList()
            )
            // Needs the binding to be set already. The callback repeats the bottom-sheet opening
            // of BulletinEventHandler's index 6.
            5-> return (fragment.binding as SearchListBinding).rootLayout.context.let {
                BulletinListProvider(
                    it, false,
                    fragment.bulletinViewModel,
                    fragment.filterViewModel
                ) { position ->
                    val dialog =
                        BulletinFragmentFactory.newInstance(
                            ArrayList(),
                            fragment.selectedItems,
                            fragment.filterViewModel.subFilterList,
                            position as Boolean
                        )
                    dialog.show(fragment.childFragmentManager, null)
                    dialog.setBottomSheetFilterClick(fragment)
                }
            }
            else ->  return BulletinStateObserver(fragment)
        }
    }
}
