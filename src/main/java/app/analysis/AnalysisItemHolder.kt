package app.analysis

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedBinding

/** An analysis content row: its text (binding.secondary) and its odd (binding.tertiary). */
class AnalysisItemHolder(val adapter: AnalysisContentAdapter, val binding: TaggedBinding) :
    RecyclerView.ViewHolder(binding.primary as View)
