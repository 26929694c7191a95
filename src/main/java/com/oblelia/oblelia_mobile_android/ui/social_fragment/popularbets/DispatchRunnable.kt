/*
 * Runs one UI action chosen by an integer code, casting target and payload to the types that code
 * expects. Code 0 sets the search field's icons, 1 hands coupons to the main view model, 5 reports
 * fragment visibility to the navigation manager, and any other code not listed shows or hides a
 * list separator. Codes 2 to 4 throw when run.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import app.adapter.ListItemViewHolder
import app.adapter.NotificationAdapter
import android.view.View
import listeners.MainActivityListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew
import app.binding.FragmentPopularBetsBinding
import app.fragments3.MainContainerFragment

class DispatchRunnable : Runnable {

    private val action: Int
    private val target: Any
    private val payload: Any

    constructor(action: Int, target: Any, payload: Any) {
        this.action = action
        this.target = target
        this.payload = payload
    }

    /**
     * Always builds action 4, so run() on an instance made this way throws
     * UnsupportedOperationException; the target argument is stored as payload and the payload
     * argument as target.
     */
    constructor(target: String, payload: String) : this(
        4,
        payload,
        target
    )

    override fun run() {
        when (action) {
            // These codes have no handling here, so running them throws.
            2, 3, 4 -> throw UnsupportedOperationException("action $action runs library code (DispatchLibraryCases.kt)")

            1 -> {
                val sheetView = target as JalveDorSheetViewNew
                val callback = sheetView.jalveDorSheetDataChangeListener
                // When the sheet has no data-change listener, nothing happens.
                callback?.let {
                    @Suppress("UNCHECKED_CAST")
                    val coupons = payload as List<Nothing>
                    // The listener must be a MainActivityListener, or the cast throws
                    // ClassCastException.
                    val mainActivity = (it as MainActivityListener).target
                    // Any pending job is cancelled before the new coupons are set.
                    mainActivity.pendingJobHolder?.cancel()
                    mainActivity.mainViewModel.setCoupons(coupons)
                }
            }

            0 -> {
                val fragment = target as PopularBetsFragment
                val binding = fragment.binding as FragmentPopularBetsBinding
                val text = payload as String

                // Non-empty text adds the clear cross as the end drawable, the slot that
                // ClearIconTouchListener hit-tests.
                if (text.isNotEmpty()) {
                    binding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        R.drawable.ic_cross_new_clearable,
                        0
                    )
                } else {
                    binding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        0,
                        0
                    )
                }
            }

            5 -> {
                val action = target as MainContainerFragment
                action.requireNavManager().onFragmentVisible(
                    (payload as BaseFragment2).isNotSpecialFragment
                )
            }
            else -> {
                val adapter = target as ListItemViewHolder
                // An adapter with no items hides the separator; one or more items show it.
                adapter.binding.separator.visibility =
                    if ((payload as NotificationAdapter).items.isEmpty()) View.GONE else View.VISIBLE
            }

        }
    }
}
