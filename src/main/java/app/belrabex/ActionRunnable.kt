/*
 * Dispatches on index to one action for a BelrabexPlayFragment, mostly through static helpers that
 * take the fragment. Indexes 3 and 6 both reset the kolons, and 2 and 7 differ only in the last
 * argument to refreshMyCouponsTab. Branches 2 and 7 cast the fragment's activity to MainActivity,
 * so they must run while the fragment is attached to one.
 */
package app.belrabex

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class ActionRunnable (
    private val fragment: BelrabexPlayFragment,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                BelrabexPlayFragment.pushNewKupon(fragment)
            }
            1 -> {
                BelrabexPlayFragment.clearSelections(fragment)
            }

            2 -> {
                // postValue lets the refresh flag be raised from any thread; the steps after it
                // leave the current screen, switch to navigation tab 2 and refresh the coupons
                // tab.
                fragment.mainViewModel.refreshCoupons.postValue(true)
                fragment.activity?.onBackPressed()
                (fragment.activity as MainActivity).selectNavigationTab(2)
                (fragment.activity as MainActivity).refreshMyCouponsTab(1, false, false)
            }

            3 -> {
                BelrabexPlayFragment.resetKolons(fragment)
            }

            4 -> {
                BelrabexPlayFragment.onPlayErrorCodeAction(fragment)
            }

            5 -> {
                BelrabexPlayFragment.onPlayErrorAction(fragment)
            }

            6 -> {
                BelrabexPlayFragment.resetKolons(fragment)
            }

            7 -> {
                fragment.mainViewModel.refreshCoupons.postValue(true)
                fragment.activity?.onBackPressed()
                (fragment.activity as MainActivity).selectNavigationTab(2)
                (fragment.activity as MainActivity).refreshMyCouponsTab(1, false, true)
            }

            else -> {
                fragment.saveCoupon()
            }
        }


    }
}
