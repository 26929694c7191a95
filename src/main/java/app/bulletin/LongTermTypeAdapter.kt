/*
 * Shows the long-term event types as a RecyclerView list with one selected row, tracked by
 * selectedPosition. submitTypes loads the list without motor sports, picks the selected row and
 * then calls selectType, as row taps also do. selectType redraws the old and new rows and reports
 * the chosen type to the LongTermTypeListener. The alias properties expose the same state under
 * the dashboard's names.
 */
package app.bulletin

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.extensions.inflateView
import dashboard.LongTermTypeListener
import app.extensions.setOnDebouncedClickListener
import app.extensions.setVisibleOrHidden

/**
 * types is the list passed in, and submitTypes clears and refills that same list.
 */
class LongTermTypeAdapter(
    val types: MutableList<BulletinLongTermTypes>,
    val listener: LongTermTypeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition: Int = 0
    /**
     * The row drawn as selected last time, which the next selectType redraws to remove its
     * highlight. A value of -1 skips that redraw.
     */
    var previousPosition: Int = 0

    /**
     * Null when selectedPosition is outside the list, for example when the list is empty.
     */
    @JvmName("getSelectedTypeAlias")
    fun getSelectedType(): BulletinLongTermTypes? = types.getOrNull(selectedPosition)

    /** The dashboard's names: the sections are the types, selectedIndex/selectedType the selected row. */
    val sectionList get() = types

    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    val selectedType get() = getSelectedType()

    /** selectType with no clicked view (a selection the list makes itself). */
    fun selectType(type: BulletinLongTermTypes?, position: Int, interactionType: Any?) = selectType(type, position, null as View?)

    fun selectType(
        type: BulletinLongTermTypes?,
        position: Int,
        view: View?
    ) {
        // Example: with row 2 selected, picking row 5 redraws rows 2 and 5 and leaves
        // previousPosition at 5 for the next call.
        selectedPosition = position
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        previousPosition = selectedPosition
        notifyItemChanged(selectedPosition)
        // The listener is told only about a non-null type, with its id and the tapped view. The
        // view is null for selections made in code.
        type?.let { listener.onTypeSelected(it, it.id, view) }
    }

    fun submitTypes(
        selectedTypeId: Int?,
        newTypes: List<BulletinLongTermTypes>,
        preserveSelection: Boolean
    ) {
        types.clear()
        // Motor sports never reach the list, so positions count only the remaining types.
        types.addAll(newTypes.filter { it.id != BulletinEventType.motor_sports.eventTypeId })
        if (!preserveSelection) {
            selectedPosition = 0
        } else if (selectedTypeId != null) {
            // A missing id gives -1, and an id at index 0 gives 0, so both select the first row.
            // With preserveSelection and a null id, the old position stays; if that position is
            // past the new end, getSelectedType returns null and no type is reported.
            val index = types.indexOfFirst { it.id == selectedTypeId }
            selectedPosition = if (index > 0) index else 0
        }

        notifyDataSetChanged()

        // Without preserveSelection this is the first type. In either case an empty list gives
        // null, which skips selectType and the listener call.
        val selectedType = if (preserveSelection) getSelectedType() else types.firstOrNull()

        selectedType?.let { type ->
            selectType(type, selectedPosition, null)
        }
    }

    override fun getItemCount(): Int = types.size

    /**
     * Each bind sets the selected state on both the row and its name view. Only the selected row's
     * name is bold, and the count follows it as " (4)" for an eventCount of 4, or not at all for
     * 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LongTermTypeViewHolder
        val isSelected = position == selectedPosition

        viewHolder.itemView.isSelected = isSelected
        viewHolder.itemView.findViewById<TextView>(R.id.tvTypeName).isSelected = isSelected
        val type = types[position]

        val typeNameView = viewHolder.itemView.findViewById<ObleliaTextView>(R.id.tvTypeName)
        val typeIconView = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.imgEventType)
        val highlightView = viewHolder.itemView.findViewById<View>(R.id.imgTypeHighlight)
        val countText = if (type.eventCount > 0) " (${type.eventCount})" else ""
        // Falls back to the raw name when no localized name is found.
        val localizedTypeName = BulletinEventType.getLocalizedDisplayName(
            viewHolder.itemView.context, type.name
        ) ?: type.name

        val normalText =
            SpannableStringBuilder().append(localizedTypeName).append(countText)
        val selectedText = SpannableStringBuilder().apply {
            val wordStart = length
            append(localizedTypeName)
            setSpan(StyleSpan(Typeface.BOLD), wordStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(countText)
        }
        // indexOf returns the first equal type, so this agrees with isSelected unless the list
        // holds equal entries.
        val isCurrentType = selectedPosition == types.indexOf(type)
        typeNameView.text =
            if (isCurrentType) selectedText else normalText

        // The 500 ms debounced tap selects by the holder's position at tap time, not the position
        // it was bound at.
        viewHolder.itemView.setOnDebouncedClickListener(500L) {
            selectType(type, viewHolder.adapterPosition, viewHolder.itemView)
        }

        // The icon changes only when the type has an image resource; otherwise the view keeps the
        // image it already shows.
        type.imageResId?.let { typeIconView.setImageResource(it) }
        highlightView.setVisibleOrHidden(isCurrentType)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        LongTermTypeViewHolder(this, parent.inflateView(R.layout.list_item_ltb_type, false))

    /** The dashboard's sport row: types arrive later. */
    constructor(listener: LongTermTypeListener) : this(mutableListOf(), listener)
}
