package bulletinlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** The views of a pre-match event row that its "other odds" tap reads: the row and its more-odds count. */
class EventRowBinding(val root: View, val oddsCountText: ObleliaTextView)

/** A pre-match event row of the bulletin list (BulletinClickHandler kinds 9-11: the tap on its more-odds count). */
class EventRowViewHolder(val binding: EventRowBinding) : RecyclerView.ViewHolder(binding.root)

/** The card and list forms of the row hold the same views. */
typealias EventRowCardViewHolder = EventRowViewHolder
typealias EventRowListViewHolder = EventRowViewHolder
