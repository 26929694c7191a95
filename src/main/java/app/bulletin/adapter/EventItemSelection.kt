package app.bulletin.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/**
 * Companion helpers keep at most one odd item selected in a row and keep the count view's style in
 * step with it.
 */
abstract class EventItemSelection : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /** [selectEventItem] under the name the most-played row's odd tap uses. */
        fun clearSelection(oddItems: Array<EventItemComponent>, view: ObleliaTextView, oddItem: EventItemComponent) =
            selectEventItem(oddItems, view, oddItem)

        fun selectEventItem(
            oddItems: Array<EventItemComponent>,
            view: ObleliaTextView,
            oddItem: EventItemComponent
        ) {
            // State is read once, before the loop, so the branch follows the state at click time
            // even though the loop changes item states.
            val isSelected = oddItem.state
            if (isSelected) {
                // SAME ITEM CLICKED -> UNSELECT
                oddItem.clearSelectedStyle()
            } else {
                // DIFFERENT ITEM -> RESET ALL AND SELECT THIS
                // Loop through all odds items to reset their style
                for (item in oddItems) {
                    if (item.state) {
                        // A selected item is clicked rather than only restyled, so its own click
                        // handling runs and it deselects itself.
                        item.performClick()
                    }
                    // Every item is cleared, not only the selected ones, so no highlight is left
                    // behind.
                    item.clearSelectedStyle()
                }
                applyCountStyle(selected = false, view)
                // Applied after the loop so the reset does not wipe the new selection.
                oddItem.applySelectedStyle()
            }
        }

        /** selectLiveEventItem with the row's buttons spread and the views named. */
        @JvmName("selectLiveEventItemOf")
        fun selectLiveEventItem(
            vararg components: LiveEventItemComponent,
            countView: ObleliaTextView,
            selectedComponent: LiveEventItemComponent
        ) = selectLiveEventItem(arrayOf(*components), countView, selectedComponent)

        /** selectLiveEventItem over a padded copy of the row's buttons (copyOf(n)); the missing ones are skipped. */
        @JvmName("selectLiveEventItemPadded")
        fun selectLiveEventItem(oddItems: Array<out LiveEventItemComponent?>, view: ObleliaTextView, oddItem: LiveEventItemComponent) =
            selectLiveEventItem(oddItems.filterNotNull().toTypedArray<LiveEventItemComponent>(), view, oddItem)

        fun selectLiveEventItem(
            oddItems: Array<LiveEventItemComponent>,
            view: ObleliaTextView,
            oddItem: LiveEventItemComponent
        ) {
            val isSelected = oddItem.state
            if (isSelected) {
                // SAME ITEM CLICKED -> UNSELECT
                oddItem.clearSelectedStyle()
            } else {
                // DIFFERENT ITEM -> RESET ALL AND SELECT THIS
                // Loop through all odds items to reset their style
                for (item in oddItems) {
                    if (item.state) {
                        item.performClick()
                    }
                    item.clearSelectedStyle()
                }
                // The live variant uses the null-tolerant styler, so a missing count view is
                // skipped.
                applyCountStyleIfAttached(selected = false, view)
                oddItem.applySelectedStyle()
            }
        }

        /**
         * When selected is true, the filled background and the selected text colour are used;
         * otherwise the plain background and the normal text colour are used.
         */
        fun applyLiveCountStyle(selected: Boolean, view: ObleliaTextView?) = applyCountStyleIfAttached(selected, view)

        fun applyCountStyle(selected: Boolean, countContainer: ObleliaTextView) {
            countContainer.setBackgroundResource(
                if (selected) R.drawable.background_selected_odd_item_fill
                else R.drawable.background_selected_odd_item)

            val c = countContainer.context
            countContainer.setTextColor(
                ContextCompat.getColor(c, if (selected) R.color.odd_text_selected else R.color.odd_text)
            )
        }

// Null-safe version: does nothing when the view or its context is missing
         fun applyCountStyleIfAttached(
            selected: Boolean,
            view: ObleliaTextView?
        ) {
            if (view == null) return
            val ctx = view.context ?: return

            view.setBackgroundResource(
                if (selected)
                    R.drawable.background_selected_odd_item_fill
                else
                    R.drawable.background_selected_odd_item
            )

            view.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (selected)
                        R.color.odd_text_selected
                    else
                        R.color.odd_text
                )
            )
        }

    }
}

/** The odds adapters' base under the name MarketOddsBase and the odd rows give it. */
typealias JalveDorSheetDataListener = EventItemSelection
