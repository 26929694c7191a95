package app.evletia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.ExpandedSectionBinding
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterLeague
import rows.ViewEventFilterBinding

/** A sport row of the social filter. */
class EventViewHolder(val adapter: EventAdapter, val binding: ViewEventFilterBinding) : RecyclerView.ViewHolder(binding.root)

/** A league row of the social filter. */
class LeagueViewHolder(val adapter: LeagueAdapter, val binding: ExpandedSectionBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * A tap on a league row or on its check box: the adapter's listener toggles the league in the
 * filter. The two argument orders are the two views' forms.
 */
class LeagueClickListener(
    val adapter: LeagueAdapter,
    val item: EvleTiaListTabSubFilterLeague,
    val binding: ExpandedSectionBinding,
) : View.OnClickListener {
    constructor(binding: ExpandedSectionBinding, adapter: LeagueAdapter, item: EvleTiaListTabSubFilterLeague) :
        this(adapter, item, binding)

    override fun onClick(v: View?) {
        adapter.listener?.invoke(item)
    }
}
