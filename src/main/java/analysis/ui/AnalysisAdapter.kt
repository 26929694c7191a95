/*
 * Feeds a RecyclerView from the public `events` list, where position 0 is always a header view and
 * every other position is a row bound from the event at that same index. The header's info text
 * gets part of it recolored when its view holder is created. Each row gets an AnalysisViewHolder
 * that holds this adapter, so its odd callbacks can reach `fragment` and `oddsClickHandler`.
 * Callers fill `events` directly and must notify the adapter themselves, except through
 * removeItemAt.
 */
package analysis.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardSelectionHandler
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.bulletin.PlaceholderViewHolder

/**
 * `listener` gets a row's current adapter position and its event when the expandable odds area is
 * tapped, `fragment` receives odd selections, and `oddsClickHandler` gets a position and expanded
 * flag from the view holder.
 */
class AnalysisAdapter(
    val listener: (Int, AnalysisEvent) -> Unit,
    val fragment: DashboardSelectionHandler,
    val oddsClickHandler: (Int, Boolean) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indices match adapter positions, so the entry at index 0 is never bound; it only reserves
     * the header's slot.
     */
    val events = ArrayList<AnalysisEvent>()

    /**
     * The type depends only on the position, never on the event stored there.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return ViewType.Header.ordinal
        return ViewType.Default.ordinal
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun viewHolder(): RecyclerView.ViewHolder {
            if (viewType == ViewType.Header.ordinal) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lyt_analysis_header, parent, false)
                // Fails at inflation with the resource name if the header layout lacks
                // textView_info.
                val infoText = ViewBindings.findChildViewById<ObleliaTextView>(view, R.id.textView_info)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.textView_info)
                    )
                // The header layout's root must be a LinearLayout, or this cast throws.
                val holder: RecyclerView.ViewHolder = PlaceholderViewHolder(view as LinearLayout)
                // highlight the site name in the header text
                val text = infoText.text.toString()
                val spannable = SpannableString(text)
                val start = text.indexOf("go.example")
                val color = ContextCompat.getColor(holder.itemView.context, R.color.brandOrangeColor)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + 10,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoText.text = spannable
                return holder
            }

            // The holder gets the adapter so its callbacks can reach the handlers passed to this
            // adapter.
            return AnalysisViewHolder(
                adapter = this@AnalysisAdapter,
                binding = AnalysisRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return viewHolder()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fun bindDefault() {
            // The cast holds because bindDefault runs only for the Default type, which
            // onCreateViewHolder always maps to AnalysisViewHolder.
            val viewHolder = holder as AnalysisViewHolder
            val event = events[position]
            viewHolder.binding.secondary.modal = event
            // The event is captured at bind time, but adapterPosition is read at click time, so
            // the position reflects removals made after binding.
            viewHolder.binding.secondary.binding.otherOdds.expandableLayout.setOnClickListener {
                listener.invoke(
                    viewHolder.adapterPosition,
                    event
                )
            }
            // The holder itself serves as the row's OddClickListener.
            viewHolder.binding3.oddClickListener = viewHolder
        }

        fun bindViews() {
            val type = getItemViewType(position)
            // Header rows are not bound here; their text is set once when the holder is created.
            if (type == ViewType.Default.ordinal) {
                bindDefault()
            }
        }
        bindViews()
    }

    /**
     * The count includes the header's entry at index 0.
     */
    override fun getItemCount() = events.size

    /**
     * The index is an adapter position, so the list and the RecyclerView stay in step; index 0
     * would remove the header's entry.
     */
    fun removeItemAt(index: Int) {
        events.removeAt(index)
        notifyItemRemoved(index)
    }
}
