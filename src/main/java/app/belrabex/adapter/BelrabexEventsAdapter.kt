/*
 * Binds each EventsModel to a row with a one-based index, the two team names, a kickoff weekday
 * and time, three outcome ratios coloured by popularity, and three tappable pick cells. Pick state
 * lives on the model objects: each odd's isSelected and each event's selectCount. The listener,
 * clearSelection and the fragment constructor's lambda write that state, and onBindViewHolder
 * reads it back. Taps reach the listener given to the primary constructor, which the secondary
 * constructors adapt for the play fragment or for a one-argument callback.
 */
package app.belrabex.adapter

import com.oblelia.oblelia_mobile_android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnDebouncedClickListener
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.belrabex.EventsModel
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexOddModel
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import java.text.SimpleDateFormat

/**
 * events is held by reference and changed in place by replaceEvents and clearSelection. listener
 * gets the tapped odd, its event and the new flag, which the tap handler computes as the inverse
 * of the odd's current isSelected.
 */
class BelrabexEventsAdapter(
    val events: ArrayList<EventsModel>,
    private val listener: (BelrabexOddModel, EventsModel, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A column of the play screen: a tap sets or clears the pick, the event counts its picks, the screen recounts its columns. */
    constructor(fragment: app.belrabex.BelrabexPlayFragment) : this(ArrayList(), { odd, event, selected ->
        odd.isSelected = selected
        // Counting over the whole oddList, rather than adding or subtracting one, keeps
        // selectCount equal to the number of selected odds however often the same odd is toggled.
        event.selectCount = event.oddList.count { it.isSelected }
        fragment.recalculateKolons()
    })

    /** A one-argument callback (EventsCallback) that gets the picked event. */
    constructor(events: ArrayList<EventsModel>, callback: (Any?) -> Any?) : this(events, { _, event, _ -> callback(event); Unit })

    /**
     * Used on bind for odds whose isSelected is true, and right after a tap, so the cell changes
     * without waiting for a rebind.
     */
    fun applySelectedStyle(view: ObleliaTextView) {
        view.background = view.context.getDrawable(R.drawable.home_bg2)
        view.setTextColor(view.resources.getColor(R.color.base_black))
    }

    /**
     * Restores the unchosen background and text colour, so a recycled row does not keep another
     * event's pick highlight.
     */
    fun applyDefaultStyle(view: ObleliaTextView) {
        view.background = view.context.getDrawable(R.drawable.home_bg)
        view.setTextColor(view.resources.getColor(R.color.app_text_color))
    }

    /**
     * The popular and dim styles change only the text colour of the ratio labels, never their
     * background.
     */
    private fun applyPopularStyle(view: ObleliaTextView) {
        view.setTextColor(view.resources.getColor(R.color.oblelia_green))
    }

    private fun applyDimStyle(view: ObleliaTextView) {
        view.setTextColor(view.resources.getColor(R.color.oblelia_italic))
    }

    override fun getItemCount(): Int = events.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val event = events[position]
        val labelOne: ObleliaTextView
        val labelTwo: ObleliaTextView
        val labelThree: ObleliaTextView
        // The cast holds because onCreateViewHolder always returns JalveDorEventListAdapter.
        // labelFour, labelFive and labelSix receive the ratios of outcomes 1, 2 and 3. labelEight,
        // labelSeven and labelNine are the pick cells for outcomes 1, 2 and 3.
        val binding = (holder as JalveDorEventListAdapter).binding
        labelOne = binding.labelSix
        labelTwo = binding.labelFive
        labelThree = binding.labelTwo
        val labelFour = binding.labelFour
        val labelFive = binding.dividerOne
        val labelSix = binding.dividerThree
        val labelEight = binding.labelThree
        val labelSeven = binding.titleView
        val labelNine = binding.dividerTwo
        labelOne.text =  (holder.getBindingAdapterPosition() + 1).toString()
        labelTwo.text = event.homeTeamName
        binding.labelOne.text = event.visitorTeamName

        // Parses eventDate as yyyy-MM-dd'T'HH:mm and prints it as the full weekday name, a line
        // break, then HH:mm, both in TimeUtils.locale. A null eventDate leaves the label empty.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", TimeUtils.locale)
        val date = event.eventDate?.let { df.parse(it) }
        labelThree.text = date?.let {
            val formatter = SimpleDateFormat("EEEE\nHH:mm", TimeUtils.locale)
            formatter.format(date)
        } ?: ""


        // Each odd writes its ratio into its outcome's label with a leading percent sign, so ratio
        // 45 shows as "%45". Outcomes other than 1, 2 or 3 are ignored.
        event.oddList.forEach{odd ->
            when(odd.outCome) {
                1 -> labelFour.text = "%${odd.ratio}"
                2 -> labelFive.text = "%${odd.ratio}"
                3 -> labelSix.text = "%${odd.ratio}"
            }

        }
        // A non-null mostPopular takes precedence: its outcome turns green and the other two are
        // dimmed. mostPopularOdds is read only when mostPopular is null.
        val mostPopular = event.mostPopular
        if (mostPopular != null) {
            when (mostPopular.outCome) {
                1 -> {
                    applyPopularStyle(labelFour)
                    applyDimStyle(labelFive)
                    applyDimStyle(labelSix)
                }
                2 -> {
                    applyPopularStyle(labelFive)
                    applyDimStyle(labelFour)
                    applyDimStyle(labelSix)
                }
                3 -> {
                    applyPopularStyle(labelSix)
                    applyDimStyle(labelFour)
                    applyDimStyle(labelFive)
                }
            }
        } else {
            // A list can make several outcomes green at once. Every odd not found in it, compared
            // by equality, is dimmed.
            val mostPopularList = event.mostPopularOdds
            if (!mostPopularList.isNullOrEmpty()) {
                mostPopularList.forEach { odd ->
                    when (odd.outCome) {
                        1 -> applyPopularStyle(labelFour)
                        2 -> applyPopularStyle(labelFive)
                        3 -> applyPopularStyle(labelSix)
                    }
                }
                // Diğer oddlar italik olsun
                event.oddList.filterNot { it in mostPopularList }.forEach { odd ->
                    when (odd.outCome) {
                        1 -> applyDimStyle(labelFour)
                        2 -> applyDimStyle(labelFive)
                        3 -> applyDimStyle(labelSix)
                    }
                }
            }
        }
        // Pick cells are restyled from each odd's isSelected on every bind, so a recycled row
        // shows this event's picks.
        event.oddList.filter { it.isSelected }.forEach {
            when (it.outCome) {
                1 -> applySelectedStyle(labelEight)
                2 -> applySelectedStyle(labelSeven)
                3 -> applySelectedStyle(labelNine)

            }
        }
        event.oddList.filter { !it.isSelected }.forEach {
            when (it.outCome) {
                1 -> applyDefaultStyle(labelEight)
                2 -> applyDefaultStyle(labelSeven)
                3 -> applyDefaultStyle(labelNine)
            }
        }
        // Tıklama işlevleri
        labelEight.setOnDebouncedClickListener(500, View.OnClickListener {
            // The handler is set again on every bind and captures this row's event. It passes the
            // flipped flag to the listener and restyles the cell from that flipped value, with 500
            // given as the debounce interval. Storing isSelected is left to the listener.
            event.oddList.forEach {
                if (it.outCome ==1) {
                    val selected = !it.isSelected
                    listener(it, event, selected)
                    if (selected) applySelectedStyle(labelEight) else applyDefaultStyle(labelEight)
                }
            }
        })

        // Same toggle as the outcome-1 cell, for outcome 2.
        labelSeven.setOnDebouncedClickListener(500, View.OnClickListener {
            event.oddList.forEach {
                if (it.outCome ==2) {
                    val selected = !it.isSelected
                    listener(it, event, selected)
                    if (selected) applySelectedStyle(labelSeven) else applyDefaultStyle(labelSeven)
                }
            }
        })

        // Same toggle, for outcome 3.
        labelNine.setOnDebouncedClickListener(500, View.OnClickListener {
            event.oddList.forEach {
                if (it.outCome ==3) {
                    val selected = !it.isSelected
                    listener(it, event, selected)
                    if (selected) applySelectedStyle(labelNine) else applyDefaultStyle(labelNine)
                }
            }
        })
    }

    /**
     * Every row inflates PoolEventBinding, so viewType is not used.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PoolEventBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JalveDorEventListAdapter(this, binding)
    }
    /**
     * Unsets every pick and zeroes each selectCount, then rebinds all rows so the pick cells
     * return to the default style.
     */
    fun clearSelection() {
        events.forEach { event ->
            event.oddList.forEach { odd -> odd.isSelected = false }
            event.selectCount = 0
        }
        notifyDataSetChanged()
    }
    /**
     * When isLoad is false, the list is emptied and refilled with items. When isLoad is true, the
     * list is kept and only a full rebind happens.
     */
    fun replaceEvents(items: List<EventsModel>, isLoad:Boolean){
        if (!isLoad){
            events.removeAll(events)
            events.addAll(items)
        }

        notifyDataSetChanged()
    }
}
