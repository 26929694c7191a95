package app.analysis

import androidx.recyclerview.widget.RecyclerView
import app.binding.SituationRowBinding

/** A team-situation row of the pool/analysis DetailsAdapter. */
class SituationViewHolder(val binding: SituationRowBinding) : RecyclerView.ViewHolder(binding.root)
