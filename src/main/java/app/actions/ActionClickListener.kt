/*
 * Routes clicks from many screens through one listener: the integer type code picks a branch, and
 * the branch casts the view and data fields to the owner and item types that callers pair with
 * that code. Callers such as BankTransactionAdapter build an ActionClickListener with a fixed code
 * and pass the adapter, holder, fragment or binding as view and the clicked item as data. Each
 * branch then calls a callback or method on the owner. The code, view and data are all set once at
 * construction, so a caller that pairs a code with the wrong types fails with a ClassCastException
 * only when the click happens.
 */
package app.actions

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.analytics.AnalyticsEvents
import app.banner.BannerAdapter
import app.bulletin.adapter.BulletinListAdapter
import app.bulletin.adapter.PreEventListAdapter
import app.viewholder.BulletinViewHolder
import app.campaign.CampaignDetailFragment
import app.campaigns.CampaignsViewModel
import app.discover.fragments.PopularEventDetailFragment
import app.bulletin.ClickDispatcher
import app.binding.SysaViaBinding
import app.binding.SearchBarBinding
import app.binding.TwoFaBinding
import app.forgotpassword.DismissDialogClickListener
import app.earnings.LiveEarningsEntity
import app.eventdetail.odds.BulletinLeagueViewHolder
import app.eventdetail.odds.FunctionRouter
import app.eventdetail.odds.OddGroupItem
import app.eventdetail.odds.OddGroupViewHolder
import app.extensions.hide
import app.extensions.show
import app.evnetia.FastGameItem
import app.evnetia.GameItemsAdapter
import scratchcard.selection.GameSelectionAdapter
import scratchcard.selection.GameSelectionItem
import com.oblelia.oblelia_mobile_android.ui.social_fragment.ShareReplyCallback
import tabs.navigation.FragmentTransactionType
import app.adapters.CompareBankAdapter
import app.adapters.BannerAdapter as PaymentBannerAdapter
import app.prefs.PreferencesStore
import notifications.ProfileAdapter
import app.games.recent.GamesOfChanceRecentGameItemEntity
import app.scratchcard.ScratchCardAdapter
import app.scratchcard.ScratchFragmentActions
import app.evletia.EventAdapter
import app.evtavio.SolraVexDetailFragment
import app.login.TwoFactorDialog
import app.image.AppUtils
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.login.TwoFARequest
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterDataEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsTabViewHolder
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SubFilterAdapter
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel
import com.oblelia.oblelia_mobile_android.vo.profile.BankTransaction
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.CompareBank
import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorResultViewNew
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.ButtonStyle
import io.branch.referral.validators.IntegrationValidatorDialogRowItem
import kotlin.jvm.internal.Ref

// Click listener shared by many screens: [type] selects the action, [view] is the owner and [data] the clicked item.
class ActionClickListener(
    val type: Int,
    val view: Any,
    val data: Any,
) : View.OnClickListener {

    /**
     * Looks up the branch by type on every click. Codes with no explicit branch, including
     * negative ones, fall through to the search branch at the end.
     */
    override fun onClick(v: View) {
        when (type) {
            // Used by BankTransactionAdapter. It passes only the row's BankTransactionType to the
            // adapter's BranchHandler, not the whole transaction.
            0 -> (view as BankTransactionAdapter).listener.invoke((data as BankTransaction).bankTransactionType)
            1 -> (view as BulletinLeagueViewHolder).selectedRound?.invoke(data as BulletinItem)
            2 -> {
                val holder = view as OddGroupViewHolder
                // The listener is told first, with the holder's current adapter position. Only
                // then does the holder refresh its own expand state for the same item.
                holder.expandChangeListener.invoke(data as OddGroupItem, holder.bindingAdapterPosition)
                holder.updateExpandState(data)
            }
            // Only the first content entry's link is passed on. If contents is empty, getOrNull
            // gives null and the listener still runs with null. If there is no listener, nothing
            // happens.
            3 -> (view as BannerAdapter).listener?.invoke((data as BannerResponse).contents.getOrNull(0)?.link)
            4 -> {
                view as TwoFactorDialog
                // The keyboard is hidden only when the dialog still has a context.
                view.context?.let { view.keyboardHandler()?.hideKeyboard(it) }
                (data as TwoFaBinding)
                    .codeInput.text?.toString()?.let { code ->
                        val phoneNumberPrefix = if (data.rememberCheckBox.isChecked) view.phoneNumberPrefix() else ""
                        // The stored "two_fa_id" is read with an empty fallback, so the request
                        // always gets a non-null ID. No request is sent when the code field's text
                        // is null.
                        val twoFAID = (view.preferences() as PreferencesStore).sharedPreferences.getString("two_fa_id", "") ?: ""
                        view.viewModel().verifyTwoFA(TwoFARequest(phoneNumberPrefix, twoFAID, code))
                    }
            }
            5 -> {
                view as IntegrationValidatorDialogRowItem
                val context: Context? = data as Context?
                val builder = AlertDialog.Builder(context)
                builder.setMessage(
                    "null" + '\n',
                )
                val linkView = TextView(context)
                linkView.movementMethod = LinkMovementMethod.getInstance()
                linkView.gravity = Gravity.CENTER_HORIZONTAL
                linkView.text = Html.fromHtml("<a href=" + null + "</a>")
                builder.setView(linkView)
                // With cancel turned off, back press and outside taps do nothing, so only the OK
                // button's DismissDialogClickListener closes the dialog.
                builder.setCancelable(false)
                builder.setPositiveButton("OK", DismissDialogClickListener(5))
                builder.create().show()
            }
            6 -> {
                val item = view as FastGameItem
                // A null or empty slug makes the click do nothing, so onItemClick only ever
                // receives a non-empty slug.
                if (!item.slug.isNullOrEmpty()) {
                    (data as GameItemsAdapter).onItemClick.invoke(item.slug)
                }
            }
            7 -> {
                val binding = view as SysaViaBinding
                // Acts as a retry: the content is shown and the error layout hidden before the
                // activity sets up the web view again.
                binding.contentView.show()
                binding.errorLayout.container.hide()
                (data as SysaViaActivity).setupWebView()
            }
            // Only the item's id reaches the holder.
            8 -> (view as BulletinViewHolder).onClick((data as BulletinItem).id)
            9 -> {
                (view as ProfileAdapter).listener.removeProfile(data as ShallowProfile)
            }
            10 -> {
                val fragment = (view as CompareBankAdapter).fragment
                val bank = data as CompareBank
                try {
                    // Opens the bank's link with any app that handles ACTION_VIEW. Any exception,
                    // such as no app to open it, is caught and shown as an error message instead
                    // of crashing.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, bank.getLink()))
                } catch (e: Exception) {
                    fragment.showMessage(fragment.getString(R.string.compare_bank_open_error))
                }
            }
            11 -> (view as PaymentBannerAdapter).listener?.invoke((data as BannerResponse).contents.getOrNull(0)?.link)
            12 -> (view as FunctionRouter).invoke(data as LiveStreamTab)
            13 -> {
                // The dispatcher gets the clicked view first; the snackbar is dismissed
                // afterwards.
                val snackbar = view as com.google.android.material.snackbar.Snackbar
                (data as ClickDispatcher).onClick(v)
                snackbar.dismiss()
            }
            // Nothing happens when the fragment has no navigator. Otherwise the campaign is stored
            // under "cn" as a Serializable argument, and the detail screen replaces the current
            // one.
            14 -> (view as InboxFragment).navigator()?.let { navigator ->
                val campaign = data as Campaign
                val fragment = CampaignDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("cn", campaign)
                fragment.arguments = bundle
                navigator.navigate(fragment, FragmentTransactionType.Replace)
            }
            15 -> {
                // Stores the holder's current adapter position as the selection. A full data-set
                // refresh then rebinds both the old and the new selected rows.
                val position = (data as KingsTabViewHolder).bindingAdapterPosition
                (view as SubFilterAdapter).selectedPosition = position
                view.notifyDataSetChanged()
            }
            16 -> {
                view as SocialFeedSheetFragment
                // Only trailing whitespace is trimmed, and blank input does nothing. The analytics
                // event is sent before the login check, so it is logged even when the user is sent
                // to login instead of sharing.
                AppUtils.resumeIfActive(view)
                (data as SearchBarBinding).searchInput.text?.trimEnd()?.let {
                    if (!it.isBlank()) {
                        AnalyticsEvents.sendCustomEvent(
                            view.requireContext(),
                            arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED, AnalyticsLabel.CATEGORY_SHARE),
                            AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                            AnalyticsLabel.LABEL_SHARE,
                        )
                        val friendName = it.toString()
                        // With a logged-in user the feed is shared with the typed name. Otherwise
                        // MainActivity's login is opened, which requires the fragment to be hosted
                        // by MainActivity.
                        if (view.userState().user != null) {
                            view.shareFeed(view.feed, friendName, ShareReplyCallback(view, 13))
                        } else {
                            (view.activity as MainActivity).openLogin()
                        }
                    }
                }
            }
            17 -> {
                val dialogRef = view as Ref.ObjectRef<*>
                // A blank amount leaves the dialog open and does nothing else. With any amount
                // present, the dialog is dismissed.
                if (!(dialogRef.element as Dialog).findViewById<EditText>(R.id.amount).text.toString().isBlank()) {
                    val i = (dialogRef.element as Dialog).findViewById<EditText>(R.id.amount).text.toString().toInt()
                    val viewModel = (data as SolraVexDetailFragment).viewModel
                    val couponId = viewModel.selectedCouponId.value
                    // A cancel request is posted only for a real selected coupon; null and -1 both
                    // mean there is none.
                    if (couponId != null && couponId != -1) {
                        viewModel.cancelCoupon.value = SolraVexCancel(couponId)
                    }
                    (dialogRef.element as Dialog).dismiss()
                }
            }
            // Codes 18, 19 and 20 run the same steps: the scratch action runs first, then the
            // dialog is dismissed.
            18 -> {
                (view as ScratchFragmentActions).invoke()
                (data as Dialog).dismiss()
            }
            19 -> {
                (view as ScratchFragmentActions).invoke()
                (data as Dialog).dismiss()
            }
            20 -> {
                (view as ScratchFragmentActions).invoke()
                (data as Dialog).dismiss()
            }
            // Optional callbacks are invoked when set; when null, the click does nothing.
            21 -> (view as JalveDorResultViewNew).onButtonClick?.invoke(data as ButtonStyle)
            22 -> (view as ScratchCardAdapter).onItemClick?.invoke((data as LiveEarningsEntity).gameSlug)
            23 -> (view as GameSelectionAdapter).onGameSelected?.invoke((data as GameSelectionItem).gameId)
            24 -> {
                // Same slug guard as code 6, but here the whole entity is passed to onItemClick,
                // not just the slug.
                val item = view as GamesOfChanceRecentGameItemEntity
                if (!item.slug.isNullOrEmpty()) {
                    (data as GameItemsAdapter).onItemClick.invoke(item)
                }
            }
            25 -> (view as EventAdapter).listener?.invoke(data as EvleTiaListTabSubFilterDataEvent)
            26 -> (view as PreEventListAdapter).onLeagueClick?.invoke(data as BulletinLeague)
            27 -> {
                val item = data as BulletinItem
                (view as BulletinListAdapter).onEventClick?.invoke(item.id, item.eventTypeId, false, item.isTournamentEvent)
            }
            28 -> (view as PopularEventDetailFragment).openCampaign(data as Campaign)
            else -> {
                // Default search branch: the trailing-trimmed query and the binding go to the view
                // model only when the query is not blank.
                val feedBinding = view as SearchBarBinding
                feedBinding.searchInput.text?.trimEnd()?.let {
                    if (!it.isBlank()) {
                        (data as CampaignsViewModel).onQueryChange(it, feedBinding)
                    }
                }
            }
        }
    }
}
