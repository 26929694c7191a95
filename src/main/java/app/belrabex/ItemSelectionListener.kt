/*
 * Routes spinner selections from several screens through one AdapterView.OnItemSelectedListener,
 * choosing the behaviour by the kind value fixed at construction and casting target to the
 * matching screen. Each branch turns the selected position into state on that screen: a date for a
 * results view model, a fixed time window for notification settings, a bank type for a comparison,
 * account details for a withdraw layout, or a branch filter that refetches live results.
 * onNothingSelected only logs, and only for kind 2.
 */
package app.belrabex

import android.view.View
import android.widget.AdapterView
import analytics.logAnalyticsEvent
import androidx.lifecycle.lifecycleScope
import app.binding.CouponDetailBinding
import app.favorite.search.SearchQueryListener
import app.image.AppUtils
import app.profile.payment.CompareBankFragment
import app.profile.payment.WithdrawFragment
import animation.FilterBranchAdapter
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DefaultLogger
import notifications.NotificationSettingsFragment
import app.viewmodel.ResultsState

/**
 * target is cast by kind: 0 is BelrabexResultsFragment, 1 NotificationSettingsFragment, 2
 * CompareBankFragment, 3 WithdrawFragment, and anything else LiveResultListSearchBar. A mismatched
 * target throws ClassCastException.
 */
internal class ItemSelectionListener(
    private val target: Any,
    private val kind: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, rowId: Long) {

        when (kind) {

            0 -> {
                val fragment = target as BelrabexResultsFragment
                fragment.lifecycleScope.launch {
                    // The date is written 250 ms after the selection inside the fragment's
                    // lifecycleScope, so the write is dropped if that scope is cancelled first;
                    // items[position] must be a String or null, or the cast throws.
                    delay(250)
                    (fragment.viewModel as ResultsState).selectedDate.value =
                        fragment.items[position] as String?
                }
            }


            1 -> {
                val fragment = target as NotificationSettingsFragment
                // Position 0 maps to 00:00:00–00:00:00 and every other position to
                // 10:00:00–20:00:00, and the same pair goes to both calls below.
                fragment.setTimeSelection(
                    if (position == 0) "00:00:00" else "10:00:00",
                    if (position == 0) "00:00:00" else "20:00:00")

                fragment.updateRequestDefaults(
                    startTime = if (position == 0) "00:00:00" else "10:00:00",
                    endTime = if (position == 0) "00:00:00" else "20:00:00"
                )
                // A non-zero position shows the time row, but choosing position 0 does not hide it
                // here.
                if (position != 0)
                    fragment.setTimeRowVisible(true)
            }

            2 -> {
                DefaultLogger.log()
                val companion = target as CompareBankFragment
                var bankType: BankType? = null
                // An unset position (-1) skips the lookup and falls back to MOBILE_BANK.
                if (position != -1) {
                    val values: Array<BankType> = BankType.values()
                    val length = values.size
                    var i4 = 0
                    while (i4 < length) {
                        val bankType2 = values[i4]
                        // The match is the first BankType whose localized filterName string equals
                        // the adapter's entry at position, so the adapter's entries must use those
                        // same strings.
                        if (companion.getString(bankType2.filterName) == (companion.bankTypeAdapterLazy.value as List<String?>)[position]) {
                            bankType = bankType2
                            break
                        }
                        i4++
                    }
                    if (bankType != null) {
                        companion.updateCompareBanks(bankType)
                        return
                    }
                    // When no BankType matches the entry, the method returns without updating the
                    // comparison.
                    return
                }
                companion.updateCompareBanks(BankType.MOBILE_BANK)
            }


            3 -> {
                val fragment = target as WithdrawFragment
                val value = fragment.ibanViewModel.bankAccounts.value as Resource<BankAccountListResponse>?
                if (value != null && value.data != null && value.data!!.accounts != null) {
                    val binding = (fragment.binding2 as CouponDetailBinding).accountLayout
                    AppUtils.loadCenterCropImage(value.data!!.accounts!![position].logo, binding.bankLogo)
                    // Groups the IBAN into blocks of four characters
                    binding.ibanText.text = value.data!!.accounts!![position].IBAN.replace(Regex("...."), "$0 ")
                    binding.bankTitleText.text = value.data!!.accounts!![position].bankTitle
                    // The default label shows only when isDefault() returns 1; any other value
                    // clears the text.
                    binding.defaultText.text = if (value.data!!.accounts!![position].isDefault() == 1) fragment.getString(R.string.default_selection) else ""
                }
            }


            else ->{

                val bar = target as LiveResultListSearchBar
                val liveResultsFilterAdapter =
                    bar.binding.branchSpinner.adapter as FilterBranchAdapter
                // i2 tracks each branch's index, so exactly the branch at position ends up
                // selected and all the others are cleared.
                var i2 = 0
                val it = liveResultsFilterAdapter.branches.iterator()
                while (it.hasNext()) {
                    val branch = it.next() as VOLiveScoreFilterBranch?
                    var i3 = i2 + 1
                    (branch as VOLiveScoreFilterBranch).isSelected = position == i2
                    i2 = i3
                }
                bar.binding.branchNameText.text =
                    (liveResultsFilterAdapter.branches[position] as VOLiveScoreFilterBranch).name
                bar.context.logAnalyticsEvent(
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_LIVE_RESULTS
                    ),
                    AnalyticsLabel.EVENT_SELECTED_BRANCH,
                    (liveResultsFilterAdapter.branches[position] as VOLiveScoreFilterBranch).name
                )
                bar.binding.branchIcon.let {

                    // A null icon is passed as an empty string rather than skipping the image
                    // load.
                    AppUtils.loadCenterCropImage(
                        (liveResultsFilterAdapter.branches[position] as VOLiveScoreFilterBranch).icon
                            ?: "", it
                    )
                }

                // The search is refreshed only when a stateListener is set, and that listener must
                // be a SearchQueryListener or the cast throws.
                val listener = bar.stateListener
                if (listener != null) {
                    val id = ((bar.binding.branchSpinner.adapter as FilterBranchAdapter).branches[position] as VOLiveScoreFilterBranch).id
                    val viewModel = (listener as SearchQueryListener).viewModel
                    // The branch id, not the spinner position, is stored in selectedDateIndex.
                    viewModel.selectedDateIndex = id
                    // fromLastQuery is true whenever any filter is active, e.g. one active filter
                    // gives true.
                    viewModel.fromLastQuery = !viewModel.filterState.activeFilters.isEmpty()
                    // Results are cleared before the new fetch starts, and searchLiveData is set
                    // to true only after the fetch has been started.
                    viewModel.clearResults()
                    viewModel.fetchResults()
                    viewModel.searchLiveData.value = true
                }
            }
        }
    }

    /**
     * Only kind 2 does anything here, by logging; the other kinds return or do nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

        when (kind) {
            0 -> {
                return
            }
            1 -> {}
            2 -> {
                DefaultLogger.log()
            }
            else -> {
                return
            }
        }

    }
}

/** An account's isDefault flag read in its Java getter form, isDefault(). */
private operator fun Int.invoke(): Int = this
