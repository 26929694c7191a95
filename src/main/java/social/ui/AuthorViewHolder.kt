package social.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2

/** A row of the authors club list: the author's views (see AuthorListAdapter) and its adapter. */
class AuthorViewHolder(val adapter: AuthorListAdapter, val binding: n_2) : RecyclerView.ViewHolder(binding.b)
