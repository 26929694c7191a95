/*
 * Runs one of many small UI or state actions, chosen by the integer kind given at construction,
 * against the untyped target. The caller must pair each kind with a target of the class that
 * branch expects. Every branch casts target without a check, so a wrong pair throws
 * ClassCastException only when run() executes, not when the runnable is built. The runnable keeps
 * no state of its own between runs; any lasting change is written into the target or the objects
 * it reaches.
 */
package com.dortatix.android.optistream

import adapter.AdapterItem
import adapter.CallbackHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import app.social.authors.AuthorsFragment
import app.bridge.AppCallbackHandler
import app.bulletin.adapter.BulletinListAdapter
import app.campaign.CampaignsFragment
import com.google.common.util.concurrent.startMainActivity
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import app.fragments3.EventDetailsFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment
import app.quavenix.Refreshable
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.util.CustomToast
import com.oblelia.oblelia_mobile_android.vo.app_timer.AppTimer
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar
import compat.CompatHelper
import control.StateController
import app.coupon.filter.CouponFilterType
import app.binding.EmptyStateListBinding
import app.binding.MainBinding
import app.binding.DashboardBinding
import listutils.ListUtils
import network.ConnectivityCheck
import network.NetworkMonitor
import network.NetworkUtils
import app.coupon3.ProfileFragment
import app.coupon3.SocialProfileFragment
import app.quavenix.SocialTab
import app.quavenix.QuaveNixFragment

// Runs one of several deferred actions on the target object, selected by the action code.
class DeferredActionRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Kinds 14, 15 and 24, and any value below 0 or above 28, have no branch of their own and
        // fall through to else.
        when (kind) {
            0 -> {
                // Kinds 0, 11, 13 and 17 pass the target to a static method on the target's own
                // class instead of calling a member on it.
                OptistreamHandler.a(target as OptistreamHandler)
            }
            1 -> {
                val dashboardFragment = target as DashboardFragment
                (dashboardFragment.binding as DashboardBinding).pager.setCurrentItem(0, false)
                // The flag is set only on the first run. Every run, including the first, jumps the
                // pager to page 0 without animation.
                if (!dashboardFragment.hasResetPager) {
                    dashboardFragment.hasResetPager = true
                }
            }
            2 -> {
                val view = target as EventDetailsFragment
                (view.activity as? MainActivity)?.setToolbarVisible(false)
            }
            3 -> {
                (target as ValueAnimator).start()
            }
            4 -> {
                val couponsFragment = target as MyCouponsFragment
                // Looks up the tab item at selectedPosition. A non-null item of another type makes
                // this cast throw.
                val selected = ListUtils.elementAtOrNull(couponsFragment.selectedPosition, couponsFragment.tabBar.getTabItems()) as CouponFilterType?
                couponsFragment.getCouponsViewModel().setNonChanceGame(selected !is CouponFilterType || selected != CouponFilterType.GAME_OF_CHANCES)
            }
            5 -> {
                val recyclerView: RecyclerView = target as RecyclerView
                recyclerView.scrollToPosition(0)
            }
            6 -> {
                val socialFeedFragment = target as SocialFeedFragment
                (socialFeedFragment.activity as MainActivity).setToolbarVisible(false)
            }
            7 -> {
                (target as Refreshable).refresh()
            }
            8 -> {
                (target as Dialog).dismiss()
            }
            9 -> {
                ((target as PopularBetsFragment).requireActivity() as MainActivity).openBulletinDeepLink()
            }
            10 -> {
                val toast: CustomToast = target as CustomToast
                val windowManager = toast.windowManager
                // If either the window manager or the toast view is null, nothing is removed and
                // no exception is raised.
                if (windowManager != null) {
                    val toastView = toast.toastView
                    if (toastView != null) {
                        windowManager.removeView(toastView)
                    }
                }
            }
            11 -> {
                AppTimer.runStartTimer(target as AppTimer)
            }
            12 -> {
                val holder = target as CallbackHolder
                // The callback is read into a local and cleared after it runs. A second run of
                // this kind on the same holder therefore does nothing until a new callback is
                // stored.
                val callback: Runnable? = holder.callback
                if (callback != null) {
                    callback.run()
                    holder.callback = null
                }
            }
            13 -> {
                AdapterItem.execute(target as AdapterItem)
            }
            16 -> {
                val quaveNixFragment: QuaveNixFragment = target as QuaveNixFragment
                val prefs = quaveNixFragment.sharedPref.prefs
                // The profile-bests flag takes priority over the search flag. It is reset to false
                // before the tab switch, so the next run goes on to the search check.
                if (prefs.getBoolean("socialFromProfileBests", false)) {
                    val edit = quaveNixFragment.sharedPref.prefs.edit()
                    val putExtra = edit.putBoolean("socialFromProfileBests", false)
                    putExtra.apply()
                    quaveNixFragment.getTabBar().selectTab(SocialTab.TAB_KINGS_CLUB.getTabIndex())
                } else {
                    // This flag is read but not cleared here. Each run while it stays true selects
                    // the social coupons tab again.
                    if (quaveNixFragment.sharedPref.prefs.getBoolean("socialFromProfileForSearch", false)) {
                        quaveNixFragment.getTabBar().selectTab(SocialTab.TAB_SOCIAL_COUPONS.getTabIndex())
                    }
                }
            }
            17 -> {
                NetworkMonitor.refresh(target as NetworkMonitor)
            }
            18 -> {
                val check: ConnectivityCheck = target as ConnectivityCheck
                // Connectivity is sampled when the runnable executes, so the listener receives the
                // state at run time, not at construction.
                val connected = NetworkUtils.isConnected(check.context)
                check.listener.onConnectivityChanged(connected)
            }
            19 -> {
                val cropViewActivity: CropViewActivity = target as CropViewActivity
                // The result code is set before finish() so that it is delivered with the closing
                // activity.
                cropViewActivity.setResult(-1)
                cropViewActivity.finish()
            }
            20 -> {
                val adapter: BulletinListAdapter = target as BulletinListAdapter
                // Scrolling is stopped before the recycled view pool is cleared. If recyclerView
                // is null, both calls are skipped.
                adapter.recyclerView?.stopScroll()
                adapter.recyclerView?.recycledViewPool?.clear()
                adapter.isListEmpty()
            }
            21 -> {
                val handler = target as AppCallbackHandler
                // The StateController comes from the handler's own target field, not from this
                // runnable's target.
                StateController.setEnabled(handler.target as StateController, false)
            }
            22 -> {
                val optistreamVideoManager: AuthorsFragment = target as AuthorsFragment
                val binding = optistreamVideoManager.binding as EmptyStateListBinding
                binding.recyclerView.scrollToPosition(0)
            }
            23 -> {
                val campaignsFragment: CampaignsFragment = target as CampaignsFragment
                // When getMainActivity() returns null, the deep link is not opened and the branch
                // does nothing else.
                campaignsFragment.getMainActivity()?.let { activity ->
                    activity.openBulletinDeepLink()
                }
            }
            25 -> {
                // Clears the signed-in session. The navigation fragment cache, player key, tokens,
                // expiry, user id and selected team are reset, and the mail-verified flag is set
                // to true.
                val svc: ProfileFragment = target as ProfileFragment
                val navigation = svc.navigation
                navigation.fragmentsByTag.clear()
                navigation.currentFragment = null
                svc.sharedPref.setPlayerKey("")
                svc.sharedPref.setToken(null)
                svc.sharedPref.setRefreshToken(null)
                svc.sharedPref.setExpiredTime(null)
                svc.sharedPref.setUserId("")
                svc.sharedPref.setMailVerified(true)
                val sharedPref = svc.sharedPref
                sharedPref.setUserSelectedTeam(null)
                val editor = sharedPref.prefs.edit()
                editor.putString("user_selected_team_name", "")
                editor.apply()
                val infoboxPrefs = svc.infoboxManager.sharedPref
                val infoboxEditor = infoboxPrefs.prefs.edit()
                // Under SharedPreferences rules, putString with null removes the key. Each apply()
                // here commits its own editor separately and asynchronously.
                infoboxEditor.putString("infobox", null)
                infoboxEditor.apply()
                val infoboxIdEditor = infoboxPrefs.prefs.edit()
                infoboxIdEditor.putInt("infobox_id", -1)
                infoboxIdEditor.apply()
                // finishAffinity() schedules the task's activities to finish rather than
                // destroying them at once. The requireActivity() calls that follow still expect
                // the fragment to be attached to a MainActivity.
                svc.requireActivity().finishAffinity()
                ((svc.requireActivity() as MainActivity).binding as MainBinding).bottomBar.reset()
                // The static first-launch flag is cleared before a new main activity is started
                // with both boolean options false.
                MainActivity.isFirstLaunch = false
                startMainActivity(false, false, svc.requireContext())
            }
            26 -> {
                val optistreamVideoManager: SocialProfileFragment = target as SocialProfileFragment
                optistreamVideoManager.profileViewModel.reloadEvent.trigger()
            }
            27 -> {
                val liveEventListSearchBar: LiveEventListSearchBar = target as LiveEventListSearchBar
                val etSearchBar = liveEventListSearchBar.binding.query
                CompatHelper.showKeyboard(etSearchBar)
            }
            28 -> {
                val preEventListSearchBar: PreEventListSearchBar = target as PreEventListSearchBar
                // Focus moves to the search field first, so the soft keyboard toggled next acts on
                // that field.
                preEventListSearchBar.binding.searchInput.requestFocus()
                CompatHelper.toggleSoftInput(2, preEventListSearchBar.context)
            }
            else -> {
                // The fallback branch expects a LiveResultListSearchBar. Any unmatched kind paired
                // with another target type throws ClassCastException here.
                val liveResultListSearchBar: LiveResultListSearchBar = target as LiveResultListSearchBar
                liveResultListSearchBar.binding.searchInput.requestFocus()
                CompatHelper.toggleSoftInput(2, liveResultListSearchBar.context)
            }
        }
    }
}
