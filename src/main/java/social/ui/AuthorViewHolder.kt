package social.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.MergedRowBinding

/** A row of the authors club list: the author's views (see AuthorListAdapter) and its adapter. */
class AuthorViewHolder(val adapter: AuthorListAdapter, val binding: MergedRowBinding) : RecyclerView.ViewHolder(binding.rootView)
