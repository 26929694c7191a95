/*
 * Wraps one of several MainActivity operations, chosen by an integer id, as a parameterless
 * function object that a caller can invoke later. invoke runs inside the activity's scope, so
 * every unqualified member refers to the activity. Most branches return Unit, but id 3 returns a
 * new FragmentStackManager over the activity's support fragment manager. Any id other than 0 to 4
 * clears sharedPref.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.data.util.Util
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import app.fragments3.FragmentStackManager

internal class MainActivityAction(private val activity: MainActivity, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? = with(activity) {
        when (actionId) {
            0 -> {
                Util.hideSafely(jalveDorSheetBehavior)
                binding.jalveDorView.reset()
                checkJalveDorState()
                Unit
            }
            1 -> {
                // Clears the jalveDor data and marks it hidden in the view model before the sheets
                // are hidden and the view is reset.
                clearJalveDorIfNeeded()
                mainViewModel.isJalveDorVisible = false
                Util.hideSafely(jalveDorSheetBehavior)
                Util.hideSafely(systemSheetBehavior)
                binding.jalveDorView.reset()
                systemSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // Posting task 12 defers the collapse to the content view's message queue, so it
                // runs after this invoke has returned.
                binding.jalveDorView.binding.jalveDorContent.post(MainActivityTask(activity, 12))
                Unit
            }
            2 -> {
                systemSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                Unit
            }
            3 -> FragmentStackManager(supportFragmentManager)
            4 -> {
                val title = getString(R.string.oblelia_888_terms_toolbar)
                Intent(this, ContractActivity::class.java).apply {
                    putExtra("bundle_toolbar_title", title)
                    putExtra("bundle_endpoint_path", "2")
                    startActivity(this)
                }
                Unit
            }
            else -> {
                sharedPref.clear()
                Unit
            }
        }
    }
}
