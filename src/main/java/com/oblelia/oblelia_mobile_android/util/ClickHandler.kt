/*
 * Handles taps for several unrelated screens through one View.OnClickListener: kind_ picks one of
 * six actions (country entry, system selection, favourite match, filter row, bulletin date or
 * league), and each action casts the four untyped fields to the types it needs. Whoever builds a
 * ClickHandler must pass objects that match that action's casts, or the tap throws
 * ClassCastException. The filter, date and league actions flip a Ref.BooleanRef holding the row's
 * selected state and restyle the row. They then mark the item checked or unchecked and change the
 * adapter's own selection collections in place.
 */
package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.bulletin.adapter.BulletinDateAdapter
import app.bulletin.adapter.BulletinDateViewHolder
import app.bulletin.adapter.BulletinLeagueAdapter
import app.bulletin.adapter.BulletinLeagueViewHolder
import app.bulletin.adapter.FilterAdapter
import bulletin.FilterViewHolder
import app.livescore.adapter.LiveResultAdapter
import helpers.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.IFilterType
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSystem
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSystemColonSelectViewNew
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.SelectableLabelView
import kotlin.jvm.internal.Ref

/**
 * The field roles differ per kind_; for kind 3, built by the secondary constructor, target_ is the
 * selection ref, state_ the FilterAdapter, holder_ the FilterViewHolder and payload_ the
 * IFilterType.
 */
class ClickHandler(val target_: Any?, val state_: Any?, val holder_: Any?, val payload_: Any?, val kind_: Int) : View.OnClickListener {
    /** A filter row's toggle (kind 3): checked is whether the row was selected when bound. */
    constructor(checked: Boolean, adapter: Any?, holder: Any?, item: Any?) : this(Ref.BooleanRef().apply { element = checked }, adapter, holder, item, 3)

    // kind_ selects which of the shared click actions runs
    override fun onClick(v: View) {
        // Any kind_ other than 0 to 4 runs the league toggle, so an out-of-range value still does
        // something instead of falling through.
        when (kind_) {
            0 -> {
                actionDoneOrInsert(v)
            }
            1 -> {
                actionAdd(v)
            }
            2 -> {
                actionFavorite(v)
            }
            3 -> {
                actionToggleFilter(v)
            }
            4 -> {
                actionSelectDate(v)
            }
            else -> {
                actionToggleLeague(v)
            }
        }
    }

    /**
     * Only a non-empty name from AppUtils.getCountryName is accepted: the callback in state_
     * receives that name, not the raw typed text, and the layout's error is cleared. Any other
     * input shows the not-valid message read through the Context in payload_, and the callback is
     * not called.
     */
    private fun actionDoneOrInsert(v: View) {
        val str = (target_ as AutoCompleteTextView).text
        val countryName = AppUtils.getCountryName(str?.toString())
        val layout = holder_ as TextInputLayout
        if ((countryName != null) && countryName.isNotEmpty()) {
            (state_ as (String) -> Unit).invoke(countryName)
            layout.setError(null)
            return
        }
        layout.setError((payload_ as Context).getString(R.string.selectedCountryNotValid))
    }

    private fun actionAdd(v: View) {
        // The view's selected flag is flipped first, and the JalveDorSystem copies it. Analytics is
        // logged only when a system is selected, never when it is deselected.
        v.isSelected = !(v.isSelected)
        val isSelected = v.isSelected
        // target_ is the tapped JalveDorSystem, state_ the label view that supplies a Context,
        // holder_ the view owning onColonValueSelected and payload_ the list of all systems.
        val jalveDorSystem = target_ as JalveDorSystem
        jalveDorSystem.selected = isSelected
        if (v.isSelected) {
            val context = (state_ as SelectableLabelView).context
            val categories = arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA)
            val action = AnalyticsLabel.ACTION_SELECTED_SYSTEM
            val label = jalveDorSystem.value.toString()
            val bundle = Bundle()
            bundle.putString("event_category", categories.joinToString(" | ") { it.title })
            bundle.putString("event_action", action.title)
            bundle.putString("event_label", label)
            (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
        }
        // For example, with systems of values 2, 3 and 4 where 2 is already selected and 4 is
        // tapped on, the callback gets [2, 4]; tapping 2 off afterwards gives [4].
        val onColonValueSelected = (holder_ as JalveDorSystemColonSelectViewNew).onColonValueSelected
        if (onColonValueSelected != null) {
            // The callback gets the values of every selected system, in payload_ order, read after
            // this toggle. The list must hold the same JalveDorSystem instance updated above for
            // the change to show.
            onColonValueSelected.invoke((payload_ as List<JalveDorSystem>).filter { it.selected }.map { it.value })
        }
    }

    /**
     * The analytics event fires before the state changes, so taps that favourite and taps that
     * unfavourite are logged alike. isFavorite and the icon are flipped together, then the
     * adapter's itemListener, if set, gets the match id and the new state.
     */
    private fun actionFavorite(v: View) {
        AnalyticsEvents.sendCustomEvent((target_ as RecyclerView.ViewHolder).itemView.context, arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_LIVE_RESULTS), AnalyticsLabel.EVENT_CLICKED_MATCH_LINE, AnalyticsLabel.LABEL_FAVORITE_MATCH)
        val liveResult = state_ as LiveResult
        val imageView = holder_ as ImageView
        if (!liveResult.isFavorite) {
            liveResult.isFavorite = true
            imageView.setImageResource(R.drawable.ic_favorite_true_24)
        } else {
            liveResult.isFavorite = false
            imageView.setImageResource(R.drawable.ic_favorite_false_24)
        }
        (payload_ as LiveResultAdapter).itemListener?.invoke(liveResult.id, liveResult.isFavorite)
    }

    private fun actionToggleFilter(v: View) {
        val ref = target_ as Ref.BooleanRef
        // Flipping before any read means every branch below sees the new state: a row bound as
        // unchecked is treated as selected on its first tap.
        ref.element = !ref.element
        val color = androidx.core.content.ContextCompat.getColor((holder_ as FilterViewHolder).binding.root.context, if (ref.element) R.color.filter_selected else R.color.filter_unselected)
        ((holder_ as FilterViewHolder).binding.label as ObleliaTextView).setTextColor(color)
        val iFilterType = payload_ as IFilterType
        val selectedFilterList = (state_ as FilterAdapter).selectedFilterList
        val selectedFilters = (state_ as FilterAdapter).selectedFilters
        if (ref.element) {
            iFilterType.setChecked(true)
            val type1 = iFilterType.mainFilterType
            // The id check keeps each main filter type in selectedFilters once, even when two rows
            // share a type; its name is added or removed only together with its id.
            if (!selectedFilters.contains(type1.id)) {
                selectedFilters.add(type1.id)
                selectedFilterList.add(type1.name)
            }
        } else {
            iFilterType.setChecked(false)
            val type2 = iFilterType.mainFilterType
            if (selectedFilters.contains(type2.id)) {
                selectedFilters.remove(type2.id)
                selectedFilterList.remove(type2.name)
            }
        }
    }

    /**
     * Works like the filter toggle but keeps three collections in step: the raw date goes in
     * selectedFilterDates, and the two halves of TimeUtils.formatDayPair go in selectedDates
     * (first) and selectedDatesShortDayOfWeek (second).
     */
    private fun actionSelectDate(v: View) {
        val ref = target_ as Ref.BooleanRef
        ref.element = !ref.element
        BulletinDateAdapter.updateSelectionStyle((holder_ as BulletinDateViewHolder).binding, ref.element)
        val bulletinDateData = payload_ as BulletinDateData
        val selectedDatesShortDayOfWeek = (state_ as BulletinDateAdapter).selectedDatesShortDayOfWeek
        val selectedDates = (state_ as BulletinDateAdapter).selectedDates
        val selectedFilterDates = (state_ as BulletinDateAdapter).selectedFilterDates
        if (ref.element) {
            bulletinDateData.setCheck(true)
            if (!selectedFilterDates.contains(bulletinDateData.date)) {
                selectedFilterDates.add(bulletinDateData.date)
                val dateFormatPair = TimeUtils.formatDayPair((holder_ as BulletinDateViewHolder).itemView.context, TimeUtils.toDisplayDate(bulletinDateData.date))
                selectedDates.add(dateFormatPair.first)
                selectedDatesShortDayOfWeek.add(dateFormatPair.second)
            }
        } else {
            bulletinDateData.setCheck(false)
            if (selectedFilterDates.contains(bulletinDateData.date)) {
                selectedFilterDates.remove(bulletinDateData.date)
                // Removal rebuilds the pair from the same date and context, so it takes out the
                // strings added on selection only as long as formatDayPair returns the same pair
                // for the same input.
                val dateFormatPair2 = TimeUtils.formatDayPair((holder_ as BulletinDateViewHolder).itemView.context, TimeUtils.toDisplayDate(bulletinDateData.date))
                selectedDates.remove(dateFormatPair2.first)
                selectedDatesShortDayOfWeek.remove(dateFormatPair2.second)
            }
        }
        // Unlike the filter and league toggles, every date tap passes the whole date list to the
        // adapter's listener and refreshes it, even when the list did not change.
        val onQueryReset = (state_ as BulletinDateAdapter).listener
        onQueryReset.selectedDates = selectedFilterDates
        onQueryReset.refresh()
    }

    private fun actionToggleLeague(v: View) {
        val bulletinLeagueAdapter = target_ as BulletinLeagueAdapter
        val getCountForSelectedDates = bulletinLeagueAdapter.getCountForSelectedDates(state_ as BulletinLeague)
        // A league with a count of 0 for the selected dates ignores the tap: its ref, style and
        // selection lists are left as they were.
        if (getCountForSelectedDates != 0) {
            val ref = holder_ as Ref.BooleanRef
            ref.element = !ref.element
            val viewHolder = payload_ as BulletinLeagueViewHolder
            BulletinLeagueAdapter.Companion.updateLeagueStyle(viewHolder.binding, ref.element)
            val bulletinLeague = state_ as BulletinLeague
            val selectedFilterLeagueNames = bulletinLeagueAdapter.selectedFilterLeagueNames
            val selectedFilterLeagueIds = bulletinLeagueAdapter.selectedFilterLeagueIds
            // Ids and names are checked separately, so two leagues sharing a name add that name
            // once, and deselecting either one removes it while the other's id stays.
            if (ref.element) {
                bulletinLeague.setCheck(true)
                if (!selectedFilterLeagueIds.contains(bulletinLeague.id)) {
                    selectedFilterLeagueIds.add(bulletinLeague.id)
                }
                if (!selectedFilterLeagueNames.contains(bulletinLeague.name)) {
                    selectedFilterLeagueNames.add(bulletinLeague.name)
                }
            } else {
                bulletinLeague.setCheck(false)
                if (selectedFilterLeagueIds.contains(bulletinLeague.id)) {
                    selectedFilterLeagueIds.remove(bulletinLeague.id)
                }
                if (selectedFilterLeagueNames.contains(bulletinLeague.name)) {
                    selectedFilterLeagueNames.remove(bulletinLeague.name)
                }
            }
        }
    }
}
