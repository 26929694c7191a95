/*
 * Runs one of four deferred UI steps on a BulletinListFragment once posted as a Runnable: setting
 * the filter or sort spinner listener, clearing the tab container's pendingFlag, or clicking the
 * header action button.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.binding.SearchListBinding
import tabs.PreEventListTabContainer

// Work posted for later on a BulletinListFragment; switchIndex picks the action.
class BulletinDeferredAction(
    val fragment: BulletinListFragment,
    val switchIndex: Int,
) : Runnable {
    override fun run() {
        // Any index other than 0 to 2 falls to the else branch, so both 3 and a negative value
        // click the action button.
        when (switchIndex) {
            0 -> (fragment.binding2 as SearchListBinding).filterSpinner.onItemSelectedListener =
                BulletinSpinnerListener(fragment, 0)
            1 -> (fragment.binding2 as SearchListBinding).sortSpinner.onItemSelectedListener =
                BulletinSpinnerListener(fragment, 1)
            // Assumes the fragment sits in a PreEventFragment inside a PreEventListTabContainer;
            // any other nesting throws ClassCastException.
            2 -> ((fragment.parentFragment as PreEventFragment).parentFragment as PreEventListTabContainer).pendingFlag = false
            else -> (fragment.binding2 as SearchListBinding).headerLayout.innerLayout.actionButton.performClick()
        }
    }
}
