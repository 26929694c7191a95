package app.bulletin

import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.binding.ListItemBulletinDoubleOddsBinding

/** The dashboard event rows' two layouts: two odds (MS 1/2) or three (MS 1/X/2). */
enum class OddsLayoutType { DoubleOdds, TripleOdds }

/** A dashboard row with two odds. */
class DoubleOddsViewHolder2(val adapter: BulletinOddsAdapter, val binding: ListItemBulletinDoubleOddsBinding) : RecyclerView.ViewHolder(binding.root)

/** A dashboard row with three odds. */
class TripleOddsViewHolder2(val adapter: BulletinOddsAdapter, val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root)

/** How a dashboard row's tap opens its event: Show (the detail) or Dev (match tracking). */
enum class TuturFragmentModalReference { Show, Dev }
