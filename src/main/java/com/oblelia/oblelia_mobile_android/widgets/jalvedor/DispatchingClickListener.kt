/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores the object to act on and an integer kind, and onClick casts that target to the type the
 * kind expects and calls into it. The pairing of kind and target type is the only contract, so a
 * mismatch throws ClassCastException when the click happens, not when the listener is built. Most
 * kinds forward to a callback, a navigation call or a dialog dismissal on the target. Kind 2 edits
 * a numeric keypad value in place, and any kind not listed is handled as a row tap on a
 * BulletinAdapter.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.DeviceAuthDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScrollableTabBarLayout
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.NavigationBar
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import tabs.navigation.FragmentTransactionType
import app.callback.RaffleFragment
import app.scratchcard2.WebFragmentFactory
import app.evnetia.EvneTiaFragment
import app.scratchcard.ScratchCardAdapter
import app.miralix.MiraLixFragment
import app.miralix.GameType
import app.bulletin.adapter.BulletinFragmentHolder
import app.bulletin.adapter.BulletinAdapter as BulletinMarketAdapter
import app.bulletin.adapter.TripleOddsViewHolder
import app.bulletin.adapter.NextEventViewHolder
import app.livescore.adapter.LiveResultAdapter
import app.campaign.CampaignsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import app.coupon3.SocialProfileFragment
import app.social3.SocialFeedsFragment
import social.TopSendCommentDialogFragment
import app.animation2.SplashHandler
import app.contract2.ContractDialogFragment
import app.social4.BulletinAdapter
import app.filterlist2.ItemViewHolder
import bulletin.views.BulletinTabsView
import bulletin.views.BulletinEventTabsView
import dialog.AuthDialog
import logging.DefaultLogger
class DispatchingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * Delegates with the view holder as the target, so the kind passed here must be one that casts
     * target to a holder type, such as 12 to 15; the adapter is not stored.
     */
    constructor(adapter: BulletinMarketAdapter, holder: RecyclerView.ViewHolder, kind: Int) : this(holder, kind)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(target as JalveDorSettingsView) {
                    // Builds the settings from the three switches in the order reuse odds, auto
                    // sell, suspend; when no callback is set the click does nothing.
                    onOkButtonClick?.invoke(
                        JalvedorSettings(
                            viewBinding.reuseOddsSwitch.isChecked,
                            viewBinding.autoSellSwitch.isChecked,
                            viewBinding.suspendSwitch.isChecked
                        )
                    )
                }
            }
            1 -> {
                (target as JalveDorSystemColonSelectViewNew).onOkButtonClick?.invoke()
            }
            2 -> {
                with(target as NumericKeyboardView) {
                    DefaultLogger.log()
                    // Nothing happens unless a broadcaster is attached, and only ImageButton
                    // (delete) and ObleliaTextView (digit) keys change the value.
                    tapBroadcaster?.let { listener ->
                        when (v) {
                            // delete key drops the last digit
                            is ImageButton -> {
                                // The broadcaster must be a NumericKeyboardController.
                                val i = listener as NumericKeyboardController
                                // Removes the last digit through the decimal string, so 123
                                // becomes 12, and a single digit such as 7 becomes 0.
                                i.value = i.value.toString().let {
                                    if (it.length > 1) it.substring(0, it.length - 1).toInt() else 0
                                }
                                // update runs after every change so the controller can react to
                                // the new value.
                                i.update()
                            }
                            // digit key appends the pressed digit, capped at the maximum
                            is ObleliaTextView -> {
                                val digit = v.text.first()
                                val i = listener as NumericKeyboardController
                                DefaultLogger.log()
                                // A value of 0 starts from an empty string, so pressing 4 gives 4,
                                // not 04. With 12 and a press of 3 the string is 123. If the
                                // string no longer fits in an Int, toIntOrNull returns null and
                                // the value becomes max, or stays unchanged when max is -1.
                                i.value = ((if (i.value != 0) i.value.toString() else "") + digit).toIntOrNull()
                                    ?: if (i.max != -1) i.max else i.value
                                // A max of -1 means no cap; otherwise 123 with max 100 is clamped
                                // to 100.
                                if (i.max != -1)
                                    if (i.value > i.max)
                                        i.value = i.max
                                i.update()
                            }
                        }
                    }
                }
            }
            3 -> {
                with(target as EventDetailScrollableTabBarLayout) {
                    // Acts only when the tapped tab differs from the current one, so tapping the
                    // active tab neither fires onTabSelected nor scrolls.
                    if (currentTabdClicked != binding.tabiii.indexOfChild(v)) {
                        println("")
                        setTabPosition(binding.tabiii.indexOfChild(v))
                        onTabSelected?.invoke(currentTabdClicked)
                        val x = binding.root.width
                        // Centres the tapped tab in the scroll view: with left 300, width 100 and
                        // root width 400, it scrolls to 300 + 50 - 200 = 150.
                        binding.root.smoothScrollTo(v!!.left + (v.width / 2) - x / 2, 0)
                        // Runs after the position and callback are updated, so the redraw sees the
                        // new tab.
                        refresh()
                    }
                }
            }
            4 -> {
                (target as ObleliaTextView).performClick()
            }
            5 -> {
                with(target as LiveResultAdapter) {
                    jalveDorListener?.invoke()
                }
            }
            6 -> {
                // The callback receives true whenever a view is passed, and false only when
                // onClick is called with null.
                with(target as Function1<Boolean, Unit>) {
                    v?.let {
                        invoke(true)
                        return
                    }
                    invoke(false)
                }
            }
            7 -> {
                (target as BulletinTabsView).openMainActivityTab()
            }
            8 -> {
                (target as BulletinEventTabsView).openLiveBulletin()
            }
            9 -> {
                with(target as MiraLixFragment) {
                    // SelectGame opens nothing; each other game type pushes its own screen through
                    // the navigation manager, and nothing happens while that manager is null.
                    when (gameViewModel.selectedGameType) {
                        GameType.SelectGame -> {}
                        GameType.OtherGame -> {
                            // A game is opened only when its slug is non-empty, and that slug is
                            // passed to EvneTiaFragment under bundle_slug.
                            if (gameViewModel.selectedGame?.gameSlug.isNullOrEmpty().not()) {
                                getNavigationManager()?.also {
                                    val fragment = EvneTiaFragment()
                                    fragment.arguments = Bundle().apply {
                                        putString("bundle_slug", gameViewModel.selectedGame?.gameSlug ?: "")
                                    }
                                    it.addFragment(
                                        fragment,
                                        FragmentTransactionType.Add,
                                        true
                                    )
                                }
                            }
                        }
                        GameType.ScratchCard -> {
                            getNavigationManager()?.also {
                                it.navigate(
                                    WebFragmentFactory.newInstance(),
                                    FragmentTransactionType.Add
                                )
                            }
                        }
                        GameType.ItemLottery -> {
                            getNavigationManager()?.also {
                                it.navigate(
                                    RaffleFragment.newInstance(),
                                    FragmentTransactionType.Add
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as ScratchCardAdapter).also {
                    // Flips the expanded flag, then rebinds every item from 0 to items.size so
                    // each row redraws in the new state.
                    it.isExpanded = it.isExpanded.not()
                    it.notifyItemRangeChanged(0, it.items.size)
                }
            }
            11 -> {
                (target as AuthDialog).cancel()
            }
            12 -> {
                // The analytics event is sent before the check below, so it is recorded on every
                // tap, including taps on a row that shows the other odds text.
                AnalyticsEvents.sendCustomEvent(
                    v!!.context,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_LIVE
                    ),
                    AnalyticsLabel.EVENT_CLICKED_MATCH_LINE, AnalyticsLabel.LABEL_OTHER_ODDS

                )
                (target.let { it as BulletinFragmentHolder }).also { bt ->
                    if (bt.binding.oddsText.text != bt.itemView.context?.getString(R.string.other_odds)) {
                        // The row click is forwarded only when the odds text differs from the
                        // other odds string, so the item's own click handler runs for real odds.
                        bt.itemView.performClick()

                    }
                }
            }
            13 -> {
                (target.let { it as TripleOddsViewHolder }).also { bt ->
                    if (bt.binding.oddsText.text != bt.itemView.context?.getString(R.string.other_odds)) {
                        // Same rule as kind 12 but with no analytics event.
                        bt.itemView.performClick()

                    }
                }
            }
            14 -> {
              (target.let { it as NextEventViewHolder }).also { bt ->
                  AnalyticsEvents.sendCustomEvent(
                      (bt.binding.oddsText as ObleliaTextView).context,
                      arrayListOf(
                          AnalyticsLabel.CATEGORY_LISTING_PAGE,
                          AnalyticsLabel.CATEGORY_BULLETIN,
                          AnalyticsLabel.CATEGORY_LIVE
                      ),
                      AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                      AnalyticsLabel.LABEL_OTHER_ODDS
                  )
                  // oddsText must be a ObleliaTextView for this comparison.
                  if ((bt.binding.oddsText as ObleliaTextView).text != bt.itemView.context?.getString(R.string.other_odds)) {
                      // The analytics event is sent on every tap; the row click is forwarded only
                      // when the text is not the other odds string.
                      bt.itemView.performClick()

                  }
              }
            }
            15 -> {
                (target.let { it as RecyclerView.ViewHolder }).also { bt ->
                    if (bt.itemView.findViewById<TextView>(R.id.odds_text).text != bt.itemView.context?.getString(R.string.other_odds)) {
                        // Looks the odds text up by id, so this kind works with any holder whose
                        // layout contains R.id.odds_text.
                        bt.itemView.performClick()

                    }
                }
            }
            16 -> {
                with(target as NavigationBar) {
                    setEventsTabVisible(false)
                }
            }
            17 -> {
                (target as CampaignsFragment).getNavigationManager()?.also {
                    it.navigate(
                        MyCouponsTabsFragment(),
                        FragmentTransactionType.Replace
                    )
                }
            }
            18 -> {
                (target as DeviceAuthDialog).dialog?.cancel()
            }
            19 -> {
                (target as SocialProfileFragment).mainActivity.onBackPressed()
            }
            20 -> {
                (target as SocialFeedsFragment)
                // Uses the fragment's child fragment manager so the dialog is tied to
                // SocialFeedsFragment; the preceding cast is what lets target be used as that type
                // here.
                TopSendCommentDialogFragment().show(
                    target.childFragmentManager,
                    "TopSendCommentDialogFragment"
                )
            }
            21 -> {
                (target as ContractActivity).finish()
            }
            22 -> {
                (target.let { it as ItemViewHolder }).also { bt ->
                     (bt.binding.radioButton as AppCompatRadioButton).performClick()
                }
            }
        23 -> {
            (target as SplashHandler).controlRequests()
            }
            24 -> {
                (target as ContractDialogFragment).dismissAllowingStateLoss()
            }
            else -> {
                val now = System.currentTimeMillis()
                // Taps that arrive less than 10 ms after the adapter's creationTime are ignored:
                // created at 1000 and tapped at 1005 gives 5 and is dropped, while a tap at 1010
                // is handled.
                val delta = now - (target as BulletinAdapter).creationTime
                if (delta >= 10L) {
                    // The tapped view's tag must hold the BulletinItem for this row, or the cast
                    // throws.
                    val item = v!!.tag as BulletinItem
                    target.clickHandler(item)
                }
            }
        }
    }

}
