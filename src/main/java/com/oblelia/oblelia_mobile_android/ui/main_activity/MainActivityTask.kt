/*
 * Wraps one of many MainActivity UI steps, selected by an integer id, as a Runnable for posting to
 * a view or handler queue. run executes in the activity's scope. The ids cover social tab
 * selection, jalveDor view refresh, reset, collapse and sheet expansion, begin_checkout analytics,
 * played-state refreshes, hiding the logout toolbar, and navigation. Id 10 chains to id 13 by
 * posting a new task with a delay. Any id outside 0 to 17 adds a player fragment to the current
 * fragment's navigation stack.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.analytics.AnalyticsEvents
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.formatCountryAndLeague
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import tabs.navigation.FragmentTransactionType
import app.fonts.TraceUtils.Companion.newPlayerFragment
import app.quavenix.SocialTab
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.playAnimation

class MainActivityTask(private val activity: MainActivity, private val taskId: Int) : Runnable {
    override fun run(): Unit = with(activity) {
        // Activity has its own getTaskId, so inside with(activity) a plain taskId would read the
        // activity's task id; the qualifier selects this Runnable's constructor field.
        when (this@MainActivityTask.taskId) {
            0 -> socialViewModel.selectTab(SocialTab.TAB_KINGS_CLUB.tabUrl, SocialTab.TAB_KINGS_CLUB.tabUrl, false)
            1 -> socialViewModel.selectTab(SocialTab.TAB_KINGS_CLUB.tabUrl, "en-populerler", false)
            2 -> binding.jalveDorView.couponAdapter.refresh()
            // Jumps the coupon list back to its first row; a null layout manager makes this a
            // no-op.
            3 -> binding.jalveDorView.binding.content.rowBinding.recyclerView.layoutManager?.scrollToPosition(0)
            4 -> binding.jalveDorView.refresh()
            5 -> {
                // A null event list counts as zero events. The container is shown and refreshed
                // only when at least one event is selected.
                if ((mainViewModel.jalveDorEvents.value?.size ?: 0) > 0) binding.jalveDorContainer.visibility = View.VISIBLE
                if ((mainViewModel.jalveDorEvents.value?.size ?: 0) > 0) binding.jalveDorView.refresh()
                // Marks coupon loading finished before the analytics work below, whether or not
                // any events were shown.
                mainViewModel.isCouponLoading.value = false
                // Builds the same begin_checkout items as MainActivityClickListener id 1, so both
                // paths report identical item fields.
                val items = mutableListOf<EcommerceAnalyticsItem>()
                mainViewModel.jalveDorEvents.value?.forEach { event ->
                    val id = event.eventId.toString()
                    val category = arrayListOf(if (event.isLiveEvent == 1) AnalyticsLabel.LABEL_CANLI_BULTEN.title else AnalyticsLabel.LABEL_BULTEN.title, event.eventTypeName.analyticsLogName.title)
                        .joinToString(separator = " | ")
                    val brand = event.competitionTeams.toString()
                    val variant = formatCountryAndLeague(event.countryName ?: "", event.leagueName ?: "")
                    val listName = "${event.marketName} ${event.outComeName} ${event.oddOutCome}"
                    val price = event.oddOutCome.toString()
                    val date = TimeUtils.formatEventDate(this, event.eventDate)
                    val item = EcommerceAnalyticsItem(id, category, brand, variant, listName, price = price, dimension16 = date, dimension17 = "-")
                    items.add(item)
                }
                val bundles = items.map { AnalyticsEvents.toBundle(it) }
                // Assumes the application is a ObleliaApplication. Any other application class
                // throws ClassCastException.
                val firebaseAnalytics = (applicationContext as ObleliaApplication).firebaseAnalytics
                val builder = ParametersBuilder()
                builder.param("items", bundles.toTypedArray())
                firebaseAnalytics.logEvent("begin_checkout", builder.bundle)
            }
            6 -> {
                jalveDorSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            7 -> {
                binding.jalveDorView.reset()
                binding.jalveDorView.show()
            }
            // Finishes the activity and removes its task from the recent-tasks list.
            8 -> finishAndRemoveTask()
            9 -> {
                refreshPlayedState()
                binding.jalveDorView.binding.jalveDorContent.visibility = View.GONE
            }
            10 -> {
                // postValue hands the values to the main thread to be delivered later, so
                // observers see them after this run returns rather than immediately.
                mainViewModel.couponSubmitted.postValue(true)
                // Exactly one of the two visibility flags is set, chosen by whether the jalveDor
                // view reports long-term content.
                if (binding.jalveDorView.hasLongTerm) mainViewModel.longTermVisible.postValue(true)
                else mainViewModel.shortTermVisible.postValue(true)
                mainViewModel.jalveDorOpened.postValue(true)
                refreshPlayedState()
                updateDimOverlay()
                setJalveDorDraggable(true)
                // Schedules task 13, a played refresh when logged in, 1500 ms after submission on
                // the root layout's queue.
                binding.rootLayout.postDelayed(MainActivityTask(this@with, 13), 1500L)
                // The success state is shown and the content animation played before the jalveDor
                // state is set to false.
                binding.jalveDorView.binding.JalveDorResult.showSuccessState()
                binding.jalveDorView.binding.jalveDorContent.playAnimation()
                binding.jalveDorView.setJalveDorState(false)
            }
            11 -> navigateToTab(1)
            12 -> binding.jalveDorView.collapse()
            13 -> playedViewModel.refreshIfLoggedIn()
            14 -> playedViewModel.refreshIfLoggedIn()
            15 -> {
                // Hides both the logout view and its container, so the whole logout toolbar area
                // disappears.
                val logoutToolbar = binding.toolbarArea.logoutToolbar
                logoutToolbar.logoutView.visibility = View.GONE
                logoutToolbar.container.visibility = View.GONE
            }
            16 -> refreshPlayedState()
            17 -> refreshPlayedState()
            else -> navManager.currentFragment()?.navigationManager?.navigate(newPlayerFragment(provideProfileFromRegister), FragmentTransactionType.Add)
        }
    }
}
